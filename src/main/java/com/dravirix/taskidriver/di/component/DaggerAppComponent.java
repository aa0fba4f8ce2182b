package com.dravirix.taskidriver.di.component;

import com.dravirix.taskidriver.Welcome;
import com.dravirix.taskidriver.Welcome_MembersInjector;
import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.activity.TollActivity;
import com.dravirix.taskidriver.cab.components.dashboard.activity.TollListActivity;
import com.dravirix.taskidriver.cab.components.dashboard.activity.TollListActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.activity.TripOtpActivity;
import com.dravirix.taskidriver.cab.components.dashboard.activity.TripOtpActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.repository.DashboardRepository;
import com.dravirix.taskidriver.cab.components.dashboard.repository.TollRepository;
import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.DashboardViewModel;
import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.TollViewModel;
import com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory.DashboardViewModelFactory;
import com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory.TollModelFactory;
import com.dravirix.taskidriver.cab.components.login.LoginRepository;
import com.dravirix.taskidriver.cab.components.login.MobileVerificationViewModel;
import com.dravirix.taskidriver.cab.components.login.MobileVerificationViewModelFactory;
import com.dravirix.taskidriver.cab.components.register.activities.VehicleDocUpload;
import com.dravirix.taskidriver.cab.components.register.activities.VehicleDocUpload_MembersInjector;
import com.dravirix.taskidriver.cab.components.register.fragments.VehicleDetails;
import com.dravirix.taskidriver.cab.components.register.fragments.VehicleDetails_MembersInjector;
import com.dravirix.taskidriver.cab.components.register.fragments.VehicleDocuments;
import com.dravirix.taskidriver.cab.components.register.fragments.VehicleDocuments_MembersInjector;
import com.dravirix.taskidriver.cab.components.register.repository.VehDocumentRepository;
import com.dravirix.taskidriver.cab.components.register.repository.VehicleDetailsRepository;
import com.dravirix.taskidriver.cab.components.register.viewmodel.VehicleDetailsViewModel;
import com.dravirix.taskidriver.cab.components.register.viewmodel.VehicleDocumentViewModel;
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.VehicleDetailsViewModelFactory;
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.VehicleDocumentViewModelFactory;
import com.dravirix.taskidriver.cab.components.vehicles.VehicleDocumentsActivity;
import com.dravirix.taskidriver.cab.components.vehicles.VehicleDocumentsActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesActivity;
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesRepository;
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesViewModel;
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesViewModelFactory;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeSelectVehicleDocumentsActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeTollActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeTollListActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeTripOtpActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeVehicleDetails;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeVehicleDocUpload;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeVehicleDocuments;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeVehiclesActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeWelcome;
import dagger.internal.Preconditions;

/**
 * Dagger entry point for the app graph. Each nested pair has a factory that creates a subcomponent
 * for one screen, and the subcomponent injects that screen's fields.
 */
public final class DaggerAppComponent {
  /**
   * Private so no instance of this class can exist. Callers go through builder().
   */
  private DaggerAppComponent() {
  }

  /**
   * Returns a new Builder on each call, so separate calls configure independent components.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Subcomponent for Welcome. It holds only the parent component, and every dependency it builds
   * is created again on each inject call.
   */
  private static final class WelcomeSubcomponentImpl implements BuildersModule_ContributeWelcome.WelcomeSubcomponent {
    private final WelcomeSubcomponentImpl welcomeSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The Welcome argument is accepted for the factory contract and then dropped. The injected
     * fields depend only on app-level bindings.
     */
    private WelcomeSubcomponentImpl(AppComponentImpl appComponentImpl, Welcome welcomeArg) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Each call builds a new LoginRepository from the shared context, API interface and utils
     * providers. Nothing here caches it, so every injection gets its own repository.
     */
    private LoginRepository loginRepository() {
      return new LoginRepository(appComponentImpl.contextProvider.get(),
          appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    /**
     * The view model is built directly from a fresh repository, not through a view model store.
     * Each factory therefore wraps exactly one view model instance.
     */
    private MobileVerificationViewModel mobileVerificationViewModel() {
      return new MobileVerificationViewModel(loginRepository());
    }

    private MobileVerificationViewModelFactory mobileVerificationViewModelFactory() {
      return new MobileVerificationViewModelFactory(mobileVerificationViewModel());
    }

    @Override
    public void inject(Welcome welcome) {
      injectWelcome(welcome);
    }

    /**
     * Fills the Welcome fields and returns the same instance. A second call replaces the fields
     * with a new factory, view model and repository.
     */
    private Welcome injectWelcome(Welcome instance) {
      // Base-class fields are injected before subclass fields, so the log DAO is set before the
      // view model factory. Keep that order if more members are added.
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      Welcome_MembersInjector.injectMobileVerificationViewModelFactory(instance, mobileVerificationViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory that creates one WelcomeSubcomponentImpl per Welcome passed to create.
   */
  private static final class WelcomeSubcomponentFactory implements BuildersModule_ContributeWelcome.WelcomeSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WelcomeSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeWelcome.WelcomeSubcomponent create(Welcome welcome) {
      // A null Welcome fails here with a NullPointerException, before any subcomponent exists. The
      // argument is checked but not kept, since injection only needs appComponentImpl.
      Preconditions.checkNotNull(welcome);
      return new WelcomeSubcomponentImpl(appComponentImpl, welcome);
    }
  }

  /**
   * Subcomponent for VehiclesActivity. Besides the log DAO, it is one of two screens here that
   * receive Picasso.
   */
  private static final class VehiclesActivitySubcomponentImpl implements BuildersModule_ContributeVehiclesActivity.VehiclesActivitySubcomponent {
    private final VehiclesActivitySubcomponentImpl vehiclesActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private VehiclesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        VehiclesActivity vehiclesActivityArg) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * This is the only repository in this file that also takes the vehicle DAO, so it reads or
     * writes local vehicle data as well as the API. Its constructor order is context, API
     * interface, utils, then DAO, and must match VehiclesRepository.
     */
    private VehiclesRepository vehiclesRepository() {
      return new VehiclesRepository(appComponentImpl.contextProvider.get(),
          appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get(),
          appComponentImpl.provideVehicleDaoProvider.get());
    }

    private VehiclesViewModel vehiclesViewModel() {
      return new VehiclesViewModel(vehiclesRepository());
    }

    private VehiclesViewModelFactory vehiclesViewModelFactory() {
      return new VehiclesViewModelFactory(vehiclesViewModel());
    }

    @Override
    public void inject(VehiclesActivity vehiclesActivity) {
      injectVehiclesActivity(vehiclesActivity);
    }

    /**
     * Order matters. The base-class log DAO comes first, then Picasso and the view model factory
     * on the subclass.
     */
    private VehiclesActivity injectVehiclesActivity(VehiclesActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      VehiclesActivity_MembersInjector.injectPicasso(instance, appComponentImpl.picassoProvider.get());
      VehiclesActivity_MembersInjector.injectVehiclesViewModelFactory(instance, vehiclesViewModelFactory());
      return instance;
    }
  }

  private static final class VehiclesActivitySubcomponentFactory implements BuildersModule_ContributeVehiclesActivity.VehiclesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VehiclesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeVehiclesActivity.VehiclesActivitySubcomponent create(
        VehiclesActivity vehiclesActivity) {
      Preconditions.checkNotNull(vehiclesActivity);
      return new VehiclesActivitySubcomponentImpl(appComponentImpl, vehiclesActivity);
    }
  }

  /**
   * Subcomponent for the VehicleDocuments screen. Its whole repository, view model and factory
   * chain is built per injection.
   */
  private static final class VehicleDocumentsSubcomponentImpl implements BuildersModule_ContributeVehicleDocuments.VehicleDocumentsSubcomponent {
    private final VehicleDocumentsSubcomponentImpl vehicleDocumentsSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private VehicleDocumentsSubcomponentImpl(AppComponentImpl appComponentImpl,
        VehicleDocuments vehicleDocumentsArg) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The same VehDocumentRepository chain is repeated in the VehicleDocuments,
     * VehicleDocumentsActivity and VehicleDocUpload subcomponents. A change to its constructor or
     * view model must be made in all three places.
     */
    private VehDocumentRepository vehDocumentRepository() {
      return new VehDocumentRepository(appComponentImpl.contextProvider.get(),
          appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private VehicleDocumentViewModel vehicleDocumentViewModel() {
      return new VehicleDocumentViewModel(vehDocumentRepository());
    }

    private VehicleDocumentViewModelFactory vehicleDocumentViewModelFactory() {
      return new VehicleDocumentViewModelFactory(vehicleDocumentViewModel());
    }

    @Override
    public void inject(VehicleDocuments vehicleDocuments) {
      injectVehicleDocuments(vehicleDocuments);
    }

    /**
     * Only the view model factory is injected here, with no log DAO or Picasso.
     */
    private VehicleDocuments injectVehicleDocuments(VehicleDocuments instance) {
      VehicleDocuments_MembersInjector.injectVehicleDocumentViewModelFactory(instance, vehicleDocumentViewModelFactory());
      return instance;
    }
  }

  private static final class VehicleDocumentsSubcomponentFactory implements BuildersModule_ContributeVehicleDocuments.VehicleDocumentsSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VehicleDocumentsSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeVehicleDocuments.VehicleDocumentsSubcomponent create(
        VehicleDocuments vehicleDocuments) {
      Preconditions.checkNotNull(vehicleDocuments);
      return new VehicleDocumentsSubcomponentImpl(appComponentImpl, vehicleDocuments);
    }
  }

  /**
   * Subcomponent for VehicleDocumentsActivity. Its bindings mirror
   * VehicleDocumentsSubcomponentImpl, plus the base-class log DAO.
   */
  private static final class VehicleDocumentsActivitySubcomponentImpl implements BuildersModule_ContributeSelectVehicleDocumentsActivity.VehicleDocumentsActivitySubcomponent {
    private final VehicleDocumentsActivitySubcomponentImpl vehicleDocumentsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private VehicleDocumentsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        VehicleDocumentsActivity vehicleDocumentsActivityArg) {
      this.appComponentImpl = appComponentImpl;
    }

    private VehDocumentRepository vehDocumentRepository() {
      return new VehDocumentRepository(appComponentImpl.contextProvider.get(),
          appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private VehicleDocumentViewModel vehicleDocumentViewModel() {
      return new VehicleDocumentViewModel(vehDocumentRepository());
    }

    private VehicleDocumentViewModelFactory vehicleDocumentViewModelFactory() {
      return new VehicleDocumentViewModelFactory(vehicleDocumentViewModel());
    }

    @Override
    public void inject(VehicleDocumentsActivity vehicleDocumentsActivity) {
      injectVehicleDocumentsActivity(vehicleDocumentsActivity);
    }

    /**
     * The log DAO is injected first, because it is declared on the base class.
     */
    private VehicleDocumentsActivity injectVehicleDocumentsActivity(
        VehicleDocumentsActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      VehicleDocumentsActivity_MembersInjector.injectVehicleDocumentViewModelFactory(instance, vehicleDocumentViewModelFactory());
      return instance;
    }
  }

  private static final class VehicleDocumentsActivitySubcomponentFactory implements BuildersModule_ContributeSelectVehicleDocumentsActivity.VehicleDocumentsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VehicleDocumentsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeSelectVehicleDocumentsActivity.VehicleDocumentsActivitySubcomponent create(
        VehicleDocumentsActivity vehicleDocumentsActivity) {
      Preconditions.checkNotNull(vehicleDocumentsActivity);
      return new VehicleDocumentsActivitySubcomponentImpl(appComponentImpl, vehicleDocumentsActivity);
    }
  }

  /**
   * Subcomponent for VehicleDocUpload. It uses the shared document view model chain and also
   * receives Picasso.
   */
  private static final class VehicleDocUploadSubcomponentImpl implements BuildersModule_ContributeVehicleDocUpload.VehicleDocUploadSubcomponent {
    private final VehicleDocUploadSubcomponentImpl vehicleDocUploadSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private VehicleDocUploadSubcomponentImpl(AppComponentImpl appComponentImpl,
        VehicleDocUpload vehicleDocUploadArg) {
      this.appComponentImpl = appComponentImpl;
    }

    private VehDocumentRepository vehDocumentRepository() {
      return new VehDocumentRepository(appComponentImpl.contextProvider.get(),
          appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private VehicleDocumentViewModel vehicleDocumentViewModel() {
      return new VehicleDocumentViewModel(vehDocumentRepository());
    }

    private VehicleDocumentViewModelFactory vehicleDocumentViewModelFactory() {
      return new VehicleDocumentViewModelFactory(vehicleDocumentViewModel());
    }

    @Override
    public void inject(VehicleDocUpload vehicleDocUpload) {
      injectVehicleDocUpload(vehicleDocUpload);
    }

    /**
     * Base-class log DAO first, then Picasso, then the view model factory.
     */
    private VehicleDocUpload injectVehicleDocUpload(VehicleDocUpload instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      VehicleDocUpload_MembersInjector.injectPicasso(instance, appComponentImpl.picassoProvider.get());
      VehicleDocUpload_MembersInjector.injectVehicleDocumentViewModelFactory(instance, vehicleDocumentViewModelFactory());
      return instance;
    }
  }

  private static final class VehicleDocUploadSubcomponentFactory implements BuildersModule_ContributeVehicleDocUpload.VehicleDocUploadSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VehicleDocUploadSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeVehicleDocUpload.VehicleDocUploadSubcomponent create(
        VehicleDocUpload vehicleDocUpload) {
      Preconditions.checkNotNull(vehicleDocUpload);
      return new VehicleDocUploadSubcomponentImpl(appComponentImpl, vehicleDocUpload);
    }
  }

  /**
   * Subcomponent for the VehicleDetails screen. It builds a new VehicleDetailsRepository each time
   * it injects.
   */
  private static final class VehicleDetailsSubcomponentImpl implements BuildersModule_ContributeVehicleDetails.VehicleDetailsSubcomponent {
    private final VehicleDetailsSubcomponentImpl vehicleDetailsSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private VehicleDetailsSubcomponentImpl(AppComponentImpl appComponentImpl,
        VehicleDetails vehicleDetailsArg) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Takes context, API interface and utils in that order, the same shape as the other
     * non-vehicle repositories here.
     */
    private VehicleDetailsRepository vehicleDetailsRepository() {
      return new VehicleDetailsRepository(appComponentImpl.contextProvider.get(),
          appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private VehicleDetailsViewModel vehicleDetailsViewModel() {
      return new VehicleDetailsViewModel(vehicleDetailsRepository());
    }

    private VehicleDetailsViewModelFactory vehicleDetailsViewModelFactory() {
      return new VehicleDetailsViewModelFactory(vehicleDetailsViewModel());
    }

    @Override
    public void inject(VehicleDetails vehicleDetails) {
      injectVehicleDetails(vehicleDetails);
    }

    /**
     * Only the view model factory is injected here, with no log DAO.
     */
    private VehicleDetails injectVehicleDetails(VehicleDetails instance) {
      VehicleDetails_MembersInjector.injectVehicleDetailsViewModelFactory(instance, vehicleDetailsViewModelFactory());
      return instance;
    }
  }

  private static final class VehicleDetailsSubcomponentFactory implements BuildersModule_ContributeVehicleDetails.VehicleDetailsSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VehicleDetailsSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeVehicleDetails.VehicleDetailsSubcomponent create(
        VehicleDetails vehicleDetails) {
      Preconditions.checkNotNull(vehicleDetails);
      return new VehicleDetailsSubcomponentImpl(appComponentImpl, vehicleDetails);
    }
  }

  /**
   * Subcomponent for TripOtpActivity. It is the only one here that injects the app database and
   * the location DAO.
   */
  private static final class TripOtpActivitySubcomponentImpl implements BuildersModule_ContributeTripOtpActivity.TripOtpActivitySubcomponent {
    private final TripOtpActivitySubcomponentImpl tripOtpActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private TripOtpActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TripOtpActivity tripOtpActivityArg) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * TripOtpActivity gets a dashboard repository of its own. It does not share one with any other
     * screen's subcomponent.
     */
    private DashboardRepository dashboardRepository() {
      return new DashboardRepository(appComponentImpl.contextProvider.get(),
          appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private DashboardViewModel dashboardViewModel() {
      return new DashboardViewModel(dashboardRepository());
    }

    private DashboardViewModelFactory dashboardViewModelFactory() {
      return new DashboardViewModelFactory(dashboardViewModel());
    }

    @Override
    public void inject(TripOtpActivity tripOtpActivity) {
      injectTripOtpActivity(tripOtpActivity);
    }

    /**
     * The base-class log DAO comes first, then the database, the location DAO and the view model
     * factory on the subclass.
     */
    private TripOtpActivity injectTripOtpActivity(TripOtpActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      // The database and the location DAO come from separate app-level providers. Whether they
      // share one database instance depends on how AppComponentImpl binds them.
      TripOtpActivity_MembersInjector.injectAppDatabase(instance, appComponentImpl.providePublicationsAppDatabaseProvider.get());
      TripOtpActivity_MembersInjector.injectLocationDao(instance, appComponentImpl.provideLocationDaoProvider.get());
      TripOtpActivity_MembersInjector.injectDashboardViewModelFactory(instance, dashboardViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory that creates one TripOtpActivitySubcomponentImpl per TripOtpActivity passed to create.
   */
  private static final class TripOtpActivitySubcomponentFactory implements BuildersModule_ContributeTripOtpActivity.TripOtpActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TripOtpActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeTripOtpActivity.TripOtpActivitySubcomponent create(
        TripOtpActivity tripOtpActivity) {
      Preconditions.checkNotNull(tripOtpActivity);
      return new TripOtpActivitySubcomponentImpl(appComponentImpl, tripOtpActivity);
    }
  }

  /**
   * Subcomponent for TollListActivity. It builds a new TollRepository, TollViewModel and
   * TollModelFactory per injection.
   */
  private static final class TollListActivitySubcomponentImpl implements BuildersModule_ContributeTollListActivity.TollListActivitySubcomponent {
    private final TollListActivitySubcomponentImpl tollListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private TollListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TollListActivity tollListActivityArg) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Built the same way as in TollActivitySubcomponentImpl. A change to TollRepository's
     * constructor must be made in both places.
     */
    private TollRepository tollRepository() {
      return new TollRepository(appComponentImpl.contextProvider.get(),
          appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private TollViewModel tollViewModel() {
      return new TollViewModel(tollRepository());
    }

    private TollModelFactory tollModelFactory() {
      return new TollModelFactory(tollViewModel());
    }

    @Override
    public void inject(TollListActivity tollListActivity) {
      injectTollListActivity(tollListActivity);
    }

    /**
     * Base-class log DAO first, then the toll model factory.
     */
    private TollListActivity injectTollListActivity(TollListActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      TollListActivity_MembersInjector.injectTollModelFactory(instance, tollModelFactory());
      return instance;
    }
  }

  private static final class TollListActivitySubcomponentFactory implements BuildersModule_ContributeTollListActivity.TollListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TollListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeTollListActivity.TollListActivitySubcomponent create(
        TollListActivity tollListActivity) {
      Preconditions.checkNotNull(tollListActivity);
      return new TollListActivitySubcomponentImpl(appComponentImpl, tollListActivity);
    }
  }

  /**
   * Subcomponent for TollActivity. Its toll repository chain matches the one in
   * TollListActivitySubcomponentImpl, but each builds its own instances.
   */
  private static final class TollActivitySubcomponentImpl implements BuildersModule_ContributeTollActivity.TollActivitySubcomponent {
    private final TollActivitySubcomponentImpl tollActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private TollActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TollActivity tollActivityArg) {
      this.appComponentImpl = appComponentImpl;
    }

    private TollRepository tollRepository() {
      return new TollRepository(appComponentImpl.contextProvider.get(),
          appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private TollViewModel tollViewModel() {
      return new TollViewModel(tollRepository());
    }

    private TollModelFactory tollModelFactory() {
      return new TollModelFactory(tollViewModel());
    }

    @Override
    public void inject(TollActivity tollActivity) {
      injectTollActivity(tollActivity);
    }
  }

}

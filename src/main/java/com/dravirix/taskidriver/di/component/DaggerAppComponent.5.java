package com.dravirix.taskidriver.di.component;
import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.service.LocationUpdatesService;
import com.dravirix.taskidriver.cab.components.dashboard.service.LocationUpdatesService_MembersInjector;
import com.dravirix.taskidriver.cab.components.register.activities.DocumentUpload;
import com.dravirix.taskidriver.cab.components.register.activities.Register;
import com.dravirix.taskidriver.cab.components.register.activities.Register_MembersInjector;
import com.dravirix.taskidriver.cab.components.register.fragments.PersonalDetails;
import com.dravirix.taskidriver.cab.components.register.fragments.PersonalDetails_MembersInjector;
import com.dravirix.taskidriver.cab.components.register.repository.DocumentRepository;
import com.dravirix.taskidriver.cab.components.register.repository.RegisterRepository;
import com.dravirix.taskidriver.cab.components.register.viewmodel.DocumentUploadViewModel;
import com.dravirix.taskidriver.cab.components.register.viewmodel.PersonalDetailsViewModel;
import com.dravirix.taskidriver.cab.components.register.viewmodel.RegistrationViewModel;
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.DocumentUploadViewModelFactory;
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.PersonalDetailsViewModelFactory;
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.RegistrationViewModelFactory;
import com.dravirix.taskidriver.cab.components.schedule.ScheduleActivity;
import com.dravirix.taskidriver.cab.components.schedule.ScheduleActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.schedule.ScheduleRepository;
import com.dravirix.taskidriver.cab.components.schedule.ScheduleViewModel;
import com.dravirix.taskidriver.cab.components.schedule.ScheduleViewModelFactory;
import com.dravirix.taskidriver.cab.components.triphistory.activity.PaymentActivity;
import com.dravirix.taskidriver.cab.components.triphistory.activity.PaymentActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.triphistory.activity.PaymentDetails;
import com.dravirix.taskidriver.cab.components.triphistory.activity.PaymentDetails_MembersInjector;
import com.dravirix.taskidriver.cab.components.triphistory.activity.TripDateListActivity;
import com.dravirix.taskidriver.cab.components.triphistory.activity.TripDateListActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.triphistory.activity.TripDetailsActivity;
import com.dravirix.taskidriver.cab.components.triphistory.activity.TripDetailsActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.triphistory.repository.PaymentRepository;
import com.dravirix.taskidriver.cab.components.triphistory.repository.TripHistoryRepository;
import com.dravirix.taskidriver.cab.components.triphistory.viewmodel.PaymentViewModel;
import com.dravirix.taskidriver.cab.components.triphistory.viewmodel.TripDetailsViewModel;
import com.dravirix.taskidriver.cab.components.triphistory.viewmodelfactory.PaymentViewModelFactory;
import com.dravirix.taskidriver.cab.components.triphistory.viewmodelfactory.TripDateListViewModelFactory;
import com.dravirix.taskidriver.cab.components.triphistory.viewmodelfactory.TripDetailsViewModelFactory;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDocumentUpload;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeLocationUpdatesService;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributePaymentActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributePaymentDetails;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributePersonalDetails;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeRegister;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeScheduleActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeTripDateListActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeTripDetailsActivity;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent implementation and one factory for each injected Android class. Each
 * factory keeps only the shared AppComponentImpl. Each implementation reads app-wide objects
 * through that component's providers, so every per-screen graph shares whatever those providers
 * hand out.
 */
public final class DaggerAppComponent {

  private static final class BM_CTDLA_TripDateListActivitySubcomponentImpl
      implements BuildersModule_ContributeTripDateListActivity.TripDateListActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Returns a new factory on each call, wrapping whatever tripDateListViewModel() returns at
     * that moment.
     */
    private TripDateListViewModelFactory tripDateListViewModelFactory() {
      return new TripDateListViewModelFactory(tripDateListViewModel());
    }

    @Override
    public void inject(TripDateListActivity arg0) {
      // The returned instance is discarded; injection works by setting fields on arg0 itself.
      injectTripDateListActivity(arg0);
    }

    /**
     * Sets the base-class log DAO, then the screen's view-model factory, and returns the same
     * instance it was given.
     */
    private TripDateListActivity injectTripDateListActivity(TripDateListActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      TripDateListActivity_MembersInjector.injectTripDateListViewModelFactory(instance, tripDateListViewModelFactory());
      return instance;
    }
  }

  /**
   * One factory per app component; create builds a new subcomponent for each activity instance
   * passed in.
   */
  private static final class BM_CTDLA_TripDateListActivitySubcomponentFactory implements BuildersModule_ContributeTripDateListActivity.TripDateListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CTDLA_TripDateListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeTripDateListActivity.TripDateListActivitySubcomponent create(
        TripDateListActivity arg0) {
      // Dagger's checkNotNull throws NullPointerException for a null activity before any
      // subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new BM_CTDLA_TripDateListActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class BM_CTDA_TripDetailsActivitySubcomponentImpl
      implements BuildersModule_ContributeTripDetailsActivity.TripDetailsActivitySubcomponent {
    private final BM_CTDA_TripDetailsActivitySubcomponentImpl bM_CTDA_TripDetailsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Builds a new repository on every call, and nothing here caches it. Each TripDetailsActivity
     * injection therefore gets its own repository, view model and factory chain. The context, API
     * interface, utils and both trip DAOs still come from the app-level providers.
     */
    private TripHistoryRepository tripHistoryRepository() {
      // The arguments follow the TripHistoryRepository constructor parameters in order: context,
      // API interface, utils, trip list DAO, trip details DAO.
      return new TripHistoryRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get(), appComponentImpl.provideTripListDaoProvider.get(), appComponentImpl.provideTripDetailsDaoProvider.get());
    }

    /**
     * A new view model per call, over a repository that is also new.
     */
    private TripDetailsViewModel tripDetailsViewModel() {
      return new TripDetailsViewModel(tripHistoryRepository());
    }

    /**
     * Each call yields a distinct factory holding its own view model, so two injections never
     * share view-model state through this path.
     */
    private TripDetailsViewModelFactory tripDetailsViewModelFactory() {
      return new TripDetailsViewModelFactory(tripDetailsViewModel());
    }

    /**
     * The activity argument is accepted but not stored; only the app component is kept. inject is
     * handed the instance again.
     */
    private BM_CTDA_TripDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TripDetailsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TripDetailsActivity arg0) {
      injectTripDetailsActivity(arg0);
    }

    private TripDetailsActivity injectTripDetailsActivity(TripDetailsActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      TripDetailsActivity_MembersInjector.injectTripDetailsViewModelFactory(instance, tripDetailsViewModelFactory());
      return instance;
    }
  }

  private static final class BM_CTDA_TripDetailsActivitySubcomponentFactory implements BuildersModule_ContributeTripDetailsActivity.TripDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CTDA_TripDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeTripDetailsActivity.TripDetailsActivitySubcomponent create(
        TripDetailsActivity arg0) {
      // A null activity fails here with NullPointerException instead of reaching inject.
      Preconditions.checkNotNull(arg0);
      return new BM_CTDA_TripDetailsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class BM_CSA_ScheduleActivitySubcomponentImpl
      implements BuildersModule_ContributeScheduleActivity.ScheduleActivitySubcomponent {
    private final BM_CSA_ScheduleActivitySubcomponentImpl bM_CSA_ScheduleActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Schedule data needs only the context, API interface and utils; no DAO is passed to this
     * repository.
     */
    private ScheduleRepository scheduleRepository() {
      return new ScheduleRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private ScheduleViewModel scheduleViewModel() {
      return new ScheduleViewModel(scheduleRepository());
    }

    /**
     * A new factory, view model and repository are created for every ScheduleActivity injection.
     */
    private ScheduleViewModelFactory scheduleViewModelFactory() {
      return new ScheduleViewModelFactory(scheduleViewModel());
    }

    private BM_CSA_ScheduleActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ScheduleActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ScheduleActivity arg0) {
      injectScheduleActivity(arg0);
    }

    private ScheduleActivity injectScheduleActivity(ScheduleActivity instance) {
      // The base-class log DAO is set before the subclass members. Every inject method here uses
      // this superclass-first order.
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      // ScheduleActivity is the only screen here that also receives the database and the location
      // DAO directly, alongside its view-model factory.
      ScheduleActivity_MembersInjector.injectAppDatabase(instance, appComponentImpl.providePublicationsAppDatabaseProvider.get());
      ScheduleActivity_MembersInjector.injectLocationDao(instance, appComponentImpl.provideLocationDaoProvider.get());
      ScheduleActivity_MembersInjector.injectScheduleViewModelFactory(instance, scheduleViewModelFactory());
      return instance;
    }
  }

  private static final class BM_CSA_ScheduleActivitySubcomponentFactory implements BuildersModule_ContributeScheduleActivity.ScheduleActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CSA_ScheduleActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeScheduleActivity.ScheduleActivitySubcomponent create(
        ScheduleActivity arg0) {
      // Rejects a null activity before the subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new BM_CSA_ScheduleActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class BM_CR_RegisterSubcomponentImpl implements BuildersModule_ContributeRegister.RegisterSubcomponent {
    private final BM_CR_RegisterSubcomponentImpl bM_CR_RegisterSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The repository is new on each call; its dependencies come from the shared app providers.
     */
    private RegisterRepository registerRepository() {
      return new RegisterRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private RegistrationViewModel registrationViewModel() {
      return new RegistrationViewModel(registerRepository());
    }

    private RegistrationViewModelFactory registrationViewModelFactory() {
      // Register gets a fresh RegistrationViewModel chain each time it is injected.
      return new RegistrationViewModelFactory(registrationViewModel());
    }

    private BM_CR_RegisterSubcomponentImpl(AppComponentImpl appComponentImpl, Register arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(Register arg0) {
      injectRegister(arg0);
    }

    private Register injectRegister(Register instance) {
      // The base-class log DAO is set first, then the registration view-model factory.
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      Register_MembersInjector.injectRegistrationViewModelFactory(instance, registrationViewModelFactory());
      return instance;
    }
  }

  private static final class BM_CR_RegisterSubcomponentFactory implements BuildersModule_ContributeRegister.RegisterSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CR_RegisterSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeRegister.RegisterSubcomponent create(Register arg0) {
      // A null Register is refused with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new BM_CR_RegisterSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class BM_CPD_PersonalDetailsSubcomponentImpl implements BuildersModule_ContributePersonalDetails.PersonalDetailsSubcomponent {
    private final BM_CPD_PersonalDetailsSubcomponentImpl bM_CPD_PersonalDetailsSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * This RegisterRepository is built apart from the one in the Register subcomponent. A Register
     * activity and a PersonalDetails fragment never share a repository instance through this
     * wiring.
     */
    private RegisterRepository registerRepository() {
      return new RegisterRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private PersonalDetailsViewModel personalDetailsViewModel() {
      return new PersonalDetailsViewModel(registerRepository());
    }

    private PersonalDetailsViewModelFactory personalDetailsViewModelFactory() {
      return new PersonalDetailsViewModelFactory(personalDetailsViewModel());
    }

    private BM_CPD_PersonalDetailsSubcomponentImpl(AppComponentImpl appComponentImpl,
        PersonalDetails arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PersonalDetails arg0) {
      injectPersonalDetails(arg0);
    }

    /**
     * Only the view-model factory is set here. Unlike the activity subcomponents, no log DAO is
     * injected into PersonalDetails.
     */
    private PersonalDetails injectPersonalDetails(PersonalDetails instance) {
      PersonalDetails_MembersInjector.injectPersonalDetailsViewModelFactory(instance, personalDetailsViewModelFactory());
      return instance;
    }
  }

  private static final class BM_CPD_PersonalDetailsSubcomponentFactory implements BuildersModule_ContributePersonalDetails.PersonalDetailsSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CPD_PersonalDetailsSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributePersonalDetails.PersonalDetailsSubcomponent create(
        PersonalDetails arg0) {
      // A null fragment is refused before the subcomponent is created.
      Preconditions.checkNotNull(arg0);
      return new BM_CPD_PersonalDetailsSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class BM_CPD_PaymentDetailsSubcomponentImpl
      implements BuildersModule_ContributePaymentDetails.PaymentDetailsSubcomponent {
    private final BM_CPD_PaymentDetailsSubcomponentImpl bM_CPD_PaymentDetailsSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Built anew for each PaymentDetails injection. PaymentActivity builds its own
     * PaymentRepository the same way, so the two screens never share one through this wiring.
     */
    private PaymentRepository paymentRepository() {
      return new PaymentRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private PaymentViewModel paymentViewModel() {
      return new PaymentViewModel(paymentRepository());
    }

    private PaymentViewModelFactory paymentViewModelFactory() {
      return new PaymentViewModelFactory(paymentViewModel());
    }

    private BM_CPD_PaymentDetailsSubcomponentImpl(AppComponentImpl appComponentImpl,
        PaymentDetails arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PaymentDetails arg0) {
      injectPaymentDetails(arg0);
    }

    private PaymentDetails injectPaymentDetails(PaymentDetails instance) {
      // The base-class log DAO is set first, then the payment view-model factory.
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      PaymentDetails_MembersInjector.injectPaymentViewModelFactory(instance, paymentViewModelFactory());
      return instance;
    }
  }

  private static final class BM_CPD_PaymentDetailsSubcomponentFactory implements BuildersModule_ContributePaymentDetails.PaymentDetailsSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CPD_PaymentDetailsSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributePaymentDetails.PaymentDetailsSubcomponent create(
        PaymentDetails arg0) {
      // A null PaymentDetails is refused with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new BM_CPD_PaymentDetailsSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class BM_CPA_PaymentActivitySubcomponentImpl
      implements BuildersModule_ContributePaymentActivity.PaymentActivitySubcomponent {
    private final BM_CPA_PaymentActivitySubcomponentImpl bM_CPA_PaymentActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * This repository is independent of the one built for PaymentDetails.
     */
    private PaymentRepository paymentRepository() {
      return new PaymentRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private PaymentViewModel paymentViewModel() {
      return new PaymentViewModel(paymentRepository());
    }

    private PaymentViewModelFactory paymentViewModelFactory() {
      return new PaymentViewModelFactory(paymentViewModel());
    }

    private BM_CPA_PaymentActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PaymentActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PaymentActivity arg0) {
      injectPaymentActivity(arg0);
    }

    private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
      // The base-class log DAO is set first, then the payment view-model factory.
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      PaymentActivity_MembersInjector.injectPaymentViewModelFactory(instance, paymentViewModelFactory());
      return instance;
    }
  }

  private static final class BM_CPA_PaymentActivitySubcomponentFactory implements BuildersModule_ContributePaymentActivity.PaymentActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CPA_PaymentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributePaymentActivity.PaymentActivitySubcomponent create(
        PaymentActivity arg0) {
      // A null PaymentActivity is refused with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new BM_CPA_PaymentActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class BM_CLUS_LocationUpdatesServiceSubcomponentImpl
      implements BuildersModule_ContributeLocationUpdatesService.LocationUpdatesServiceSubcomponent {
    private final BM_CLUS_LocationUpdatesServiceSubcomponentImpl bM_CLUS_LocationUpdatesServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CLUS_LocationUpdatesServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        LocationUpdatesService arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LocationUpdatesService arg0) {
      injectLocationUpdatesService(arg0);
    }

    /**
     * The service gets no view model. It receives the location DAO, log DAO and Retrofit straight
     * from the app-level providers.
     */
    private LocationUpdatesService injectLocationUpdatesService(LocationUpdatesService instance) {
      // Sets the three service fields in a fixed order; each value comes from a separate app-level
      // provider.
      LocationUpdatesService_MembersInjector.injectLocationDao(instance, appComponentImpl.provideLocationDaoProvider.get());
      LocationUpdatesService_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      LocationUpdatesService_MembersInjector.injectRetrofit(instance, appComponentImpl.providesRetrofitProvider.get());
      return instance;
    }
  }

  private static final class BM_CLUS_LocationUpdatesServiceSubcomponentFactory implements BuildersModule_ContributeLocationUpdatesService.LocationUpdatesServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CLUS_LocationUpdatesServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeLocationUpdatesService.LocationUpdatesServiceSubcomponent create(
        LocationUpdatesService arg0) {
      // A null service is refused before the subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new BM_CLUS_LocationUpdatesServiceSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class BM_CDU_DocumentUploadSubcomponentImpl implements BuildersModule_ContributeDocumentUpload.DocumentUploadSubcomponent {
    private final BM_CDU_DocumentUploadSubcomponentImpl bM_CDU_DocumentUploadSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The document repository is new per call and takes the same three app-level dependencies as
     * the registration repositories.
     */
    private DocumentRepository documentRepository() {
      return new DocumentRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private DocumentUploadViewModel documentUploadViewModel() {
      return new DocumentUploadViewModel(documentRepository());
    }

    /**
     * A new factory per call, wrapping a new view model over a new repository.
     */
    private DocumentUploadViewModelFactory documentUploadViewModelFactory() {
      return new DocumentUploadViewModelFactory(documentUploadViewModel());
    }

    private BM_CDU_DocumentUploadSubcomponentImpl(AppComponentImpl appComponentImpl,
        DocumentUpload arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DocumentUpload arg0) {
      injectDocumentUpload(arg0);
    }
  }
}

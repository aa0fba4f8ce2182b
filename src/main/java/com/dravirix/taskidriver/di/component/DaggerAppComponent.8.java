package com.dravirix.taskidriver.di.component;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.register.repository.DocumentRepository;
import com.dravirix.taskidriver.cab.components.register.viewmodel.DocumentUploadViewModel;
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.DocumentUploadViewModelFactory;
import com.dravirix.taskidriver.delivery.components.profile.activities.BankDetailsActivity;
import com.dravirix.taskidriver.delivery.components.profile.activities.BankDetailsActivity_MembersInjector;
import com.dravirix.taskidriver.delivery.components.register.fragments.BankDetails;
import com.dravirix.taskidriver.delivery.components.register.fragments.BankDetails_MembersInjector;
import com.dravirix.taskidriver.delivery.components.register.repository.BankRepository;
import com.dravirix.taskidriver.delivery.components.register.viewmodel.BankDetailsViewModel;
import com.dravirix.taskidriver.delivery.components.register.viewmodelfactory.BankDetailsViewModelFactory;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeAttendanceVehiclesActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeBankDetails;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeBankDetailsActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryBankDetails;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryBankDetailsActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryDetailsActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDriverDocumentsActivity;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent implementation and matching factory per screen. Each factory receives the
 * app-level component and passes it on, so every screen draws shared singletons from the same
 * providers. Two BankDetails and two BankDetailsActivity classes exist here with the same simple
 * name. The delivery ones are imported and the cab ones are written fully qualified, so keep that
 * split when editing.
 */
public final class DaggerAppComponent {
  /**
   * Injects TripDetailsActivity. The repository, view model and factory chain is rebuilt on every
   * inject call, while the log DAO and Picasso come from app-level providers.
   */
  private static final class BM_CDDA_TripDetailsActivitySubcomponentImpl implements BuildersModule_ContributeDeliveryDetailsActivity.TripDetailsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Only the app component is kept from the constructor arguments.
     */
    private BM_CDDA_TripDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDetailsActivity tripDetailsActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Delivery-side repositories use providesApiInterface1Provider, and cab-side ones use
     * providesApiInterfaceProvider. Swapping them would send this screen's requests through the
     * other API client.
     */
    private com.dravirix.taskidriver.delivery.components.triphistory.repository.TripHistoryRepository tripHistoryRepository() {
      return new com.dravirix.taskidriver.delivery.components.triphistory.repository.TripHistoryRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterface1Provider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.TripDetailsViewModel tripDetailsViewModel() {
      return new com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.TripDetailsViewModel(tripHistoryRepository());
    }

    /**
     * Each call returns a new factory wrapping a new view model and repository. Two calls within
     * one injection would give two independent chains.
     */
    private com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory.TripDetailsViewModelFactory tripDetailsViewModelFactory() {
      return new com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory.TripDetailsViewModelFactory(tripDetailsViewModel());
    }

    @Override
    public void inject(
        com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDetailsActivity instance) {
      injectTripDetailsActivity(instance);
    }

    private com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDetailsActivity injectTripDetailsActivity(
        com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDetailsActivity instance) {
      // The BaseActivity field is set first, then the subclass fields. All of them are assigned
      // only inside this method, so the activity must call inject before reading any of them.
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDetailsActivity_MembersInjector.injectPicasso(instance, appComponentImpl.picassoProvider.get());
      com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDetailsActivity_MembersInjector.injectTripDetailsViewModelFactory(instance, tripDetailsViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates one TripDetailsActivity subcomponent per activity instance. Only the app component is
   * held, so a factory can be reused across instances.
   */
  private static final class BM_CDDA_TripDetailsActivitySubcomponentFactory implements BuildersModule_ContributeDeliveryDetailsActivity.TripDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CDDA_TripDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeDeliveryDetailsActivity.TripDetailsActivitySubcomponent create(
        com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDetailsActivity instance) {
      // A null activity throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new BM_CDDA_TripDetailsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects the cab DriverDocumentsActivity. It follows the same pattern as the trip details
   * screen, but its document repository uses the cab API client.
   */
  private static final class BM_CDDA_DriverDocumentsActivitySubcomponentImpl implements BuildersModule_ContributeDriverDocumentsActivity.DriverDocumentsActivitySubcomponent {
    private final BM_CDDA_DriverDocumentsActivitySubcomponentImpl bM_CDDA_DriverDocumentsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CDDA_DriverDocumentsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        com.dravirix.taskidriver.cab.components.profile.activities.DriverDocumentsActivity driverDocumentsActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * DocumentRepository gets the cab API provider, unlike the delivery repositories in this
     * class.
     */
    private DocumentRepository documentRepository() {
      return new DocumentRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private DocumentUploadViewModel documentUploadViewModel() {
      return new DocumentUploadViewModel(documentRepository());
    }

    private DocumentUploadViewModelFactory documentUploadViewModelFactory() {
      return new DocumentUploadViewModelFactory(documentUploadViewModel());
    }

    @Override
    public void inject(
        com.dravirix.taskidriver.cab.components.profile.activities.DriverDocumentsActivity instance) {
      injectDriverDocumentsActivity(instance);
    }

    private com.dravirix.taskidriver.cab.components.profile.activities.DriverDocumentsActivity injectDriverDocumentsActivity(
        com.dravirix.taskidriver.cab.components.profile.activities.DriverDocumentsActivity instance) {
      // Log DAO first, then the document upload view model factory. Nothing else is injected into
      // this activity.
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      com.dravirix.taskidriver.cab.components.profile.activities.DriverDocumentsActivity_MembersInjector.injectDocumentuploadviewmodelfactory(instance, documentUploadViewModelFactory());
      return instance;
    }
  }

  private static final class BM_CDDA_DriverDocumentsActivitySubcomponentFactory implements BuildersModule_ContributeDriverDocumentsActivity.DriverDocumentsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CDDA_DriverDocumentsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeDriverDocumentsActivity.DriverDocumentsActivitySubcomponent create(
        com.dravirix.taskidriver.cab.components.profile.activities.DriverDocumentsActivity instance) {
      // Rejects a null activity before a subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new BM_CDDA_DriverDocumentsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects the delivery BankDetails fragment. Unlike the activities, it receives no log DAO, only
   * the bank view model factory.
   */
  private static final class BM_CDBD_BankDetailsSubcomponentImpl implements BuildersModule_ContributeDeliveryBankDetails.BankDetailsSubcomponent {
    private final BM_CDBD_BankDetailsSubcomponentImpl bM_CDBD_BankDetailsSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CDBD_BankDetailsSubcomponentImpl(AppComponentImpl appComponentImpl,
        BankDetails bankDetailsParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Delivery BankRepository, built on the delivery API client through
     * providesApiInterface1Provider.
     */
    private BankRepository bankRepository() {
      return new BankRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterface1Provider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private BankDetailsViewModel bankDetailsViewModel() {
      return new BankDetailsViewModel(bankRepository());
    }

    private BankDetailsViewModelFactory bankDetailsViewModelFactory() {
      return new BankDetailsViewModelFactory(bankDetailsViewModel());
    }

    @Override
    public void inject(BankDetails instance) {
      injectBankDetails(instance);
    }

    /**
     * Only one field is injected here. The fragment does not go through
     * BaseActivity_MembersInjector.
     */
    private BankDetails injectBankDetails(BankDetails instance) {
      BankDetails_MembersInjector.injectBankDetailsViewModelFactory(instance, bankDetailsViewModelFactory());
      return instance;
    }
  }

  private static final class BM_CDBD_BankDetailsSubcomponentFactory implements BuildersModule_ContributeDeliveryBankDetails.BankDetailsSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CDBD_BankDetailsSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeDeliveryBankDetails.BankDetailsSubcomponent create(BankDetails instance) {
      // A null fragment throws NullPointerException before construction.
      Preconditions.checkNotNull(instance);
      return new BM_CDBD_BankDetailsSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects the delivery BankDetailsActivity. It builds its own repository, view model and factory
   * chain, separate from the one built for the BankDetails fragment. The fragment and the activity
   * therefore never share a BankDetailsViewModel through this class.
   */
  private static final class BM_CDBDA_BankDetailsActivitySubcomponentImpl implements BuildersModule_ContributeDeliveryBankDetailsActivity.BankDetailsActivitySubcomponent {
    private final BM_CDBDA_BankDetailsActivitySubcomponentImpl bM_CDBDA_BankDetailsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CDBDA_BankDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        BankDetailsActivity bankDetailsActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private BankRepository bankRepository() {
      return new BankRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterface1Provider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private BankDetailsViewModel bankDetailsViewModel() {
      return new BankDetailsViewModel(bankRepository());
    }

    private BankDetailsViewModelFactory bankDetailsViewModelFactory() {
      return new BankDetailsViewModelFactory(bankDetailsViewModel());
    }

    @Override
    public void inject(BankDetailsActivity instance) {
      injectBankDetailsActivity(instance);
    }

    private BankDetailsActivity injectBankDetailsActivity(BankDetailsActivity instance) {
      // Base-class log DAO first, then the delivery bank view model factory.
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      BankDetailsActivity_MembersInjector.injectBankDetailsViewModelFactory(instance, bankDetailsViewModelFactory());
      return instance;
    }
  }

  private static final class BM_CDBDA_BankDetailsActivitySubcomponentFactory implements BuildersModule_ContributeDeliveryBankDetailsActivity.BankDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CDBDA_BankDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeDeliveryBankDetailsActivity.BankDetailsActivitySubcomponent create(BankDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BM_CDBDA_BankDetailsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects ScheduleActivity. Besides the log DAO and the view model factory, it also gets the app
   * database and location DAO from app-level providers.
   */
  private static final class BM_CDA_ScheduleActivitySubcomponentImpl implements BuildersModule_ContributeDeliveryActivity.ScheduleActivitySubcomponent {
    private final BM_CDA_ScheduleActivitySubcomponentImpl bM_CDA_ScheduleActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CDA_ScheduleActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        com.dravirix.taskidriver.delivery.components.schedule.ScheduleActivity scheduleActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Uses the delivery API provider, like the other delivery screens.
     */
    private com.dravirix.taskidriver.delivery.components.schedule.ScheduleRepository scheduleRepository() {
      return new com.dravirix.taskidriver.delivery.components.schedule.ScheduleRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterface1Provider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private com.dravirix.taskidriver.delivery.components.schedule.ScheduleViewModel scheduleViewModel() {
      return new com.dravirix.taskidriver.delivery.components.schedule.ScheduleViewModel(scheduleRepository());
    }

    private com.dravirix.taskidriver.delivery.components.schedule.ScheduleViewModelFactory scheduleViewModelFactory() {
      return new com.dravirix.taskidriver.delivery.components.schedule.ScheduleViewModelFactory(scheduleViewModel());
    }

    @Override
    public void inject(com.dravirix.taskidriver.delivery.components.schedule.ScheduleActivity instance) {
      injectScheduleActivity(instance);
    }

    private com.dravirix.taskidriver.delivery.components.schedule.ScheduleActivity injectScheduleActivity(
        com.dravirix.taskidriver.delivery.components.schedule.ScheduleActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      // The database and location DAO are injected before the view model factory. All four fields
      // are set only after inject is called.
      com.dravirix.taskidriver.delivery.components.schedule.ScheduleActivity_MembersInjector.injectAppDatabase(instance, appComponentImpl.providePublicationsAppDatabaseProvider.get());
      com.dravirix.taskidriver.delivery.components.schedule.ScheduleActivity_MembersInjector.injectLocationDao(instance, appComponentImpl.provideLocationDaoProvider.get());
      com.dravirix.taskidriver.delivery.components.schedule.ScheduleActivity_MembersInjector.injectScheduleViewModelFactory(instance, scheduleViewModelFactory());
      return instance;
    }
  }

  private static final class BM_CDA_ScheduleActivitySubcomponentFactory implements BuildersModule_ContributeDeliveryActivity.ScheduleActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CDA_ScheduleActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeDeliveryActivity.ScheduleActivitySubcomponent create(
        com.dravirix.taskidriver.delivery.components.schedule.ScheduleActivity instance) {
      // A null activity throws NullPointerException here.
      Preconditions.checkNotNull(instance);
      return new BM_CDA_ScheduleActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects the cab BankDetails fragment, which lives in a different package from the delivery
   * fragment of the same name. It uses the cab BankRepository and the cab API provider.
   */
  private static final class BM_CBD_BankDetailsSubcomponentImpl implements BuildersModule_ContributeBankDetails.BankDetailsSubcomponent {
    private final BM_CBD_BankDetailsSubcomponentImpl bM_CBD_BankDetailsSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CBD_BankDetailsSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.dravirix.taskidriver.cab.components.register.fragments.BankDetails bankDetailsParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Cab BankRepository on providesApiInterfaceProvider. Only the package separates it from the
     * delivery BankRepository above.
     */
    private com.dravirix.taskidriver.cab.components.register.repository.BankRepository bankRepository() {
      return new com.dravirix.taskidriver.cab.components.register.repository.BankRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private com.dravirix.taskidriver.cab.components.register.viewmodel.BankDetailsViewModel bankDetailsViewModel() {
      return new com.dravirix.taskidriver.cab.components.register.viewmodel.BankDetailsViewModel(bankRepository());
    }

    private com.dravirix.taskidriver.cab.components.register.viewmodelfactory.BankDetailsViewModelFactory bankDetailsViewModelFactory() {
      return new com.dravirix.taskidriver.cab.components.register.viewmodelfactory.BankDetailsViewModelFactory(bankDetailsViewModel());
    }

    @Override
    public void inject(com.dravirix.taskidriver.cab.components.register.fragments.BankDetails instance) {
      injectBankDetails(instance);
    }

    /**
     * As with the delivery fragment, only the view model factory is injected and no log DAO.
     */
    private com.dravirix.taskidriver.cab.components.register.fragments.BankDetails injectBankDetails(
        com.dravirix.taskidriver.cab.components.register.fragments.BankDetails instance) {
      com.dravirix.taskidriver.cab.components.register.fragments.BankDetails_MembersInjector.injectBankDetailsViewModelFactory(instance, bankDetailsViewModelFactory());
      return instance;
    }
  }

  private static final class BM_CBD_BankDetailsSubcomponentFactory implements BuildersModule_ContributeBankDetails.BankDetailsSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CBD_BankDetailsSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeBankDetails.BankDetailsSubcomponent create(
        com.dravirix.taskidriver.cab.components.register.fragments.BankDetails instance) {
      // Rejects a null fragment before construction.
      Preconditions.checkNotNull(instance);
      return new BM_CBD_BankDetailsSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects the cab BankDetailsActivity from the profile package. It uses the cab bank repository,
   * view model and factory types, built fresh on each inject.
   */
  private static final class BM_CBDA_BankDetailsActivitySubcomponentImpl implements BuildersModule_ContributeBankDetailsActivity.BankDetailsActivitySubcomponent {
    private final BM_CBDA_BankDetailsActivitySubcomponentImpl bM_CBDA_BankDetailsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CBDA_BankDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        com.dravirix.taskidriver.cab.components.profile.activities.BankDetailsActivity bankDetailsActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Cab API provider, matching the cab BankDetails fragment rather than the delivery activity.
     */
    private com.dravirix.taskidriver.cab.components.register.repository.BankRepository bankRepository() {
      return new com.dravirix.taskidriver.cab.components.register.repository.BankRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private com.dravirix.taskidriver.cab.components.register.viewmodel.BankDetailsViewModel bankDetailsViewModel() {
      return new com.dravirix.taskidriver.cab.components.register.viewmodel.BankDetailsViewModel(bankRepository());
    }

    private com.dravirix.taskidriver.cab.components.register.viewmodelfactory.BankDetailsViewModelFactory bankDetailsViewModelFactory() {
      return new com.dravirix.taskidriver.cab.components.register.viewmodelfactory.BankDetailsViewModelFactory(bankDetailsViewModel());
    }

    @Override
    public void inject(com.dravirix.taskidriver.cab.components.profile.activities.BankDetailsActivity instance) {
      injectBankDetailsActivity(instance);
    }

    private com.dravirix.taskidriver.cab.components.profile.activities.BankDetailsActivity injectBankDetailsActivity(
        com.dravirix.taskidriver.cab.components.profile.activities.BankDetailsActivity instance) {
      // Base-class log DAO first, then the cab bank view model factory.
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      com.dravirix.taskidriver.cab.components.profile.activities.BankDetailsActivity_MembersInjector.injectBankDetailsViewModelFactory(instance, bankDetailsViewModelFactory());
      return instance;
    }
  }

  private static final class BM_CBDA_BankDetailsActivitySubcomponentFactory implements BuildersModule_ContributeBankDetailsActivity.BankDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CBDA_BankDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeBankDetailsActivity.BankDetailsActivitySubcomponent create(
        com.dravirix.taskidriver.cab.components.profile.activities.BankDetailsActivity instance) {
      // A null activity throws NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new BM_CBDA_BankDetailsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AttendanceVehiclesActivitySubcomponentImpl implements BuildersModule_ContributeAttendanceVehiclesActivity.AttendanceVehiclesActivitySubcomponent {
    private final AttendanceVehiclesActivitySubcomponentImpl attendanceVehiclesActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;
  }
}

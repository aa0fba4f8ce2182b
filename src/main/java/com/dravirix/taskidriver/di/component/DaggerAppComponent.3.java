package com.dravirix.taskidriver.di.component;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.activity.Dashboard;
import com.dravirix.taskidriver.cab.components.dashboard.activity.Dashboard_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.activity.HistoryActivity;
import com.dravirix.taskidriver.cab.components.dashboard.activity.HistoryActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.activity.MarshalActivity;
import com.dravirix.taskidriver.cab.components.dashboard.activity.MarshalActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.activity.MarshalOTPActivity;
import com.dravirix.taskidriver.cab.components.dashboard.activity.MarshalOTPActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.activity.MeterReadingActivity;
import com.dravirix.taskidriver.cab.components.dashboard.repository.DashboardRepository;
import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.DashboardViewModel;
import com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory.DashboardViewModelFactory;
import com.dravirix.taskidriver.cab.components.faq.FaqActivity;
import com.dravirix.taskidriver.cab.components.faq.FaqActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.faq.FaqQuestionsActivity;
import com.dravirix.taskidriver.cab.components.faq.FaqQuestionsActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.faq.FaqRepository;
import com.dravirix.taskidriver.cab.components.faq.FaqViewModel;
import com.dravirix.taskidriver.cab.components.faq.FaqViewModelFactory;
import com.dravirix.taskidriver.cab.components.profile.activities.DriverAttendanceActivity;
import com.dravirix.taskidriver.cab.components.profile.activities.DriverAttendanceActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.register.repository.DocumentRepository;
import com.dravirix.taskidriver.cab.components.register.viewmodel.DocumentUploadViewModel;
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.DocumentUploadViewModelFactory;
import com.dravirix.taskidriver.cab.components.schedule.ScheduleRepository;
import com.dravirix.taskidriver.cab.components.schedule.ScheduleViewModel;
import com.dravirix.taskidriver.cab.components.schedule.ScheduleViewModelFactory;
import com.dravirix.taskidriver.cab.components.triphistory.repository.TripHistoryRepository;
import com.dravirix.taskidriver.cab.components.triphistory.viewmodel.TripDateListViewModel;
import com.dravirix.taskidriver.cab.components.triphistory.viewmodelfactory.TripDateListViewModelFactory;
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesRepository;
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesViewModel;
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesViewModelFactory;
import com.dravirix.taskidriver.delivery.components.dashboard.activity.DashboardDelivery;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDashboard;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryDashboard;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDriverAttendanceActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeFaqActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeFaqQuestionsActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeHistoryActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeMarshalActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeMarshalOTPActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeMeterReadingActivity;
import dagger.internal.Preconditions;

/**
 * Holds the per-activity injectors. Each nested factory keeps only the app-level component and
 * passes it to the injector it builds, so app-wide providers are reached through that one
 * reference.
 */
public final class DaggerAppComponent {

  private static final class DashboardDeliverySubcomponentImpl implements BuildersModule_ContributeDeliveryDashboard.DashboardDeliverySubcomponent {
    private final DashboardDeliverySubcomponentImpl dashboardDeliverySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The delivery dashboard instance is accepted but not stored. Only the app-level component is
     * kept.
     */
    private DashboardDeliverySubcomponentImpl(AppComponentImpl appComponentImpl,
        DashboardDelivery dashboardDelivery) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Builds the meter reading injector on demand, once per create call, from the shared app-level
   * component.
   */
  private static final class MeterReadingActivitySubcomponentFactory implements BuildersModule_ContributeMeterReadingActivity.MeterReadingActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MeterReadingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeMeterReadingActivity.MeterReadingActivitySubcomponent create(
        MeterReadingActivity instance) {
      // A null activity fails here with a NullPointerException, before any injector is built. The
      // same check guards every factory below.
      Preconditions.checkNotNull(instance);
      return new MeterReadingActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class MarshalOTPActivitySubcomponentFactory implements BuildersModule_ContributeMarshalOTPActivity.MarshalOTPActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MarshalOTPActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeMarshalOTPActivity.MarshalOTPActivitySubcomponent create(
        MarshalOTPActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MarshalOTPActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injector for the marshal OTP screen. It keeps only the app-level component; the activity
   * passed in is not stored.
   */
  private static final class MarshalOTPActivitySubcomponentImpl implements BuildersModule_ContributeMarshalOTPActivity.MarshalOTPActivitySubcomponent {
    private final MarshalOTPActivitySubcomponentImpl marshalOTPActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MarshalOTPActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MarshalOTPActivity marshalOTPActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The repository is built fresh on every call and never cached. Its context, API interface and
     * utils come from the app-level providers.
     */
    private DashboardRepository dashboardRepository() {
      return new DashboardRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private DashboardViewModel dashboardViewModel() {
      return new DashboardViewModel(dashboardRepository());
    }

    /**
     * Each call builds a new factory over a new view model over a new repository. Two activities
     * injected separately therefore never share a view model through this method.
     */
    private DashboardViewModelFactory dashboardViewModelFactory() {
      return new DashboardViewModelFactory(dashboardViewModel());
    }

    @Override
    public void inject(MarshalOTPActivity activity) {
      injectMarshalOTPActivity(activity);
    }

    /**
     * The base-class member is injected before this screen's own members. The database and
     * location DAO come straight from app-level providers, not through the view model factory.
     */
    private MarshalOTPActivity injectMarshalOTPActivity(MarshalOTPActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      MarshalOTPActivity_MembersInjector.injectDashboardViewModelFactory(instance, dashboardViewModelFactory());
      MarshalOTPActivity_MembersInjector.injectAppDatabase(instance, appComponentImpl.providePublicationsAppDatabaseProvider.get());
      MarshalOTPActivity_MembersInjector.injectLocationDao(instance, appComponentImpl.provideLocationDaoProvider.get());
      return instance;
    }
  }

  private static final class MarshalActivitySubcomponentFactory implements BuildersModule_ContributeMarshalActivity.MarshalActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MarshalActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeMarshalActivity.MarshalActivitySubcomponent create(
        MarshalActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MarshalActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injector for the marshal screen. It is narrower than the OTP injector: it receives only the
   * log DAO and a dashboard view model factory.
   */
  private static final class MarshalActivitySubcomponentImpl implements BuildersModule_ContributeMarshalActivity.MarshalActivitySubcomponent {
    private final MarshalActivitySubcomponentImpl marshalActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MarshalActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MarshalActivity marshalActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    private DashboardRepository dashboardRepository() {
      return new DashboardRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private DashboardViewModel dashboardViewModel() {
      return new DashboardViewModel(dashboardRepository());
    }

    private DashboardViewModelFactory dashboardViewModelFactory() {
      return new DashboardViewModelFactory(dashboardViewModel());
    }

    @Override
    public void inject(MarshalActivity activity) {
      injectMarshalActivity(activity);
    }

    /**
     * Each inject call builds a new dashboard repository, view model and factory chain.
     */
    private MarshalActivity injectMarshalActivity(MarshalActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      MarshalActivity_MembersInjector.injectDashboardViewModelFactory(instance, dashboardViewModelFactory());
      return instance;
    }
  }

  private static final class HistoryActivitySubcomponentFactory implements BuildersModule_ContributeHistoryActivity.HistoryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HistoryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeHistoryActivity.HistoryActivitySubcomponent create(
        HistoryActivity instance) {
      Preconditions.checkNotNull(instance);
      return new HistoryActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injector for the history screen. Trip history reaches it only through the trip date list view
   * model factory.
   */
  private static final class HistoryActivitySubcomponentImpl implements BuildersModule_ContributeHistoryActivity.HistoryActivitySubcomponent {
    private final HistoryActivitySubcomponentImpl historyActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private HistoryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        HistoryActivity historyActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Besides context, API interface and utils, this repository takes both the trip list DAO and
     * the trip details DAO. Adding or reordering repository constructor parameters means changing
     * this call too.
     */
    private TripHistoryRepository tripHistoryRepository() {
      return new TripHistoryRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get(), appComponentImpl.provideTripListDaoProvider.get(), appComponentImpl.provideTripDetailsDaoProvider.get());
    }

    private TripDateListViewModel tripDateListViewModel() {
      return new TripDateListViewModel(tripHistoryRepository());
    }

    private TripDateListViewModelFactory tripDateListViewModelFactory() {
      return new TripDateListViewModelFactory(tripDateListViewModel());
    }

    @Override
    public void inject(HistoryActivity activity) {
      injectHistoryActivity(activity);
    }

    /**
     * The log DAO goes in first, then a freshly built trip date list view model factory.
     */
    private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      HistoryActivity_MembersInjector.injectTripDateListViewModelFactory(instance, tripDateListViewModelFactory());
      return instance;
    }
  }

  private static final class FaqQuestionsActivitySubcomponentFactory implements BuildersModule_ContributeFaqQuestionsActivity.FaqQuestionsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FaqQuestionsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeFaqQuestionsActivity.FaqQuestionsActivitySubcomponent create(
        FaqQuestionsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new FaqQuestionsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injector for the FAQ questions screen. It uses the FAQ DAO in two places.
   */
  private static final class FaqQuestionsActivitySubcomponentImpl implements BuildersModule_ContributeFaqQuestionsActivity.FaqQuestionsActivitySubcomponent {
    private final FaqQuestionsActivitySubcomponentImpl faqQuestionsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private FaqQuestionsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FaqQuestionsActivity faqQuestionsActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The repository takes the FAQ DAO from its own provider call. That call is separate from the
     * one that injects the DAO directly into the activity.
     */
    private FaqRepository faqRepository() {
      return new FaqRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get(), appComponentImpl.provideFaqDaoProvider.get());
    }

    private FaqViewModel faqViewModel() {
      return new FaqViewModel(faqRepository());
    }

    private FaqViewModelFactory faqViewModelFactory() {
      return new FaqViewModelFactory(faqViewModel());
    }

    @Override
    public void inject(FaqQuestionsActivity activity) {
      injectFaqQuestionsActivity(activity);
    }

    private FaqQuestionsActivity injectFaqQuestionsActivity(FaqQuestionsActivity instance) {
      // The activity receives the FAQ DAO twice: once inside the repository behind its view model
      // factory, and once as its own field. Both come from separate get() calls, so they are the
      // same object only if that provider returns one shared instance.
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      FaqQuestionsActivity_MembersInjector.injectFaqViewModelFactory(instance, faqViewModelFactory());
      FaqQuestionsActivity_MembersInjector.injectFaqDao(instance, appComponentImpl.provideFaqDaoProvider.get());
      return instance;
    }
  }

  private static final class FaqActivitySubcomponentFactory implements BuildersModule_ContributeFaqActivity.FaqActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FaqActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeFaqActivity.FaqActivitySubcomponent create(FaqActivity instance) {
      Preconditions.checkNotNull(instance);
      return new FaqActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injector for the FAQ list screen. It builds the same FAQ repository chain as the questions
   * screen but does not inject the DAO as a field.
   */
  private static final class FaqActivitySubcomponentImpl implements BuildersModule_ContributeFaqActivity.FaqActivitySubcomponent {
    private final FaqActivitySubcomponentImpl faqActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private FaqActivitySubcomponentImpl(AppComponentImpl appComponentImpl, FaqActivity faqActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    private FaqRepository faqRepository() {
      return new FaqRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get(), appComponentImpl.provideFaqDaoProvider.get());
    }

    private FaqViewModel faqViewModel() {
      return new FaqViewModel(faqRepository());
    }

    private FaqViewModelFactory faqViewModelFactory() {
      return new FaqViewModelFactory(faqViewModel());
    }

    @Override
    public void inject(FaqActivity activity) {
      injectFaqActivity(activity);
    }

    /**
     * Each inject call creates a new FAQ repository, view model and factory.
     */
    private FaqActivity injectFaqActivity(FaqActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      FaqActivity_MembersInjector.injectFaqViewModelFactory(instance, faqViewModelFactory());
      return instance;
    }
  }

  private static final class DriverAttendanceActivitySubcomponentFactory implements BuildersModule_ContributeDriverAttendanceActivity.DriverAttendanceActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DriverAttendanceActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeDriverAttendanceActivity.DriverAttendanceActivitySubcomponent create(
        DriverAttendanceActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DriverAttendanceActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injector for the attendance screen. It builds three independent view model chains (document
   * upload, vehicles, dashboard), each with its own new repository.
   */
  private static final class DriverAttendanceActivitySubcomponentImpl implements BuildersModule_ContributeDriverAttendanceActivity.DriverAttendanceActivitySubcomponent {
    private final DriverAttendanceActivitySubcomponentImpl driverAttendanceActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DriverAttendanceActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DriverAttendanceActivity driverAttendanceActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The document repository needs only context, API interface and utils. It has no DAO.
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

    /**
     * Only the vehicles repository receives the vehicle DAO.
     */
    private VehiclesRepository vehiclesRepository() {
      return new VehiclesRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get(), appComponentImpl.provideVehicleDaoProvider.get());
    }

    private VehiclesViewModel vehiclesViewModel() {
      return new VehiclesViewModel(vehiclesRepository());
    }

    private VehiclesViewModelFactory vehiclesViewModelFactory() {
      return new VehiclesViewModelFactory(vehiclesViewModel());
    }

    /**
     * This is a separate dashboard repository from any used by other screens. It is created anew
     * for every inject call.
     */
    private DashboardRepository dashboardRepository() {
      return new DashboardRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private DashboardViewModel dashboardViewModel() {
      return new DashboardViewModel(dashboardRepository());
    }

    private DashboardViewModelFactory dashboardViewModelFactory() {
      return new DashboardViewModelFactory(dashboardViewModel());
    }

    @Override
    public void inject(DriverAttendanceActivity activity) {
      injectDriverAttendanceActivity(activity);
    }

    /**
     * The three factories are injected in order: document upload, vehicles, then dashboard. None
     * of them depends on another, and each call builds its whole chain afresh.
     */
    private DriverAttendanceActivity injectDriverAttendanceActivity(
        DriverAttendanceActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      DriverAttendanceActivity_MembersInjector.injectDocumentuploadviewmodelfactory(instance, documentUploadViewModelFactory());
      DriverAttendanceActivity_MembersInjector.injectVehiclesViewModelFactory(instance, vehiclesViewModelFactory());
      DriverAttendanceActivity_MembersInjector.injectDashboardViewModelFactory(instance, dashboardViewModelFactory());
      return instance;
    }
  }

  /**
   * Builds the main dashboard injector, once per create call.
   */
  private static final class DashboardSubcomponentFactory implements BuildersModule_ContributeDashboard.DashboardSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DashboardSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeDashboard.DashboardSubcomponent create(Dashboard instance) {
      // Rejects a null dashboard before building the injector.
      Preconditions.checkNotNull(instance);
      return new DashboardSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injector for the main dashboard screen. It supplies the most members of any screen here: image
   * loader, database, location DAO, and two view model factories.
   */
  private static final class DashboardSubcomponentImpl implements BuildersModule_ContributeDashboard.DashboardSubcomponent {
    private final DashboardSubcomponentImpl dashboardSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DashboardSubcomponentImpl(AppComponentImpl appComponentImpl, Dashboard dashboard) {
      this.appComponentImpl = appComponentImpl;
    }

    private DashboardRepository dashboardRepository() {
      return new DashboardRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private DashboardViewModel dashboardViewModel() {
      return new DashboardViewModel(dashboardRepository());
    }

    private DashboardViewModelFactory dashboardViewModelFactory() {
      return new DashboardViewModelFactory(dashboardViewModel());
    }

    /**
     * The schedule repository takes the same three app-level dependencies as the dashboard
     * repository but is built independently of it.
     */
    private ScheduleRepository scheduleRepository() {
      return new ScheduleRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private ScheduleViewModel scheduleViewModel() {
      return new ScheduleViewModel(scheduleRepository());
    }

    private ScheduleViewModelFactory scheduleViewModelFactory() {
      return new ScheduleViewModelFactory(scheduleViewModel());
    }

    @Override
    public void inject(Dashboard activity) {
      injectDashboard(activity);
    }

    /**
     * The base-class log DAO goes first. Next come the app-level image loader, database and
     * location DAO. Last are the two view model factories, each built new on this call, so a
     * second inject replaces them with fresh chains.
     */
    private Dashboard injectDashboard(Dashboard instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      Dashboard_MembersInjector.injectPicasso(instance, appComponentImpl.picassoProvider.get());
      Dashboard_MembersInjector.injectAppDatabase(instance, appComponentImpl.providePublicationsAppDatabaseProvider.get());
      Dashboard_MembersInjector.injectLocationDao(instance, appComponentImpl.provideLocationDaoProvider.get());
      Dashboard_MembersInjector.injectDashboardViewModelFactory(instance, dashboardViewModelFactory());
      Dashboard_MembersInjector.injectScheduleViewModelFactory(instance, scheduleViewModelFactory());
      return instance;
    }
  }
}

package com.dravirix.taskidriver.di.component;

import com.dravirix.taskidriver.base.BaseActivity;
import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.chat.ChatRepository;
import com.dravirix.taskidriver.cab.components.chat.ChatSupportActivity;
import com.dravirix.taskidriver.cab.components.chat.ChatSupportActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.chat.ChatViewModel;
import com.dravirix.taskidriver.cab.components.chat.ChatViewModelFactory;
import com.dravirix.taskidriver.cab.components.dashboard.activity.CameraActivity;
import com.dravirix.taskidriver.cab.components.dashboard.activity.CameraActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.activity.TripEndActivity;
import com.dravirix.taskidriver.cab.components.dashboard.activity.TripEndActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.repository.TripEndRepository;
import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.TripEndViewModel;
import com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory.TripEndViewModelFactory;
import com.dravirix.taskidriver.cab.components.triphistory.activity.TripDateListActivity;
import com.dravirix.taskidriver.cab.components.triphistory.activity.TripHistoryActivity;
import com.dravirix.taskidriver.cab.components.triphistory.activity.TripHistoryActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.triphistory.activity.TripHistoryOverview;
import com.dravirix.taskidriver.cab.components.triphistory.activity.TripHistoryOverview_MembersInjector;
import com.dravirix.taskidriver.cab.components.triphistory.repository.TripHistoryRepository;
import com.dravirix.taskidriver.cab.components.triphistory.viewmodel.TripDateListViewModel;
import com.dravirix.taskidriver.cab.components.triphistory.viewmodelfactory.TripDateListViewModelFactory;
import com.dravirix.taskidriver.delivery.components.dashboard.activity.DashboardDelivery;
import com.dravirix.taskidriver.delivery.components.dashboard.activity.DashboardDelivery_MembersInjector;
import com.dravirix.taskidriver.di.module.AppModule;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeBaseActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeCallReceiver;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeCameraActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeChatSupportActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryDashboard;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeTripDateListActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeTripEndActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeTripHistoryActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeTripHistoryOverview;
import com.dravirix.taskidriver.di.module.ContextModule;
import com.dravirix.taskidriver.di.module.NetModule;
import com.dravirix.taskidriver.di.module.OkHttpClientModule;
import com.dravirix.taskidriver.di.module.PicassoModule;
import com.dravirix.taskidriver.receiver.CallReceiver;
import com.dravirix.taskidriver.receiver.CallReceiver_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Object graph for the app. Builder assembles the root, and each nested factory/impl pair injects
 * one activity or receiver type, reading shared bindings from the AppComponentImpl it was handed.
 */
public final class DaggerAppComponent {
  /**
   * Injects DashboardDelivery. Its view-model chain is rebuilt on every call, so each injection
   * gets its own repository, view model and factory.
   */
  private static final class DashboardDeliverySubcomponentImpl implements BuildersModule_ContributeDeliveryDashboard.DashboardDeliverySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private com.dravirix.taskidriver.delivery.components.dashboard.repository.DashboardRepository dashboardRepository() {
      // This repository takes providesApiInterface1Provider, while the chat and trip repositories
      // take providesApiInterfaceProvider. These are two separate bindings, and swapping them
      // changes which API interface the delivery dashboard talks to.
      return new com.dravirix.taskidriver.delivery.components.dashboard.repository.DashboardRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterface1Provider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private com.dravirix.taskidriver.delivery.components.dashboard.viewmodel.DashboardViewModel dashboardViewModel() {
      // Builds a fresh repository on each call instead of reusing one, so two view models never
      // share a repository instance.
      return new com.dravirix.taskidriver.delivery.components.dashboard.viewmodel.DashboardViewModel(dashboardRepository());
    }

    private com.dravirix.taskidriver.delivery.components.dashboard.viewmodelfactory.DashboardViewModelFactory dashboardViewModelFactory() {
      return new com.dravirix.taskidriver.delivery.components.dashboard.viewmodelfactory.DashboardViewModelFactory(dashboardViewModel());
    }

    @Override
    public void inject(DashboardDelivery arg0) {
      injectDashboardDelivery(arg0);
    }

    /**
     * The BaseActivity field is set before the DashboardDelivery fields. Every value comes from
     * the root's providers except the view-model factory, which is built here.
     */
    private DashboardDelivery injectDashboardDelivery(DashboardDelivery instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      DashboardDelivery_MembersInjector.injectPicasso(instance, appComponentImpl.picassoProvider.get());
      DashboardDelivery_MembersInjector.injectAppDatabase(instance, appComponentImpl.providePublicationsAppDatabaseProvider.get());
      DashboardDelivery_MembersInjector.injectLocationDao(instance, appComponentImpl.provideLocationDaoProvider.get());
      // Last step. Building the factory creates the whole repository, view model and factory chain
      // in one go.
      DashboardDelivery_MembersInjector.injectDashboardViewModelFactory(instance, dashboardViewModelFactory());
      return instance;
    }
  }

  /**
   * One factory per root. It only passes the root along, so every subcomponent it creates reads
   * the same root providers.
   */
  private static final class DashboardDeliverySubcomponentFactory implements BuildersModule_ContributeDeliveryDashboard.DashboardDeliverySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DashboardDeliverySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeDeliveryDashboard.DashboardDeliverySubcomponent create(
        DashboardDelivery arg0) {
      // A null activity fails here with a NullPointerException before any subcomponent is created.
      Preconditions.checkNotNull(arg0);
      return new DashboardDeliverySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Injects ChatSupportActivity with the log DAO and a newly built chat view-model factory.
   */
  private static final class ChatSupportActivitySubcomponentImpl implements BuildersModule_ContributeChatSupportActivity.ChatSupportActivitySubcomponent {
    private final ChatSupportActivitySubcomponentImpl chatSupportActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ChatSupportActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ChatSupportActivity chatSupportActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    private ChatRepository chatRepository() {
      // Context, API interface and utils all come from the root. Only the repository object itself
      // is new on each call.
      return new ChatRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private ChatViewModel chatViewModel() {
      return new ChatViewModel(chatRepository());
    }

    private ChatViewModelFactory chatViewModelFactory() {
      return new ChatViewModelFactory(chatViewModel());
    }

    @Override
    public void inject(ChatSupportActivity arg0) {
      injectChatSupportActivity(arg0);
    }

    /**
     * The base-class field is set first, then the chat factory. Each inject call builds a new
     * ChatRepository.
     */
    private ChatSupportActivity injectChatSupportActivity(ChatSupportActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      ChatSupportActivity_MembersInjector.injectChatViewModelFactory(instance, chatViewModelFactory());
      return instance;
    }
  }

  private static final class ChatSupportActivitySubcomponentFactory implements BuildersModule_ContributeChatSupportActivity.ChatSupportActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChatSupportActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeChatSupportActivity.ChatSupportActivitySubcomponent create(
        ChatSupportActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChatSupportActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Injects CameraActivity. It gets only root-level bindings, the log DAO and Picasso, and builds
   * no view model.
   */
  private static final class CameraActivitySubcomponentImpl implements BuildersModule_ContributeCameraActivity.CameraActivitySubcomponent {
    private final CameraActivitySubcomponentImpl cameraActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CameraActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CameraActivity cameraActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CameraActivity arg0) {
      injectCameraActivity(arg0);
    }

    private CameraActivity injectCameraActivity(CameraActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      CameraActivity_MembersInjector.injectPicasso(instance, appComponentImpl.picassoProvider.get());
      return instance;
    }
  }

  private static final class CameraActivitySubcomponentFactory implements BuildersModule_ContributeCameraActivity.CameraActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CameraActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeCameraActivity.CameraActivitySubcomponent create(
        CameraActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CameraActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Injects CallReceiver. Its log DAO goes through CallReceiver_MembersInjector rather than
   * BaseActivity_MembersInjector, and that DAO is the only dependency it receives.
   */
  private static final class CallReceiverSubcomponentImpl implements BuildersModule_ContributeCallReceiver.CallReceiverSubcomponent {
    private final CallReceiverSubcomponentImpl callReceiverSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CallReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
        CallReceiver callReceiver) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CallReceiver arg0) {
      injectCallReceiver(arg0);
    }

    private CallReceiver injectCallReceiver(CallReceiver instance) {
      CallReceiver_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      return instance;
    }
  }

  private static final class CallReceiverSubcomponentFactory implements BuildersModule_ContributeCallReceiver.CallReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CallReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeCallReceiver.CallReceiverSubcomponent create(
        CallReceiver arg0) {
      Preconditions.checkNotNull(arg0);
      return new CallReceiverSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Collects the modules for the root. appModule, netModule and contextModule must each be set
   * before build(). okHttpClientModule and picassoModule are optional.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetModule netModule;

    private ContextModule contextModule;

    private OkHttpClientModule okHttpClientModule;

    private PicassoModule picassoModule;

    private Builder() {
    }

    /**
     * Each setter rejects null straight away with a NullPointerException. An optional module left
     * unset is handled in build() instead.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder okHttpClientModule(OkHttpClientModule okHttpClientModule) {
      this.okHttpClientModule = Preconditions.checkNotNull(okHttpClientModule);
      return this;
    }

    public Builder picassoModule(PicassoModule picassoModule) {
      this.picassoModule = Preconditions.checkNotNull(picassoModule);
      return this;
    }

    /**
     * Checks the required modules in the order listed. The first one missing makes build() fail,
     * naming that module's class.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(netModule, NetModule.class);
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      // An unset optional module falls back to a no-argument instance, so callers may skip
      // okHttpClientModule entirely.
      if (okHttpClientModule == null) {
        this.okHttpClientModule = new OkHttpClientModule();
      }
      // Same fallback as above for picassoModule.
      if (picassoModule == null) {
        this.picassoModule = new PicassoModule();
      }
      // All five module references are non-null at this point.
      return new AppComponentImpl(appModule, netModule, contextModule, okHttpClientModule, picassoModule);
    }
  }

  /**
   * Injects a plain BaseActivity with nothing but the log DAO.
   */
  private static final class BaseActivitySubcomponentImpl implements BuildersModule_ContributeBaseActivity.BaseActivitySubcomponent {
    private final BaseActivitySubcomponentImpl baseActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BaseActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        BaseActivity baseActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BaseActivity arg0) {
      injectBaseActivity(arg0);
    }

    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      return instance;
    }
  }

  private static final class BaseActivitySubcomponentFactory implements BuildersModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BaseActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeBaseActivity.BaseActivitySubcomponent create(
        BaseActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BaseActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Injects TripHistoryOverview. Its view-model chain matches the TripHistoryActivity one, but is
   * built separately here.
   */
  private static final class BM_CTHO_TripHistoryOverviewSubcomponentImpl implements BuildersModule_ContributeTripHistoryOverview.TripHistoryOverviewSubcomponent {
    private final BM_CTHO_TripHistoryOverviewSubcomponentImpl bM_CTHO_TripHistoryOverviewSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CTHO_TripHistoryOverviewSubcomponentImpl(AppComponentImpl appComponentImpl,
        TripHistoryOverview tripHistoryOverview) {
      this.appComponentImpl = appComponentImpl;
    }

    private TripHistoryRepository tripHistoryRepository() {
      // The repository gets two DAOs on top of the common context, API and utils bindings: trip
      // list and trip details. Changing the TripHistoryRepository constructor means updating the
      // three copies of this call, for the overview, the history activity and the date-list
      // activity.
      return new TripHistoryRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get(), appComponentImpl.provideTripListDaoProvider.get(), appComponentImpl.provideTripDetailsDaoProvider.get());
    }

    private TripDateListViewModel tripDateListViewModel() {
      return new TripDateListViewModel(tripHistoryRepository());
    }

    private TripDateListViewModelFactory tripDateListViewModelFactory() {
      return new TripDateListViewModelFactory(tripDateListViewModel());
    }

    @Override
    public void inject(TripHistoryOverview arg0) {
      injectTripHistoryOverview(arg0);
    }

    /**
     * Injects a TripDateListViewModelFactory, not a history-specific one, so this screen is backed
     * by the same view-model type as the date list.
     */
    private TripHistoryOverview injectTripHistoryOverview(TripHistoryOverview instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      TripHistoryOverview_MembersInjector.injectTripDateListViewModelFactory(instance, tripDateListViewModelFactory());
      return instance;
    }
  }

  private static final class BM_CTHO_TripHistoryOverviewSubcomponentFactory implements BuildersModule_ContributeTripHistoryOverview.TripHistoryOverviewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CTHO_TripHistoryOverviewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeTripHistoryOverview.TripHistoryOverviewSubcomponent create(
        TripHistoryOverview arg0) {
      Preconditions.checkNotNull(arg0);
      return new BM_CTHO_TripHistoryOverviewSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Injects TripHistoryActivity. Its chain is identical to the overview's and goes through the
   * same repository arguments.
   */
  private static final class BM_CTHA_TripHistoryActivitySubcomponentImpl implements BuildersModule_ContributeTripHistoryActivity.TripHistoryActivitySubcomponent {
    private final BM_CTHA_TripHistoryActivitySubcomponentImpl bM_CTHA_TripHistoryActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CTHA_TripHistoryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TripHistoryActivity tripHistoryActivity) {
      this.appComponentImpl = appComponentImpl;
    }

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
    public void inject(TripHistoryActivity arg0) {
      injectTripHistoryActivity(arg0);
    }

    private TripHistoryActivity injectTripHistoryActivity(TripHistoryActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      // A new factory, view model and repository is created on every injection, so two
      // TripHistoryActivity instances share none of them.
      TripHistoryActivity_MembersInjector.injectTripDateListViewModelFactory(instance, tripDateListViewModelFactory());
      return instance;
    }
  }

  private static final class BM_CTHA_TripHistoryActivitySubcomponentFactory implements BuildersModule_ContributeTripHistoryActivity.TripHistoryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CTHA_TripHistoryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeTripHistoryActivity.TripHistoryActivitySubcomponent create(
        TripHistoryActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BM_CTHA_TripHistoryActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Injects TripEndActivity. The location DAO and app database come from the root. The view-model
   * factory is built per injection.
   */
  private static final class BM_CTEA_TripEndActivitySubcomponentImpl implements BuildersModule_ContributeTripEndActivity.TripEndActivitySubcomponent {
    private final BM_CTEA_TripEndActivitySubcomponentImpl bM_CTEA_TripEndActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CTEA_TripEndActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TripEndActivity tripEndActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    private TripEndRepository tripEndRepository() {
      // TripEndRepository takes no DAOs, only the context, API interface and utils bindings.
      return new TripEndRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private TripEndViewModel tripEndViewModel() {
      return new TripEndViewModel(tripEndRepository());
    }

    private TripEndViewModelFactory tripEndViewModelFactory() {
      return new TripEndViewModelFactory(tripEndViewModel());
    }

    @Override
    public void inject(TripEndActivity arg0) {
      injectTripEndActivity(arg0);
    }

    /**
     * Order matters only in that the base-class log DAO is set first. After that: location DAO,
     * database, then the newly built factory.
     */
    private TripEndActivity injectTripEndActivity(TripEndActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      TripEndActivity_MembersInjector.injectLocationDao(instance, appComponentImpl.provideLocationDaoProvider.get());
      TripEndActivity_MembersInjector.injectAppDatabase(instance, appComponentImpl.providePublicationsAppDatabaseProvider.get());
      TripEndActivity_MembersInjector.injectTripEndViewModelFactory(instance, tripEndViewModelFactory());
      return instance;
    }
  }

  private static final class BM_CTEA_TripEndActivitySubcomponentFactory implements BuildersModule_ContributeTripEndActivity.TripEndActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CTEA_TripEndActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeTripEndActivity.TripEndActivitySubcomponent create(
        TripEndActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BM_CTEA_TripEndActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for TripDateListActivity. Its repository uses the same five root bindings as the
   * trip-history screens.
   */
  private static final class BM_CTDLA_TripDateListActivitySubcomponentImpl implements BuildersModule_ContributeTripDateListActivity.TripDateListActivitySubcomponent {
    private final BM_CTDLA_TripDateListActivitySubcomponentImpl bM_CTDLA_TripDateListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CTDLA_TripDateListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TripDateListActivity tripDateListActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    private TripHistoryRepository tripHistoryRepository() {
      // Same argument list and order as the other two TripHistoryRepository calls, so the three
      // copies must stay in step.
      return new TripHistoryRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get(), appComponentImpl.provideTripListDaoProvider.get(), appComponentImpl.provideTripDetailsDaoProvider.get());
    }

    private TripDateListViewModel tripDateListViewModel() {
      return new TripDateListViewModel(tripHistoryRepository());
    }
  }
}

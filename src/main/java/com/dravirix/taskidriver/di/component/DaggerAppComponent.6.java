package com.dravirix.taskidriver.di.component;
import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.register.activities.DocumentUpload;
import com.dravirix.taskidriver.cab.components.register.activities.DocumentUpload_MembersInjector;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryHistoryActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryHistoryOverview;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryLocationUpdatesService;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryPaymentActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryPersonalDetails;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryRegister;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryTripEndActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDocumentUpload;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent and one factory per injected Android class; each pair reaches shared
 * dependencies only through the AppComponentImpl handed to it, never through static state.
 */
public final class DaggerAppComponent {

    /**
     * Injects DocumentUpload: the base-class log DAO first, then its own Picasso and view model
     * factory.
     */
    private static final class BM_CDU_DocumentUploadSubcomponentImpl
            implements BuildersModule_ContributeDocumentUpload.DocumentUploadSubcomponent {
        private final AppComponentImpl appComponentImpl;

        /**
         * The Picasso and log DAO come from app-level providers, while the view model factory is
         * obtained from this subcomponent on every call.
         */
        private DocumentUpload injectDocumentUpload(DocumentUpload instance) {
            BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
            DocumentUpload_MembersInjector.injectPicasso(instance, appComponentImpl.picassoProvider.get());
            DocumentUpload_MembersInjector.injectDocumentUploadViewModelFactory(instance,
                    documentUploadViewModelFactory());
            return instance;
        }
    }

    /**
     * Creates a new DocumentUpload subcomponent per call, sharing only the app component.
     */
    private static final class BM_CDU_DocumentUploadSubcomponentFactory
            implements BuildersModule_ContributeDocumentUpload.DocumentUploadSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private BM_CDU_DocumentUploadSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BuildersModule_ContributeDocumentUpload.DocumentUploadSubcomponent create(DocumentUpload instance) {
            // Passing a null TripEndActivity fails here with a NullPointerException, before any
            // subcomponent is built.
            Preconditions.checkNotNull(instance);
            return new BM_CDU_DocumentUploadSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class BM_CDTEA_TripEndActivitySubcomponentImpl
            implements BuildersModule_ContributeDeliveryTripEndActivity.TripEndActivitySubcomponent {
        /**
         * Marks where injection order matters: BaseActivity members are set before the subclass's
         * own, so DAOs from the base class are already present when later members are assigned.
         */
        private final BM_CDTEA_TripEndActivitySubcomponentImpl bM_CDTEA_TripEndActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * The activity passed at creation is checked by the factory but not stored; the same
         * object must be handed to inject() again to be filled.
         */
        private BM_CDTEA_TripEndActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                com.dravirix.taskidriver.delivery.components.dashboard.activity.TripEndActivity instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(com.dravirix.taskidriver.delivery.components.dashboard.activity.TripEndActivity instance) {
            injectTripEndActivity(instance);
        }

        /**
         * Sets three fields straight from app-level providers, with no per-screen objects built;
         * whether two calls get the same DAO or database depends on how those providers are
         * scoped.
         */
        private com.dravirix.taskidriver.delivery.components.dashboard.activity.TripEndActivity injectTripEndActivity(com.dravirix.taskidriver.delivery.components.dashboard.activity.TripEndActivity instance) {
            BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
            com.dravirix.taskidriver.delivery.components.dashboard.activity.TripEndActivity_MembersInjector.injectLocationDao(instance,
                    appComponentImpl.provideLocationDaoProvider.get());
            com.dravirix.taskidriver.delivery.components.dashboard.activity.TripEndActivity_MembersInjector.injectAppDatabase(instance,
                    appComponentImpl.providePublicationsAppDatabaseProvider.get());
            return instance;
        }
    }

    private static final class BM_CDTEA_TripEndActivitySubcomponentFactory
            implements BuildersModule_ContributeDeliveryTripEndActivity.TripEndActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private BM_CDTEA_TripEndActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BuildersModule_ContributeDeliveryTripEndActivity.TripEndActivitySubcomponent create(com.dravirix.taskidriver.delivery.components.dashboard.activity.TripEndActivity instance) {
            Preconditions.checkNotNull(instance);
            return new BM_CDTEA_TripEndActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class BM_CDR_RegisterSubcomponentImpl
            implements BuildersModule_ContributeDeliveryRegister.RegisterSubcomponent {
        private final BM_CDR_RegisterSubcomponentImpl bM_CDR_RegisterSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private BM_CDR_RegisterSubcomponentImpl(AppComponentImpl appComponentImpl,
                com.dravirix.taskidriver.delivery.components.register.activities.Register instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Builds a fresh repository on every call; Register and PersonalDetails each construct
         * their own, so they never share a repository instance through these subcomponents.
         */
        private com.dravirix.taskidriver.delivery.components.register.repository.RegisterRepository registerRepository() {
            return new com.dravirix.taskidriver.delivery.components.register.repository.RegisterRepository(appComponentImpl.contextProvider.get(),
                    appComponentImpl.providesApiInterface1Provider.get(), appComponentImpl.provideUtilsProvider.get());
        }

        /**
         * Wraps a newly built repository; calling this twice yields two view models over two
         * repositories.
         */
        private com.dravirix.taskidriver.delivery.components.register.viewmodel.RegistrationViewModel registrationViewModel() {
            return new com.dravirix.taskidriver.delivery.components.register.viewmodel.RegistrationViewModel(registerRepository());
        }

        /**
         * The factory is handed one ready-made view model, so every view model it returns to the
         * screen comes from that single construction.
         */
        private com.dravirix.taskidriver.delivery.components.register.viewmodelfactory.RegistrationViewModelFactory registrationViewModelFactory() {
            return new com.dravirix.taskidriver.delivery.components.register.viewmodelfactory.RegistrationViewModelFactory(registrationViewModel());
        }

        @Override
        public void inject(com.dravirix.taskidriver.delivery.components.register.activities.Register instance) {
            injectRegister(instance);
        }

        /**
         * Each inject() call builds a whole new repository, view model and factory chain;
         * injecting the same Register twice replaces its factory with an unrelated one.
         */
        private com.dravirix.taskidriver.delivery.components.register.activities.Register injectRegister(com.dravirix.taskidriver.delivery.components.register.activities.Register instance) {
            BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
            com.dravirix.taskidriver.delivery.components.register.activities.Register_MembersInjector.injectRegistrationViewModelFactory(instance,
                    registrationViewModelFactory());
            return instance;
        }
    }

    private static final class BM_CDR_RegisterSubcomponentFactory
            implements BuildersModule_ContributeDeliveryRegister.RegisterSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private BM_CDR_RegisterSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BuildersModule_ContributeDeliveryRegister.RegisterSubcomponent create(com.dravirix.taskidriver.delivery.components.register.activities.Register instance) {
            // A null Register is rejected with a NullPointerException at this point.
            Preconditions.checkNotNull(instance);
            return new BM_CDR_RegisterSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Handles the PersonalDetails fragment; unlike the activity subcomponents it sets no log DAO.
     */
    private static final class BM_CDPD_PersonalDetailsSubcomponentImpl
            implements BuildersModule_ContributeDeliveryPersonalDetails.PersonalDetailsSubcomponent {
        private final BM_CDPD_PersonalDetailsSubcomponentImpl bM_CDPD_PersonalDetailsSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private BM_CDPD_PersonalDetailsSubcomponentImpl(AppComponentImpl appComponentImpl,
                com.dravirix.taskidriver.delivery.components.register.fragments.PersonalDetails instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }

        private com.dravirix.taskidriver.delivery.components.register.repository.RegisterRepository registerRepository() {
            return new com.dravirix.taskidriver.delivery.components.register.repository.RegisterRepository(appComponentImpl.contextProvider.get(),
                    appComponentImpl.providesApiInterface1Provider.get(), appComponentImpl.provideUtilsProvider.get());
        }

        private com.dravirix.taskidriver.delivery.components.register.viewmodel.PersonalDetailsViewModel personalDetailsViewModel() {
            return new com.dravirix.taskidriver.delivery.components.register.viewmodel.PersonalDetailsViewModel(registerRepository());
        }

        private com.dravirix.taskidriver.delivery.components.register.viewmodelfactory.PersonalDetailsViewModelFactory personalDetailsViewModelFactory() {
            return new com.dravirix.taskidriver.delivery.components.register.viewmodelfactory.PersonalDetailsViewModelFactory(personalDetailsViewModel());
        }

        @Override
        public void inject(com.dravirix.taskidriver.delivery.components.register.fragments.PersonalDetails instance) {
            injectPersonalDetails(instance);
        }

        /**
         * Only the view model factory is set; nothing from BaseActivity_MembersInjector is applied
         * to this type.
         */
        private com.dravirix.taskidriver.delivery.components.register.fragments.PersonalDetails injectPersonalDetails(com.dravirix.taskidriver.delivery.components.register.fragments.PersonalDetails instance) {
            com.dravirix.taskidriver.delivery.components.register.fragments.PersonalDetails_MembersInjector.injectPersonalDetailsViewModelFactory(instance,
                    personalDetailsViewModelFactory());
            return instance;
        }
    }

    private static final class BM_CDPD_PersonalDetailsSubcomponentFactory
            implements BuildersModule_ContributeDeliveryPersonalDetails.PersonalDetailsSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private BM_CDPD_PersonalDetailsSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BuildersModule_ContributeDeliveryPersonalDetails.PersonalDetailsSubcomponent create(com.dravirix.taskidriver.delivery.components.register.fragments.PersonalDetails instance) {
            // A null PersonalDetails is rejected with a NullPointerException at this point.
            Preconditions.checkNotNull(instance);
            return new BM_CDPD_PersonalDetailsSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class BM_CDPA_PaymentActivitySubcomponentImpl
            implements BuildersModule_ContributeDeliveryPaymentActivity.PaymentActivitySubcomponent {
        private final BM_CDPA_PaymentActivitySubcomponentImpl bM_CDPA_PaymentActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private BM_CDPA_PaymentActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentActivity instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Uses the same three app-level dependencies as the other repositories: context, API
         * interface and utils, in that order.
         */
        private com.dravirix.taskidriver.delivery.components.triphistory.repository.PaymentRepository paymentRepository() {
            return new com.dravirix.taskidriver.delivery.components.triphistory.repository.PaymentRepository(appComponentImpl.contextProvider.get(),
                    appComponentImpl.providesApiInterface1Provider.get(), appComponentImpl.provideUtilsProvider.get());
        }

        private com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.PaymentViewModel paymentViewModel() {
            return new com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.PaymentViewModel(paymentRepository());
        }

        private com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory.PaymentViewModelFactory paymentViewModelFactory() {
            return new com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory.PaymentViewModelFactory(paymentViewModel());
        }

        @Override
        public void inject(com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentActivity instance) {
            injectPaymentActivity(instance);
        }

        /**
         * Log DAO from the base class first, then a newly built payment view model factory.
         */
        private com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentActivity injectPaymentActivity(com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentActivity instance) {
            BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
            com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentActivity_MembersInjector.injectPaymentViewModelFactory(instance,
                    paymentViewModelFactory());
            return instance;
        }
    }

    private static final class BM_CDPA_PaymentActivitySubcomponentFactory
            implements BuildersModule_ContributeDeliveryPaymentActivity.PaymentActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private BM_CDPA_PaymentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BuildersModule_ContributeDeliveryPaymentActivity.PaymentActivitySubcomponent create(com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentActivity instance) {
            // A null PaymentActivity is rejected with a NullPointerException at this point.
            Preconditions.checkNotNull(instance);
            return new BM_CDPA_PaymentActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Injects the location service; its log DAO is set through the service's own injector rather
     * than BaseActivity_MembersInjector.
     */
    private static final class BM_CDLUS_LocationUpdatesServiceSubcomponentImpl
            implements BuildersModule_ContributeDeliveryLocationUpdatesService.LocationUpdatesServiceSubcomponent {
        private final BM_CDLUS_LocationUpdatesServiceSubcomponentImpl bM_CDLUS_LocationUpdatesServiceSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private BM_CDLUS_LocationUpdatesServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
                com.dravirix.taskidriver.delivery.components.dashboard.service.LocationUpdatesService instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(com.dravirix.taskidriver.delivery.components.dashboard.service.LocationUpdatesService instance) {
            injectLocationUpdatesService(instance);
        }

        /**
         * Location DAO, log DAO, then Retrofit; all three come straight from app-level providers
         * with nothing built per service.
         */
        private com.dravirix.taskidriver.delivery.components.dashboard.service.LocationUpdatesService injectLocationUpdatesService(com.dravirix.taskidriver.delivery.components.dashboard.service.LocationUpdatesService instance) {
            com.dravirix.taskidriver.delivery.components.dashboard.service.LocationUpdatesService_MembersInjector.injectLocationDao(instance,
                    appComponentImpl.provideLocationDaoProvider.get());
            com.dravirix.taskidriver.delivery.components.dashboard.service.LocationUpdatesService_MembersInjector.injectLogDao(instance,
                    appComponentImpl.provideLogDaoProvider.get());
            com.dravirix.taskidriver.delivery.components.dashboard.service.LocationUpdatesService_MembersInjector.injectRetrofit(instance,
                    appComponentImpl.providesRetrofitProvider.get());
            return instance;
        }
    }

    private static final class BM_CDLUS_LocationUpdatesServiceSubcomponentFactory
            implements BuildersModule_ContributeDeliveryLocationUpdatesService.LocationUpdatesServiceSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private BM_CDLUS_LocationUpdatesServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BuildersModule_ContributeDeliveryLocationUpdatesService.LocationUpdatesServiceSubcomponent create(com.dravirix.taskidriver.delivery.components.dashboard.service.LocationUpdatesService instance) {
            // A null LocationUpdatesService is rejected with a NullPointerException at this point.
            Preconditions.checkNotNull(instance);
            return new BM_CDLUS_LocationUpdatesServiceSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class BM_CDHO_TripHistoryOverviewSubcomponentImpl
            implements BuildersModule_ContributeDeliveryHistoryOverview.TripHistoryOverviewSubcomponent {
        private final BM_CDHO_TripHistoryOverviewSubcomponentImpl bM_CDHO_TripHistoryOverviewSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private BM_CDHO_TripHistoryOverviewSubcomponentImpl(AppComponentImpl appComponentImpl,
                com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryOverview instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Same construction as the TripHistoryActivity repository, but built separately, so the
         * overview and the history activity hold different repository objects.
         */
        private com.dravirix.taskidriver.delivery.components.triphistory.repository.TripHistoryRepository tripHistoryRepository() {
            return new com.dravirix.taskidriver.delivery.components.triphistory.repository.TripHistoryRepository(appComponentImpl.contextProvider.get(),
                    appComponentImpl.providesApiInterface1Provider.get(), appComponentImpl.provideUtilsProvider.get());
        }

        private com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.TripDateListViewModel tripDateListViewModel() {
            return new com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.TripDateListViewModel(tripHistoryRepository());
        }

        private com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory.TripDateListViewModelFactory tripDateListViewModelFactory() {
            return new com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory.TripDateListViewModelFactory(tripDateListViewModel());
        }

        @Override
        public void inject(com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryOverview instance) {
            injectTripHistoryOverview(instance);
        }

        /**
         * Base-class log DAO first, then a fresh date-list view model factory built over a new
         * repository.
         */
        private com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryOverview injectTripHistoryOverview(com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryOverview instance) {
            BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
            com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryOverview_MembersInjector.injectTripDateListViewModelFactory(instance,
                    tripDateListViewModelFactory());
            return instance;
        }
    }

    private static final class BM_CDHO_TripHistoryOverviewSubcomponentFactory
            implements BuildersModule_ContributeDeliveryHistoryOverview.TripHistoryOverviewSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private BM_CDHO_TripHistoryOverviewSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BuildersModule_ContributeDeliveryHistoryOverview.TripHistoryOverviewSubcomponent create(com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryOverview instance) {
            // A null TripHistoryOverview is rejected with a NullPointerException at this point.
            Preconditions.checkNotNull(instance);
            return new BM_CDHO_TripHistoryOverviewSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Builds a trip-history repository and date-list view model over the same app-level context,
     * API interface and utils.
     */
    private static final class BM_CDHA_TripHistoryActivitySubcomponentImpl
            implements BuildersModule_ContributeDeliveryHistoryActivity.TripHistoryActivitySubcomponent {
        private final BM_CDHA_TripHistoryActivitySubcomponentImpl bM_CDHA_TripHistoryActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private BM_CDHA_TripHistoryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryActivity instanceParam) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * New repository per call, with no caching inside this subcomponent.
         */
        private com.dravirix.taskidriver.delivery.components.triphistory.repository.TripHistoryRepository tripHistoryRepository() {
            return new com.dravirix.taskidriver.delivery.components.triphistory.repository.TripHistoryRepository(appComponentImpl.contextProvider.get(),
                    appComponentImpl.providesApiInterface1Provider.get(), appComponentImpl.provideUtilsProvider.get());
        }

        private com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.TripDateListViewModel tripDateListViewModel() {
            return new com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.TripDateListViewModel(tripHistoryRepository());
        }
    }
}

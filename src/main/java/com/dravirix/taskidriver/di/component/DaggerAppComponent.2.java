package com.dravirix.taskidriver.di.component;
import com.dravirix.taskidriver.SelectServiceActivity;
import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.activity.MeterReadingActivity;
import com.dravirix.taskidriver.cab.components.dashboard.activity.MeterReadingActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.activity.TollActivity;
import com.dravirix.taskidriver.cab.components.dashboard.activity.TollActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.permision.PermissionActivity;
import com.dravirix.taskidriver.cab.components.dashboard.repository.DashboardRepository;
import com.dravirix.taskidriver.cab.components.dashboard.service.RequestingService;
import com.dravirix.taskidriver.cab.components.dashboard.service.RequestingService_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.MeterReadingViewModel;
import com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory.MeterReadingViewModelFactory;
import com.dravirix.taskidriver.cab.components.profile.activities.SettingsActivity;
import com.dravirix.taskidriver.cab.components.profile.activities.SettingsActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.profile.repository.SettingsRepository;
import com.dravirix.taskidriver.cab.components.profile.viewmodel.SettingsViewModel;
import com.dravirix.taskidriver.cab.components.profile.viewmodelfactory.SettingsViewModelFactory;
import com.dravirix.taskidriver.cab.components.splash.Splash;
import com.dravirix.taskidriver.cab.components.splash.SplashRepository;
import com.dravirix.taskidriver.cab.components.splash.SplashViewModel;
import com.dravirix.taskidriver.cab.components.splash.SplashViewModelFactory;
import com.dravirix.taskidriver.cab.components.splash.Splash_MembersInjector;
import com.dravirix.taskidriver.cab.components.vehicles.SelectVehiclesActivity;
import com.dravirix.taskidriver.cab.components.vehicles.SelectVehiclesActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesRepository;
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesViewModel;
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesViewModelFactory;
import com.dravirix.taskidriver.delivery.components.dashboard.activity.PhotoTripActivity;
import com.dravirix.taskidriver.delivery.components.dashboard.activity.PhotoTripActivity_MembersInjector;
import com.dravirix.taskidriver.delivery.components.dashboard.viewmodel.PhotoTripViewModel;
import com.dravirix.taskidriver.delivery.components.dashboard.viewmodelfactory.PhotoTripViewModelFactory;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeMeterReadingActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributePermissionActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributePhoneUnlockedReceiver;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributePhotoTripActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeRequestingService;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeSelectServiceActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeSelectVehiclesActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeSettingsActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeSplash;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeTollActivity;
import com.dravirix.taskidriver.receiver.PhoneUnlockedReceiver;
import com.dravirix.taskidriver.receiver.PhoneUnlockedReceiver_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root of the dependency graph. Each nested pair of a Factory and a SubcomponentImpl serves one
 * Android entry point. The Factory holds the shared AppComponentImpl, and the Impl fills that
 * entry point's fields from app-level providers plus objects it builds itself.
 */
public final class DaggerAppComponent {

    private static final class TollActivitySubcomponentImpl
            implements BuildersModule_ContributeTollActivity.TollActivitySubcomponent {

        private final AppComponentImpl appComponentImpl;

        /**
         * The log DAO shared by all BaseActivity subclasses is set before the
         * TollActivity-specific factory.
         */
        private TollActivity injectTollActivity(TollActivity instance) {
            BaseActivity_MembersInjector.injectLogDao(
                    instance, appComponentImpl.provideLogDaoProvider.get());
            TollActivity_MembersInjector.injectTollModelFactory(
                    instance, tollModelFactory());
            return instance;
        }
    }

    /**
     * Hands out one TollActivity subcomponent per activity instance, all sharing the same
     * AppComponentImpl.
     */
    private static final class TollActivitySubcomponentFactory
            implements BuildersModule_ContributeTollActivity.TollActivitySubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private TollActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BuildersModule_ContributeTollActivity.TollActivitySubcomponent create(TollActivity activity) {
            // Rejects a null activity before any subcomponent exists, so a missing instance fails
            // here instead of later during injection.
            Preconditions.checkNotNull(activity);
            return new TollActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Created once per Splash instance. The activity argument is only checked for null by the
     * factory and is not kept here.
     */
    static private final class SplashSubcomponentImpl
            implements BuildersModule_ContributeSplash.SplashSubcomponent {

        private final SplashSubcomponentImpl splashSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private SplashSubcomponentImpl(AppComponentImpl appComponentImpl, Splash activity) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Builds a new repository on every call; nothing is cached in this subcomponent. Only the
         * context, API interface and utils it receives come from app-level providers.
         */
        private SplashRepository splashRepository() {
            return new SplashRepository(appComponentImpl.contextProvider.get(),
                    appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
        }

        private SplashViewModel splashViewModel() {
            return new SplashViewModel(splashRepository());
        }

        /**
         * Each call builds the full chain, repository to view model to factory. Two calls would
         * give two unrelated view models.
         */
        private SplashViewModelFactory splashViewModelFactory() {
            return new SplashViewModelFactory(splashViewModel());
        }

        @Override
        public void inject(Splash activity) {
            injectSplash(activity);
        }

        /**
         * Base-class fields are set first, then Splash's own. Returns the same instance so the
         * call can be chained; inject(Splash) ignores the result.
         */
        private Splash injectSplash(Splash instance) {
            BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
            Splash_MembersInjector.injectSplashViewModelFactory(instance, splashViewModelFactory());
            return instance;
        }
    }

    /**
     * Same pattern as the other factories: keeps the app component and builds one Splash
     * subcomponent per call.
     */
    private static final class SplashSubcomponentFactory implements BuildersModule_ContributeSplash.SplashSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SplashSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BuildersModule_ContributeSplash.SplashSubcomponent create(Splash activity) {
            Preconditions.checkNotNull(activity);
            return new SplashSubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * One subcomponent per SettingsActivity. The activity itself is not stored.
     */
    static private final class SettingsActivitySubcomponentImpl implements BuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent {

        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private SettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SettingsActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Unlike the Splash repository, this one also needs the duty-settings DAO from the app
         * component.
         */
        private SettingsRepository settingsRepository() {
            return new SettingsRepository(appComponentImpl.contextProvider.get(),
                    appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get(),
                    appComponentImpl.provideDutySettingsDaoProvider.get());
        }

        private SettingsViewModel settingsViewModel() {
            return new SettingsViewModel(settingsRepository());
        }

        private SettingsViewModelFactory settingsViewModelFactory() {
            return new SettingsViewModelFactory(settingsViewModel());
        }

        @Override
        public void inject(SettingsActivity activity) {
            injectSettingsActivity(activity);
        }

        /**
         * Base log DAO first, then the view-model factory, database and Picasso for
         * SettingsActivity. The view-model factory is built fresh here, while the database and
         * Picasso come from app-level providers.
         */
        private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
            BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
            SettingsActivity_MembersInjector.injectSettingsViewModelFactory(instance, settingsViewModelFactory());
            SettingsActivity_MembersInjector.injectAppDatabase(instance, appComponentImpl.providePublicationsAppDatabaseProvider.get());
            SettingsActivity_MembersInjector.injectPicasso(instance, appComponentImpl.picassoProvider.get());
            return instance;
        }
    }

    private static final class SettingsActivitySubcomponentFactory implements BuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent create(SettingsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SettingsActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * One subcomponent per SelectVehiclesActivity. The activity itself is not stored.
     */
    static private final class SelectVehiclesActivitySubcomponentImpl implements BuildersModule_ContributeSelectVehiclesActivity.SelectVehiclesActivitySubcomponent {

        private final SelectVehiclesActivitySubcomponentImpl selectVehiclesActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private SelectVehiclesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                SelectVehiclesActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Also takes the vehicle DAO, on top of the context, API interface and utils.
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
        public void inject(SelectVehiclesActivity activity) {
            injectSelectVehiclesActivity(activity);
        }

        /**
         * Base log DAO first, then the vehicles view-model factory and Picasso.
         */
        private SelectVehiclesActivity injectSelectVehiclesActivity(SelectVehiclesActivity instance) {
            BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
            SelectVehiclesActivity_MembersInjector.injectVehiclesViewModelFactory(instance, vehiclesViewModelFactory());
            SelectVehiclesActivity_MembersInjector.injectPicasso(instance, appComponentImpl.picassoProvider.get());
            return instance;
        }
    }

    private static final class SelectVehiclesActivitySubcomponentFactory implements BuildersModule_ContributeSelectVehiclesActivity.SelectVehiclesActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SelectVehiclesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BuildersModule_ContributeSelectVehiclesActivity.SelectVehiclesActivitySubcomponent create(SelectVehiclesActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SelectVehiclesActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * SelectServiceActivity has no view model here, so only the base class is filled.
     */
    static private final class SelectServiceActivitySubcomponentImpl implements BuildersModule_ContributeSelectServiceActivity.SelectServiceActivitySubcomponent {

        private final SelectServiceActivitySubcomponentImpl selectServiceActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private SelectServiceActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                SelectServiceActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SelectServiceActivity activity) {
            injectSelectServiceActivity(activity);
        }

        /**
         * Sets only the log DAO from BaseActivity; no activity-specific fields are injected.
         */
        private SelectServiceActivity injectSelectServiceActivity(SelectServiceActivity instance) {
            BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
            return instance;
        }
    }

    private static final class SelectServiceActivitySubcomponentFactory implements BuildersModule_ContributeSelectServiceActivity.SelectServiceActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SelectServiceActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BuildersModule_ContributeSelectServiceActivity.SelectServiceActivitySubcomponent create(SelectServiceActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SelectServiceActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Serves the Android service, not an activity. The service argument is only null-checked by
     * the factory.
     */
    static private final class RequestingServiceSubcomponentImpl implements BuildersModule_ContributeRequestingService.RequestingServiceSubcomponent {

        private final RequestingServiceSubcomponentImpl requestingServiceSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private RequestingServiceSubcomponentImpl(AppComponentImpl appComponentImpl, RequestingService service) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(RequestingService service) {
            injectRequestingService(service);
        }

        /**
         * RequestingService is not passed through BaseActivity_MembersInjector, so it gets no log
         * DAO. It receives Retrofit, the database and the location DAO directly.
         */
        private RequestingService injectRequestingService(RequestingService instance) {
            RequestingService_MembersInjector.injectRetrofit(instance, appComponentImpl.providesRetrofitProvider.get());
            RequestingService_MembersInjector.injectAppDatabase(instance, appComponentImpl.providePublicationsAppDatabaseProvider.get());
            RequestingService_MembersInjector.injectLocationDao(instance, appComponentImpl.provideLocationDaoProvider.get());
            return instance;
        }
    }

    private static final class RequestingServiceSubcomponentFactory implements BuildersModule_ContributeRequestingService.RequestingServiceSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private RequestingServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BuildersModule_ContributeRequestingService.RequestingServiceSubcomponent create(RequestingService service) {
            Preconditions.checkNotNull(service);
            return new RequestingServiceSubcomponentImpl(appComponentImpl, service);
        }
    }

    /**
     * One subcomponent per PhotoTripActivity, drawing on the delivery-side repository and view
     * model.
     */
    static private final class PhotoTripActivitySubcomponentImpl implements BuildersModule_ContributePhotoTripActivity.PhotoTripActivitySubcomponent {

        private final PhotoTripActivitySubcomponentImpl photoTripActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private PhotoTripActivitySubcomponentImpl(AppComponentImpl appComponentImpl, PhotoTripActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Fully qualified because the imported DashboardRepository is the cab one. This delivery
         * repository takes providesApiInterface1Provider, while the cab one takes
         * providesApiInterfaceProvider, so swapping the import would wire the wrong API interface.
         */
        private com.dravirix.taskidriver.delivery.components.dashboard.repository.DashboardRepository dashboardRepository() {
            return new com.dravirix.taskidriver.delivery.components.dashboard.repository.DashboardRepository(appComponentImpl.contextProvider.get(),
                    appComponentImpl.providesApiInterface1Provider.get(), appComponentImpl.provideUtilsProvider.get());
        }

        private PhotoTripViewModel photoTripViewModel() {
            return new PhotoTripViewModel(dashboardRepository());
        }

        private PhotoTripViewModelFactory photoTripViewModelFactory() {
            return new PhotoTripViewModelFactory(photoTripViewModel());
        }

        @Override
        public void inject(PhotoTripActivity activity) {
            injectPhotoTripActivity(activity);
        }

        /**
         * Base log DAO first. The database and location DAO come from app-level providers, and the
         * view-model factory is built fresh for this instance.
         */
        private PhotoTripActivity injectPhotoTripActivity(PhotoTripActivity instance) {
            BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
            PhotoTripActivity_MembersInjector.injectAppDatabase(instance, appComponentImpl.providePublicationsAppDatabaseProvider.get());
            PhotoTripActivity_MembersInjector.injectLocationDao(instance, appComponentImpl.provideLocationDaoProvider.get());
            PhotoTripActivity_MembersInjector.injectPhotoTripViewModelFactory(instance, photoTripViewModelFactory());
            return instance;
        }
    }

    private static final class PhotoTripActivitySubcomponentFactory implements BuildersModule_ContributePhotoTripActivity.PhotoTripActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private PhotoTripActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BuildersModule_ContributePhotoTripActivity.PhotoTripActivitySubcomponent create(PhotoTripActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PhotoTripActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * One subcomponent per PhoneUnlockedReceiver instance. The receiver argument is only
     * null-checked by the factory.
     */
    static private final class PhoneUnlockedReceiverSubcomponentImpl implements BuildersModule_ContributePhoneUnlockedReceiver.PhoneUnlockedReceiverSubcomponent {

        private final PhoneUnlockedReceiverSubcomponentImpl phoneUnlockedReceiverSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private PhoneUnlockedReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
                PhoneUnlockedReceiver receiver) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(PhoneUnlockedReceiver receiver) {
            injectPhoneUnlockedReceiver(receiver);
        }

        /**
         * The log DAO goes through PhoneUnlockedReceiver's own injector rather than
         * BaseActivity_MembersInjector, because a broadcast receiver is not an activity.
         */
        private PhoneUnlockedReceiver injectPhoneUnlockedReceiver(PhoneUnlockedReceiver instance) {
            PhoneUnlockedReceiver_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
            return instance;
        }
    }

    private static final class PhoneUnlockedReceiverSubcomponentFactory implements BuildersModule_ContributePhoneUnlockedReceiver.PhoneUnlockedReceiverSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private PhoneUnlockedReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BuildersModule_ContributePhoneUnlockedReceiver.PhoneUnlockedReceiverSubcomponent create(PhoneUnlockedReceiver receiver) {
            Preconditions.checkNotNull(receiver);
            return new PhoneUnlockedReceiverSubcomponentImpl(appComponentImpl, receiver);
        }
    }

    /**
     * PermissionActivity needs nothing beyond the BaseActivity fields.
     */
    static private final class PermissionActivitySubcomponentImpl implements BuildersModule_ContributePermissionActivity.PermissionActivitySubcomponent {

        private final PermissionActivitySubcomponentImpl permissionActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private PermissionActivitySubcomponentImpl(AppComponentImpl appComponentImpl, PermissionActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(PermissionActivity activity) {
            injectPermissionActivity(activity);
        }

        /**
         * Sets only the inherited log DAO.
         */
        private PermissionActivity injectPermissionActivity(PermissionActivity instance) {
            BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
            return instance;
        }
    }

    private static final class PermissionActivitySubcomponentFactory implements BuildersModule_ContributePermissionActivity.PermissionActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private PermissionActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BuildersModule_ContributePermissionActivity.PermissionActivitySubcomponent create(PermissionActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PermissionActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * One subcomponent per MeterReadingActivity. The activity itself is not stored.
     */
    static private final class MeterReadingActivitySubcomponentImpl implements BuildersModule_ContributeMeterReadingActivity.MeterReadingActivitySubcomponent {

        private final MeterReadingActivitySubcomponentImpl meterReadingActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private MeterReadingActivitySubcomponentImpl(AppComponentImpl appComponentImpl, MeterReadingActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Cab-side DashboardRepository, the imported one. It differs from the delivery repository
         * of the same simple name in PhotoTripActivitySubcomponentImpl only by package and API
         * provider.
         */
        private DashboardRepository dashboardRepository() {
            return new DashboardRepository(appComponentImpl.contextProvider.get(),
                    appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
        }

        private MeterReadingViewModel meterReadingViewModel() {
            return new MeterReadingViewModel(dashboardRepository());
        }

        private MeterReadingViewModelFactory meterReadingViewModelFactory() {
            return new MeterReadingViewModelFactory(meterReadingViewModel());
        }

        @Override
        public void inject(MeterReadingActivity activity) {
            injectMeterReadingActivity(activity);
        }

        /**
         * Base log DAO first. The database and location DAO come from app-level providers, and the
         * view-model factory is built fresh for this instance, mirroring PhotoTripActivity.
         */
        private MeterReadingActivity injectMeterReadingActivity(MeterReadingActivity instance) {
            BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
            MeterReadingActivity_MembersInjector.injectAppDatabase(instance, appComponentImpl.providePublicationsAppDatabaseProvider.get());
            MeterReadingActivity_MembersInjector.injectLocationDao(instance, appComponentImpl.provideLocationDaoProvider.get());
            MeterReadingActivity_MembersInjector.injectMeterReadingViewModelFactory(instance, meterReadingViewModelFactory());
            return instance;
        }
    }

    /**
     * Keeps the shared AppComponentImpl for building MeterReadingActivity subcomponents.
     */
    static private final class MeterReadingActivitySubcomponentFactory implements BuildersModule_ContributeMeterReadingActivity.MeterReadingActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private MeterReadingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }
}

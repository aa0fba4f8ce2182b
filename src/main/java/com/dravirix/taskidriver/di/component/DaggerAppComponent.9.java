package com.dravirix.taskidriver.di.component;

import android.app.Application;
import android.content.Context;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.register.activities.AttendanceUpload;
import com.dravirix.taskidriver.cab.components.register.activities.AttendanceUpload_MembersInjector;
import com.dravirix.taskidriver.cab.components.register.repository.DocumentRepository;
import com.dravirix.taskidriver.cab.components.register.viewmodel.DocumentUploadViewModel;
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.DocumentUploadViewModelFactory;
import com.dravirix.taskidriver.cab.components.vehicles.AttendanceVehiclesActivity;
import com.dravirix.taskidriver.cab.components.vehicles.AttendanceVehiclesActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesRepository;
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesViewModel;
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesViewModelFactory;
import com.dravirix.taskidriver.data.remote.ApiInterface;
import com.dravirix.taskidriver.data.remote.ApiInterfaceDelivery;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeAddVehicleActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeAttendanceUpload;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeAttendanceVehiclesActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeBankDetails;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeBankDetailsActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeBaseActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeCallReceiver;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeCameraActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeChatSupportActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDashboard;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryBankDetails;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryBankDetailsActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryDashboard;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryDateListActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryDetails;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryDetailsActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryDocumentUpload;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryDriverDocuments;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryDriverDocumentsActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryHistoryActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryLocationUpdatesService;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryPaymentActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryPersonalDetails;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryRegister;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryTripEndActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDocumentUpload;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDriverAttendanceActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDriverDocuments;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDriverDocumentsActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeFaqActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeFaqQuestionsActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeHistoryActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeLocationUpdatesService;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeMarshalActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeMarshalOTPActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeMeterReadingActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributePaymentActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributePaymentDetails;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributePermissionActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributePersonalDetails;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributePhoneUnlockedReceiver;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributePhotoTripActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeRegister;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeRequestingService;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeScheduleActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeSelectServiceActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeSelectVehiclesActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeSettingsActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeSplash;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeTollActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeTollListActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeTripDateListActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeTripDetailsActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeTripEndActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeTripHistoryActivity;
import com.dravirix.taskidriver.persistance.dao.DutySettingsDao;
import com.dravirix.taskidriver.persistance.dao.FaqDao;
import com.dravirix.taskidriver.persistance.dao.LocationDao;
import com.dravirix.taskidriver.persistance.dao.LogDao;
import com.dravirix.taskidriver.persistance.dao.TripDetailsDao;
import com.dravirix.taskidriver.persistance.dao.TripListDao;
import com.dravirix.taskidriver.persistance.dao.VehicleDao;
import com.dravirix.taskidriver.persistance.local.AppDatabase;
import com.dravirix.taskidriver.utils.Utils;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Holds the application-wide graph and the per-screen injectors that borrow from it. Everything an
 * activity receives comes from AppComponentImpl's providers or from objects built fresh inside a
 * subcomponent.
 */
public final class DaggerAppComponent {

    /**
     * Injector for a single AttendanceVehiclesActivity. Its only state is the parent graph, so
     * anything built here lives no longer than the injection call that asks for it.
     */
    private static final class AttendanceVehiclesActivitySubcomponentImpl implements BuildersModule_ContributeAttendanceVehiclesActivity.AttendanceVehiclesActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;

        /**
         * The activity argument is not stored. Members are set later through inject(), not at
         * construction.
         */
        private AttendanceVehiclesActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AttendanceVehiclesActivity attendanceVehiclesActivity) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Each call builds a new repository. The context, API interface, utils and vehicle DAO
         * come from the parent's providers, so whether they are shared depends on how those
         * providers are bound, not on this method.
         */
        private VehiclesRepository vehiclesRepository() {
            return new VehiclesRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get(), appComponentImpl.provideVehicleDaoProvider.get());
        }

        /**
         * Builds a fresh repository for every view model. Two view models made here never share
         * one repository instance.
         */
        private VehiclesViewModel vehiclesViewModel() {
            return new VehiclesViewModel(vehiclesRepository());
        }

        /**
         * Every call creates a new factory, view model and repository chain. Nothing is cached in
         * this subcomponent.
         */
        private VehiclesViewModelFactory vehiclesViewModelFactory() {
            return new VehiclesViewModelFactory(vehiclesViewModel());
        }

        /**
         * Entry point used by the Android injector. It sets the activity's fields in place and
         * returns nothing.
         */
        @Override
        public void inject(AttendanceVehiclesActivity attendanceVehiclesActivity) {
            injectAttendanceVehiclesActivity(attendanceVehiclesActivity);
        }

        /**
         * The LogDao declared on the base class is set before the subclass's own fields. This
         * mirrors supertype-to-subtype injection, so code that reads the base field sees it
         * already set when the subclass fields arrive.
         */
        private AttendanceVehiclesActivity injectAttendanceVehiclesActivity(AttendanceVehiclesActivity instance) {
            BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
            AttendanceVehiclesActivity_MembersInjector.injectPicasso(instance, appComponentImpl.picassoProvider.get());
            // Injecting the activity twice would hand it a second, independent factory. Any view
            // model state held by the first factory's chain would not be reused.
            AttendanceVehiclesActivity_MembersInjector.injectVehiclesViewModelFactory(instance, vehiclesViewModelFactory());
            return instance;
        }
    }

    /**
     * Creates one AttendanceVehiclesActivitySubcomponent per activity instance. The parent graph
     * is passed in so the new subcomponent reaches the same app-level providers.
     */
    private static final class AttendanceVehiclesActivitySubcomponentFactory implements BuildersModule_ContributeAttendanceVehiclesActivity.AttendanceVehiclesActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AttendanceVehiclesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BuildersModule_ContributeAttendanceVehiclesActivity.AttendanceVehiclesActivitySubcomponent create(AttendanceVehiclesActivity attendanceVehiclesActivity) {
            // Dagger's checkNotNull throws NullPointerException for a null activity. Creation
            // fails here instead of producing a subcomponent that later injects into null.
            Preconditions.checkNotNull(attendanceVehiclesActivity);
            return new AttendanceVehiclesActivitySubcomponentImpl(appComponentImpl, attendanceVehiclesActivity);
        }
    }

    /**
     * Injector for AttendanceUpload. It follows the same shape as the vehicles injector but builds
     * the document upload chain instead.
     */
    private static final class AttendanceUploadSubcomponentImpl implements BuildersModule_ContributeAttendanceUpload.AttendanceUploadSubcomponent {
        private final AttendanceUploadSubcomponentImpl attendanceUploadSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private AttendanceUploadSubcomponentImpl(AppComponentImpl appComponentImpl, AttendanceUpload attendanceUpload) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Unlike VehiclesRepository, this repository takes no DAO. It gets only context, API
         * interface and utils from the parent graph.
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
        public void inject(AttendanceUpload attendanceUpload) {
            injectAttendanceUpload(attendanceUpload);
        }

        /**
         * Sets the base-class LogDao first, then Picasso, then a freshly built
         * DocumentUploadViewModelFactory. Each injection creates a new repository and view model
         * behind that factory.
         */
        private AttendanceUpload injectAttendanceUpload(AttendanceUpload instance) {
            // Both injectors read LogDao and Picasso from the same parent providers. Changing
            // those bindings affects every screen at once.
            BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
            AttendanceUpload_MembersInjector.injectPicasso(instance, appComponentImpl.picassoProvider.get());
            AttendanceUpload_MembersInjector.injectDocumentUploadViewModelFactory(instance, documentUploadViewModelFactory());
            return instance;
        }
    }

    /**
     * Factory that the parent holds for AttendanceUpload. One subcomponent is made per create
     * call.
     */
    private static final class AttendanceUploadSubcomponentFactory implements BuildersModule_ContributeAttendanceUpload.AttendanceUploadSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AttendanceUploadSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BuildersModule_ContributeAttendanceUpload.AttendanceUploadSubcomponent create(AttendanceUpload attendanceUpload) {
            // A null AttendanceUpload is rejected with NullPointerException before any
            // subcomponent is built.
            Preconditions.checkNotNull(attendanceUpload);
            return new AttendanceUploadSubcomponentImpl(appComponentImpl, attendanceUpload);
        }
    }

    /**
     * Holds one provider per dependency and one per subcomponent factory. The fields are not
     * final, so they must all be assigned before any subcomponent reads them through
     * appComponentImpl.
     */
    private static final class AppComponentImpl implements AppComponent {
        private Provider<AppDatabase> providePublicationsAppDatabaseProvider;

        private Provider<Context> contextProvider;

        private Provider<DutySettingsDao> provideDutySettingsDaoProvider;

        private Provider<FaqDao> provideFaqDaoProvider;

        private Provider<LocationDao> provideLocationDaoProvider;

        private Provider<OkHttp3Downloader> okHttp3DownloaderProvider;

        private Provider<Application> provideApplicationProvider;

        private Provider<Utils> provideUtilsProvider;

        private Provider<Cache> cacheProvider;

        private Provider<OkHttpClient> okHttpClientProvider;

        private Provider<Retrofit> providesRetrofitProvider;

        private Provider<ApiInterface> providesApiInterfaceProvider;

        private Provider<TripListDao> provideTripListDaoProvider;

        private Provider<Picasso> picassoProvider;

        private Provider<VehicleDao> provideVehicleDaoProvider;

        private Provider<TripDetailsDao> provideTripDetailsDaoProvider;

        private Provider<File> fileProvider;

        /**
         * The subcomponent factory providers below are keyed by module. Several modules declare
         * nested types with the same simple name, and the numeric suffix is what keeps their
         * fields apart.
         */
        private Provider<BuildersModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeSelectServiceActivity.SelectServiceActivitySubcomponent.Factory> selectServiceActivitySubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeScheduleActivity.ScheduleActivitySubcomponent.Factory> scheduleActivitySubcomponentFactoryProvider;

        /**
         * The "2" suffix marks the delivery module's factory. Its nested type is still named
         * ScheduleActivitySubcomponent, so read the module prefix, not the field name, to tell the
         * two schedule factories apart.
         */
        private Provider<BuildersModule_ContributeDeliveryActivity.ScheduleActivitySubcomponent.Factory> scheduleActivitySubcomponentFactoryProvider2;

        private Provider<BuildersModule_ContributeHistoryActivity.HistoryActivitySubcomponent.Factory> historyActivitySubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeTripHistoryActivity.TripHistoryActivitySubcomponent.Factory> tripHistoryActivitySubcomponentFactoryProvider;

        /**
         * Belongs to the delivery history module, even though the nested type is
         * TripHistoryActivitySubcomponent like the one above.
         */
        private Provider<BuildersModule_ContributeDeliveryHistoryActivity.TripHistoryActivitySubcomponent.Factory> tripHistoryActivitySubcomponentFactoryProvider2;

        private Provider<BuildersModule_ContributeTripDetailsActivity.TripDetailsActivitySubcomponent.Factory> tripDetailsActivitySubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeDeliveryDetailsActivity.TripDetailsActivitySubcomponent.Factory> tripDetailsActivitySubcomponentFactoryProvider2;

        private Provider<BuildersModule_ContributePhoneUnlockedReceiver.PhoneUnlockedReceiverSubcomponent.Factory> phoneUnlockedReceiverSubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeCallReceiver.CallReceiverSubcomponent.Factory> callReceiverSubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeTripEndActivity.TripEndActivitySubcomponent.Factory> tripEndActivitySubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeDeliveryTripEndActivity.TripEndActivitySubcomponent.Factory> tripEndActivitySubcomponentFactoryProvider2;

        private Provider<BuildersModule_ContributeRegister.RegisterSubcomponent.Factory> registerSubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeDeliveryRegister.RegisterSubcomponent.Factory> registerSubcomponentFactoryProvider2;

        private Provider<BuildersModule_ContributePermissionActivity.PermissionActivitySubcomponent.Factory> permissionActivitySubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeFaqActivity.FaqActivitySubcomponent.Factory> faqActivitySubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeFaqQuestionsActivity.FaqQuestionsActivitySubcomponent.Factory> faqQuestionsActivitySubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeTollActivity.TollActivitySubcomponent.Factory> tollActivitySubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeTollListActivity.TollListActivitySubcomponent.Factory> tollListActivitySubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeDriverDocumentsActivity.DriverDocumentsActivitySubcomponent.Factory> driverDocumentsActivitySubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeDeliveryDriverDocumentsActivity.DriverDocumentsActivitySubcomponent.Factory> driverDocumentsActivitySubcomponentFactoryProvider2;

        private Provider<BuildersModule_ContributeCameraActivity.CameraActivitySubcomponent.Factory> cameraActivitySubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeMeterReadingActivity.MeterReadingActivitySubcomponent.Factory> meterReadingActivitySubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeTripDateListActivity.TripDateListActivitySubcomponent.Factory> tripDateListActivitySubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeDeliveryDateListActivity.TripDateListActivitySubcomponent.Factory> tripDateListActivitySubcomponentFactoryProvider2;

        private Provider<BuildersModule_ContributeRequestingService.RequestingServiceSubcomponent.Factory> requestingServiceSubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeSelectVehiclesActivity.SelectVehiclesActivitySubcomponent.Factory> selectVehiclesActivitySubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeAttendanceVehiclesActivity.AttendanceVehiclesActivitySubcomponent.Factory> attendanceVehiclesActivitySubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeAttendanceUpload.AttendanceUploadSubcomponent.Factory> attendanceUploadSubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeDriverDocuments.DriverDocumentsSubcomponent.Factory> driverDocumentsSubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeDeliveryDriverDocuments.DriverDocumentsSubcomponent.Factory> driverDocumentsSubcomponentFactoryProvider2;

        private Provider<BuildersModule_ContributeDocumentUpload.DocumentUploadSubcomponent.Factory> documentUploadSubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeDeliveryDocumentUpload.DocumentUploadSubcomponent.Factory> documentUploadSubcomponentFactoryProvider2;

        /**
         * The suffixes are reversed here. The field ending in "2" holds the non-delivery
         * PersonalDetails factory, and the unsuffixed field below holds the delivery one.
         */
        private Provider<BuildersModule_ContributePersonalDetails.PersonalDetailsSubcomponent.Factory> personalDetailsSubcomponentFactoryProvider2;

        /**
         * This is the delivery personal details factory, despite having no "2" suffix.
         */
        private Provider<BuildersModule_ContributeDeliveryPersonalDetails.PersonalDetailsSubcomponent.Factory> personalDetailsSubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributePaymentDetails.PaymentDetailsSubcomponent.Factory> paymentDetailsSubcomponentFactoryProvider;

        /**
         * The type comes from ContributeDeliveryDetails but is named PaymentDetailsSubcomponent.
         * This field pairs with the plain payment details factory above only by that shared nested
         * name.
         */
        private Provider<BuildersModule_ContributeDeliveryDetails.PaymentDetailsSubcomponent.Factory> paymentDetailsSubcomponentFactoryProvider2;

        private Provider<BuildersModule_ContributeBankDetails.BankDetailsSubcomponent.Factory> bankDetailsSubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeDeliveryBankDetails.BankDetailsSubcomponent.Factory> bankDetailsSubcomponentFactoryProvider2;

        private Provider<BuildersModule_ContributeBankDetailsActivity.BankDetailsActivitySubcomponent.Factory> bankDetailsActivitySubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeDeliveryBankDetailsActivity.BankDetailsActivitySubcomponent.Factory> bankDetailsActivitySubcomponentFactoryProvider2;

        private Provider<BuildersModule_ContributeChatSupportActivity.ChatSupportActivitySubcomponent.Factory> chatSupportActivitySubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeDriverAttendanceActivity.DriverAttendanceActivitySubcomponent.Factory> driverAttendanceActivitySubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributePhotoTripActivity.PhotoTripActivitySubcomponent.Factory> photoTripActivitySubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributePaymentActivity.PaymentActivitySubcomponent.Factory> paymentActivitySubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeDeliveryPaymentActivity.PaymentActivitySubcomponent.Factory> paymentActivitySubcomponentFactoryProvider2;

        private Provider<BuildersModule_ContributeLocationUpdatesService.LocationUpdatesServiceSubcomponent.Factory> locationUpdatesServiceSubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeDeliveryLocationUpdatesService.LocationUpdatesServiceSubcomponent.Factory> locationUpdatesServiceSubcomponentFactoryProvider2;

        private Provider<BuildersModule_ContributeMarshalActivity.MarshalActivitySubcomponent.Factory> marshalActivitySubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeMarshalOTPActivity.MarshalOTPActivitySubcomponent.Factory> marshalOTPActivitySubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeAddVehicleActivity.AddVehicleActivitySubcomponent.Factory> addVehicleActivitySubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeDashboard.DashboardSubcomponent.Factory> dashboardSubcomponentFactoryProvider;

        /**
         * The delivery dashboard uses a distinct nested type, DashboardDeliverySubcomponent, so it
         * needs no numeric suffix.
         */
        private Provider<BuildersModule_ContributeDeliveryDashboard.DashboardDeliverySubcomponent.Factory> dashboardDeliverySubcomponentFactoryProvider;

        private Provider<BuildersModule_ContributeSplash.SplashSubcomponent.Factory> splashSubcomponentFactoryProvider;

        private Provider<LogDao> provideLogDaoProvider;

        private Provider<HttpLoggingInterceptor> okhttpInterceptorProvider;

        /**
         * Supplies ApiInterfaceDelivery, a separate type from the ApiInterface handed to
         * repositories. The "1" in the field name only keeps it distinct from
         * providesApiInterfaceProvider.
         */
        private Provider<ApiInterfaceDelivery> providesApiInterface1Provider;
    }
}

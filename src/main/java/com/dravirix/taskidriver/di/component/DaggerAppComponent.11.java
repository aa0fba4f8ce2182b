package com.dravirix.taskidriver.di.component;
import android.content.Context;
import com.dravirix.taskidriver.App;
import com.dravirix.taskidriver.App_MembersInjector;
import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.register.repository.VehicleDetailsRepository;
import com.dravirix.taskidriver.cab.components.register.viewmodel.VehicleDetailsViewModel;
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.VehicleDetailsViewModelFactory;
import com.dravirix.taskidriver.cab.components.vehicles.AddVehicleActivity;
import com.dravirix.taskidriver.cab.components.vehicles.AddVehicleActivity_MembersInjector;
import com.dravirix.taskidriver.di.module.AppModule;
import com.dravirix.taskidriver.di.module.AppModule_ProvideApplicationFactory;
import com.dravirix.taskidriver.di.module.AppModule_ProvideDutySettingsDaoFactory;
import com.dravirix.taskidriver.di.module.AppModule_ProvideFaqDaoFactory;
import com.dravirix.taskidriver.di.module.AppModule_ProvideLocationDaoFactory;
import com.dravirix.taskidriver.di.module.AppModule_ProvideLogDaoFactory;
import com.dravirix.taskidriver.di.module.AppModule_ProvidePublicationsAppDatabaseFactory;
import com.dravirix.taskidriver.di.module.AppModule_ProvideTripDetailsDaoFactory;
import com.dravirix.taskidriver.di.module.AppModule_ProvideTripListDaoFactory;
import com.dravirix.taskidriver.di.module.AppModule_ProvideUtilsFactory;
import com.dravirix.taskidriver.di.module.AppModule_ProvideVehicleDaoFactory;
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
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryHistoryOverview;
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
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeSelectVehicleDocumentsActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeSelectVehiclesActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeSettingsActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeSplash;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeTollActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeTollListActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeTripDateListActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeTripDetailsActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeTripEndActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeTripHistoryActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeTripHistoryOverview;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeTripOtpActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeVehicleDetails;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeVehicleDocUpload;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeVehicleDocuments;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeVehiclesActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeWelcome;
import com.dravirix.taskidriver.di.module.ContextModule;
import com.dravirix.taskidriver.di.module.ContextModule_ContextFactory;
import com.dravirix.taskidriver.di.module.NetModule;
import com.dravirix.taskidriver.di.module.NetModule_ProvidesApiInterface1Factory;
import com.dravirix.taskidriver.di.module.NetModule_ProvidesApiInterfaceFactory;
import com.dravirix.taskidriver.di.module.NetModule_ProvidesRetrofitFactory;
import com.dravirix.taskidriver.di.module.OkHttpClientModule;
import com.dravirix.taskidriver.di.module.OkHttpClientModule_CacheFactory;
import com.dravirix.taskidriver.di.module.OkHttpClientModule_FileFactory;
import com.dravirix.taskidriver.di.module.OkHttpClientModule_OkHttp3DownloaderFactory;
import com.dravirix.taskidriver.di.module.OkHttpClientModule_OkHttpClientFactory;
import com.dravirix.taskidriver.di.module.OkHttpClientModule_OkhttpInterceptorFactory;
import com.dravirix.taskidriver.di.module.PicassoModule;
import com.dravirix.taskidriver.di.module.PicassoModule_PicassoFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Holds the application's object graph. Unchecked warnings are silenced for the whole type, so a
 * type mismatch in the provider wiring below would surface only at runtime, never as a build
 * warning.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent {

  /**
   * Root component implementation. Every provider wrapped in DoubleCheck yields one instance per
   * AppComponentImpl. The app must therefore build exactly one component, or it would end up with
   * two databases, two HTTP clients and two image loaders.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Context from ContextModule, memoized in initialize. Subcomponents such as
     * AddVehicleActivitySubcomponentImpl read this field directly, so it is kept as a field rather
     * than a local.
     */
    private Provider<Context> contextProvider;

    /**
     * The HTTP cache. It is built from fileProvider, so fileProvider must be assigned before it in
     * initialize.
     */
    private Provider<Cache> cacheProvider;

    /**
     * Cache location supplied by OkHttpClientModule. It is memoized, so the cache and any later
     * consumer share one File instance.
     */
    private Provider<File> fileProvider;

    /**
     * Provider of a subcomponent factory. Unlike the memoized singletons, each get() on a provider
     * of this kind builds a new factory object.
     */
    private Provider<BuildersModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeCallReceiver.CallReceiverSubcomponent.Factory> callReceiverSubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeAddVehicleActivity.AddVehicleActivitySubcomponent.Factory> addVehicleActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeDocumentUpload.DocumentUploadSubcomponent.Factory> documentUploadSubcomponentFactoryProvider;

    /**
     * Same simple type name as the field above, but a different type nested in the delivery
     * builder module. The trailing 2 keeps the two bindings apart, and swapping them would not
     * compile.
     */
    private Provider<BuildersModule_ContributeDeliveryDocumentUpload.DocumentUploadSubcomponent.Factory> documentUploadSubcomponentFactoryProvider2;

    private Provider<BuildersModule_ContributeDriverDocuments.DriverDocumentsSubcomponent.Factory> driverDocumentsSubcomponentFactoryProvider;

    /**
     * Delivery counterpart of the driver documents binding above. The types differ only by their
     * enclosing builder module.
     */
    private Provider<BuildersModule_ContributeDeliveryDriverDocuments.DriverDocumentsSubcomponent.Factory> driverDocumentsSubcomponentFactoryProvider2;

    private Provider<BuildersModule_ContributeBankDetails.BankDetailsSubcomponent.Factory> bankDetailsSubcomponentFactoryProvider;

    /**
     * Delivery counterpart of the bank details binding. Keep the suffix paired with
     * ContributeDeliveryBankDetails.
     */
    private Provider<BuildersModule_ContributeDeliveryBankDetails.BankDetailsSubcomponent.Factory> bankDetailsSubcomponentFactoryProvider2;

    private Provider<BuildersModule_ContributeDashboard.DashboardSubcomponent.Factory> dashboardSubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeDeliveryDashboard.DashboardDeliverySubcomponent.Factory> dashboardDeliverySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeDriverDocumentsActivity.DriverDocumentsActivitySubcomponent.Factory> driverDocumentsActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeBankDetailsActivity.BankDetailsActivitySubcomponent.Factory> bankDetailsActivitySubcomponentFactoryProvider;

    /**
     * Delivery counterpart of the driver documents activity binding, told apart only by the suffix
     * and the enclosing module.
     */
    private Provider<BuildersModule_ContributeDeliveryDriverDocumentsActivity.DriverDocumentsActivitySubcomponent.Factory> driverDocumentsActivitySubcomponentFactoryProvider2;

    private Provider<BuildersModule_ContributeDeliveryBankDetailsActivity.BankDetailsActivitySubcomponent.Factory> bankDetailsActivitySubcomponentFactoryProvider2;

    private Provider<BuildersModule_ContributeChatSupportActivity.ChatSupportActivitySubcomponent.Factory> chatSupportActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeCameraActivity.CameraActivitySubcomponent.Factory> cameraActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeMeterReadingActivity.MeterReadingActivitySubcomponent.Factory> meterReadingActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeLocationUpdatesService.LocationUpdatesServiceSubcomponent.Factory> locationUpdatesServiceSubcomponentFactoryProvider;

    /**
     * Delivery counterpart of the location updates service binding. Both service subcomponents
     * exist side by side.
     */
    private Provider<BuildersModule_ContributeDeliveryLocationUpdatesService.LocationUpdatesServiceSubcomponent.Factory> locationUpdatesServiceSubcomponentFactoryProvider2;

    private Provider<BuildersModule_ContributeFaqActivity.FaqActivitySubcomponent.Factory> faqActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeFaqQuestionsActivity.FaqQuestionsActivitySubcomponent.Factory> faqQuestionsActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeDriverAttendanceActivity.DriverAttendanceActivitySubcomponent.Factory> driverAttendanceActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeAttendanceUpload.AttendanceUploadSubcomponent.Factory> attendanceUploadSubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeAttendanceVehiclesActivity.AttendanceVehiclesActivitySubcomponent.Factory> attendanceVehiclesActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeHistoryActivity.HistoryActivitySubcomponent.Factory> historyActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeMarshalActivity.MarshalActivitySubcomponent.Factory> marshalActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeMarshalOTPActivity.MarshalOTPActivitySubcomponent.Factory> marshalOTPActivitySubcomponentFactoryProvider;

    /**
     * Assigns every provider field and must run once, before any injection. Until it has run every
     * field is null, and a get() on any of them would throw NullPointerException.
     */
    private void initialize(final AppModule appModuleParam, final NetModule netModuleParam,
        final ContextModule contextModuleParam, final OkHttpClientModule okHttpClientModuleParam,
        final PicassoModule picassoModuleParam) {
      // Subcomponent factory providers come first. Nothing inside them runs at assignment time; a
      // factory is built only when get() is called. Their order among themselves and relative to
      // the singletons below therefore does not matter.
      this.baseActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory get() {
          return new BaseActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.phoneUnlockedReceiverSubcomponentFactoryProvider = new Provider<BuildersModule_ContributePhoneUnlockedReceiver.PhoneUnlockedReceiverSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributePhoneUnlockedReceiver.PhoneUnlockedReceiverSubcomponent.Factory get() {
          return new PhoneUnlockedReceiverSubcomponentFactory(appComponentImpl);
        }
      };
      this.selectServiceActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeSelectServiceActivity.SelectServiceActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeSelectServiceActivity.SelectServiceActivitySubcomponent.Factory get() {
          return new SelectServiceActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.callReceiverSubcomponentFactoryProvider = new Provider<BuildersModule_ContributeCallReceiver.CallReceiverSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeCallReceiver.CallReceiverSubcomponent.Factory get() {
          return new CallReceiverSubcomponentFactory(appComponentImpl);
        }
      };
      this.welcomeSubcomponentFactoryProvider = new Provider<BuildersModule_ContributeWelcome.WelcomeSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeWelcome.WelcomeSubcomponent.Factory get() {
          return new WelcomeSubcomponentFactory(appComponentImpl);
        }
      };
      this.personalDetailsSubcomponentFactoryProvider = new Provider<BuildersModule_ContributeDeliveryPersonalDetails.PersonalDetailsSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeDeliveryPersonalDetails.PersonalDetailsSubcomponent.Factory get() {
          // The prefixed factory name separates it from another PersonalDetailsSubcomponent
          // factory. Both builder modules declare a nested type with that simple name.
          return new BM_CDPD_PersonalDetailsSubcomponentFactory(appComponentImpl);
        }
      };
      // Non-delivery personal details binding, the second field of the pair. The prefix of its
      // factory differs from the delivery one above.
      this.personalDetailsSubcomponentFactoryProvider2 = new Provider<BuildersModule_ContributePersonalDetails.PersonalDetailsSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributePersonalDetails.PersonalDetailsSubcomponent.Factory get() {
          return new BM_CPD_PersonalDetailsSubcomponentFactory(appComponentImpl);
        }
      };
      this.vehiclesActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeVehiclesActivity.VehiclesActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeVehiclesActivity.VehiclesActivitySubcomponent.Factory get() {
          return new VehiclesActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.photoTripActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributePhotoTripActivity.PhotoTripActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributePhotoTripActivity.PhotoTripActivitySubcomponent.Factory get() {
          return new PhotoTripActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.tripOtpActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeTripOtpActivity.TripOtpActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeTripOtpActivity.TripOtpActivitySubcomponent.Factory get() {
          return new TripOtpActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.tollActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeTollActivity.TollActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeTollActivity.TollActivitySubcomponent.Factory get() {
          return new TollActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.permissionActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributePermissionActivity.PermissionActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributePermissionActivity.PermissionActivitySubcomponent.Factory get() {
          return new PermissionActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.tollListActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeTollListActivity.TollListActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeTollListActivity.TollListActivitySubcomponent.Factory get() {
          return new TollListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.addVehicleActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeAddVehicleActivity.AddVehicleActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeAddVehicleActivity.AddVehicleActivitySubcomponent.Factory get() {
          // A new factory per call. It stores only the component reference, so creating several
          // costs one small allocation each and shares no state.
          return new AddVehicleActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.documentUploadSubcomponentFactoryProvider = new Provider<BuildersModule_ContributeDocumentUpload.DocumentUploadSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeDocumentUpload.DocumentUploadSubcomponent.Factory get() {
          // Upload factory for ContributeDocumentUpload. Its delivery twin follows, with a
          // different prefix and the suffix 2.
          return new BM_CDU_DocumentUploadSubcomponentFactory(appComponentImpl);
        }
      };
      this.documentUploadSubcomponentFactoryProvider2 = new Provider<BuildersModule_ContributeDeliveryDocumentUpload.DocumentUploadSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeDeliveryDocumentUpload.DocumentUploadSubcomponent.Factory get() {
          return new BM_CDDU_DocumentUploadSubcomponentFactory(appComponentImpl);
        }
      };
      this.vehicleDocUploadSubcomponentFactoryProvider = new Provider<BuildersModule_ContributeVehicleDocUpload.VehicleDocUploadSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeVehicleDocUpload.VehicleDocUploadSubcomponent.Factory get() {
          return new VehicleDocUploadSubcomponentFactory(appComponentImpl);
        }
      };
      this.driverDocumentsSubcomponentFactoryProvider = new Provider<BuildersModule_ContributeDriverDocuments.DriverDocumentsSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeDriverDocuments.DriverDocumentsSubcomponent.Factory get() {
          return new BM_CDD_DriverDocumentsSubcomponentFactory(appComponentImpl);
        }
      };
      this.driverDocumentsSubcomponentFactoryProvider2 = new Provider<BuildersModule_ContributeDeliveryDriverDocuments.DriverDocumentsSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeDeliveryDriverDocuments.DriverDocumentsSubcomponent.Factory get() {
          return new BM_CDDD_DriverDocumentsSubcomponentFactory(appComponentImpl);
        }
      };
      this.bankDetailsSubcomponentFactoryProvider = new Provider<BuildersModule_ContributeBankDetails.BankDetailsSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeBankDetails.BankDetailsSubcomponent.Factory get() {
          return new BM_CBD_BankDetailsSubcomponentFactory(appComponentImpl);
        }
      };
      this.bankDetailsSubcomponentFactoryProvider2 = new Provider<BuildersModule_ContributeDeliveryBankDetails.BankDetailsSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeDeliveryBankDetails.BankDetailsSubcomponent.Factory get() {
          return new BM_CDBD_BankDetailsSubcomponentFactory(appComponentImpl);
        }
      };
      this.splashSubcomponentFactoryProvider = new Provider<BuildersModule_ContributeSplash.SplashSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeSplash.SplashSubcomponent.Factory get() {
          return new SplashSubcomponentFactory(appComponentImpl);
        }
      };
      this.registerSubcomponentFactoryProvider = new Provider<BuildersModule_ContributeRegister.RegisterSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeRegister.RegisterSubcomponent.Factory get() {
          return new BM_CR_RegisterSubcomponentFactory(appComponentImpl);
        }
      };
      this.vehicleDetailsSubcomponentFactoryProvider = new Provider<BuildersModule_ContributeVehicleDetails.VehicleDetailsSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeVehicleDetails.VehicleDetailsSubcomponent.Factory get() {
          return new VehicleDetailsSubcomponentFactory(appComponentImpl);
        }
      };
      this.vehicleDocumentsSubcomponentFactoryProvider = new Provider<BuildersModule_ContributeVehicleDocuments.VehicleDocumentsSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeVehicleDocuments.VehicleDocumentsSubcomponent.Factory get() {
          return new VehicleDocumentsSubcomponentFactory(appComponentImpl);
        }
      };
      this.dashboardSubcomponentFactoryProvider = new Provider<BuildersModule_ContributeDashboard.DashboardSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeDashboard.DashboardSubcomponent.Factory get() {
          return new DashboardSubcomponentFactory(appComponentImpl);
        }
      };
      this.dashboardDeliverySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeDeliveryDashboard.DashboardDeliverySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeDeliveryDashboard.DashboardDeliverySubcomponent.Factory get() {
          return new DashboardDeliverySubcomponentFactory(appComponentImpl);
        }
      };
      this.driverDocumentsActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeDriverDocumentsActivity.DriverDocumentsActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeDriverDocumentsActivity.DriverDocumentsActivitySubcomponent.Factory get() {
          // Driver documents activity factory for the non-delivery module. The delivery variant
          // two bindings below has its own factory class.
          return new BM_CDDA_DriverDocumentsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.bankDetailsActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeBankDetailsActivity.BankDetailsActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeBankDetailsActivity.BankDetailsActivitySubcomponent.Factory get() {
          return new BM_CBDA_BankDetailsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.driverDocumentsActivitySubcomponentFactoryProvider2 = new Provider<BuildersModule_ContributeDeliveryDriverDocumentsActivity.DriverDocumentsActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeDeliveryDriverDocumentsActivity.DriverDocumentsActivitySubcomponent.Factory get() {
          return new BM_CDDDA_DriverDocumentsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.bankDetailsActivitySubcomponentFactoryProvider2 = new Provider<BuildersModule_ContributeDeliveryBankDetailsActivity.BankDetailsActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeDeliveryBankDetailsActivity.BankDetailsActivitySubcomponent.Factory get() {
          return new BM_CDBDA_BankDetailsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.settingsActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory get() {
          return new SettingsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.scheduleActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeScheduleActivity.ScheduleActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeScheduleActivity.ScheduleActivitySubcomponent.Factory get() {
          return new BM_CSA_ScheduleActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // ContributeDeliveryActivity nests a type called ScheduleActivitySubcomponent. That is why
      // this binding pairs with the schedule binding above under suffix 2, not with a
      // delivery-named field.
      this.scheduleActivitySubcomponentFactoryProvider2 = new Provider<BuildersModule_ContributeDeliveryActivity.ScheduleActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeDeliveryActivity.ScheduleActivitySubcomponent.Factory get() {
          return new BM_CDA_ScheduleActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.tripEndActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeTripEndActivity.TripEndActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeTripEndActivity.TripEndActivitySubcomponent.Factory get() {
          return new BM_CTEA_TripEndActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.tripEndActivitySubcomponentFactoryProvider2 = new Provider<BuildersModule_ContributeDeliveryTripEndActivity.TripEndActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeDeliveryTripEndActivity.TripEndActivitySubcomponent.Factory get() {
          return new BM_CDTEA_TripEndActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.chatSupportActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeChatSupportActivity.ChatSupportActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeChatSupportActivity.ChatSupportActivitySubcomponent.Factory get() {
          return new ChatSupportActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.selectVehiclesActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeSelectVehiclesActivity.SelectVehiclesActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeSelectVehiclesActivity.SelectVehiclesActivitySubcomponent.Factory get() {
          return new SelectVehiclesActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.vehicleDocumentsActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeSelectVehicleDocumentsActivity.VehicleDocumentsActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeSelectVehicleDocumentsActivity.VehicleDocumentsActivitySubcomponent.Factory get() {
          return new VehicleDocumentsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.tripDetailsActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeTripDetailsActivity.TripDetailsActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeTripDetailsActivity.TripDetailsActivitySubcomponent.Factory get() {
          return new BM_CTDA_TripDetailsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // ContributeDeliveryDetailsActivity nests TripDetailsActivitySubcomponent, so this is the
      // delivery twin of the trip details activity binding.
      this.tripDetailsActivitySubcomponentFactoryProvider2 = new Provider<BuildersModule_ContributeDeliveryDetailsActivity.TripDetailsActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeDeliveryDetailsActivity.TripDetailsActivitySubcomponent.Factory get() {
          return new BM_CDDA_TripDetailsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.tripDateListActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeTripDateListActivity.TripDateListActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeTripDateListActivity.TripDateListActivitySubcomponent.Factory get() {
          return new BM_CTDLA_TripDateListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // ContributeDeliveryDateListActivity nests TripDateListActivitySubcomponent, which pairs it
      // with the trip date list binding above.
      this.tripDateListActivitySubcomponentFactoryProvider2 = new Provider<BuildersModule_ContributeDeliveryDateListActivity.TripDateListActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeDeliveryDateListActivity.TripDateListActivitySubcomponent.Factory get() {
          return new BM_CDDLA_TripDateListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.cameraActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeCameraActivity.CameraActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeCameraActivity.CameraActivitySubcomponent.Factory get() {
          return new CameraActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.meterReadingActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeMeterReadingActivity.MeterReadingActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeMeterReadingActivity.MeterReadingActivitySubcomponent.Factory get() {
          return new MeterReadingActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.requestingServiceSubcomponentFactoryProvider = new Provider<BuildersModule_ContributeRequestingService.RequestingServiceSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeRequestingService.RequestingServiceSubcomponent.Factory get() {
          return new RequestingServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.locationUpdatesServiceSubcomponentFactoryProvider = new Provider<BuildersModule_ContributeLocationUpdatesService.LocationUpdatesServiceSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeLocationUpdatesService.LocationUpdatesServiceSubcomponent.Factory get() {
          return new BM_CLUS_LocationUpdatesServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.locationUpdatesServiceSubcomponentFactoryProvider2 = new Provider<BuildersModule_ContributeDeliveryLocationUpdatesService.LocationUpdatesServiceSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeDeliveryLocationUpdatesService.LocationUpdatesServiceSubcomponent.Factory get() {
          return new BM_CDLUS_LocationUpdatesServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.faqActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeFaqActivity.FaqActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeFaqActivity.FaqActivitySubcomponent.Factory get() {
          return new FaqActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.tripHistoryActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeTripHistoryActivity.TripHistoryActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeTripHistoryActivity.TripHistoryActivitySubcomponent.Factory get() {
          return new BM_CTHA_TripHistoryActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.tripHistoryActivitySubcomponentFactoryProvider2 = new Provider<BuildersModule_ContributeDeliveryHistoryActivity.TripHistoryActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeDeliveryHistoryActivity.TripHistoryActivitySubcomponent.Factory get() {
          return new BM_CDHA_TripHistoryActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.tripHistoryOverviewSubcomponentFactoryProvider = new Provider<BuildersModule_ContributeTripHistoryOverview.TripHistoryOverviewSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeTripHistoryOverview.TripHistoryOverviewSubcomponent.Factory get() {
          return new BM_CTHO_TripHistoryOverviewSubcomponentFactory(appComponentImpl);
        }
      };
      this.tripHistoryOverviewSubcomponentFactoryProvider2 = new Provider<BuildersModule_ContributeDeliveryHistoryOverview.TripHistoryOverviewSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeDeliveryHistoryOverview.TripHistoryOverviewSubcomponent.Factory get() {
          return new BM_CDHO_TripHistoryOverviewSubcomponentFactory(appComponentImpl);
        }
      };
      this.faqQuestionsActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeFaqQuestionsActivity.FaqQuestionsActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeFaqQuestionsActivity.FaqQuestionsActivitySubcomponent.Factory get() {
          return new FaqQuestionsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.paymentActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributePaymentActivity.PaymentActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributePaymentActivity.PaymentActivitySubcomponent.Factory get() {
          return new BM_CPA_PaymentActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.paymentActivitySubcomponentFactoryProvider2 = new Provider<BuildersModule_ContributeDeliveryPaymentActivity.PaymentActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeDeliveryPaymentActivity.PaymentActivitySubcomponent.Factory get() {
          return new BM_CDPA_PaymentActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.paymentDetailsSubcomponentFactoryProvider = new Provider<BuildersModule_ContributePaymentDetails.PaymentDetailsSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributePaymentDetails.PaymentDetailsSubcomponent.Factory get() {
          return new BM_CPD_PaymentDetailsSubcomponentFactory(appComponentImpl);
        }
      };
      // ContributeDeliveryDetails nests PaymentDetailsSubcomponent. It pairs with the payment
      // details binding, not with trip details.
      this.paymentDetailsSubcomponentFactoryProvider2 = new Provider<BuildersModule_ContributeDeliveryDetails.PaymentDetailsSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeDeliveryDetails.PaymentDetailsSubcomponent.Factory get() {
          return new BM_CDD_PaymentDetailsSubcomponentFactory(appComponentImpl);
        }
      };
      // Delivery register binding. Its non-delivery twin was assigned earlier under the unsuffixed
      // field name.
      this.registerSubcomponentFactoryProvider2 = new Provider<BuildersModule_ContributeDeliveryRegister.RegisterSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeDeliveryRegister.RegisterSubcomponent.Factory get() {
          return new BM_CDR_RegisterSubcomponentFactory(appComponentImpl);
        }
      };
      this.driverAttendanceActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeDriverAttendanceActivity.DriverAttendanceActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeDriverAttendanceActivity.DriverAttendanceActivitySubcomponent.Factory get() {
          return new DriverAttendanceActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.attendanceUploadSubcomponentFactoryProvider = new Provider<BuildersModule_ContributeAttendanceUpload.AttendanceUploadSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeAttendanceUpload.AttendanceUploadSubcomponent.Factory get() {
          return new AttendanceUploadSubcomponentFactory(appComponentImpl);
        }
      };
      this.attendanceVehiclesActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeAttendanceVehiclesActivity.AttendanceVehiclesActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeAttendanceVehiclesActivity.AttendanceVehiclesActivitySubcomponent.Factory get() {
          return new AttendanceVehiclesActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.historyActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeHistoryActivity.HistoryActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeHistoryActivity.HistoryActivitySubcomponent.Factory get() {
          return new HistoryActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.marshalActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeMarshalActivity.MarshalActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeMarshalActivity.MarshalActivitySubcomponent.Factory get() {
          return new MarshalActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.marshalOTPActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeMarshalOTPActivity.MarshalOTPActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeMarshalOTPActivity.MarshalOTPActivitySubcomponent.Factory get() {
          return new MarshalOTPActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Singletons from here on are wired in dependency order. Each create() receives provider
      // fields assigned on earlier lines. Passing a field before its assignment would hand the
      // factory a null provider and fail at first use. The application provider leads because the
      // database needs it.
      this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
      // One database for the whole component. The log, vehicle, location, duty settings, trip
      // list, trip details and FAQ DAOs and the HTTP client all receive this same provider.
      this.providePublicationsAppDatabaseProvider = DoubleCheck.provider(AppModule_ProvidePublicationsAppDatabaseFactory.create(appModuleParam, provideApplicationProvider));
      // Log DAO taken from the shared database. Every activity injected through
      // BaseActivity_MembersInjector receives this same instance.
      this.provideLogDaoProvider = DoubleCheck.provider(AppModule_ProvideLogDaoFactory.create(appModuleParam, providePublicationsAppDatabaseProvider));
      // Context does not depend on any other binding, but the HTTP client and the image loader
      // below need it. It must stay above them.
      this.contextProvider = DoubleCheck.provider(ContextModule_ContextFactory.create(contextModuleParam));
      this.fileProvider = DoubleCheck.provider(OkHttpClientModule_FileFactory.create(okHttpClientModuleParam));
      // Uses fileProvider from the previous line. Moving this line up would pass a null provider.
      this.cacheProvider = DoubleCheck.provider(OkHttpClientModule_CacheFactory.create(okHttpClientModuleParam, fileProvider));
      this.okhttpInterceptorProvider = DoubleCheck.provider(OkHttpClientModule_OkhttpInterceptorFactory.create(okHttpClientModuleParam));
      // The client takes the context, cache, database and interceptor providers. All four must be
      // assigned above this line, and every network consumer below shares this one client.
      this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientModule_OkHttpClientFactory.create(okHttpClientModuleParam, contextProvider, cacheProvider, providePublicationsAppDatabaseProvider, okhttpInterceptorProvider));
      // Retrofit is built on the single memoized client, so every API interface created from it
      // goes through the same client.
      this.providesRetrofitProvider = DoubleCheck.provider(NetModule_ProvidesRetrofitFactory.create(netModuleParam, okHttpClientProvider));
      // First API interface, created from the shared Retrofit instance. The vehicle details
      // repository receives this one.
      this.providesApiInterfaceProvider = DoubleCheck.provider(NetModule_ProvidesApiInterfaceFactory.create(netModuleParam, providesRetrofitProvider));
      // Utils depend only on the module, so this line may sit anywhere in the list.
      this.provideUtilsProvider = DoubleCheck.provider(AppModule_ProvideUtilsFactory.create(appModuleParam));
      // Second API interface, built from the same Retrofit instance as the first. The two
      // therefore share one base configuration and one client.
      this.providesApiInterface1Provider = DoubleCheck.provider(NetModule_ProvidesApiInterface1Factory.create(netModuleParam, providesRetrofitProvider));
      // The downloader receives the same HTTP client as Retrofit, so image loads use the same
      // cache and interceptor as API calls.
      this.okHttp3DownloaderProvider = DoubleCheck.provider(OkHttpClientModule_OkHttp3DownloaderFactory.create(okHttpClientModuleParam, okHttpClientProvider));
      // The image loader needs the context and the downloader from the previous line. It is
      // memoized, so the app has exactly one.
      this.picassoProvider = DoubleCheck.provider(PicassoModule_PicassoFactory.create(picassoModuleParam, contextProvider, okHttp3DownloaderProvider));
      // Each DAO provider from here derives from the single database provider and must stay after
      // it.
      this.provideVehicleDaoProvider = DoubleCheck.provider(AppModule_ProvideVehicleDaoFactory.create(appModuleParam, providePublicationsAppDatabaseProvider));
      this.provideLocationDaoProvider = DoubleCheck.provider(AppModule_ProvideLocationDaoFactory.create(appModuleParam, providePublicationsAppDatabaseProvider));
      this.provideDutySettingsDaoProvider = DoubleCheck.provider(AppModule_ProvideDutySettingsDaoFactory.create(appModuleParam, providePublicationsAppDatabaseProvider));
      this.provideTripListDaoProvider = DoubleCheck.provider(AppModule_ProvideTripListDaoFactory.create(appModuleParam, providePublicationsAppDatabaseProvider));
      this.provideTripDetailsDaoProvider = DoubleCheck.provider(AppModule_ProvideTripDetailsDaoFactory.create(appModuleParam, providePublicationsAppDatabaseProvider));
      this.provideFaqDaoProvider = DoubleCheck.provider(AppModule_ProvideFaqDaoFactory.create(appModuleParam, providePublicationsAppDatabaseProvider));
    }

    /**
     * Entry point for the application object. It delegates so the member injection can be
     * expressed as a method returning the instance.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }

    /**
     * Gives the app its dispatching injector. Activities, services and receivers obtain the
     * subcomponent factories built in initialize through it.
     */
    private App injectApp(App instance) {
      App_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Subcomponent for one AddVehicleActivity. It holds no scoped state: each helper below builds
   * new objects, while context, API interface and utils come from the parent's singletons.
   */
  private static final class AddVehicleActivitySubcomponentImpl implements BuildersModule_ContributeAddVehicleActivity.AddVehicleActivitySubcomponent {
    private final AddVehicleActivitySubcomponentImpl addVehicleActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AddVehicleActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AddVehicleActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * New repository per call, built from three app-wide singletons. Nothing here caches it, so
     * two calls give two repositories over the same shared dependencies.
     */
    private VehicleDetailsRepository vehicleDetailsRepository(
        ) {
      return new VehicleDetailsRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    /**
     * Each view model gets its own freshly built repository.
     */
    private VehicleDetailsViewModel vehicleDetailsViewModel() {
      return new VehicleDetailsViewModel(vehicleDetailsRepository());
    }

    /**
     * Builds the whole chain of repository, view model and factory afresh on every call. Each
     * injected activity therefore gets its own chain.
     */
    private VehicleDetailsViewModelFactory vehicleDetailsViewModelFactory(
        ) {
      return new VehicleDetailsViewModelFactory(vehicleDetailsViewModel());
    }

    @Override
    public void inject(AddVehicleActivity arg0) {
      injectAddVehicleActivity(arg0);
    }

    /**
     * Sets the inherited BaseActivity member first, then the activity's own factory. Neither is
     * available to the activity until its call to inject returns.
     */
    private AddVehicleActivity injectAddVehicleActivity(AddVehicleActivity instance) {
      // Log DAO from the parent's memoized provider, the same instance every other activity
      // receives.
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      AddVehicleActivity_MembersInjector.injectVehicleDetailsViewModelFactory(instance, vehicleDetailsViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the add vehicle subcomponent. It holds only the component reference, so each
   * create() for another activity gives a separate subcomponent.
   */
  private static final class AddVehicleActivitySubcomponentFactory implements BuildersModule_ContributeAddVehicleActivity.AddVehicleActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddVehicleActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a subcomponent tied to the given activity instance.
     */
    @Override
    public BuildersModule_ContributeAddVehicleActivity.AddVehicleActivitySubcomponent create(AddVehicleActivity arg0) {
      // Rejects a null activity with NullPointerException before anything is built.
      Preconditions.checkNotNull(arg0);
      return new AddVehicleActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }
}

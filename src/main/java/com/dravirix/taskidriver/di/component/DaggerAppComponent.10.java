package com.dravirix.taskidriver.di.component;

import com.google.common.collect.ImmutableMap;
import com.dravirix.taskidriver.SelectServiceActivity;
import com.dravirix.taskidriver.Welcome;
import com.dravirix.taskidriver.base.BaseActivity;
import com.dravirix.taskidriver.cab.components.chat.ChatSupportActivity;
import com.dravirix.taskidriver.cab.components.dashboard.activity.CameraActivity;
import com.dravirix.taskidriver.cab.components.dashboard.activity.Dashboard;
import com.dravirix.taskidriver.cab.components.dashboard.activity.HistoryActivity;
import com.dravirix.taskidriver.cab.components.dashboard.activity.MarshalActivity;
import com.dravirix.taskidriver.cab.components.dashboard.activity.MarshalOTPActivity;
import com.dravirix.taskidriver.cab.components.dashboard.activity.MeterReadingActivity;
import com.dravirix.taskidriver.cab.components.dashboard.activity.TollActivity;
import com.dravirix.taskidriver.cab.components.dashboard.activity.TollListActivity;
import com.dravirix.taskidriver.cab.components.dashboard.activity.TripEndActivity;
import com.dravirix.taskidriver.cab.components.dashboard.activity.TripOtpActivity;
import com.dravirix.taskidriver.cab.components.dashboard.permision.PermissionActivity;
import com.dravirix.taskidriver.cab.components.dashboard.service.LocationUpdatesService;
import com.dravirix.taskidriver.cab.components.dashboard.service.RequestingService;
import com.dravirix.taskidriver.cab.components.faq.FaqActivity;
import com.dravirix.taskidriver.cab.components.faq.FaqQuestionsActivity;
import com.dravirix.taskidriver.cab.components.profile.activities.DriverAttendanceActivity;
import com.dravirix.taskidriver.cab.components.profile.activities.SettingsActivity;
import com.dravirix.taskidriver.cab.components.register.activities.AttendanceUpload;
import com.dravirix.taskidriver.cab.components.register.activities.DocumentUpload;
import com.dravirix.taskidriver.cab.components.register.activities.Register;
import com.dravirix.taskidriver.cab.components.register.activities.VehicleDocUpload;
import com.dravirix.taskidriver.cab.components.register.fragments.DriverDocuments;
import com.dravirix.taskidriver.cab.components.register.fragments.PersonalDetails;
import com.dravirix.taskidriver.cab.components.register.fragments.VehicleDetails;
import com.dravirix.taskidriver.cab.components.register.fragments.VehicleDocuments;
import com.dravirix.taskidriver.cab.components.schedule.ScheduleActivity;
import com.dravirix.taskidriver.cab.components.splash.Splash;
import com.dravirix.taskidriver.cab.components.triphistory.activity.PaymentActivity;
import com.dravirix.taskidriver.cab.components.triphistory.activity.PaymentDetails;
import com.dravirix.taskidriver.cab.components.triphistory.activity.TripDateListActivity;
import com.dravirix.taskidriver.cab.components.triphistory.activity.TripDetailsActivity;
import com.dravirix.taskidriver.cab.components.triphistory.activity.TripHistoryActivity;
import com.dravirix.taskidriver.cab.components.triphistory.activity.TripHistoryOverview;
import com.dravirix.taskidriver.cab.components.vehicles.AddVehicleActivity;
import com.dravirix.taskidriver.cab.components.vehicles.AttendanceVehiclesActivity;
import com.dravirix.taskidriver.cab.components.vehicles.SelectVehiclesActivity;
import com.dravirix.taskidriver.cab.components.vehicles.VehicleDocumentsActivity;
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesActivity;
import com.dravirix.taskidriver.delivery.components.dashboard.activity.DashboardDelivery;
import com.dravirix.taskidriver.delivery.components.dashboard.activity.PhotoTripActivity;
import com.dravirix.taskidriver.delivery.components.profile.activities.BankDetailsActivity;
import com.dravirix.taskidriver.delivery.components.profile.activities.DriverDocumentsActivity;
import com.dravirix.taskidriver.delivery.components.register.fragments.BankDetails;
import com.dravirix.taskidriver.di.module.AppModule;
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
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryBankDetails;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryBankDetailsActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryDashboard;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryDocumentUpload;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryDriverDocuments;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryDriverDocumentsActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryHistoryOverview;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryLocationUpdatesService;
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
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeRegister;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeSelectVehicleDocumentsActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeTripHistoryOverview;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeTripOtpActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeVehicleDetails;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeVehicleDocUpload;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeVehicleDocuments;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeVehiclesActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeWelcome;
import com.dravirix.taskidriver.di.module.ContextModule;
import com.dravirix.taskidriver.di.module.NetModule;
import com.dravirix.taskidriver.di.module.OkHttpClientModule;
import com.dravirix.taskidriver.di.module.PicassoModule;
import com.dravirix.taskidriver.receiver.CallReceiver;
import com.dravirix.taskidriver.receiver.PhoneUnlockedReceiver;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Map;

import javax.inject.Provider;

/**
 * Entry point for the application's object graph. The only type shown is a private nested
 * implementation, so instances come from DaggerAppComponent itself.
 */
public final class DaggerAppComponent {
  /**
   * Holds one provider of a subcomponent factory per injectable screen, service or receiver. These
   * providers are turned into the class-keyed map that member injection dispatches through.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * A final self-reference, set before the constructor body runs, so it already points at this
     * instance while initialize() is running.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * These provider fields are not final because initialize() assigns them after construction
     * starts. Any read before initialize() returns sees null.
     */
    private Provider<BuildersModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeCallReceiver.CallReceiverSubcomponent.Factory> callReceiverSubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeWelcome.WelcomeSubcomponent.Factory> welcomeSubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeVehiclesActivity.VehiclesActivitySubcomponent.Factory> vehiclesActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeTripOtpActivity.TripOtpActivitySubcomponent.Factory> tripOtpActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeAddVehicleActivity.AddVehicleActivitySubcomponent.Factory> addVehicleActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeDocumentUpload.DocumentUploadSubcomponent.Factory> documentUploadSubcomponentFactoryProvider;

    /**
     * Fields ending in 2 hold the delivery module's factory for a subcomponent whose simple name
     * matches a cab one. Here the suffix-less field is the ContributeDocumentUpload factory and
     * the 2 field is the ContributeDeliveryDocumentUpload factory. Keep the pairing when renaming,
     * because the map below relies on it.
     */
    private Provider<BuildersModule_ContributeDeliveryDocumentUpload.DocumentUploadSubcomponent.Factory> documentUploadSubcomponentFactoryProvider2;

    private Provider<BuildersModule_ContributeVehicleDocUpload.VehicleDocUploadSubcomponent.Factory> vehicleDocUploadSubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeDriverDocuments.DriverDocumentsSubcomponent.Factory> driverDocumentsSubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeDeliveryDriverDocuments.DriverDocumentsSubcomponent.Factory> driverDocumentsSubcomponentFactoryProvider2;

    private Provider<BuildersModule_ContributeBankDetails.BankDetailsSubcomponent.Factory> bankDetailsSubcomponentFactoryProvider;

    /**
     * The unsuffixed field is registered under the cab BankDetails fragment and the 2 field under
     * the imported delivery BankDetails. For this name the import is the delivery class, the
     * reverse of most other pairs.
     */
    private Provider<BuildersModule_ContributeDeliveryBankDetails.BankDetailsSubcomponent.Factory> bankDetailsSubcomponentFactoryProvider2;

    private Provider<BuildersModule_ContributeRegister.RegisterSubcomponent.Factory> registerSubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeVehicleDetails.VehicleDetailsSubcomponent.Factory> vehicleDetailsSubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeVehicleDocuments.VehicleDocumentsSubcomponent.Factory> vehicleDocumentsSubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeDashboard.DashboardSubcomponent.Factory> dashboardSubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeDeliveryDashboard.DashboardDeliverySubcomponent.Factory> dashboardDeliverySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeDriverDocumentsActivity.DriverDocumentsActivitySubcomponent.Factory> driverDocumentsActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeBankDetailsActivity.BankDetailsActivitySubcomponent.Factory> bankDetailsActivitySubcomponentFactoryProvider;

    /**
     * As with the fragments, the 2 field belongs to the delivery DriverDocumentsActivity. The
     * imported DriverDocumentsActivity is the delivery one.
     */
    private Provider<BuildersModule_ContributeDeliveryDriverDocumentsActivity.DriverDocumentsActivitySubcomponent.Factory> driverDocumentsActivitySubcomponentFactoryProvider2;

    private Provider<BuildersModule_ContributeDeliveryBankDetailsActivity.BankDetailsActivitySubcomponent.Factory> bankDetailsActivitySubcomponentFactoryProvider2;

    private Provider<BuildersModule_ContributeChatSupportActivity.ChatSupportActivitySubcomponent.Factory> chatSupportActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeSelectVehicleDocumentsActivity.VehicleDocumentsActivitySubcomponent.Factory> vehicleDocumentsActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeCameraActivity.CameraActivitySubcomponent.Factory> cameraActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeMeterReadingActivity.MeterReadingActivitySubcomponent.Factory> meterReadingActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeLocationUpdatesService.LocationUpdatesServiceSubcomponent.Factory> locationUpdatesServiceSubcomponentFactoryProvider;

    /**
     * Two LocationUpdatesService classes exist. The unsuffixed provider goes with the imported cab
     * service and the 2 provider with the delivery service.
     */
    private Provider<BuildersModule_ContributeDeliveryLocationUpdatesService.LocationUpdatesServiceSubcomponent.Factory> locationUpdatesServiceSubcomponentFactoryProvider2;

    private Provider<BuildersModule_ContributeFaqActivity.FaqActivitySubcomponent.Factory> faqActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeTripHistoryOverview.TripHistoryOverviewSubcomponent.Factory> tripHistoryOverviewSubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeDeliveryHistoryOverview.TripHistoryOverviewSubcomponent.Factory> tripHistoryOverviewSubcomponentFactoryProvider2;

    private Provider<BuildersModule_ContributeFaqQuestionsActivity.FaqQuestionsActivitySubcomponent.Factory> faqQuestionsActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeDriverAttendanceActivity.DriverAttendanceActivitySubcomponent.Factory> driverAttendanceActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeAttendanceUpload.AttendanceUploadSubcomponent.Factory> attendanceUploadSubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeAttendanceVehiclesActivity.AttendanceVehiclesActivitySubcomponent.Factory> attendanceVehiclesActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeHistoryActivity.HistoryActivitySubcomponent.Factory> historyActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeMarshalActivity.MarshalActivitySubcomponent.Factory> marshalActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeMarshalOTPActivity.MarshalOTPActivitySubcomponent.Factory> marshalOTPActivitySubcomponentFactoryProvider;

    /**
     * Private, so only DaggerAppComponent can build this. All five modules are passed straight to
     * initialize(), which assigns the provider fields. The map below is therefore usable only
     * after this constructor returns.
     */
    private AppComponentImpl(AppModule appModuleParam, NetModule netModuleParam,
        ContextModule contextModuleParam, OkHttpClientModule okHttpClientModuleParam,
        PicassoModule picassoModuleParam) {

      initialize(appModuleParam, netModuleParam, contextModuleParam, okHttpClientModuleParam, picassoModuleParam);

    }

    /**
     * Builds the dispatch table from concrete class to subcomponent factory provider. A new
     * ImmutableMap is built on every call, and the provider fields are read at call time.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 65 matches the 65 put calls, for example 2 each for the cab and
      // delivery versions of DocumentUpload, TripEndActivity and PaymentActivity. Adding or
      // removing a binding should change the number, although it is only a sizing hint. Guava's
      // ImmutableMap rejects null values and duplicate keys. An unassigned provider field
      // therefore throws here, and so does putting the same class twice, for example the qualified
      // and imported forms of one class. Same-named classes differ only by package: the imported
      // simple name is usually the cab class, and the delivery class is written fully qualified.
      // The exceptions are BankDetails, BankDetailsActivity and DriverDocumentsActivity, where the
      // import is the delivery class and the cab class is qualified. The raw (Provider) casts are
      // needed because Java generics are invariant: a Provider of a specific Factory type is not a
      // Provider of AndroidInjector.Factory<?>.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(65).put(BaseActivity.class, (Provider) baseActivitySubcomponentFactoryProvider).put(PhoneUnlockedReceiver.class, (Provider) phoneUnlockedReceiverSubcomponentFactoryProvider).put(SelectServiceActivity.class, (Provider) selectServiceActivitySubcomponentFactoryProvider).put(CallReceiver.class, (Provider) callReceiverSubcomponentFactoryProvider).put(Welcome.class, (Provider) welcomeSubcomponentFactoryProvider).put(com.dravirix.taskidriver.delivery.components.register.fragments.PersonalDetails.class, (Provider) personalDetailsSubcomponentFactoryProvider).put(PersonalDetails.class, (Provider) personalDetailsSubcomponentFactoryProvider2).put(VehiclesActivity.class, (Provider) vehiclesActivitySubcomponentFactoryProvider).put(PhotoTripActivity.class, (Provider) photoTripActivitySubcomponentFactoryProvider).put(TripOtpActivity.class, (Provider) tripOtpActivitySubcomponentFactoryProvider).put(TollActivity.class, (Provider) tollActivitySubcomponentFactoryProvider).put(PermissionActivity.class, (Provider) permissionActivitySubcomponentFactoryProvider).put(TollListActivity.class, (Provider) tollListActivitySubcomponentFactoryProvider).put(AddVehicleActivity.class, (Provider) addVehicleActivitySubcomponentFactoryProvider).put(DocumentUpload.class, (Provider) documentUploadSubcomponentFactoryProvider).put(com.dravirix.taskidriver.delivery.components.register.activities.DocumentUpload.class, (Provider) documentUploadSubcomponentFactoryProvider2).put(VehicleDocUpload.class, (Provider) vehicleDocUploadSubcomponentFactoryProvider).put(DriverDocuments.class, (Provider) driverDocumentsSubcomponentFactoryProvider).put(com.dravirix.taskidriver.delivery.components.register.fragments.DriverDocuments.class, (Provider) driverDocumentsSubcomponentFactoryProvider2).put(com.dravirix.taskidriver.cab.components.register.fragments.BankDetails.class, (Provider) bankDetailsSubcomponentFactoryProvider).put(BankDetails.class, (Provider) bankDetailsSubcomponentFactoryProvider2).put(Splash.class, (Provider) splashSubcomponentFactoryProvider).put(Register.class, (Provider) registerSubcomponentFactoryProvider).put(VehicleDetails.class, (Provider) vehicleDetailsSubcomponentFactoryProvider).put(VehicleDocuments.class, (Provider) vehicleDocumentsSubcomponentFactoryProvider).put(Dashboard.class, (Provider) dashboardSubcomponentFactoryProvider).put(DashboardDelivery.class, (Provider) dashboardDeliverySubcomponentFactoryProvider).put(com.dravirix.taskidriver.cab.components.profile.activities.DriverDocumentsActivity.class, (Provider) driverDocumentsActivitySubcomponentFactoryProvider).put(com.dravirix.taskidriver.cab.components.profile.activities.BankDetailsActivity.class, (Provider) bankDetailsActivitySubcomponentFactoryProvider).put(DriverDocumentsActivity.class, (Provider) driverDocumentsActivitySubcomponentFactoryProvider2).put(BankDetailsActivity.class, (Provider) bankDetailsActivitySubcomponentFactoryProvider2).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(ScheduleActivity.class, (Provider) scheduleActivitySubcomponentFactoryProvider).put(com.dravirix.taskidriver.delivery.components.schedule.ScheduleActivity.class, (Provider) scheduleActivitySubcomponentFactoryProvider2).put(TripEndActivity.class, (Provider) tripEndActivitySubcomponentFactoryProvider).put(com.dravirix.taskidriver.delivery.components.dashboard.activity.TripEndActivity.class, (Provider) tripEndActivitySubcomponentFactoryProvider2).put(ChatSupportActivity.class, (Provider) chatSupportActivitySubcomponentFactoryProvider).put(SelectVehiclesActivity.class, (Provider) selectVehiclesActivitySubcomponentFactoryProvider).put(VehicleDocumentsActivity.class, (Provider) vehicleDocumentsActivitySubcomponentFactoryProvider).put(TripDetailsActivity.class, (Provider) tripDetailsActivitySubcomponentFactoryProvider).put(com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDetailsActivity.class, (Provider) tripDetailsActivitySubcomponentFactoryProvider2).put(TripDateListActivity.class, (Provider) tripDateListActivitySubcomponentFactoryProvider).put(com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDateListActivity.class, (Provider) tripDateListActivitySubcomponentFactoryProvider2).put(CameraActivity.class, (Provider) cameraActivitySubcomponentFactoryProvider).put(MeterReadingActivity.class, (Provider) meterReadingActivitySubcomponentFactoryProvider).put(RequestingService.class, (Provider) requestingServiceSubcomponentFactoryProvider).put(LocationUpdatesService.class, (Provider) locationUpdatesServiceSubcomponentFactoryProvider).put(com.dravirix.taskidriver.delivery.components.dashboard.service.LocationUpdatesService.class, (Provider) locationUpdatesServiceSubcomponentFactoryProvider2).put(FaqActivity.class, (Provider) faqActivitySubcomponentFactoryProvider).put(TripHistoryActivity.class, (Provider) tripHistoryActivitySubcomponentFactoryProvider).put(com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryActivity.class, (Provider) tripHistoryActivitySubcomponentFactoryProvider2).put(TripHistoryOverview.class, (Provider) tripHistoryOverviewSubcomponentFactoryProvider).put(com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryOverview.class, (Provider) tripHistoryOverviewSubcomponentFactoryProvider2).put(FaqQuestionsActivity.class, (Provider) faqQuestionsActivitySubcomponentFactoryProvider).put(PaymentActivity.class, (Provider) paymentActivitySubcomponentFactoryProvider).put(com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentActivity.class, (Provider) paymentActivitySubcomponentFactoryProvider2).put(PaymentDetails.class, (Provider) paymentDetailsSubcomponentFactoryProvider).put(com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentDetails.class, (Provider) paymentDetailsSubcomponentFactoryProvider2).put(com.dravirix.taskidriver.delivery.components.register.activities.Register.class, (Provider) registerSubcomponentFactoryProvider2).put(DriverAttendanceActivity.class, (Provider) driverAttendanceActivitySubcomponentFactoryProvider).put(AttendanceUpload.class, (Provider) attendanceUploadSubcomponentFactoryProvider).put(AttendanceVehiclesActivity.class, (Provider) attendanceVehiclesActivitySubcomponentFactoryProvider).put(HistoryActivity.class, (Provider) historyActivitySubcomponentFactoryProvider).put(MarshalActivity.class, (Provider) marshalActivitySubcomponentFactoryProvider).put(MarshalOTPActivity.class, (Provider) marshalOTPActivitySubcomponentFactoryProvider).build();
    }

    /**
     * Wraps the class-keyed table in a DispatchingAndroidInjector. Each call builds a new map and
     * a new injector instead of sharing one.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second argument is an empty string-keyed map, so every lookup is served by the
      // class-keyed entries above. An object whose class has no entry there has no factory to
      // inject it.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }
  }
}

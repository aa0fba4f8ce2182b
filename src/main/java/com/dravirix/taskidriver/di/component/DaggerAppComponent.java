/*
 * Wires the app's object graph for dependency injection. Builder collects the modules, and
 * AppComponentImpl turns them into memoized providers for the database, DAOs, HTTP stack, both
 * Retrofit API interfaces, Utils and Picasso. AppComponentImpl also registers one subcomponent
 * factory provider per injectable class. Injecting App hands it a DispatchingAndroidInjector whose
 * class-keyed map leads from a screen, fragment, service or receiver to its factory. That
 * factory's create returns a new subcomponent whose inject fills the target's fields, building new
 * repository, view model and view-model-factory objects per call while reading shared singletons
 * from the root.
 */
package com.dravirix.taskidriver.di.component;

import android.app.Application;
import android.content.Context;
import com.dravirix.taskidriver.App;
import com.dravirix.taskidriver.App_MembersInjector;
import com.dravirix.taskidriver.SelectServiceActivity;
import com.dravirix.taskidriver.Welcome;
import com.dravirix.taskidriver.Welcome_MembersInjector;
import com.dravirix.taskidriver.base.BaseActivity;
import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.chat.ChatRepository;
import com.dravirix.taskidriver.cab.components.chat.ChatSupportActivity;
import com.dravirix.taskidriver.cab.components.chat.ChatSupportActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.chat.ChatViewModel;
import com.dravirix.taskidriver.cab.components.chat.ChatViewModelFactory;
import com.dravirix.taskidriver.cab.components.dashboard.activity.CameraActivity;
import com.dravirix.taskidriver.cab.components.dashboard.activity.CameraActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.activity.Dashboard;
import com.dravirix.taskidriver.cab.components.dashboard.activity.Dashboard_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.activity.HistoryActivity;
import com.dravirix.taskidriver.cab.components.dashboard.activity.HistoryActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.activity.MarshalActivity;
import com.dravirix.taskidriver.cab.components.dashboard.activity.MarshalActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.activity.MarshalOTPActivity;
import com.dravirix.taskidriver.cab.components.dashboard.activity.MarshalOTPActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.activity.MeterReadingActivity;
import com.dravirix.taskidriver.cab.components.dashboard.activity.MeterReadingActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.activity.TollActivity;
import com.dravirix.taskidriver.cab.components.dashboard.activity.TollActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.activity.TollListActivity;
import com.dravirix.taskidriver.cab.components.dashboard.activity.TollListActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.activity.TripEndActivity;
import com.dravirix.taskidriver.cab.components.dashboard.activity.TripEndActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.activity.TripOtpActivity;
import com.dravirix.taskidriver.cab.components.dashboard.activity.TripOtpActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.permision.PermissionActivity;
import com.dravirix.taskidriver.cab.components.dashboard.repository.DashboardRepository;
import com.dravirix.taskidriver.cab.components.dashboard.repository.TollRepository;
import com.dravirix.taskidriver.cab.components.dashboard.repository.TripEndRepository;
import com.dravirix.taskidriver.cab.components.dashboard.service.LocationUpdatesService;
import com.dravirix.taskidriver.cab.components.dashboard.service.LocationUpdatesService_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.service.RequestingService;
import com.dravirix.taskidriver.cab.components.dashboard.service.RequestingService_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.DashboardViewModel;
import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.MeterReadingViewModel;
import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.TollViewModel;
import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.TripEndViewModel;
import com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory.DashboardViewModelFactory;
import com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory.MeterReadingViewModelFactory;
import com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory.TollModelFactory;
import com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory.TripEndViewModelFactory;
import com.dravirix.taskidriver.cab.components.faq.FaqActivity;
import com.dravirix.taskidriver.cab.components.faq.FaqActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.faq.FaqQuestionsActivity;
import com.dravirix.taskidriver.cab.components.faq.FaqQuestionsActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.faq.FaqRepository;
import com.dravirix.taskidriver.cab.components.faq.FaqViewModel;
import com.dravirix.taskidriver.cab.components.faq.FaqViewModelFactory;
import com.dravirix.taskidriver.cab.components.login.LoginRepository;
import com.dravirix.taskidriver.cab.components.login.MobileVerificationViewModel;
import com.dravirix.taskidriver.cab.components.login.MobileVerificationViewModelFactory;
import com.dravirix.taskidriver.cab.components.profile.activities.DriverAttendanceActivity;
import com.dravirix.taskidriver.cab.components.profile.activities.DriverAttendanceActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.profile.activities.SettingsActivity;
import com.dravirix.taskidriver.cab.components.profile.activities.SettingsActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.profile.repository.SettingsRepository;
import com.dravirix.taskidriver.cab.components.profile.viewmodel.SettingsViewModel;
import com.dravirix.taskidriver.cab.components.profile.viewmodelfactory.SettingsViewModelFactory;
import com.dravirix.taskidriver.cab.components.register.activities.AttendanceUpload;
import com.dravirix.taskidriver.cab.components.register.activities.AttendanceUpload_MembersInjector;
import com.dravirix.taskidriver.cab.components.register.activities.DocumentUpload;
import com.dravirix.taskidriver.cab.components.register.activities.DocumentUpload_MembersInjector;
import com.dravirix.taskidriver.cab.components.register.activities.Register;
import com.dravirix.taskidriver.cab.components.register.activities.Register_MembersInjector;
import com.dravirix.taskidriver.cab.components.register.activities.VehicleDocUpload;
import com.dravirix.taskidriver.cab.components.register.activities.VehicleDocUpload_MembersInjector;
import com.dravirix.taskidriver.cab.components.register.fragments.DriverDocuments;
import com.dravirix.taskidriver.cab.components.register.fragments.DriverDocuments_MembersInjector;
import com.dravirix.taskidriver.cab.components.register.fragments.PersonalDetails;
import com.dravirix.taskidriver.cab.components.register.fragments.PersonalDetails_MembersInjector;
import com.dravirix.taskidriver.cab.components.register.fragments.VehicleDetails;
import com.dravirix.taskidriver.cab.components.register.fragments.VehicleDetails_MembersInjector;
import com.dravirix.taskidriver.cab.components.register.fragments.VehicleDocuments;
import com.dravirix.taskidriver.cab.components.register.fragments.VehicleDocuments_MembersInjector;
import com.dravirix.taskidriver.cab.components.register.repository.DocumentRepository;
import com.dravirix.taskidriver.cab.components.register.repository.RegisterRepository;
import com.dravirix.taskidriver.cab.components.register.repository.VehDocumentRepository;
import com.dravirix.taskidriver.cab.components.register.repository.VehicleDetailsRepository;
import com.dravirix.taskidriver.cab.components.register.viewmodel.DocumentUploadViewModel;
import com.dravirix.taskidriver.cab.components.register.viewmodel.PersonalDetailsViewModel;
import com.dravirix.taskidriver.cab.components.register.viewmodel.RegistrationViewModel;
import com.dravirix.taskidriver.cab.components.register.viewmodel.VehicleDetailsViewModel;
import com.dravirix.taskidriver.cab.components.register.viewmodel.VehicleDocumentViewModel;
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.DocumentUploadViewModelFactory;
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.PersonalDetailsViewModelFactory;
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.RegistrationViewModelFactory;
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.VehicleDetailsViewModelFactory;
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.VehicleDocumentViewModelFactory;
import com.dravirix.taskidriver.cab.components.schedule.ScheduleActivity;
import com.dravirix.taskidriver.cab.components.schedule.ScheduleActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.schedule.ScheduleRepository;
import com.dravirix.taskidriver.cab.components.schedule.ScheduleViewModel;
import com.dravirix.taskidriver.cab.components.schedule.ScheduleViewModelFactory;
import com.dravirix.taskidriver.cab.components.splash.Splash;
import com.dravirix.taskidriver.cab.components.splash.SplashRepository;
import com.dravirix.taskidriver.cab.components.splash.SplashViewModel;
import com.dravirix.taskidriver.cab.components.splash.SplashViewModelFactory;
import com.dravirix.taskidriver.cab.components.splash.Splash_MembersInjector;
import com.dravirix.taskidriver.cab.components.triphistory.activity.PaymentActivity;
import com.dravirix.taskidriver.cab.components.triphistory.activity.PaymentActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.triphistory.activity.PaymentDetails;
import com.dravirix.taskidriver.cab.components.triphistory.activity.PaymentDetails_MembersInjector;
import com.dravirix.taskidriver.cab.components.triphistory.activity.TripDateListActivity;
import com.dravirix.taskidriver.cab.components.triphistory.activity.TripDateListActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.triphistory.activity.TripDetailsActivity;
import com.dravirix.taskidriver.cab.components.triphistory.activity.TripDetailsActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.triphistory.activity.TripHistoryActivity;
import com.dravirix.taskidriver.cab.components.triphistory.activity.TripHistoryActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.triphistory.activity.TripHistoryOverview;
import com.dravirix.taskidriver.cab.components.triphistory.activity.TripHistoryOverview_MembersInjector;
import com.dravirix.taskidriver.cab.components.triphistory.repository.PaymentRepository;
import com.dravirix.taskidriver.cab.components.triphistory.repository.TripHistoryRepository;
import com.dravirix.taskidriver.cab.components.triphistory.viewmodel.PaymentViewModel;
import com.dravirix.taskidriver.cab.components.triphistory.viewmodel.TripDateListViewModel;
import com.dravirix.taskidriver.cab.components.triphistory.viewmodel.TripDetailsViewModel;
import com.dravirix.taskidriver.cab.components.triphistory.viewmodelfactory.PaymentViewModelFactory;
import com.dravirix.taskidriver.cab.components.triphistory.viewmodelfactory.TripDateListViewModelFactory;
import com.dravirix.taskidriver.cab.components.triphistory.viewmodelfactory.TripDetailsViewModelFactory;
import com.dravirix.taskidriver.cab.components.vehicles.AddVehicleActivity;
import com.dravirix.taskidriver.cab.components.vehicles.AddVehicleActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.vehicles.AttendanceVehiclesActivity;
import com.dravirix.taskidriver.cab.components.vehicles.AttendanceVehiclesActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.vehicles.SelectVehiclesActivity;
import com.dravirix.taskidriver.cab.components.vehicles.SelectVehiclesActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.vehicles.VehicleDocumentsActivity;
import com.dravirix.taskidriver.cab.components.vehicles.VehicleDocumentsActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesActivity;
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesRepository;
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesViewModel;
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesViewModelFactory;
import com.dravirix.taskidriver.data.remote.ApiInterface;
import com.dravirix.taskidriver.data.remote.ApiInterfaceDelivery;
import com.dravirix.taskidriver.delivery.components.dashboard.activity.DashboardDelivery;
import com.dravirix.taskidriver.delivery.components.dashboard.activity.DashboardDelivery_MembersInjector;
import com.dravirix.taskidriver.delivery.components.dashboard.activity.PhotoTripActivity;
import com.dravirix.taskidriver.delivery.components.dashboard.activity.PhotoTripActivity_MembersInjector;
import com.dravirix.taskidriver.delivery.components.dashboard.viewmodel.PhotoTripViewModel;
import com.dravirix.taskidriver.delivery.components.dashboard.viewmodelfactory.PhotoTripViewModelFactory;
import com.dravirix.taskidriver.delivery.components.profile.activities.BankDetailsActivity;
import com.dravirix.taskidriver.delivery.components.profile.activities.BankDetailsActivity_MembersInjector;
import com.dravirix.taskidriver.delivery.components.profile.activities.DriverDocumentsActivity;
import com.dravirix.taskidriver.delivery.components.profile.activities.DriverDocumentsActivity_MembersInjector;
import com.dravirix.taskidriver.delivery.components.register.fragments.BankDetails;
import com.dravirix.taskidriver.delivery.components.register.fragments.BankDetails_MembersInjector;
import com.dravirix.taskidriver.delivery.components.register.repository.BankRepository;
import com.dravirix.taskidriver.delivery.components.register.viewmodel.BankDetailsViewModel;
import com.dravirix.taskidriver.delivery.components.register.viewmodelfactory.BankDetailsViewModelFactory;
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
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryRequestingService;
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
import com.dravirix.taskidriver.persistance.dao.DutySettingsDao;
import com.dravirix.taskidriver.persistance.dao.FaqDao;
import com.dravirix.taskidriver.persistance.dao.LocationDao;
import com.dravirix.taskidriver.persistance.dao.LogDao;
import com.dravirix.taskidriver.persistance.dao.TripDetailsDao;
import com.dravirix.taskidriver.persistance.dao.TripListDao;
import com.dravirix.taskidriver.persistance.dao.VehicleDao;
import com.dravirix.taskidriver.persistance.local.AppDatabase;
import com.dravirix.taskidriver.receiver.CallReceiver;
import com.dravirix.taskidriver.receiver.CallReceiver_MembersInjector;
import com.dravirix.taskidriver.receiver.PhoneUnlockedReceiver;
import com.dravirix.taskidriver.receiver.PhoneUnlockedReceiver_MembersInjector;
import com.dravirix.taskidriver.utils.Utils;
import com.google.common.collect.ImmutableMap;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.io.File;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * Dagger entry point for the app graph. Each nested pair has a factory that creates a subcomponent
 * for one screen, and the subcomponent injects that screen's fields.
 *
 * Holds the application's object graph. Unchecked warnings are silenced for the whole type, so a
 * type mismatch in the provider wiring below would surface only at runtime, never as a build
 * warning.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent {
  /**
   * Private and empty, so the graph can only be reached through builder(). No state lives at this
   * level; the providers and singletons sit in the nested AppComponentImpl, and the per-screen
   * objects sit in the subcomponents it creates.
   */
  private DaggerAppComponent() {
  }

  /**
   * Returns a new Builder whose five module slots all start as null. Builders share nothing, so
   * two builders each taken to build() give two AppComponentImpl objects. Each has its own
   * memoized database, HTTP client and Picasso providers, and a screen injected through one never
   * sees objects from the other.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Injection scope for a single Welcome screen. injectWelcome sets the BaseActivity log DAO, then
   * a MobileVerificationViewModelFactory. That factory's view model sits on a LoginRepository
   * built from the shared Context, the cab ApiInterface and Utils. Nothing is cached in this
   * class, so every inject call builds the login chain again.
   */
  private static final class WelcomeSubcomponentImpl implements BuildersModule_ContributeWelcome.WelcomeSubcomponent {
    private final WelcomeSubcomponentImpl welcomeSubcomponentImpl = this;

    /**
     * Link back to the root graph and the state this scope relies on. Provider lookups go through
     * it when inject runs rather than at construction, so this scope reads whatever initialize()
     * assigned. Two scopes made from the same root therefore receive the same memoized singletons.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Receives the Welcome instance to match the factory's create signature but keeps only the
     * root link. The object that actually gets its fields set is the one later passed to inject.
     */
    private WelcomeSubcomponentImpl(AppComponentImpl appComponentImpl, Welcome welcomeArg) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a new LoginRepository on each call. Its three arguments come from DoubleCheck
     * providers, so a second Welcome injection gets a second repository object that still holds
     * the same Context, ApiInterface and Utils instances as the first. The first ApiInterface
     * request in the app also causes Retrofit and the OkHttpClient to be created.
     */
    private LoginRepository loginRepository() {
      return new LoginRepository(appComponentImpl.contextProvider.get(),
          appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    /**
     * Wraps the repository from loginRepository() in a new view model. Two calls give two view
     * models backed by two distinct repositories that share the same singletons underneath.
     */
    private MobileVerificationViewModel mobileVerificationViewModel() {
      return new MobileVerificationViewModel(loginRepository());
    }

    /**
     * Runs the whole chain in one go, from repository to view model to factory. One call creates
     * three new objects, and none of them is remembered by this scope afterwards.
     */
    private MobileVerificationViewModelFactory mobileVerificationViewModelFactory() {
      return new MobileVerificationViewModelFactory(mobileVerificationViewModel());
    }

    /**
     * Called through the dispatching injector once a Welcome is looked up by class. It discards
     * injectWelcome's return value because the fields are written onto the object passed in.
     */
    @Override
    public void inject(Welcome welcome) {
      injectWelcome(welcome);
    }

    /**
     * Writes the base-class log DAO before the Welcome-specific field. Calling this twice on one
     * screen replaces the factory with a fresh three-object chain, while the log DAO is the same
     * memoized instance both times.
     */
    private Welcome injectWelcome(Welcome instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      Welcome_MembersInjector.injectMobileVerificationViewModelFactory(instance, mobileVerificationViewModelFactory());
      return instance;
    }
  }

  /**
   * Holds nothing but the root link. welcomeSubcomponentFactoryProvider builds a new one of these
   * on every get(), and each create call then builds a new subcomponent on top of it.
   */
  private static final class WelcomeSubcomponentFactory implements BuildersModule_ContributeWelcome.WelcomeSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WelcomeSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeWelcome.WelcomeSubcomponent create(Welcome welcome) {
      // A null Welcome stops here with a NullPointerException, so no subcomponent is allocated for
      // it.
      Preconditions.checkNotNull(welcome);
      return new WelcomeSubcomponentImpl(appComponentImpl, welcome);
    }
  }

  /**
   * Injection scope for VehiclesActivity, which receives the log DAO, the shared Picasso and a
   * VehiclesViewModelFactory. Its repository also takes the VehicleDao, which makes it the
   * four-argument form. SelectVehiclesActivity, AttendanceVehiclesActivity and
   * DriverAttendanceActivity build that same form in their own scopes.
   */
  private static final class VehiclesActivitySubcomponentImpl implements BuildersModule_ContributeVehiclesActivity.VehiclesActivitySubcomponent {
    private final VehiclesActivitySubcomponentImpl vehiclesActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private VehiclesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        VehiclesActivity vehiclesActivityArg) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The VehicleDao comes from a DoubleCheck provider created over the shared AppDatabase
     * provider. A repository built here and one built in another vehicle screen are different
     * objects reading the same DAO instance.
     */
    private VehiclesRepository vehiclesRepository() {
      return new VehiclesRepository(appComponentImpl.contextProvider.get(),
          appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get(),
          appComponentImpl.provideVehicleDaoProvider.get());
    }

    /**
     * A new VehiclesViewModel per call. The activity holds it only through the factory, and this
     * scope keeps no reference to it.
     */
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
     * Sets three fields: base log DAO, Picasso, then the factory. Picasso and the log DAO are the
     * same objects on every call, while the factory arrives as a new chain of three objects each
     * time. Injecting two VehiclesActivity instances therefore yields two view models and one
     * shared Picasso.
     */
    private VehiclesActivity injectVehiclesActivity(VehiclesActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      VehiclesActivity_MembersInjector.injectPicasso(instance, appComponentImpl.picassoProvider.get());
      VehiclesActivity_MembersInjector.injectVehiclesViewModelFactory(instance, vehiclesViewModelFactory());
      return instance;
    }
  }

  /**
   * Built fresh by vehiclesActivitySubcomponentFactoryProvider on each lookup. It keeps only the
   * root link, so it can be dropped as soon as create returns.
   */
  private static final class VehiclesActivitySubcomponentFactory implements BuildersModule_ContributeVehiclesActivity.VehiclesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VehiclesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeVehiclesActivity.VehiclesActivitySubcomponent create(
        VehiclesActivity vehiclesActivity) {
      // Rejects a null VehiclesActivity with a NullPointerException before the subcomponent object
      // is allocated.
      Preconditions.checkNotNull(vehiclesActivity);
      return new VehiclesActivitySubcomponentImpl(appComponentImpl, vehiclesActivity);
    }
  }

  /**
   * Scope for the VehicleDocuments fragment. Unlike the activity scopes it sets no log DAO, just a
   * VehicleDocumentViewModelFactory built over a VehDocumentRepository.
   */
  private static final class VehicleDocumentsSubcomponentImpl implements BuildersModule_ContributeVehicleDocuments.VehicleDocumentsSubcomponent {
    private final VehicleDocumentsSubcomponentImpl vehicleDocumentsSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private VehicleDocumentsSubcomponentImpl(AppComponentImpl appComponentImpl,
        VehicleDocuments vehicleDocumentsArg) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Three-argument repository taking Context, the cab ApiInterface and Utils. The
     * VehicleDocumentsActivity and VehicleDocUpload scopes repeat this construction, so each
     * injection gets its own repository over the same singletons.
     */
    private VehDocumentRepository vehDocumentRepository() {
      return new VehDocumentRepository(appComponentImpl.contextProvider.get(),
          appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private VehicleDocumentViewModel vehicleDocumentViewModel() {
      return new VehicleDocumentViewModel(vehDocumentRepository());
    }

    private VehicleDocumentViewModelFactory vehicleDocumentViewModelFactory() {
      // One call creates a repository, a view model and this factory. Nothing here is memoized.
      return new VehicleDocumentViewModelFactory(vehicleDocumentViewModel());
    }

    @Override
    public void inject(VehicleDocuments vehicleDocuments) {
      injectVehicleDocuments(vehicleDocuments);
    }

    /**
     * A single setter, because the fragment receives only the view model factory. Repeated
     * injection of the same fragment swaps in a new factory each time.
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
      // A null fragment fails here with a NullPointerException. Otherwise a new subcomponent is
      // returned on each call.
      Preconditions.checkNotNull(vehicleDocuments);
      return new VehicleDocumentsSubcomponentImpl(appComponentImpl, vehicleDocuments);
    }
  }

  /**
   * Scope for VehicleDocumentsActivity, registered through
   * ContributeSelectVehicleDocumentsActivity rather than a module named after the activity. It
   * repeats the VehicleDocuments fragment's chain and adds the BaseActivity log DAO.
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
     * Sets the log DAO first, then the factory. The fragment scope builds its own chain, so an
     * activity and a fragment injected side by side hold two distinct VehicleDocumentViewModel
     * objects backed by two repositories.
     */
    private VehicleDocumentsActivity injectVehicleDocumentsActivity(
        VehicleDocumentsActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      VehicleDocumentsActivity_MembersInjector.injectVehicleDocumentViewModelFactory(instance, vehicleDocumentViewModelFactory());
      return instance;
    }
  }

  /**
   * Created anew per provider get(). create hands back a new
   * VehicleDocumentsActivitySubcomponentImpl for a non-null activity.
   */
  private static final class VehicleDocumentsActivitySubcomponentFactory implements BuildersModule_ContributeSelectVehicleDocumentsActivity.VehicleDocumentsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VehicleDocumentsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeSelectVehicleDocumentsActivity.VehicleDocumentsActivitySubcomponent create(
        VehicleDocumentsActivity vehicleDocumentsActivity) {
      // Throws NullPointerException for a null activity before any subcomponent exists.
      Preconditions.checkNotNull(vehicleDocumentsActivity);
      return new VehicleDocumentsActivitySubcomponentImpl(appComponentImpl, vehicleDocumentsActivity);
    }
  }

  /**
   * Scope for VehicleDocUpload. It uses the same VehDocumentRepository chain as the vehicle
   * documents screens, plus the BaseActivity log DAO and the shared Picasso.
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
     * Sets the log DAO, Picasso and factory in that order. Picasso comes from a DoubleCheck
     * provider built over the ContextModule's Context and the OkHttp3 downloader, so it is the
     * same instance the vehicle lists, camera and upload screens receive.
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
      // A null VehicleDocUpload raises NullPointerException. No other check runs before the
      // subcomponent is built.
      Preconditions.checkNotNull(vehicleDocUpload);
      return new VehicleDocUploadSubcomponentImpl(appComponentImpl, vehicleDocUpload);
    }
  }

  /**
   * Scope for the VehicleDetails fragment. It builds a VehicleDetailsRepository chain and sets no
   * log DAO. AddVehicleActivity, near the end of this class, builds the same chain for its own
   * screen.
   */
  private static final class VehicleDetailsSubcomponentImpl implements BuildersModule_ContributeVehicleDetails.VehicleDetailsSubcomponent {
    private final VehicleDetailsSubcomponentImpl vehicleDetailsSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private VehicleDetailsSubcomponentImpl(AppComponentImpl appComponentImpl,
        VehicleDetails vehicleDetailsArg) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Context, the cab ApiInterface and Utils are each memoized instances. Only the repository
     * object itself is new per call.
     */
    private VehicleDetailsRepository vehicleDetailsRepository() {
      return new VehicleDetailsRepository(appComponentImpl.contextProvider.get(),
          appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private VehicleDetailsViewModel vehicleDetailsViewModel() {
      return new VehicleDetailsViewModel(vehicleDetailsRepository());
    }

    private VehicleDetailsViewModelFactory vehicleDetailsViewModelFactory() {
      // Chains vehicleDetailsViewModel() into a new factory. Each call produces a view model that
      // has not been handed to any other screen.
      return new VehicleDetailsViewModelFactory(vehicleDetailsViewModel());
    }

    @Override
    public void inject(VehicleDetails vehicleDetails) {
      injectVehicleDetails(vehicleDetails);
    }

    /**
     * Sets only the view model factory, the same shape as the other fragment scopes in this class,
     * none of which receives a log DAO.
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
      // NullPointerException for a null fragment. Otherwise a fresh subcomponent is built around
      // the root link.
      Preconditions.checkNotNull(vehicleDetails);
      return new VehicleDetailsSubcomponentImpl(appComponentImpl, vehicleDetails);
    }
  }

  /**
   * Scope for TripOtpActivity. Besides the log DAO it receives the AppDatabase and LocationDao
   * directly, and a DashboardViewModelFactory built over the cab DashboardRepository.
   */
  private static final class TripOtpActivitySubcomponentImpl implements BuildersModule_ContributeTripOtpActivity.TripOtpActivitySubcomponent {
    private final TripOtpActivitySubcomponentImpl tripOtpActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private TripOtpActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TripOtpActivity tripOtpActivityArg) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds the cab DashboardRepository over Context, ApiInterface and Utils. The MeterReading,
     * MarshalOTP, Marshal, DriverAttendance and Dashboard scopes each build their own copy the
     * same way, so no two of those screens share a repository.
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
     * Four setters. The AppDatabase passed here is the object handed to the factory behind
     * provideLocationDaoProvider, since that provider was created over
     * providePublicationsAppDatabaseProvider. The activity therefore holds a database and a DAO
     * that come from one source.
     */
    private TripOtpActivity injectTripOtpActivity(TripOtpActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      TripOtpActivity_MembersInjector.injectAppDatabase(instance, appComponentImpl.providePublicationsAppDatabaseProvider.get());
      TripOtpActivity_MembersInjector.injectLocationDao(instance, appComponentImpl.provideLocationDaoProvider.get());
      TripOtpActivity_MembersInjector.injectDashboardViewModelFactory(instance, dashboardViewModelFactory());
      return instance;
    }
  }

  private static final class TripOtpActivitySubcomponentFactory implements BuildersModule_ContributeTripOtpActivity.TripOtpActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TripOtpActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeTripOtpActivity.TripOtpActivitySubcomponent create(
        TripOtpActivity tripOtpActivity) {
      // NullPointerException for a null activity. Otherwise it returns a subcomponent that keeps
      // just the root link.
      Preconditions.checkNotNull(tripOtpActivity);
      return new TripOtpActivitySubcomponentImpl(appComponentImpl, tripOtpActivity);
    }
  }

  /**
   * Scope for TollListActivity: the log DAO plus a TollModelFactory wrapping a TollViewModel over
   * a TollRepository. TollActivity's scope below builds an identical chain of its own.
   */
  private static final class TollListActivitySubcomponentImpl implements BuildersModule_ContributeTollListActivity.TollListActivitySubcomponent {
    private final TollListActivitySubcomponentImpl tollListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private TollListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TollListActivity tollListActivityArg) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Three-argument repository over the shared Context, ApiInterface and Utils, created new on
     * each call.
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
     * Each call yields a new TollModelFactory. A TollListActivity and a TollActivity injected
     * through this graph therefore get separate TollViewModel objects, and any state one keeps is
     * not seen by the other through these factories.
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
   * Scope for TollActivity. It builds the same three-object Toll chain as TollListActivity and
   * sets the base log DAO first.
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

    /**
     * Sets the log DAO, then the TollModelFactory. The factory wraps a TollViewModel that already
     * exists when this method returns, not one created on first use by the screen.
     */
    private TollActivity injectTollActivity(TollActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(
          instance, appComponentImpl.provideLogDaoProvider.get());
      TollActivity_MembersInjector.injectTollModelFactory(
          instance, tollModelFactory());
      return instance;
    }
  }

  private static final class TollActivitySubcomponentFactory
      implements BuildersModule_ContributeTollActivity.TollActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TollActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeTollActivity.TollActivitySubcomponent create(TollActivity activity) {
      // Throws NullPointerException for a null TollActivity before the subcomponent is allocated.
      Preconditions.checkNotNull(activity);
      return new TollActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Scope for Splash: the log DAO and a SplashViewModelFactory over a SplashRepository that takes
   * Context, the cab ApiInterface and Utils.
   */
  static private final class SplashSubcomponentImpl
      implements BuildersModule_ContributeSplash.SplashSubcomponent {
    private final SplashSubcomponentImpl splashSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SplashSubcomponentImpl(AppComponentImpl appComponentImpl, Splash activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Fetching the ApiInterface here resolves Retrofit and then the OkHttpClient, cache, cache
     * file and logging interceptor the first time any of them is needed. Whichever injection first
     * asks for it pays for creating the HTTP stack, and later calls reuse those objects.
     */
    private SplashRepository splashRepository() {
      return new SplashRepository(appComponentImpl.contextProvider.get(),
          appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private SplashViewModel splashViewModel() {
      return new SplashViewModel(splashRepository());
    }

    private SplashViewModelFactory splashViewModelFactory() {
      return new SplashViewModelFactory(splashViewModel());
    }

    @Override
    public void inject(Splash activity) {
      injectSplash(activity);
    }

    /**
     * Sets the base log DAO first, then the Splash factory. The log DAO's first get() also opens
     * the AppDatabase provider, which in turn asks AppModule for the Application.
     */
    private Splash injectSplash(Splash instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      Splash_MembersInjector.injectSplashViewModelFactory(instance, splashViewModelFactory());
      return instance;
    }
  }

  private static final class SplashSubcomponentFactory implements BuildersModule_ContributeSplash.SplashSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SplashSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeSplash.SplashSubcomponent create(Splash activity) {
      // NullPointerException for a null Splash. A non-null one gets a new subcomponent on each
      // call.
      Preconditions.checkNotNull(activity);
      return new SplashSubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Scope for SettingsActivity. Its SettingsRepository takes a fourth argument, DutySettingsDao,
   * and the activity also receives the AppDatabase and Picasso directly.
   */
  static private final class SettingsActivitySubcomponentImpl implements BuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent {
    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SettingsActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * DutySettingsDao comes from a DoubleCheck provider over the shared AppDatabase. This
     * repository is its one consumer in the whole graph, so the DAO is created the first time a
     * Settings screen is injected.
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
     * Sets the log DAO, the Settings factory, the AppDatabase, then Picasso. The last two are
     * memoized and match what other screens receive; only the factory chain is new.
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
      // Throws NullPointerException for a null SettingsActivity.
      Preconditions.checkNotNull(activity);
      return new SettingsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Scope for SelectVehiclesActivity. It uses the same four-argument VehiclesRepository chain as
   * VehiclesActivity, but sets the factory before Picasso.
   */
  static private final class SelectVehiclesActivitySubcomponentImpl implements BuildersModule_ContributeSelectVehiclesActivity.SelectVehiclesActivitySubcomponent {
    private final SelectVehiclesActivitySubcomponentImpl selectVehiclesActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SelectVehiclesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SelectVehiclesActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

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
     * Builds a fresh VehiclesViewModelFactory per call, while Picasso and the log DAO come from
     * memoized providers.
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
      // NullPointerException for null. Otherwise a new subcomponent holding the root link.
      Preconditions.checkNotNull(activity);
      return new SelectVehiclesActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Scope for SelectServiceActivity, which receives nothing beyond the BaseActivity log DAO. No
   * repository or view model is built.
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
     * A single setter. Reading provideLogDaoProvider causes the database and log DAO to be created
     * if no earlier injection has done so.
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
      // NullPointerException for null. Otherwise a fresh subcomponent.
      Preconditions.checkNotNull(activity);
      return new SelectServiceActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Scope for the cab RequestingService. The service receives Retrofit itself instead of an
   * ApiInterface, along with the AppDatabase and LocationDao, and it gets no log DAO.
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
     * The Retrofit set here is the same memoized instance that ApiInterface and
     * ApiInterfaceDelivery were built from, because both NetModule factories were created over
     * providesRetrofitProvider.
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
      // Throws NullPointerException for a null service.
      Preconditions.checkNotNull(service);
      return new RequestingServiceSubcomponentImpl(appComponentImpl, service);
    }
  }

  /**
   * Scope for the delivery RequestingService. It is written fully qualified because the simple
   * name RequestingService refers to the imported cab service. The three values it injects are the
   * same memoized objects the cab service receives.
   */
  private static final class BM_CDRS_RequestingServiceSubcomponentImpl implements BuildersModule_ContributeDeliveryRequestingService.RequestingServiceSubcomponent {
    private final BM_CDRS_RequestingServiceSubcomponentImpl bM_CDRS_RequestingServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CDRS_RequestingServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.dravirix.taskidriver.delivery.components.dashboard.service.RequestingService service) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(com.dravirix.taskidriver.delivery.components.dashboard.service.RequestingService service) {
      injectRequestingService(service);
    }

    /**
     * Goes through the delivery RequestingService_MembersInjector. The two services differ by
     * package but receive identical Retrofit, AppDatabase and LocationDao instances.
     */
    private com.dravirix.taskidriver.delivery.components.dashboard.service.RequestingService injectRequestingService(
        com.dravirix.taskidriver.delivery.components.dashboard.service.RequestingService instance) {
      com.dravirix.taskidriver.delivery.components.dashboard.service.RequestingService_MembersInjector.injectRetrofit(instance, appComponentImpl.providesRetrofitProvider.get());
      com.dravirix.taskidriver.delivery.components.dashboard.service.RequestingService_MembersInjector.injectAppDatabase(instance, appComponentImpl.providePublicationsAppDatabaseProvider.get());
      com.dravirix.taskidriver.delivery.components.dashboard.service.RequestingService_MembersInjector.injectLocationDao(instance, appComponentImpl.provideLocationDaoProvider.get());
      return instance;
    }
  }

  private static final class BM_CDRS_RequestingServiceSubcomponentFactory implements BuildersModule_ContributeDeliveryRequestingService.RequestingServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CDRS_RequestingServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeDeliveryRequestingService.RequestingServiceSubcomponent create(
        com.dravirix.taskidriver.delivery.components.dashboard.service.RequestingService service) {
      // NullPointerException for a null delivery service.
      Preconditions.checkNotNull(service);
      return new BM_CDRS_RequestingServiceSubcomponentImpl(appComponentImpl, service);
    }
  }

  /**
   * Scope for PhotoTripActivity. Its repository is the delivery DashboardRepository, which takes
   * ApiInterfaceDelivery from providesApiInterface1Provider instead of the cab ApiInterface.
   */
  static private final class PhotoTripActivitySubcomponentImpl implements BuildersModule_ContributePhotoTripActivity.PhotoTripActivitySubcomponent {
    private final PhotoTripActivitySubcomponentImpl photoTripActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PhotoTripActivitySubcomponentImpl(AppComponentImpl appComponentImpl, PhotoTripActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Same Context and Utils as the cab repositories. The API object is the delivery interface,
     * also created from the shared Retrofit, so requests from both flows go through one
     * OkHttpClient.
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
     * Sets the log DAO, AppDatabase, LocationDao, then the PhotoTrip factory. Three of the four
     * values are memoized; the factory is new per call.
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
      // NullPointerException for a null PhotoTripActivity.
      Preconditions.checkNotNull(activity);
      return new PhotoTripActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Scope for PhoneUnlockedReceiver. The log DAO is set through
   * PhoneUnlockedReceiver_MembersInjector rather than the BaseActivity injector the screens use.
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
     * A single setter. The LogDao is the memoized instance, the same one CallReceiver and the
     * activity scopes receive.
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
      // NullPointerException for a null receiver.
      Preconditions.checkNotNull(receiver);
      return new PhoneUnlockedReceiverSubcomponentImpl(appComponentImpl, receiver);
    }
  }

  /**
   * Scope for PermissionActivity, which receives just the BaseActivity log DAO.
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
     * A single setter with no per-call objects. Injecting repeatedly sets the same LogDao again.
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
      // NullPointerException for a null PermissionActivity.
      Preconditions.checkNotNull(activity);
      return new PermissionActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Scope for MeterReadingActivity. It reuses the cab DashboardRepository but wraps it in a
   * MeterReadingViewModel and that view model's own factory type. It also sets AppDatabase and
   * LocationDao.
   */
  static private final class MeterReadingActivitySubcomponentImpl implements BuildersModule_ContributeMeterReadingActivity.MeterReadingActivitySubcomponent {
    private final MeterReadingActivitySubcomponentImpl meterReadingActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MeterReadingActivitySubcomponentImpl(AppComponentImpl appComponentImpl, MeterReadingActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Same construction as in the TripOtp and Dashboard scopes. The repository differs only in
     * which view model receives it.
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
     * Sets the log DAO, AppDatabase, LocationDao, then the MeterReading factory.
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
   *
   * Builds the meter reading injector on demand, once per create call, from the shared app-level
   * component.
   */
  static private final class MeterReadingActivitySubcomponentFactory implements BuildersModule_ContributeMeterReadingActivity.MeterReadingActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MeterReadingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeMeterReadingActivity.MeterReadingActivitySubcomponent create(
        MeterReadingActivity instance) {
      // A null MeterReadingActivity stops here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new MeterReadingActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Scope for DashboardDelivery. Like PhotoTripActivity it uses the delivery DashboardRepository
   * over ApiInterfaceDelivery, wrapped in the delivery DashboardViewModel and factory types. Those
   * are named fully qualified so they do not clash with the cab imports.
   */
  private static final class DashboardDeliverySubcomponentImpl implements BuildersModule_ContributeDeliveryDashboard.DashboardDeliverySubcomponent {
    private final DashboardDeliverySubcomponentImpl dashboardDeliverySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DashboardDeliverySubcomponentImpl(AppComponentImpl appComponentImpl,
        DashboardDelivery dashboardDelivery) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Three-argument delivery repository. Its API argument comes from
     * providesApiInterface1Provider, the one difference from the cab dashboard repository.
     */
    private com.dravirix.taskidriver.delivery.components.dashboard.repository.DashboardRepository dashboardRepository() {
      return new com.dravirix.taskidriver.delivery.components.dashboard.repository.DashboardRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterface1Provider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private com.dravirix.taskidriver.delivery.components.dashboard.viewmodel.DashboardViewModel dashboardViewModel() {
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
     * Five setters: log DAO, Picasso, AppDatabase, LocationDao and the delivery dashboard factory.
     * Only the factory chain is built per call.
     */
    private DashboardDelivery injectDashboardDelivery(DashboardDelivery instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      DashboardDelivery_MembersInjector.injectPicasso(instance, appComponentImpl.picassoProvider.get());
      DashboardDelivery_MembersInjector.injectAppDatabase(instance, appComponentImpl.providePublicationsAppDatabaseProvider.get());
      DashboardDelivery_MembersInjector.injectLocationDao(instance, appComponentImpl.provideLocationDaoProvider.get());
      DashboardDelivery_MembersInjector.injectDashboardViewModelFactory(instance, dashboardViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for MarshalOTPActivity scopes. Here it is declared before the implementation class it
   * creates, which Java allows between nested classes.
   */
  private static final class MarshalOTPActivitySubcomponentFactory implements BuildersModule_ContributeMarshalOTPActivity.MarshalOTPActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MarshalOTPActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeMarshalOTPActivity.MarshalOTPActivitySubcomponent create(
        MarshalOTPActivity instance) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(instance);
      return new MarshalOTPActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Scope for MarshalOTPActivity: the cab DashboardRepository chain, plus AppDatabase and
   * LocationDao set after the factory.
   */
  private static final class MarshalOTPActivitySubcomponentImpl implements BuildersModule_ContributeMarshalOTPActivity.MarshalOTPActivitySubcomponent {
    private final MarshalOTPActivitySubcomponentImpl marshalOTPActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MarshalOTPActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MarshalOTPActivity marshalOTPActivity) {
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
    public void inject(MarshalOTPActivity activity) {
      injectMarshalOTPActivity(activity);
    }

    /**
     * Sets the log DAO, dashboard factory, AppDatabase and LocationDao. The Marshal scope below
     * builds the same factory but sets neither database field.
     */
    private MarshalOTPActivity injectMarshalOTPActivity(MarshalOTPActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      MarshalOTPActivity_MembersInjector.injectDashboardViewModelFactory(instance, dashboardViewModelFactory());
      MarshalOTPActivity_MembersInjector.injectAppDatabase(instance, appComponentImpl.providePublicationsAppDatabaseProvider.get());
      MarshalOTPActivity_MembersInjector.injectLocationDao(instance, appComponentImpl.provideLocationDaoProvider.get());
      return instance;
    }
  }

  /**
   * Factory for MarshalActivity scopes, holding only the root link.
   */
  private static final class MarshalActivitySubcomponentFactory implements BuildersModule_ContributeMarshalActivity.MarshalActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MarshalActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeMarshalActivity.MarshalActivitySubcomponent create(
        MarshalActivity instance) {
      // NullPointerException for a null MarshalActivity.
      Preconditions.checkNotNull(instance);
      return new MarshalActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Scope for MarshalActivity: the log DAO and a cab DashboardViewModelFactory, without direct
   * database access.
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
     * Two setters. The factory chain is rebuilt on every call.
     */
    private MarshalActivity injectMarshalActivity(MarshalActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      MarshalActivity_MembersInjector.injectDashboardViewModelFactory(instance, dashboardViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for HistoryActivity scopes. It is registered under HistoryActivity.class, separate
   * from TripHistoryActivity's binding even though both use the date-list view model.
   */
  private static final class HistoryActivitySubcomponentFactory implements BuildersModule_ContributeHistoryActivity.HistoryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HistoryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeHistoryActivity.HistoryActivitySubcomponent create(
        HistoryActivity instance) {
      // NullPointerException for a null HistoryActivity.
      Preconditions.checkNotNull(instance);
      return new HistoryActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Scope for HistoryActivity. It builds the five-argument cab TripHistoryRepository, which adds
   * TripListDao and TripDetailsDao to Context, ApiInterface and Utils, and wraps it in a
   * TripDateListViewModel.
   */
  private static final class HistoryActivitySubcomponentImpl implements BuildersModule_ContributeHistoryActivity.HistoryActivitySubcomponent {
    private final HistoryActivitySubcomponentImpl historyActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private HistoryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        HistoryActivity historyActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Both DAOs come from DoubleCheck providers over the shared AppDatabase. The delivery
     * TripHistoryRepository later in this class takes three arguments and no DAOs.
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
     * Sets the log DAO, then the TripDateList factory.
     */
    private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      HistoryActivity_MembersInjector.injectTripDateListViewModelFactory(instance, tripDateListViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for FaqQuestionsActivity scopes.
   */
  private static final class FaqQuestionsActivitySubcomponentFactory implements BuildersModule_ContributeFaqQuestionsActivity.FaqQuestionsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FaqQuestionsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeFaqQuestionsActivity.FaqQuestionsActivitySubcomponent create(
        FaqQuestionsActivity instance) {
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(instance);
      return new FaqQuestionsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Scope for FaqQuestionsActivity. FaqRepository takes the FaqDao, and the activity also receives
   * the FaqDao directly, so the activity and its repository hold the same DAO object.
   */
  private static final class FaqQuestionsActivitySubcomponentImpl implements BuildersModule_ContributeFaqQuestionsActivity.FaqQuestionsActivitySubcomponent {
    private final FaqQuestionsActivitySubcomponentImpl faqQuestionsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private FaqQuestionsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FaqQuestionsActivity faqQuestionsActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Four-argument repository. The FaqDao is memoized, so this repository and the one built for
     * FaqActivity share it.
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

    /**
     * Sets the factory before the FaqDao. Both the field and the repository inside the factory's
     * view model refer to the one memoized FaqDao.
     */
    private FaqQuestionsActivity injectFaqQuestionsActivity(FaqQuestionsActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      FaqQuestionsActivity_MembersInjector.injectFaqViewModelFactory(instance, faqViewModelFactory());
      FaqQuestionsActivity_MembersInjector.injectFaqDao(instance, appComponentImpl.provideFaqDaoProvider.get());
      return instance;
    }
  }

  /**
   * Factory for FaqActivity scopes.
   */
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
   * Scope for FaqActivity: the same FaqRepository chain as the questions screen, without the
   * direct FaqDao field.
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
     * Sets the log DAO, then the Faq factory.
     */
    private FaqActivity injectFaqActivity(FaqActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      FaqActivity_MembersInjector.injectFaqViewModelFactory(instance, faqViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for DriverAttendanceActivity scopes.
   */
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
   * Scope for DriverAttendanceActivity, the widest cab screen here. It builds three separate
   * chains, for document upload, vehicles and dashboard.
   */
  private static final class DriverAttendanceActivitySubcomponentImpl implements BuildersModule_ContributeDriverAttendanceActivity.DriverAttendanceActivitySubcomponent {
    private final DriverAttendanceActivitySubcomponentImpl driverAttendanceActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DriverAttendanceActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DriverAttendanceActivity driverAttendanceActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Document chain over the three-argument DocumentRepository, the same construction the
     * DocumentUpload, AttendanceUpload and driver documents scopes use.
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
     * Vehicles chain with the VehicleDao. It is independent of the document and dashboard chains,
     * neither of which takes a DAO.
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
     * Dashboard chain. It is built separately from the one the Dashboard scope builds, so the two
     * screens get different DashboardViewModel objects.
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
     * One call creates nine new objects (three repositories, three view models and three
     * factories) and sets the three factories after the log DAO.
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
   * Factory for the cab Dashboard's scopes.
   */
  private static final class DashboardSubcomponentFactory implements BuildersModule_ContributeDashboard.DashboardSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DashboardSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeDashboard.DashboardSubcomponent create(Dashboard instance) {
      // NullPointerException for a null Dashboard.
      Preconditions.checkNotNull(instance);
      return new DashboardSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Scope for the cab Dashboard. It builds two chains, dashboard and schedule, and sets Picasso,
   * AppDatabase and LocationDao alongside them.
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
     * Schedule chain inside the Dashboard scope. It is separate from the one
     * BM_CSA_ScheduleActivitySubcomponentImpl builds, so Dashboard and ScheduleActivity get
     * different ScheduleViewModel objects.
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
     * Six setters. One call creates six new objects (two repositories, two view models and two
     * factories), while the log DAO, Picasso, AppDatabase and LocationDao are memoized.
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

  /**
   * Factory for DashboardDelivery scopes, placed well below the implementation class it creates.
   */
  private static final class DashboardDeliverySubcomponentFactory implements BuildersModule_ContributeDeliveryDashboard.DashboardDeliverySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DashboardDeliverySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeDeliveryDashboard.DashboardDeliverySubcomponent create(
        DashboardDelivery arg0) {
      // NullPointerException for a null DashboardDelivery.
      Preconditions.checkNotNull(arg0);
      return new DashboardDeliverySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Scope for ChatSupportActivity: the log DAO and a ChatViewModelFactory over ChatRepository.
   */
  private static final class ChatSupportActivitySubcomponentImpl implements BuildersModule_ContributeChatSupportActivity.ChatSupportActivitySubcomponent {
    private final ChatSupportActivitySubcomponentImpl chatSupportActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ChatSupportActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ChatSupportActivity chatSupportActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Three-argument ChatRepository over the shared Context, ApiInterface and Utils.
     */
    private ChatRepository chatRepository() {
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
     * Two setters. The chat chain is new each time.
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
      // NullPointerException for a null activity.
      Preconditions.checkNotNull(arg0);
      return new ChatSupportActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Scope for CameraActivity: the log DAO and Picasso, with no view model.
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

    /**
     * Both values are memoized, so repeated injection of camera screens hands out the same two
     * objects.
     */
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
      // NullPointerException for a null CameraActivity.
      Preconditions.checkNotNull(arg0);
      return new CameraActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Scope for CallReceiver. It sets the log DAO through CallReceiver_MembersInjector.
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

    /**
     * A single setter. The LogDao matches the one PhoneUnlockedReceiver receives.
     */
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
      // NullPointerException for a null receiver.
      Preconditions.checkNotNull(arg0);
      return new CallReceiverSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Collects module instances for build(). AppModule, NetModule and ContextModule must be
   * supplied; OkHttpClientModule and PicassoModule are optional and default to new instances.
   */
  public static final class Builder {
    /**
     * Source of the Application, AppDatabase, DAO and Utils bindings. Required by build().
     */
    private AppModule appModule;

    /**
     * Supplies Retrofit and both API interfaces from it. Required by build().
     */
    private NetModule netModule;

    /**
     * Supplies the Context used by repositories, the OkHttpClient and Picasso. Required by
     * build().
     */
    private ContextModule contextModule;

    /**
     * Supplies the cache file, cache, logging interceptor, OkHttpClient and Picasso downloader.
     * Left null, build() creates one with its no-argument constructor.
     */
    private OkHttpClientModule okHttpClientModule;

    /**
     * Supplies Picasso from Context and the downloader. build() creates one if unset.
     */
    private PicassoModule picassoModule;

    private Builder() {
    }

    /**
     * Each setter rejects null with a NullPointerException and returns this for chaining. Calling
     * a setter twice keeps the later module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same null rejection. NetModule has no default, so skipping this setter makes build() throw.
     */
    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    /**
     * ContextModule has no default either, so build() fails without it.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Optional. Passing one here replaces the default created in build().
     */
    public Builder okHttpClientModule(OkHttpClientModule okHttpClientModule) {
      this.okHttpClientModule = Preconditions.checkNotNull(okHttpClientModule);
      return this;
    }

    /**
     * Optional. Supplying one lets the caller control how Picasso is assembled.
     */
    public Builder picassoModule(PicassoModule picassoModule) {
      this.picassoModule = Preconditions.checkNotNull(picassoModule);
      return this;
    }

    /**
     * Checks the three required modules in the order AppModule, NetModule, ContextModule, and
     * throws IllegalStateException for the first one unset, before any default module is created.
     * For example, with only AppModule and ContextModule set, the NetModule check throws and no
     * AppComponentImpl is built.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(netModule, NetModule.class);
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      // Defaults are written back into the builder's fields. A second build() on the same builder
      // therefore reuses the same OkHttpClientModule and PicassoModule objects, while still
      // creating a new AppComponentImpl with its own providers.
      if (okHttpClientModule == null) {
        this.okHttpClientModule = new OkHttpClientModule();
      }
      if (picassoModule == null) {
        this.picassoModule = new PicassoModule();
      }
      // The constructor runs initialize() to completion before returning, so the component handed
      // back has every provider field assigned.
      return new AppComponentImpl(appModule, netModule, contextModule, okHttpClientModule, picassoModule);
    }
  }

  /**
   * Scope used when the injected object's exact class is BaseActivity. It sets just the log DAO.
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

    /**
     * A single setter. Subclasses with their own map entries reach their own scopes, because the
     * dispatching map is keyed by exact class.
     */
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
      // NullPointerException for a null BaseActivity.
      Preconditions.checkNotNull(arg0);
      return new BaseActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Scope for the cab TripHistoryOverview: a five-argument TripHistoryRepository chain ending in a
   * TripDateListViewModelFactory.
   */
  private static final class BM_CTHO_TripHistoryOverviewSubcomponentImpl implements BuildersModule_ContributeTripHistoryOverview.TripHistoryOverviewSubcomponent {
    private final BM_CTHO_TripHistoryOverviewSubcomponentImpl bM_CTHO_TripHistoryOverviewSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CTHO_TripHistoryOverviewSubcomponentImpl(AppComponentImpl appComponentImpl,
        TripHistoryOverview tripHistoryOverview) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Reads both trip DAOs as well as Context, ApiInterface and Utils, five memoized values for
     * one new repository.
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
    public void inject(TripHistoryOverview arg0) {
      injectTripHistoryOverview(arg0);
    }

    /**
     * Sets the log DAO, then the factory.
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
      // NullPointerException for a null overview.
      Preconditions.checkNotNull(arg0);
      return new BM_CTHO_TripHistoryOverviewSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Scope for the cab TripHistoryActivity. It uses the same TripDateList chain as HistoryActivity
   * and TripHistoryOverview, and each of them builds its own.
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

    /**
     * Sets the log DAO, then a fresh TripDateList factory.
     */
    private TripHistoryActivity injectTripHistoryActivity(TripHistoryActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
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
      // NullPointerException for null.
      Preconditions.checkNotNull(arg0);
      return new BM_CTHA_TripHistoryActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Scope for the cab TripEndActivity: a TripEndRepository chain plus LocationDao and AppDatabase,
   * set in that order after the log DAO.
   */
  private static final class BM_CTEA_TripEndActivitySubcomponentImpl implements BuildersModule_ContributeTripEndActivity.TripEndActivitySubcomponent {
    private final BM_CTEA_TripEndActivitySubcomponentImpl bM_CTEA_TripEndActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CTEA_TripEndActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TripEndActivity tripEndActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Three-argument TripEndRepository over the shared Context, ApiInterface and Utils.
     */
    private TripEndRepository tripEndRepository() {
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
     * Sets four fields. The LocationDao and the AppDatabase come from the same database provider
     * chain, so they refer to one database.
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
      // NullPointerException for a null TripEndActivity.
      Preconditions.checkNotNull(arg0);
      return new BM_CTEA_TripEndActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Scope for the cab TripDateListActivity, another holder of the five-argument
   * TripHistoryRepository chain.
   */
  private static final class BM_CTDLA_TripDateListActivitySubcomponentImpl implements BuildersModule_ContributeTripDateListActivity.TripDateListActivitySubcomponent {
    private final BM_CTDLA_TripDateListActivitySubcomponentImpl bM_CTDLA_TripDateListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CTDLA_TripDateListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TripDateListActivity tripDateListActivity) {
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
    public void inject(TripDateListActivity arg0) {
      injectTripDateListActivity(arg0);
    }

    /**
     * Sets the log DAO, then a new TripDateList factory.
     */
    private TripDateListActivity injectTripDateListActivity(TripDateListActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      TripDateListActivity_MembersInjector.injectTripDateListViewModelFactory(instance, tripDateListViewModelFactory());
      return instance;
    }
  }

  private static final class BM_CTDLA_TripDateListActivitySubcomponentFactory implements BuildersModule_ContributeTripDateListActivity.TripDateListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CTDLA_TripDateListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeTripDateListActivity.TripDateListActivitySubcomponent create(
        TripDateListActivity arg0) {
      // NullPointerException for null.
      Preconditions.checkNotNull(arg0);
      return new BM_CTDLA_TripDateListActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Scope for the cab TripDetailsActivity. The helper methods come before the constructor here,
   * which makes no difference in Java. The chain wraps the five-argument TripHistoryRepository in
   * a TripDetailsViewModel instead of a TripDateListViewModel.
   */
  private static final class BM_CTDA_TripDetailsActivitySubcomponentImpl
      implements BuildersModule_ContributeTripDetailsActivity.TripDetailsActivitySubcomponent {
    private final BM_CTDA_TripDetailsActivitySubcomponentImpl bM_CTDA_TripDetailsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private TripHistoryRepository tripHistoryRepository() {
      return new TripHistoryRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get(), appComponentImpl.provideTripListDaoProvider.get(), appComponentImpl.provideTripDetailsDaoProvider.get());
    }

    private TripDetailsViewModel tripDetailsViewModel() {
      return new TripDetailsViewModel(tripHistoryRepository());
    }

    private TripDetailsViewModelFactory tripDetailsViewModelFactory() {
      return new TripDetailsViewModelFactory(tripDetailsViewModel());
    }

    private BM_CTDA_TripDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TripDetailsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TripDetailsActivity arg0) {
      injectTripDetailsActivity(arg0);
    }

    /**
     * Sets the log DAO, then the TripDetails factory.
     */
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
      // NullPointerException for null.
      Preconditions.checkNotNull(arg0);
      return new BM_CTDA_TripDetailsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Scope for the cab ScheduleActivity: a schedule chain plus AppDatabase and LocationDao.
   */
  private static final class BM_CSA_ScheduleActivitySubcomponentImpl
      implements BuildersModule_ContributeScheduleActivity.ScheduleActivitySubcomponent {
    private final BM_CSA_ScheduleActivitySubcomponentImpl bM_CSA_ScheduleActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Three-argument ScheduleRepository, independent of the copy inside the Dashboard scope.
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

    private BM_CSA_ScheduleActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ScheduleActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ScheduleActivity arg0) {
      injectScheduleActivity(arg0);
    }

    /**
     * Sets the log DAO, AppDatabase, LocationDao, then the schedule factory.
     */
    private ScheduleActivity injectScheduleActivity(ScheduleActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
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
      // NullPointerException for null.
      Preconditions.checkNotNull(arg0);
      return new BM_CSA_ScheduleActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Scope for the cab Register activity: the log DAO and a RegistrationViewModelFactory over
   * RegisterRepository.
   */
  private static final class BM_CR_RegisterSubcomponentImpl implements BuildersModule_ContributeRegister.RegisterSubcomponent {
    private final BM_CR_RegisterSubcomponentImpl bM_CR_RegisterSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Three-argument RegisterRepository. The cab PersonalDetails fragment's scope builds another
     * one for its own view model.
     */
    private RegisterRepository registerRepository() {
      return new RegisterRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private RegistrationViewModel registrationViewModel() {
      return new RegistrationViewModel(registerRepository());
    }

    private RegistrationViewModelFactory registrationViewModelFactory() {
      return new RegistrationViewModelFactory(registrationViewModel());
    }

    private BM_CR_RegisterSubcomponentImpl(AppComponentImpl appComponentImpl, Register arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(Register arg0) {
      injectRegister(arg0);
    }

    /**
     * Sets the log DAO, then the registration factory.
     */
    private Register injectRegister(Register instance) {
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
      // NullPointerException for null.
      Preconditions.checkNotNull(arg0);
      return new BM_CR_RegisterSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Scope for the cab PersonalDetails fragment. It shares the RegisterRepository type with the
   * Register scope but wraps it in PersonalDetailsViewModel, and sets no log DAO.
   */
  private static final class BM_CPD_PersonalDetailsSubcomponentImpl implements BuildersModule_ContributePersonalDetails.PersonalDetailsSubcomponent {
    private final BM_CPD_PersonalDetailsSubcomponentImpl bM_CPD_PersonalDetailsSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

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
     * Fragment scope with a single setter. The registration activity and this fragment receive
     * separate repositories.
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
      // NullPointerException for null.
      Preconditions.checkNotNull(arg0);
      return new BM_CPD_PersonalDetailsSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Scope for the cab PaymentDetails screen. Its PaymentRepository chain matches the one
   * PaymentActivity's scope builds.
   */
  private static final class BM_CPD_PaymentDetailsSubcomponentImpl
      implements BuildersModule_ContributePaymentDetails.PaymentDetailsSubcomponent {
    private final BM_CPD_PaymentDetailsSubcomponentImpl bM_CPD_PaymentDetailsSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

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

    /**
     * Sets the log DAO, then the payment factory.
     */
    private PaymentDetails injectPaymentDetails(PaymentDetails instance) {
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
      // NullPointerException for null.
      Preconditions.checkNotNull(arg0);
      return new BM_CPD_PaymentDetailsSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Scope for the cab PaymentActivity.
   */
  private static final class BM_CPA_PaymentActivitySubcomponentImpl
      implements BuildersModule_ContributePaymentActivity.PaymentActivitySubcomponent {
    private final BM_CPA_PaymentActivitySubcomponentImpl bM_CPA_PaymentActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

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

    /**
     * Sets the log DAO, then a new payment chain.
     */
    private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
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
      // NullPointerException for null.
      Preconditions.checkNotNull(arg0);
      return new BM_CPA_PaymentActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Scope for the cab LocationUpdatesService: LocationDao, LogDao and Retrofit, with no view
   * model.
   */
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
     * Sets LocationDao, LogDao, then Retrofit. If nothing earlier fetched Retrofit, this builds
     * the OkHttpClient, which itself reads the Context, Cache, AppDatabase and logging interceptor
     * providers.
     */
    private LocationUpdatesService injectLocationUpdatesService(LocationUpdatesService instance) {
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
      // NullPointerException for a null service.
      Preconditions.checkNotNull(arg0);
      return new BM_CLUS_LocationUpdatesServiceSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Scope for the cab DocumentUpload activity: log DAO, Picasso and a
   * DocumentUploadViewModelFactory over DocumentRepository.
   */
  private static final class BM_CDU_DocumentUploadSubcomponentImpl implements BuildersModule_ContributeDocumentUpload.DocumentUploadSubcomponent {
    private final BM_CDU_DocumentUploadSubcomponentImpl bM_CDU_DocumentUploadSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DocumentRepository documentRepository() {
      return new DocumentRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private DocumentUploadViewModel documentUploadViewModel() {
      return new DocumentUploadViewModel(documentRepository());
    }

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

    /**
     * Sets the log DAO, Picasso, then the factory. Only the factory is new per call.
     */
    private DocumentUpload injectDocumentUpload(DocumentUpload instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      DocumentUpload_MembersInjector.injectPicasso(instance, appComponentImpl.picassoProvider.get());
      DocumentUpload_MembersInjector.injectDocumentUploadViewModelFactory(instance,
          documentUploadViewModelFactory());
      return instance;
    }
  }

  private static final class BM_CDU_DocumentUploadSubcomponentFactory
      implements BuildersModule_ContributeDocumentUpload.DocumentUploadSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CDU_DocumentUploadSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeDocumentUpload.DocumentUploadSubcomponent create(DocumentUpload instance) {
      // NullPointerException for a null DocumentUpload.
      Preconditions.checkNotNull(instance);
      return new BM_CDU_DocumentUploadSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Scope for the delivery TripEndActivity. It sets the log DAO, LocationDao and AppDatabase and
   * builds no repository or view model.
   */
  private static final class BM_CDTEA_TripEndActivitySubcomponentImpl
      implements BuildersModule_ContributeDeliveryTripEndActivity.TripEndActivitySubcomponent {
    private final BM_CDTEA_TripEndActivitySubcomponentImpl bM_CDTEA_TripEndActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CDTEA_TripEndActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        com.dravirix.taskidriver.delivery.components.dashboard.activity.TripEndActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(com.dravirix.taskidriver.delivery.components.dashboard.activity.TripEndActivity instance) {
      injectTripEndActivity(instance);
    }

    /**
     * Three setters, all memoized values. Repeated injection sets the same three objects.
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
      // NullPointerException for null.
      Preconditions.checkNotNull(instance);
      return new BM_CDTEA_TripEndActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Scope for the delivery Register activity. Its RegisterRepository is the delivery class and
   * takes ApiInterfaceDelivery.
   */
  private static final class BM_CDR_RegisterSubcomponentImpl
      implements BuildersModule_ContributeDeliveryRegister.RegisterSubcomponent {
    private final BM_CDR_RegisterSubcomponentImpl bM_CDR_RegisterSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CDR_RegisterSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.dravirix.taskidriver.delivery.components.register.activities.Register instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Delivery repository over Context, ApiInterfaceDelivery and Utils.
     */
    private com.dravirix.taskidriver.delivery.components.register.repository.RegisterRepository registerRepository() {
      return new com.dravirix.taskidriver.delivery.components.register.repository.RegisterRepository(appComponentImpl.contextProvider.get(),
          appComponentImpl.providesApiInterface1Provider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private com.dravirix.taskidriver.delivery.components.register.viewmodel.RegistrationViewModel registrationViewModel() {
      return new com.dravirix.taskidriver.delivery.components.register.viewmodel.RegistrationViewModel(registerRepository());
    }

    private com.dravirix.taskidriver.delivery.components.register.viewmodelfactory.RegistrationViewModelFactory registrationViewModelFactory() {
      return new com.dravirix.taskidriver.delivery.components.register.viewmodelfactory.RegistrationViewModelFactory(registrationViewModel());
    }

    @Override
    public void inject(com.dravirix.taskidriver.delivery.components.register.activities.Register instance) {
      injectRegister(instance);
    }

    /**
     * Sets the log DAO, then the delivery registration factory.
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
      // NullPointerException for null.
      Preconditions.checkNotNull(instance);
      return new BM_CDR_RegisterSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Scope for the delivery PersonalDetails fragment. It uses the delivery RegisterRepository chain
   * and sets no log DAO.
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
     * A single setter for the delivery factory.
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
      // NullPointerException for null.
      Preconditions.checkNotNull(instance);
      return new BM_CDPD_PersonalDetailsSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Scope for the delivery PaymentActivity. Its repository takes ApiInterfaceDelivery.
   */
  private static final class BM_CDPA_PaymentActivitySubcomponentImpl
      implements BuildersModule_ContributeDeliveryPaymentActivity.PaymentActivitySubcomponent {
    private final BM_CDPA_PaymentActivitySubcomponentImpl bM_CDPA_PaymentActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CDPA_PaymentActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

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
     * Sets the log DAO, then the delivery payment factory.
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
      // NullPointerException for null.
      Preconditions.checkNotNull(instance);
      return new BM_CDPA_PaymentActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Scope for the delivery LocationUpdatesService. It injects the same three values as the cab
   * service, through the delivery LocationUpdatesService_MembersInjector.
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
     * Sets LocationDao, LogDao and Retrofit in that order, the same order as the cab service.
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
      // NullPointerException for null.
      Preconditions.checkNotNull(instance);
      return new BM_CDLUS_LocationUpdatesServiceSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Scope for the delivery TripHistoryOverview. The delivery TripHistoryRepository takes three
   * arguments (Context, ApiInterfaceDelivery and Utils) and no trip DAOs.
   */
  private static final class BM_CDHO_TripHistoryOverviewSubcomponentImpl
      implements BuildersModule_ContributeDeliveryHistoryOverview.TripHistoryOverviewSubcomponent {
    private final BM_CDHO_TripHistoryOverviewSubcomponentImpl bM_CDHO_TripHistoryOverviewSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CDHO_TripHistoryOverviewSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryOverview instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Three-argument delivery repository, unlike the five-argument cab one.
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
     * Sets the log DAO, then the delivery date-list factory.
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
      // NullPointerException for null.
      Preconditions.checkNotNull(instance);
      return new BM_CDHO_TripHistoryOverviewSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds a trip-history repository and date-list view model over the same app-level context,
   * API interface and utils.
   *
   * Subcomponent for TripHistoryActivity. Its view-model-factory chain is rebuilt on each call and
   * is not kept in a field.
   */
  private static final class BM_CDHA_TripHistoryActivitySubcomponentImpl
      implements BuildersModule_ContributeDeliveryHistoryActivity.TripHistoryActivitySubcomponent {
    private final BM_CDHA_TripHistoryActivitySubcomponentImpl bM_CDHA_TripHistoryActivitySubcomponentImpl = this;

    /**
     * Root link, read when inject runs.
     */
    private final AppComponentImpl appComponentImpl;

    private BM_CDHA_TripHistoryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Delivery repository without the trip DAOs that the cab history screens use.
     */
    private com.dravirix.taskidriver.delivery.components.triphistory.repository.TripHistoryRepository tripHistoryRepository() {
      return new com.dravirix.taskidriver.delivery.components.triphistory.repository.TripHistoryRepository(appComponentImpl.contextProvider.get(),
          appComponentImpl.providesApiInterface1Provider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.TripDateListViewModel tripDateListViewModel() {
      return new com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.TripDateListViewModel(tripHistoryRepository());
    }

    private com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory.TripDateListViewModelFactory tripDateListViewModelFactory(
        ) {
      return new com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory.TripDateListViewModelFactory(tripDateListViewModel());
    }

    @Override
    public void inject(
        com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryActivity activity) {
      injectTripHistoryActivity(activity);
    }

    /**
     * Sets the log DAO, then a new delivery date-list factory.
     */
    private com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryActivity injectTripHistoryActivity(
        com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryActivity_MembersInjector.injectTripDateListViewModelFactory(instance, tripDateListViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for delivery TripHistoryActivity scopes.
   */
  private static final class BM_CDHA_TripHistoryActivitySubcomponentFactory implements BuildersModule_ContributeDeliveryHistoryActivity.TripHistoryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CDHA_TripHistoryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeDeliveryHistoryActivity.TripHistoryActivitySubcomponent create(
        com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryActivity activity) {
      // NullPointerException for null.
      Preconditions.checkNotNull(activity);
      return new BM_CDHA_TripHistoryActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Scope for the delivery PaymentDetails screen, registered through ContributeDeliveryDetails.
   */
  private static final class BM_CDD_PaymentDetailsSubcomponentImpl implements BuildersModule_ContributeDeliveryDetails.PaymentDetailsSubcomponent {
    private final BM_CDD_PaymentDetailsSubcomponentImpl bM_CDD_PaymentDetailsSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CDD_PaymentDetailsSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentDetails activity) {
      this.appComponentImpl = appComponentImpl;
    }

    private com.dravirix.taskidriver.delivery.components.triphistory.repository.PaymentRepository paymentRepository(
        ) {
      return new com.dravirix.taskidriver.delivery.components.triphistory.repository.PaymentRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterface1Provider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.PaymentViewModel paymentViewModel(
        ) {
      return new com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.PaymentViewModel(paymentRepository());
    }

    private com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory.PaymentViewModelFactory paymentViewModelFactory(
        ) {
      return new com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory.PaymentViewModelFactory(paymentViewModel());
    }

    @Override
    public void inject(
        com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentDetails activity) {
      injectPaymentDetails(activity);
    }

    /**
     * Sets the log DAO, then the delivery payment factory.
     */
    private com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentDetails injectPaymentDetails(
        com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentDetails instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentDetails_MembersInjector.injectPaymentViewModelFactory(instance, paymentViewModelFactory());
      return instance;
    }
  }

  private static final class BM_CDD_PaymentDetailsSubcomponentFactory implements BuildersModule_ContributeDeliveryDetails.PaymentDetailsSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CDD_PaymentDetailsSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeDeliveryDetails.PaymentDetailsSubcomponent create(
        com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentDetails activity) {
      // NullPointerException for null.
      Preconditions.checkNotNull(activity);
      return new BM_CDD_PaymentDetailsSubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Scope for the cab DriverDocuments fragment, registered through ContributeDriverDocuments. It
   * uses the same DocumentRepository chain as DocumentUpload and AttendanceUpload.
   */
  private static final class BM_CDD_DriverDocumentsSubcomponentImpl implements BuildersModule_ContributeDriverDocuments.DriverDocumentsSubcomponent {
    private final BM_CDD_DriverDocumentsSubcomponentImpl bM_CDD_DriverDocumentsSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CDD_DriverDocumentsSubcomponentImpl(AppComponentImpl appComponentImpl,
        DriverDocuments fragment) {
      this.appComponentImpl = appComponentImpl;
    }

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
    public void inject(DriverDocuments fragment) {
      injectDriverDocuments(fragment);
    }

    /**
     * Fragment scope that sets only the document factory, with no log DAO.
     */
    private DriverDocuments injectDriverDocuments(DriverDocuments instance) {
      DriverDocuments_MembersInjector.injectDocumentuploadviewmodelfactory(instance, documentUploadViewModelFactory());
      return instance;
    }
  }

  private static final class BM_CDD_DriverDocumentsSubcomponentFactory implements BuildersModule_ContributeDriverDocuments.DriverDocumentsSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CDD_DriverDocumentsSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeDriverDocuments.DriverDocumentsSubcomponent create(
        DriverDocuments fragment) {
      // NullPointerException for null.
      Preconditions.checkNotNull(fragment);
      return new BM_CDD_DriverDocumentsSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Scope for the delivery DocumentUpload activity. The delivery DocumentRepository takes
   * ApiInterfaceDelivery.
   */
  private static final class BM_CDDU_DocumentUploadSubcomponentImpl implements BuildersModule_ContributeDeliveryDocumentUpload.DocumentUploadSubcomponent {
    private final BM_CDDU_DocumentUploadSubcomponentImpl bM_CDDU_DocumentUploadSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CDDU_DocumentUploadSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.dravirix.taskidriver.delivery.components.register.activities.DocumentUpload activity) {
      this.appComponentImpl = appComponentImpl;
    }

    private com.dravirix.taskidriver.delivery.components.register.repository.DocumentRepository documentRepository(
        ) {
      return new com.dravirix.taskidriver.delivery.components.register.repository.DocumentRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterface1Provider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private com.dravirix.taskidriver.delivery.components.register.viewmodel.DocumentUploadViewModel documentUploadViewModel(
        ) {
      return new com.dravirix.taskidriver.delivery.components.register.viewmodel.DocumentUploadViewModel(documentRepository());
    }

    private com.dravirix.taskidriver.delivery.components.register.viewmodelfactory.DocumentUploadViewModelFactory documentUploadViewModelFactory(
        ) {
      return new com.dravirix.taskidriver.delivery.components.register.viewmodelfactory.DocumentUploadViewModelFactory(documentUploadViewModel());
    }

    @Override
    public void inject(
        com.dravirix.taskidriver.delivery.components.register.activities.DocumentUpload activity) {
      injectDocumentUpload(activity);
    }

    /**
     * Sets the log DAO, Picasso, then the delivery document factory.
     */
    private com.dravirix.taskidriver.delivery.components.register.activities.DocumentUpload injectDocumentUpload(
        com.dravirix.taskidriver.delivery.components.register.activities.DocumentUpload instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      com.dravirix.taskidriver.delivery.components.register.activities.DocumentUpload_MembersInjector.injectPicasso(instance, appComponentImpl.picassoProvider.get());
      com.dravirix.taskidriver.delivery.components.register.activities.DocumentUpload_MembersInjector.injectDocumentUploadViewModelFactory(instance, documentUploadViewModelFactory());
      return instance;
    }
  }

  private static final class BM_CDDU_DocumentUploadSubcomponentFactory implements BuildersModule_ContributeDeliveryDocumentUpload.DocumentUploadSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CDDU_DocumentUploadSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeDeliveryDocumentUpload.DocumentUploadSubcomponent create(
        com.dravirix.taskidriver.delivery.components.register.activities.DocumentUpload activity) {
      // NullPointerException for null.
      Preconditions.checkNotNull(activity);
      return new BM_CDDU_DocumentUploadSubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Scope for the delivery TripDateListActivity, using the three-argument delivery history
   * repository.
   */
  private static final class BM_CDDLA_TripDateListActivitySubcomponentImpl implements BuildersModule_ContributeDeliveryDateListActivity.TripDateListActivitySubcomponent {
    private final BM_CDDLA_TripDateListActivitySubcomponentImpl bM_CDDLA_TripDateListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CDDLA_TripDateListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDateListActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    private com.dravirix.taskidriver.delivery.components.triphistory.repository.TripHistoryRepository tripHistoryRepository(
        ) {
      return new com.dravirix.taskidriver.delivery.components.triphistory.repository.TripHistoryRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterface1Provider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.TripDateListViewModel tripDateListViewModel(
        ) {
      return new com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.TripDateListViewModel(tripHistoryRepository());
    }

    private com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory.TripDateListViewModelFactory tripDateListViewModelFactory(
        ) {
      return new com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory.TripDateListViewModelFactory(tripDateListViewModel());
    }

    @Override
    public void inject(
        com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDateListActivity activity) {
      injectTripDateListActivity(activity);
    }

    /**
     * Sets the log DAO, then the date-list factory.
     */
    private com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDateListActivity injectTripDateListActivity(
        com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDateListActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDateListActivity_MembersInjector.injectTripDateListViewModelFactory(instance, tripDateListViewModelFactory());
      return instance;
    }
  }

  private static final class BM_CDDLA_TripDateListActivitySubcomponentFactory implements BuildersModule_ContributeDeliveryDateListActivity.TripDateListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CDDLA_TripDateListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeDeliveryDateListActivity.TripDateListActivitySubcomponent create(
        com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDateListActivity activity) {
      // NullPointerException for null.
      Preconditions.checkNotNull(activity);
      return new BM_CDDLA_TripDateListActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Scope for the delivery DriverDocuments fragment, which receives a single factory.
   */
  private static final class BM_CDDD_DriverDocumentsSubcomponentImpl implements BuildersModule_ContributeDeliveryDriverDocuments.DriverDocumentsSubcomponent {
    private final BM_CDDD_DriverDocumentsSubcomponentImpl bM_CDDD_DriverDocumentsSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CDDD_DriverDocumentsSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.dravirix.taskidriver.delivery.components.register.fragments.DriverDocuments fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private com.dravirix.taskidriver.delivery.components.register.repository.DocumentRepository documentRepository(
        ) {
      return new com.dravirix.taskidriver.delivery.components.register.repository.DocumentRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterface1Provider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private com.dravirix.taskidriver.delivery.components.register.viewmodel.DocumentUploadViewModel documentUploadViewModel(
        ) {
      return new com.dravirix.taskidriver.delivery.components.register.viewmodel.DocumentUploadViewModel(documentRepository());
    }

    private com.dravirix.taskidriver.delivery.components.register.viewmodelfactory.DocumentUploadViewModelFactory documentUploadViewModelFactory(
        ) {
      return new com.dravirix.taskidriver.delivery.components.register.viewmodelfactory.DocumentUploadViewModelFactory(documentUploadViewModel());
    }

    @Override
    public void inject(
        com.dravirix.taskidriver.delivery.components.register.fragments.DriverDocuments fragment) {
      injectDriverDocuments(fragment);
    }

    /**
     * Sets no log DAO, matching the cab fragment.
     */
    private com.dravirix.taskidriver.delivery.components.register.fragments.DriverDocuments injectDriverDocuments(
        com.dravirix.taskidriver.delivery.components.register.fragments.DriverDocuments instance) {
      com.dravirix.taskidriver.delivery.components.register.fragments.DriverDocuments_MembersInjector.injectDocumentuploadviewmodelfactory(instance, documentUploadViewModelFactory());
      return instance;
    }
  }

  private static final class BM_CDDD_DriverDocumentsSubcomponentFactory implements BuildersModule_ContributeDeliveryDriverDocuments.DriverDocumentsSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CDDD_DriverDocumentsSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeDeliveryDriverDocuments.DriverDocumentsSubcomponent create(
        com.dravirix.taskidriver.delivery.components.register.fragments.DriverDocuments fragment) {
      // NullPointerException for null.
      Preconditions.checkNotNull(fragment);
      return new BM_CDDD_DriverDocumentsSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Scope for the imported DriverDocumentsActivity, which is the delivery class. It builds the
   * delivery document chain.
   */
  private static final class BM_CDDDA_DriverDocumentsActivitySubcomponentImpl implements BuildersModule_ContributeDeliveryDriverDocumentsActivity.DriverDocumentsActivitySubcomponent {
    private final BM_CDDDA_DriverDocumentsActivitySubcomponentImpl bM_CDDDA_DriverDocumentsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CDDDA_DriverDocumentsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DriverDocumentsActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    private com.dravirix.taskidriver.delivery.components.register.repository.DocumentRepository documentRepository(
        ) {
      return new com.dravirix.taskidriver.delivery.components.register.repository.DocumentRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterface1Provider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private com.dravirix.taskidriver.delivery.components.register.viewmodel.DocumentUploadViewModel documentUploadViewModel(
        ) {
      return new com.dravirix.taskidriver.delivery.components.register.viewmodel.DocumentUploadViewModel(documentRepository());
    }

    private com.dravirix.taskidriver.delivery.components.register.viewmodelfactory.DocumentUploadViewModelFactory documentUploadViewModelFactory(
        ) {
      return new com.dravirix.taskidriver.delivery.components.register.viewmodelfactory.DocumentUploadViewModelFactory(documentUploadViewModel());
    }

    @Override
    public void inject(DriverDocumentsActivity activity) {
      injectDriverDocumentsActivity(activity);
    }

    /**
     * Sets the log DAO, then the delivery document factory.
     */
    private DriverDocumentsActivity injectDriverDocumentsActivity(DriverDocumentsActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      DriverDocumentsActivity_MembersInjector.injectDocumentuploadviewmodelfactory(instance, documentUploadViewModelFactory());
      return instance;
    }
  }

  private static final class BM_CDDDA_DriverDocumentsActivitySubcomponentFactory implements BuildersModule_ContributeDeliveryDriverDocumentsActivity.DriverDocumentsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CDDDA_DriverDocumentsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeDeliveryDriverDocumentsActivity.DriverDocumentsActivitySubcomponent create(
        DriverDocumentsActivity activity) {
      // NullPointerException for null.
      Preconditions.checkNotNull(activity);
      return new BM_CDDDA_DriverDocumentsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for TripDetailsActivity. It holds the app component reference the same way the
   * other implementations do.
   *
   * Injects TripDetailsActivity. The repository, view model and factory chain is rebuilt on every
   * inject call, while the log DAO and Picasso come from app-level providers.
   */
  private static final class BM_CDDA_TripDetailsActivitySubcomponentImpl implements BuildersModule_ContributeDeliveryDetailsActivity.TripDetailsActivitySubcomponent {
    private final BM_CDDA_TripDetailsActivitySubcomponentImpl bM_CDDA_TripDetailsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CDDA_TripDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDetailsActivity tripDetailsActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Delivery TripHistoryRepository, wrapped below in a TripDetailsViewModel.
     */
    private com.dravirix.taskidriver.delivery.components.triphistory.repository.TripHistoryRepository tripHistoryRepository() {
      return new com.dravirix.taskidriver.delivery.components.triphistory.repository.TripHistoryRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterface1Provider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.TripDetailsViewModel tripDetailsViewModel() {
      return new com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.TripDetailsViewModel(tripHistoryRepository());
    }

    private com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory.TripDetailsViewModelFactory tripDetailsViewModelFactory() {
      return new com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory.TripDetailsViewModelFactory(tripDetailsViewModel());
    }

    @Override
    public void inject(
        com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDetailsActivity instance) {
      injectTripDetailsActivity(instance);
    }

    /**
     * Sets the log DAO, Picasso, then the delivery details factory.
     */
    private com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDetailsActivity injectTripDetailsActivity(
        com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDetailsActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDetailsActivity_MembersInjector.injectPicasso(instance, appComponentImpl.picassoProvider.get());
      com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDetailsActivity_MembersInjector.injectTripDetailsViewModelFactory(instance, tripDetailsViewModelFactory());
      return instance;
    }
  }

  private static final class BM_CDDA_TripDetailsActivitySubcomponentFactory implements BuildersModule_ContributeDeliveryDetailsActivity.TripDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CDDA_TripDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeDeliveryDetailsActivity.TripDetailsActivitySubcomponent create(
        com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDetailsActivity instance) {
      // NullPointerException for null.
      Preconditions.checkNotNull(instance);
      return new BM_CDDA_TripDetailsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Scope for the cab DriverDocumentsActivity, named fully qualified because the import is the
   * delivery class.
   */
  private static final class BM_CDDA_DriverDocumentsActivitySubcomponentImpl implements BuildersModule_ContributeDriverDocumentsActivity.DriverDocumentsActivitySubcomponent {
    private final BM_CDDA_DriverDocumentsActivitySubcomponentImpl bM_CDDA_DriverDocumentsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CDDA_DriverDocumentsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        com.dravirix.taskidriver.cab.components.profile.activities.DriverDocumentsActivity driverDocumentsActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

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

    /**
     * Sets the log DAO, then the cab document factory.
     */
    private com.dravirix.taskidriver.cab.components.profile.activities.DriverDocumentsActivity injectDriverDocumentsActivity(
        com.dravirix.taskidriver.cab.components.profile.activities.DriverDocumentsActivity instance) {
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
      // NullPointerException for null.
      Preconditions.checkNotNull(instance);
      return new BM_CDDA_DriverDocumentsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Scope for the imported delivery BankDetails fragment. The delivery BankRepository takes
   * ApiInterfaceDelivery.
   */
  private static final class BM_CDBD_BankDetailsSubcomponentImpl implements BuildersModule_ContributeDeliveryBankDetails.BankDetailsSubcomponent {
    private final BM_CDBD_BankDetailsSubcomponentImpl bM_CDBD_BankDetailsSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CDBD_BankDetailsSubcomponentImpl(AppComponentImpl appComponentImpl,
        BankDetails bankDetailsParam) {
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
    public void inject(BankDetails instance) {
      injectBankDetails(instance);
    }

    /**
     * Fragment scope that sets only the bank factory.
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
      // NullPointerException for null.
      Preconditions.checkNotNull(instance);
      return new BM_CDBD_BankDetailsSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Scope for the imported delivery BankDetailsActivity.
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

    /**
     * Sets the log DAO, then the bank factory.
     */
    private BankDetailsActivity injectBankDetailsActivity(BankDetailsActivity instance) {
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
      // NullPointerException for null.
      Preconditions.checkNotNull(instance);
      return new BM_CDBDA_BankDetailsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Scope for the delivery ScheduleActivity, registered through ContributeDeliveryActivity.
   */
  private static final class BM_CDA_ScheduleActivitySubcomponentImpl implements BuildersModule_ContributeDeliveryActivity.ScheduleActivitySubcomponent {
    private final BM_CDA_ScheduleActivitySubcomponentImpl bM_CDA_ScheduleActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CDA_ScheduleActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        com.dravirix.taskidriver.delivery.components.schedule.ScheduleActivity scheduleActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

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

    /**
     * Sets the log DAO, AppDatabase, LocationDao, then the delivery schedule factory.
     */
    private com.dravirix.taskidriver.delivery.components.schedule.ScheduleActivity injectScheduleActivity(
        com.dravirix.taskidriver.delivery.components.schedule.ScheduleActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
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
      // NullPointerException for null.
      Preconditions.checkNotNull(instance);
      return new BM_CDA_ScheduleActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Scope for the cab BankDetails fragment. Its cab BankRepository takes the cab ApiInterface.
   */
  private static final class BM_CBD_BankDetailsSubcomponentImpl implements BuildersModule_ContributeBankDetails.BankDetailsSubcomponent {
    private final BM_CBD_BankDetailsSubcomponentImpl bM_CBD_BankDetailsSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CBD_BankDetailsSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.dravirix.taskidriver.cab.components.register.fragments.BankDetails bankDetailsParam) {
      this.appComponentImpl = appComponentImpl;
    }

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
     * Fragment scope that sets only the cab bank factory.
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
      // NullPointerException for null.
      Preconditions.checkNotNull(instance);
      return new BM_CBD_BankDetailsSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Scope for the cab BankDetailsActivity.
   */
  private static final class BM_CBDA_BankDetailsActivitySubcomponentImpl implements BuildersModule_ContributeBankDetailsActivity.BankDetailsActivitySubcomponent {
    private final BM_CBDA_BankDetailsActivitySubcomponentImpl bM_CBDA_BankDetailsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CBDA_BankDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        com.dravirix.taskidriver.cab.components.profile.activities.BankDetailsActivity bankDetailsActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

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

    /**
     * Sets the log DAO, then the cab bank factory.
     */
    private com.dravirix.taskidriver.cab.components.profile.activities.BankDetailsActivity injectBankDetailsActivity(
        com.dravirix.taskidriver.cab.components.profile.activities.BankDetailsActivity instance) {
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
      // NullPointerException for null.
      Preconditions.checkNotNull(instance);
      return new BM_CBDA_BankDetailsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Scope for AttendanceVehiclesActivity, built on the four-argument VehiclesRepository chain.
   */
  private static final class AttendanceVehiclesActivitySubcomponentImpl implements BuildersModule_ContributeAttendanceVehiclesActivity.AttendanceVehiclesActivitySubcomponent {
    private final AttendanceVehiclesActivitySubcomponentImpl attendanceVehiclesActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AttendanceVehiclesActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AttendanceVehiclesActivity attendanceVehiclesActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    private VehiclesRepository vehiclesRepository() {
      return new VehiclesRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get(), appComponentImpl.provideVehicleDaoProvider.get());
    }

    private VehiclesViewModel vehiclesViewModel() {
      return new VehiclesViewModel(vehiclesRepository());
    }

    private VehiclesViewModelFactory vehiclesViewModelFactory() {
      return new VehiclesViewModelFactory(vehiclesViewModel());
    }

    @Override
    public void inject(AttendanceVehiclesActivity attendanceVehiclesActivity) {
      injectAttendanceVehiclesActivity(attendanceVehiclesActivity);
    }

    /**
     * Sets the log DAO, Picasso, then the vehicles factory.
     */
    private AttendanceVehiclesActivity injectAttendanceVehiclesActivity(AttendanceVehiclesActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      AttendanceVehiclesActivity_MembersInjector.injectPicasso(instance, appComponentImpl.picassoProvider.get());
      AttendanceVehiclesActivity_MembersInjector.injectVehiclesViewModelFactory(instance, vehiclesViewModelFactory());
      return instance;
    }
  }

  private static final class AttendanceVehiclesActivitySubcomponentFactory implements BuildersModule_ContributeAttendanceVehiclesActivity.AttendanceVehiclesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AttendanceVehiclesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeAttendanceVehiclesActivity.AttendanceVehiclesActivitySubcomponent create(AttendanceVehiclesActivity attendanceVehiclesActivity) {
      // NullPointerException for null.
      Preconditions.checkNotNull(attendanceVehiclesActivity);
      return new AttendanceVehiclesActivitySubcomponentImpl(appComponentImpl, attendanceVehiclesActivity);
    }
  }

  /**
   * Scope for AttendanceUpload: the document chain plus Picasso.
   */
  private static final class AttendanceUploadSubcomponentImpl implements BuildersModule_ContributeAttendanceUpload.AttendanceUploadSubcomponent {
    private final AttendanceUploadSubcomponentImpl attendanceUploadSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AttendanceUploadSubcomponentImpl(AppComponentImpl appComponentImpl, AttendanceUpload attendanceUpload) {
      this.appComponentImpl = appComponentImpl;
    }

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
     * Sets the log DAO, Picasso, then the document factory.
     */
    private AttendanceUpload injectAttendanceUpload(AttendanceUpload instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      AttendanceUpload_MembersInjector.injectPicasso(instance, appComponentImpl.picassoProvider.get());
      AttendanceUpload_MembersInjector.injectDocumentUploadViewModelFactory(instance, documentUploadViewModelFactory());
      return instance;
    }
  }

  private static final class AttendanceUploadSubcomponentFactory implements BuildersModule_ContributeAttendanceUpload.AttendanceUploadSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AttendanceUploadSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeAttendanceUpload.AttendanceUploadSubcomponent create(AttendanceUpload attendanceUpload) {
      // NullPointerException for null.
      Preconditions.checkNotNull(attendanceUpload);
      return new AttendanceUploadSubcomponentImpl(appComponentImpl, attendanceUpload);
    }
  }

  /**
   * Holds one provider per dependency and one per subcomponent factory. The fields are not
   * final, so they must all be assigned before any subcomponent reads them through
   * appComponentImpl.
   *
   * Holds one provider of a subcomponent factory per injectable screen, service or receiver. These
   * providers are turned into the class-keyed map that member injection dispatches through.
   *
   * Root component implementation. Every provider wrapped in DoubleCheck yields one instance per
   * AppComponentImpl. The app must therefore build exactly one component, or it would end up with
   * two databases, two HTTP clients and two image loaders.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Memoized AppDatabase, built from AppModule and the Application provider. The DAO providers,
     * the OkHttpClient and several screens depend on it.
     */
    private Provider<AppDatabase> providePublicationsAppDatabaseProvider;

    /**
     * Context from ContextModule, a separate binding from the Application that AppModule supplies.
     */
    private Provider<Context> contextProvider;

    private Provider<DutySettingsDao> provideDutySettingsDaoProvider;

    private Provider<FaqDao> provideFaqDaoProvider;

    private Provider<LocationDao> provideLocationDaoProvider;

    private Provider<OkHttp3Downloader> okHttp3DownloaderProvider;

    /**
     * Read only by the database provider.
     */
    private Provider<Application> provideApplicationProvider;

    /**
     * Built from AppModule alone, with no dependencies.
     */
    private Provider<Utils> provideUtilsProvider;

    private Provider<Cache> cacheProvider;

    /**
     * Built from the context, cache, database and interceptor providers.
     */
    private Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Shared by both API interface providers and the services.
     */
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
     *
     * These provider fields are not final because initialize() assigns them after construction
     * starts. Any read before initialize() returns sees null.
     *
     * Provider of a subcomponent factory. Unlike the memoized singletons, each get() on a provider
     * of this kind builds a new factory object.
     */
    private Provider<BuildersModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeSelectServiceActivity.SelectServiceActivitySubcomponent.Factory> selectServiceActivitySubcomponentFactoryProvider;

    /**
     * Cab schedule factory. Its delivery partner, suffixed 2, comes from
     * ContributeDeliveryActivity.
     */
    private Provider<BuildersModule_ContributeScheduleActivity.ScheduleActivitySubcomponent.Factory> scheduleActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeDeliveryActivity.ScheduleActivitySubcomponent.Factory> scheduleActivitySubcomponentFactoryProvider2;

    private Provider<BuildersModule_ContributeHistoryActivity.HistoryActivitySubcomponent.Factory> historyActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeTripHistoryActivity.TripHistoryActivitySubcomponent.Factory> tripHistoryActivitySubcomponentFactoryProvider;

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

    /**
     * As with the fragments, the 2 field belongs to the delivery DriverDocumentsActivity. The
     * imported DriverDocumentsActivity is the delivery one.
     *
     * Delivery counterpart of the driver documents activity binding, told apart only by the suffix
     * and the enclosing module.
     */
    private Provider<BuildersModule_ContributeDeliveryDriverDocumentsActivity.DriverDocumentsActivitySubcomponent.Factory> driverDocumentsActivitySubcomponentFactoryProvider2;

    private Provider<BuildersModule_ContributeCameraActivity.CameraActivitySubcomponent.Factory> cameraActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeMeterReadingActivity.MeterReadingActivitySubcomponent.Factory> meterReadingActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeTripDateListActivity.TripDateListActivitySubcomponent.Factory> tripDateListActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeDeliveryDateListActivity.TripDateListActivitySubcomponent.Factory> tripDateListActivitySubcomponentFactoryProvider2;

    private Provider<BuildersModule_ContributeRequestingService.RequestingServiceSubcomponent.Factory> requestingServiceSubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeDeliveryRequestingService.RequestingServiceSubcomponent.Factory> requestingServiceSubcomponentFactoryProvider2;

    private Provider<BuildersModule_ContributeSelectVehiclesActivity.SelectVehiclesActivitySubcomponent.Factory> selectVehiclesActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeAttendanceVehiclesActivity.AttendanceVehiclesActivitySubcomponent.Factory> attendanceVehiclesActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeAttendanceUpload.AttendanceUploadSubcomponent.Factory> attendanceUploadSubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeDriverDocuments.DriverDocumentsSubcomponent.Factory> driverDocumentsSubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeDeliveryDriverDocuments.DriverDocumentsSubcomponent.Factory> driverDocumentsSubcomponentFactoryProvider2;

    private Provider<BuildersModule_ContributeDocumentUpload.DocumentUploadSubcomponent.Factory> documentUploadSubcomponentFactoryProvider;

    /**
     * Fields ending in 2 hold the delivery module's factory for a subcomponent whose simple name
     * matches a cab one. Here the suffix-less field is the ContributeDocumentUpload factory and
     * the 2 field is the ContributeDeliveryDocumentUpload factory. Keep the pairing when renaming,
     * because the map below relies on it.
     *
     * Same simple type name as the field above, but a different type nested in the delivery
     * builder module. The trailing 2 keeps the two bindings apart, and swapping them would not
     * compile.
     */
    private Provider<BuildersModule_ContributeDeliveryDocumentUpload.DocumentUploadSubcomponent.Factory> documentUploadSubcomponentFactoryProvider2;

    /**
     * The suffix runs the other way here: the 2 field holds the cab ContributePersonalDetails
     * factory, and the unsuffixed field holds the delivery one.
     */
    private Provider<BuildersModule_ContributePersonalDetails.PersonalDetailsSubcomponent.Factory> personalDetailsSubcomponentFactoryProvider2;

    private Provider<BuildersModule_ContributeDeliveryPersonalDetails.PersonalDetailsSubcomponent.Factory> personalDetailsSubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributePaymentDetails.PaymentDetailsSubcomponent.Factory> paymentDetailsSubcomponentFactoryProvider;

    /**
     * Delivery partner, taken from ContributeDeliveryDetails.
     */
    private Provider<BuildersModule_ContributeDeliveryDetails.PaymentDetailsSubcomponent.Factory> paymentDetailsSubcomponentFactoryProvider2;

    private Provider<BuildersModule_ContributeBankDetails.BankDetailsSubcomponent.Factory> bankDetailsSubcomponentFactoryProvider;

    /**
     * The unsuffixed field is registered under the cab BankDetails fragment and the 2 field under
     * the imported delivery BankDetails. For this name the import is the delivery class, the
     * reverse of most other pairs.
     *
     * Delivery counterpart of the bank details binding. Keep the suffix paired with
     * ContributeDeliveryBankDetails.
     */
    private Provider<BuildersModule_ContributeDeliveryBankDetails.BankDetailsSubcomponent.Factory> bankDetailsSubcomponentFactoryProvider2;

    private Provider<BuildersModule_ContributeBankDetailsActivity.BankDetailsActivitySubcomponent.Factory> bankDetailsActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeDeliveryBankDetailsActivity.BankDetailsActivitySubcomponent.Factory> bankDetailsActivitySubcomponentFactoryProvider2;

    private Provider<BuildersModule_ContributeChatSupportActivity.ChatSupportActivitySubcomponent.Factory> chatSupportActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeDriverAttendanceActivity.DriverAttendanceActivitySubcomponent.Factory> driverAttendanceActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributePhotoTripActivity.PhotoTripActivitySubcomponent.Factory> photoTripActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributePaymentActivity.PaymentActivitySubcomponent.Factory> paymentActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeDeliveryPaymentActivity.PaymentActivitySubcomponent.Factory> paymentActivitySubcomponentFactoryProvider2;

    private Provider<BuildersModule_ContributeLocationUpdatesService.LocationUpdatesServiceSubcomponent.Factory> locationUpdatesServiceSubcomponentFactoryProvider;

    /**
     * Two LocationUpdatesService classes exist. The unsuffixed provider goes with the imported cab
     * service and the 2 provider with the delivery service.
     *
     * Delivery counterpart of the location updates service binding. Both service subcomponents
     * exist side by side.
     */
    private Provider<BuildersModule_ContributeDeliveryLocationUpdatesService.LocationUpdatesServiceSubcomponent.Factory> locationUpdatesServiceSubcomponentFactoryProvider2;

    private Provider<BuildersModule_ContributeMarshalActivity.MarshalActivitySubcomponent.Factory> marshalActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeMarshalOTPActivity.MarshalOTPActivitySubcomponent.Factory> marshalOTPActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeAddVehicleActivity.AddVehicleActivitySubcomponent.Factory> addVehicleActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeDashboard.DashboardSubcomponent.Factory> dashboardSubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeDeliveryDashboard.DashboardDeliverySubcomponent.Factory> dashboardDeliverySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeSplash.SplashSubcomponent.Factory> splashSubcomponentFactoryProvider;

    /**
     * LogDao over the database provider.
     */
    private Provider<LogDao> provideLogDaoProvider;

    private Provider<HttpLoggingInterceptor> okhttpInterceptorProvider;

    /**
     * ApiInterfaceDelivery from the shared Retrofit.
     */
    private Provider<ApiInterfaceDelivery> providesApiInterface1Provider;

    /**
     * Its initializer runs before the constructor body, so the anonymous providers see a non-null
     * root.
     */
    private final AppComponentImpl appComponentImpl = this;

    private Provider<BuildersModule_ContributeWelcome.WelcomeSubcomponent.Factory> welcomeSubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeVehiclesActivity.VehiclesActivitySubcomponent.Factory> vehiclesActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeTripOtpActivity.TripOtpActivitySubcomponent.Factory> tripOtpActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeVehicleDocUpload.VehicleDocUploadSubcomponent.Factory> vehicleDocUploadSubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeVehicleDetails.VehicleDetailsSubcomponent.Factory> vehicleDetailsSubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeVehicleDocuments.VehicleDocumentsSubcomponent.Factory> vehicleDocumentsSubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeSelectVehicleDocumentsActivity.VehicleDocumentsActivitySubcomponent.Factory> vehicleDocumentsActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeTripHistoryOverview.TripHistoryOverviewSubcomponent.Factory> tripHistoryOverviewSubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeDeliveryHistoryOverview.TripHistoryOverviewSubcomponent.Factory> tripHistoryOverviewSubcomponentFactoryProvider2;

    /**
     * Delegates to initialize(). Once it returns, the object is ready for inject(App).
     */
    private AppComponentImpl(AppModule appModuleParam, NetModule netModuleParam,
        ContextModule contextModuleParam, OkHttpClientModule okHttpClientModuleParam,
        PicassoModule picassoModuleParam) {

      initialize(appModuleParam, netModuleParam, contextModuleParam, okHttpClientModuleParam, picassoModuleParam);

    }

    /**
     * Rebuilt on every call. The providers placed in it are the stored field objects, so separate
     * maps share them.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 66 matches the 66 put calls, for example 2 each for the cab and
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
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(66).put(BaseActivity.class, (Provider) baseActivitySubcomponentFactoryProvider).put(PhoneUnlockedReceiver.class, (Provider) phoneUnlockedReceiverSubcomponentFactoryProvider).put(SelectServiceActivity.class, (Provider) selectServiceActivitySubcomponentFactoryProvider).put(CallReceiver.class, (Provider) callReceiverSubcomponentFactoryProvider).put(Welcome.class, (Provider) welcomeSubcomponentFactoryProvider).put(com.dravirix.taskidriver.delivery.components.register.fragments.PersonalDetails.class, (Provider) personalDetailsSubcomponentFactoryProvider).put(PersonalDetails.class, (Provider) personalDetailsSubcomponentFactoryProvider2).put(VehiclesActivity.class, (Provider) vehiclesActivitySubcomponentFactoryProvider).put(PhotoTripActivity.class, (Provider) photoTripActivitySubcomponentFactoryProvider).put(TripOtpActivity.class, (Provider) tripOtpActivitySubcomponentFactoryProvider).put(TollActivity.class, (Provider) tollActivitySubcomponentFactoryProvider).put(PermissionActivity.class, (Provider) permissionActivitySubcomponentFactoryProvider).put(TollListActivity.class, (Provider) tollListActivitySubcomponentFactoryProvider).put(AddVehicleActivity.class, (Provider) addVehicleActivitySubcomponentFactoryProvider).put(DocumentUpload.class, (Provider) documentUploadSubcomponentFactoryProvider).put(com.dravirix.taskidriver.delivery.components.register.activities.DocumentUpload.class, (Provider) documentUploadSubcomponentFactoryProvider2).put(VehicleDocUpload.class, (Provider) vehicleDocUploadSubcomponentFactoryProvider).put(DriverDocuments.class, (Provider) driverDocumentsSubcomponentFactoryProvider).put(com.dravirix.taskidriver.delivery.components.register.fragments.DriverDocuments.class, (Provider) driverDocumentsSubcomponentFactoryProvider2).put(com.dravirix.taskidriver.cab.components.register.fragments.BankDetails.class, (Provider) bankDetailsSubcomponentFactoryProvider).put(BankDetails.class, (Provider) bankDetailsSubcomponentFactoryProvider2).put(Splash.class, (Provider) splashSubcomponentFactoryProvider).put(Register.class, (Provider) registerSubcomponentFactoryProvider).put(VehicleDetails.class, (Provider) vehicleDetailsSubcomponentFactoryProvider).put(VehicleDocuments.class, (Provider) vehicleDocumentsSubcomponentFactoryProvider).put(Dashboard.class, (Provider) dashboardSubcomponentFactoryProvider).put(DashboardDelivery.class, (Provider) dashboardDeliverySubcomponentFactoryProvider).put(com.dravirix.taskidriver.cab.components.profile.activities.DriverDocumentsActivity.class, (Provider) driverDocumentsActivitySubcomponentFactoryProvider).put(com.dravirix.taskidriver.cab.components.profile.activities.BankDetailsActivity.class, (Provider) bankDetailsActivitySubcomponentFactoryProvider).put(DriverDocumentsActivity.class, (Provider) driverDocumentsActivitySubcomponentFactoryProvider2).put(BankDetailsActivity.class, (Provider) bankDetailsActivitySubcomponentFactoryProvider2).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(ScheduleActivity.class, (Provider) scheduleActivitySubcomponentFactoryProvider).put(com.dravirix.taskidriver.delivery.components.schedule.ScheduleActivity.class, (Provider) scheduleActivitySubcomponentFactoryProvider2).put(TripEndActivity.class, (Provider) tripEndActivitySubcomponentFactoryProvider).put(com.dravirix.taskidriver.delivery.components.dashboard.activity.TripEndActivity.class, (Provider) tripEndActivitySubcomponentFactoryProvider2).put(ChatSupportActivity.class, (Provider) chatSupportActivitySubcomponentFactoryProvider).put(SelectVehiclesActivity.class, (Provider) selectVehiclesActivitySubcomponentFactoryProvider).put(VehicleDocumentsActivity.class, (Provider) vehicleDocumentsActivitySubcomponentFactoryProvider).put(TripDetailsActivity.class, (Provider) tripDetailsActivitySubcomponentFactoryProvider).put(com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDetailsActivity.class, (Provider) tripDetailsActivitySubcomponentFactoryProvider2).put(TripDateListActivity.class, (Provider) tripDateListActivitySubcomponentFactoryProvider).put(com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDateListActivity.class, (Provider) tripDateListActivitySubcomponentFactoryProvider2).put(CameraActivity.class, (Provider) cameraActivitySubcomponentFactoryProvider).put(MeterReadingActivity.class, (Provider) meterReadingActivitySubcomponentFactoryProvider).put(RequestingService.class, (Provider) requestingServiceSubcomponentFactoryProvider).put(com.dravirix.taskidriver.delivery.components.dashboard.service.RequestingService.class, (Provider) requestingServiceSubcomponentFactoryProvider2).put(LocationUpdatesService.class, (Provider) locationUpdatesServiceSubcomponentFactoryProvider).put(com.dravirix.taskidriver.delivery.components.dashboard.service.LocationUpdatesService.class, (Provider) locationUpdatesServiceSubcomponentFactoryProvider2).put(FaqActivity.class, (Provider) faqActivitySubcomponentFactoryProvider).put(TripHistoryActivity.class, (Provider) tripHistoryActivitySubcomponentFactoryProvider).put(com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryActivity.class, (Provider) tripHistoryActivitySubcomponentFactoryProvider2).put(TripHistoryOverview.class, (Provider) tripHistoryOverviewSubcomponentFactoryProvider).put(com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryOverview.class, (Provider) tripHistoryOverviewSubcomponentFactoryProvider2).put(FaqQuestionsActivity.class, (Provider) faqQuestionsActivitySubcomponentFactoryProvider).put(PaymentActivity.class, (Provider) paymentActivitySubcomponentFactoryProvider).put(com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentActivity.class, (Provider) paymentActivitySubcomponentFactoryProvider2).put(PaymentDetails.class, (Provider) paymentDetailsSubcomponentFactoryProvider).put(com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentDetails.class, (Provider) paymentDetailsSubcomponentFactoryProvider2).put(com.dravirix.taskidriver.delivery.components.register.activities.Register.class, (Provider) registerSubcomponentFactoryProvider2).put(DriverAttendanceActivity.class, (Provider) driverAttendanceActivitySubcomponentFactoryProvider).put(AttendanceUpload.class, (Provider) attendanceUploadSubcomponentFactoryProvider).put(AttendanceVehiclesActivity.class, (Provider) attendanceVehiclesActivitySubcomponentFactoryProvider).put(HistoryActivity.class, (Provider) historyActivitySubcomponentFactoryProvider).put(MarshalActivity.class, (Provider) marshalActivitySubcomponentFactoryProvider).put(MarshalOTPActivity.class, (Provider) marshalOTPActivitySubcomponentFactoryProvider).build();
    }

    /**
     * Pairs the class-keyed map with an empty string-keyed map. Each call returns a new injector
     * over a new map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * The subcomponent factory providers read the root only when get() runs, so their order is
     * free. The singleton providers depend on order, because each create receives the current
     * field values.
     */
    private void initialize(final AppModule appModuleParam, final NetModule netModuleParam,
        final ContextModule contextModuleParam, final OkHttpClientModule okHttpClientModuleParam,
        final PicassoModule picassoModuleParam) {
      // Not wrapped in DoubleCheck; each get() builds a new factory.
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
          return new BM_CDPD_PersonalDetailsSubcomponentFactory(appComponentImpl);
        }
      };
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
          return new AddVehicleActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.documentUploadSubcomponentFactoryProvider = new Provider<BuildersModule_ContributeDocumentUpload.DocumentUploadSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeDocumentUpload.DocumentUploadSubcomponent.Factory get() {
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
      this.requestingServiceSubcomponentFactoryProvider2 = new Provider<BuildersModule_ContributeDeliveryRequestingService.RequestingServiceSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeDeliveryRequestingService.RequestingServiceSubcomponent.Factory get() {
          return new BM_CDRS_RequestingServiceSubcomponentFactory(appComponentImpl);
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
      this.paymentDetailsSubcomponentFactoryProvider2 = new Provider<BuildersModule_ContributeDeliveryDetails.PaymentDetailsSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeDeliveryDetails.PaymentDetailsSubcomponent.Factory get() {
          return new BM_CDD_PaymentDetailsSubcomponentFactory(appComponentImpl);
        }
      };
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
      // Assigned first, because the database provider is created with this provider object.
      this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
      // Database next. The log DAO factory after it receives this value, so swapping the two would
      // pass null.
      this.providePublicationsAppDatabaseProvider = DoubleCheck.provider(AppModule_ProvidePublicationsAppDatabaseFactory.create(appModuleParam, provideApplicationProvider));
      this.provideLogDaoProvider = DoubleCheck.provider(AppModule_ProvideLogDaoFactory.create(appModuleParam, providePublicationsAppDatabaseProvider));
      // Has no dependencies, but must precede the client and Picasso.
      this.contextProvider = DoubleCheck.provider(ContextModule_ContextFactory.create(contextModuleParam));
      this.fileProvider = DoubleCheck.provider(OkHttpClientModule_FileFactory.create(okHttpClientModuleParam));
      this.cacheProvider = DoubleCheck.provider(OkHttpClientModule_CacheFactory.create(okHttpClientModuleParam, fileProvider));
      this.okhttpInterceptorProvider = DoubleCheck.provider(OkHttpClientModule_OkhttpInterceptorFactory.create(okHttpClientModuleParam));
      // Its four inputs are all assigned above. Moving this before the cache line would pass a
      // null cache provider.
      this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientModule_OkHttpClientFactory.create(okHttpClientModuleParam, contextProvider, cacheProvider, providePublicationsAppDatabaseProvider, okhttpInterceptorProvider));
      this.providesRetrofitProvider = DoubleCheck.provider(NetModule_ProvidesRetrofitFactory.create(netModuleParam, okHttpClientProvider));
      this.providesApiInterfaceProvider = DoubleCheck.provider(NetModule_ProvidesApiInterfaceFactory.create(netModuleParam, providesRetrofitProvider));
      this.provideUtilsProvider = DoubleCheck.provider(AppModule_ProvideUtilsFactory.create(appModuleParam));
      // Built from the same Retrofit as the cab ApiInterface.
      this.providesApiInterface1Provider = DoubleCheck.provider(NetModule_ProvidesApiInterface1Factory.create(netModuleParam, providesRetrofitProvider));
      // Built from the same OkHttpClient provider as Retrofit.
      this.okHttp3DownloaderProvider = DoubleCheck.provider(OkHttpClientModule_OkHttp3DownloaderFactory.create(okHttpClientModuleParam, okHttpClientProvider));
      this.picassoProvider = DoubleCheck.provider(PicassoModule_PicassoFactory.create(picassoModuleParam, contextProvider, okHttp3DownloaderProvider));
      // The DAOs all read the database provider, so their order among themselves has no effect.
      this.provideVehicleDaoProvider = DoubleCheck.provider(AppModule_ProvideVehicleDaoFactory.create(appModuleParam, providePublicationsAppDatabaseProvider));
      this.provideLocationDaoProvider = DoubleCheck.provider(AppModule_ProvideLocationDaoFactory.create(appModuleParam, providePublicationsAppDatabaseProvider));
      this.provideDutySettingsDaoProvider = DoubleCheck.provider(AppModule_ProvideDutySettingsDaoFactory.create(appModuleParam, providePublicationsAppDatabaseProvider));
      this.provideTripListDaoProvider = DoubleCheck.provider(AppModule_ProvideTripListDaoFactory.create(appModuleParam, providePublicationsAppDatabaseProvider));
      this.provideTripDetailsDaoProvider = DoubleCheck.provider(AppModule_ProvideTripDetailsDaoFactory.create(appModuleParam, providePublicationsAppDatabaseProvider));
      this.provideFaqDaoProvider = DoubleCheck.provider(AppModule_ProvideFaqDaoFactory.create(appModuleParam, providePublicationsAppDatabaseProvider));
    }

    /**
     * The root's single inject. App receives the dispatching injector.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }

    /**
     * By the time this runs, initialize() has assigned the factory providers.
     */
    private App injectApp(App instance) {
      App_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Scope for AddVehicleActivity, built on the VehicleDetails chain.
   */
  private static final class AddVehicleActivitySubcomponentImpl implements BuildersModule_ContributeAddVehicleActivity.AddVehicleActivitySubcomponent {
    private final AddVehicleActivitySubcomponentImpl addVehicleActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AddVehicleActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AddVehicleActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    private VehicleDetailsRepository vehicleDetailsRepository(
        ) {
      return new VehicleDetailsRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private VehicleDetailsViewModel vehicleDetailsViewModel() {
      return new VehicleDetailsViewModel(vehicleDetailsRepository());
    }

    private VehicleDetailsViewModelFactory vehicleDetailsViewModelFactory(
        ) {
      return new VehicleDetailsViewModelFactory(vehicleDetailsViewModel());
    }

    @Override
    public void inject(AddVehicleActivity arg0) {
      injectAddVehicleActivity(arg0);
    }

    /**
     * Sets the log DAO, then the vehicle details factory.
     */
    private AddVehicleActivity injectAddVehicleActivity(AddVehicleActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      AddVehicleActivity_MembersInjector.injectVehicleDetailsViewModelFactory(instance, vehicleDetailsViewModelFactory());
      return instance;
    }
  }

  private static final class AddVehicleActivitySubcomponentFactory implements BuildersModule_ContributeAddVehicleActivity.AddVehicleActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddVehicleActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeAddVehicleActivity.AddVehicleActivitySubcomponent create(AddVehicleActivity arg0) {
      // NullPointerException for null.
      Preconditions.checkNotNull(arg0);
      return new AddVehicleActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }
}

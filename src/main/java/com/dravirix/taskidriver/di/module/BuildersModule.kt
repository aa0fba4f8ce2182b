/*
 * Registers every activity, fragment, service and broadcast receiver that asks dagger.android to
 * inject it, across both the cab and delivery flows. Each abstract method makes Dagger generate a
 * subcomponent plus an injector factory keyed by the returned class, and AndroidInjectionModule in
 * AppComponent collects these into a map. At runtime the lookup uses the exact class of the object
 * being injected, so subclasses, and same-named classes in the cab and delivery packages, each
 * need their own entry. None of the subcomponents lists modules, so injected classes receive only
 * bindings from the application graph.
 */
package com.dravirix.taskidriver.di.module

import com.dravirix.taskidriver.SelectServiceActivity
import com.dravirix.taskidriver.Welcome
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.chat.ChatSupportActivity
import com.dravirix.taskidriver.cab.components.dashboard.activity.CameraActivity
import com.dravirix.taskidriver.cab.components.dashboard.activity.Dashboard
import com.dravirix.taskidriver.cab.components.dashboard.activity.HistoryActivity
import com.dravirix.taskidriver.cab.components.dashboard.activity.MarshalActivity
import com.dravirix.taskidriver.cab.components.dashboard.activity.MarshalOTPActivity
import com.dravirix.taskidriver.cab.components.dashboard.activity.MeterReadingActivity
import com.dravirix.taskidriver.cab.components.dashboard.activity.TollActivity
import com.dravirix.taskidriver.cab.components.dashboard.activity.TollListActivity
import com.dravirix.taskidriver.cab.components.dashboard.activity.TripOtpActivity
import com.dravirix.taskidriver.cab.components.dashboard.permision.PermissionActivity
import com.dravirix.taskidriver.cab.components.dashboard.service.RequestingService
import com.dravirix.taskidriver.cab.components.faq.FaqActivity
import com.dravirix.taskidriver.cab.components.faq.FaqQuestionsActivity
import com.dravirix.taskidriver.cab.components.profile.activities.BankDetailsActivity
import com.dravirix.taskidriver.cab.components.profile.activities.DriverAttendanceActivity
import com.dravirix.taskidriver.cab.components.profile.activities.SettingsActivity
import com.dravirix.taskidriver.cab.components.register.activities.AttendanceUpload
import com.dravirix.taskidriver.cab.components.register.activities.VehicleDocUpload
import com.dravirix.taskidriver.cab.components.register.fragments.BankDetails
import com.dravirix.taskidriver.cab.components.register.fragments.VehicleDetails
import com.dravirix.taskidriver.cab.components.register.fragments.VehicleDocuments
import com.dravirix.taskidriver.cab.components.splash.Splash
import com.dravirix.taskidriver.cab.components.vehicles.AddVehicleActivity
import com.dravirix.taskidriver.cab.components.vehicles.AttendanceVehiclesActivity
import com.dravirix.taskidriver.cab.components.vehicles.SelectVehiclesActivity
import com.dravirix.taskidriver.cab.components.vehicles.VehicleDocumentsActivity
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesActivity
import com.dravirix.taskidriver.delivery.components.dashboard.activity.DashboardDelivery
import com.dravirix.taskidriver.delivery.components.dashboard.activity.PhotoTripActivity
import com.dravirix.taskidriver.delivery.components.dashboard.activity.TripEndActivity
import com.dravirix.taskidriver.delivery.components.dashboard.service.LocationUpdatesService
import com.dravirix.taskidriver.delivery.components.profile.activities.DriverDocumentsActivity
import com.dravirix.taskidriver.delivery.components.register.activities.DocumentUpload
import com.dravirix.taskidriver.delivery.components.register.activities.Register
import com.dravirix.taskidriver.delivery.components.register.fragments.DriverDocuments
import com.dravirix.taskidriver.delivery.components.register.fragments.PersonalDetails
import com.dravirix.taskidriver.delivery.components.schedule.ScheduleActivity
import com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentActivity
import com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentDetails
import com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDateListActivity
import com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDetailsActivity
import com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryActivity
import com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryOverview
import com.dravirix.taskidriver.receiver.CallReceiver
import com.dravirix.taskidriver.receiver.PhoneUnlockedReceiver

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract and never instantiated; Dagger reads only the method signatures, and the method names
 * play no part in the lookup.
 */
@Module
abstract class BuildersModule {

    /**
     * Matches only objects whose runtime class is exactly BaseActivity; activities extending it
     * are injected through their own entries below.
     */
    @ContributesAndroidInjector
    abstract fun contributeBaseActivity(): BaseActivity

    @ContributesAndroidInjector
    abstract fun contributeWelcome(): Welcome

    /**
     * Where cab and delivery share a simple name, the fully qualified return type decides which
     * class the entry serves; here it is the cab Register, although the delivery Register is the
     * imported one.
     */
    @ContributesAndroidInjector
    abstract fun contributeRegister(): com.dravirix.taskidriver.cab.components.register.activities.Register

    @ContributesAndroidInjector
    abstract fun contributeSplash(): Splash

    /**
     * Cab PersonalDetails fragment; the delivery fragment of the same name is registered
     * separately a few entries below.
     */
    @ContributesAndroidInjector
    abstract fun contributePersonalDetails(): com.dravirix.taskidriver.cab.components.register.fragments.PersonalDetails

    /**
     * The simple name resolves through the import to the cab BankDetails fragment; the delivery
     * one is qualified further down.
     */
    @ContributesAndroidInjector
    abstract fun contributeBankDetails(): BankDetails

    @ContributesAndroidInjector
    abstract fun contributeAttendanceUpload(): AttendanceUpload

    /**
     * Delivery Register; without this entry its injection would fail with no injector bound for
     * that class, even though the cab Register is registered.
     */
    @ContributesAndroidInjector
    abstract fun contributeDeliveryRegister(): com.dravirix.taskidriver.delivery.components.register.activities.Register

    @ContributesAndroidInjector
    abstract fun contributeDeliveryPersonalDetails(): com.dravirix.taskidriver.delivery.components.register.fragments.PersonalDetails

    @ContributesAndroidInjector
    abstract fun contributeDeliveryDriverDocuments(): com.dravirix.taskidriver.delivery.components.register.fragments.DriverDocuments

    @ContributesAndroidInjector
    abstract fun contributeDeliveryDocumentUpload(): com.dravirix.taskidriver.delivery.components.register.activities.DocumentUpload

    /**
     * Delivery BankDetails fragment, distinct from the cab fragment registered by
     * contributeBankDetails.
     */
    @ContributesAndroidInjector
    abstract fun contributeDeliveryBankDetails(): com.dravirix.taskidriver.delivery.components.register.fragments.BankDetails

    /**
     * Cab DriverDocuments fragment, qualified because the imported simple name DriverDocuments
     * refers to the delivery one.
     */
    @ContributesAndroidInjector
    abstract fun contributeDriverDocuments(): com.dravirix.taskidriver.cab.components.register.fragments.DriverDocuments

    /**
     * Cab DocumentUpload activity; the imported simple name would select the delivery class
     * instead.
     */
    @ContributesAndroidInjector
    abstract fun contributeDocumentUpload(): com.dravirix.taskidriver.cab.components.register.activities.DocumentUpload

    @ContributesAndroidInjector
    abstract fun contributeVehicleDocuments(): VehicleDocuments

    @ContributesAndroidInjector
    abstract fun contributeVehicleDetails(): VehicleDetails

    @ContributesAndroidInjector
    abstract fun contributeVehicleDocUpload(): VehicleDocUpload

    /**
     * Cab dashboard; the delivery dashboard has its own entry as DashboardDelivery.
     */
    @ContributesAndroidInjector
    abstract fun contributeDashboard(): Dashboard

    @ContributesAndroidInjector
    abstract fun contributeHistoryActivity(): HistoryActivity

    @ContributesAndroidInjector
    abstract fun contributeMeterReadingActivity(): MeterReadingActivity

    @ContributesAndroidInjector
    abstract fun contributeMarshalOTPActivity(): MarshalOTPActivity

    @ContributesAndroidInjector
    abstract fun contributeTollActivity(): TollActivity

    @ContributesAndroidInjector
    abstract fun contributeTollListActivity(): TollListActivity

    /**
     * Cab ScheduleActivity, written in full since the imported ScheduleActivity is the delivery
     * class.
     */
    @ContributesAndroidInjector
    abstract fun contributeScheduleActivity(): com.dravirix.taskidriver.cab.components.schedule.ScheduleActivity

    /**
     * Unqualified, so this resolves through the import to the delivery ScheduleActivity, the
     * counterpart of the entry just above.
     */
    @ContributesAndroidInjector
    abstract fun contributeDeliveryActivity(): ScheduleActivity

    /**
     * Cab TripEndActivity; the delivery one is registered at the end of this module through its
     * imported simple name.
     */
    @ContributesAndroidInjector
    abstract fun contributeTripEndActivity(): com.dravirix.taskidriver.cab.components.dashboard.activity.TripEndActivity

    @ContributesAndroidInjector
    abstract fun contributeMarshalActivity(): MarshalActivity

    @ContributesAndroidInjector
    abstract fun contributePhotoTripActivity(): PhotoTripActivity

    /**
     * Broadcast receivers are injected with the receiving Context, from which dagger.android
     * reaches the Application's injector to find this entry.
     */
    @ContributesAndroidInjector
    abstract fun contributePhoneUnlockedReceiver(): PhoneUnlockedReceiver

    @ContributesAndroidInjector
    abstract fun contributePermissionActivity(): PermissionActivity

    @ContributesAndroidInjector
    abstract fun contributeRequestingService(): RequestingService

    /**
     * The delivery RequestingService injects itself too, so it needs its own entry beside the cab
     * one above.
     */
    @ContributesAndroidInjector
    abstract fun contributeDeliveryRequestingService(): com.dravirix.taskidriver.delivery.components.dashboard.service.RequestingService

    /**
     * Cab LocationUpdatesService is qualified here because the imported LocationUpdatesService is
     * the delivery one, registered next.
     */
    @ContributesAndroidInjector
    abstract fun contributeLocationUpdatesService(): com.dravirix.taskidriver.cab.components.dashboard.service.LocationUpdatesService

    /**
     * Delivery LocationUpdatesService; services are looked up through their Application, so both
     * service variants must be listed in this application-level module.
     */
    @ContributesAndroidInjector
    abstract fun contributeDeliveryLocationUpdatesService(): com.dravirix.taskidriver.delivery.components.dashboard.service.LocationUpdatesService

    @ContributesAndroidInjector
    abstract fun contributeTripOtpActivity(): TripOtpActivity

    @ContributesAndroidInjector
    abstract fun contributeSelectServiceActivity(): SelectServiceActivity

    @ContributesAndroidInjector
    abstract fun contributeSettingsActivity(): SettingsActivity

    @ContributesAndroidInjector
    abstract fun contributeVehiclesActivity(): VehiclesActivity

    /**
     * Cab and delivery DriverDocumentsActivity are separate classes, so each gets an entry; this
     * one and the delivery entry below are both fully qualified.
     */
    @ContributesAndroidInjector
    abstract fun contributeDriverDocumentsActivity(): com.dravirix.taskidriver.cab.components.profile.activities.DriverDocumentsActivity

    @ContributesAndroidInjector
    abstract fun contributeSelectVehicleDocumentsActivity(): VehicleDocumentsActivity

    @ContributesAndroidInjector
    abstract fun contributeDeliveryDriverDocumentsActivity(): com.dravirix.taskidriver.delivery.components.profile.activities.DriverDocumentsActivity

    @ContributesAndroidInjector
    abstract fun contributeSelectVehiclesActivity(): SelectVehiclesActivity

    @ContributesAndroidInjector
    abstract fun contributeAddVehicleActivity(): AddVehicleActivity

    @ContributesAndroidInjector
    abstract fun contributeAttendanceVehiclesActivity(): AttendanceVehiclesActivity

    /**
     * Trip-history screens come in pairs from the cab and delivery packages; each class of a pair
     * has its own qualified entry, as here and in the next entry.
     */
    @ContributesAndroidInjector
    abstract fun contributeTripDetailsActivity(): com.dravirix.taskidriver.cab.components.triphistory.activity.TripDetailsActivity

    @ContributesAndroidInjector
    abstract fun contributeDeliveryDetailsActivity(): com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDetailsActivity

    /**
     * Delivery PaymentDetails; the cab PaymentDetails entry appears further down as
     * contributePaymentDetails.
     */
    @ContributesAndroidInjector
    abstract fun contributeDeliveryDetails(): com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentDetails

    @ContributesAndroidInjector
    abstract fun contributeBankDetailsActivity(): BankDetailsActivity

    @ContributesAndroidInjector
    abstract fun contributeDeliveryBankDetailsActivity(): com.dravirix.taskidriver.delivery.components.profile.activities.BankDetailsActivity

    @ContributesAndroidInjector
    abstract fun contributeTripHistoryOverview(): com.dravirix.taskidriver.cab.components.triphistory.activity.TripHistoryOverview

    @ContributesAndroidInjector
    abstract fun contributeTripHistoryActivity(): com.dravirix.taskidriver.cab.components.triphistory.activity.TripHistoryActivity

    @ContributesAndroidInjector
    abstract fun contributeDeliveryHistoryActivity(): com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryActivity

    @ContributesAndroidInjector
    abstract fun contributeTripDateListActivity(): com.dravirix.taskidriver.cab.components.triphistory.activity.TripDateListActivity

    @ContributesAndroidInjector
    abstract fun contributeDeliveryDateListActivity(): com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDateListActivity

    @ContributesAndroidInjector
    abstract fun contributeDeliveryHistoryOverview(): com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryOverview

    @ContributesAndroidInjector
    abstract fun contributeCallReceiver(): CallReceiver

    /**
     * Cab and delivery PaymentActivity are both qualified, so neither entry relies on the imported
     * delivery PaymentActivity simple name.
     */
    @ContributesAndroidInjector
    abstract fun contributePaymentActivity(): com.dravirix.taskidriver.cab.components.triphistory.activity.PaymentActivity

    @ContributesAndroidInjector
    abstract fun contributeDeliveryPaymentActivity(): com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentActivity

    @ContributesAndroidInjector
    abstract fun contributePaymentDetails(): com.dravirix.taskidriver.cab.components.triphistory.activity.PaymentDetails

    @ContributesAndroidInjector
    abstract fun contributeDriverAttendanceActivity(): DriverAttendanceActivity

    /**
     * DashboardDelivery is imported from the delivery dashboard package and has no cab counterpart
     * of that name, so the simple name is enough.
     */
    @ContributesAndroidInjector
    abstract fun contributeDeliveryDashboard(): DashboardDelivery

    @ContributesAndroidInjector
    abstract fun contributeFaqActivity(): FaqActivity

    @ContributesAndroidInjector
    abstract fun contributeFaqQuestionsActivity(): FaqQuestionsActivity

    @ContributesAndroidInjector
    abstract fun contributeChatSupportActivity(): ChatSupportActivity

    /**
     * CameraActivity comes from the cab dashboard package; an activity left out of this list fails
     * at its injection call at runtime, not at compile time.
     */
    @ContributesAndroidInjector
    abstract fun contributeCameraActivity(): CameraActivity

    /**
     * Resolves through the import to the delivery TripEndActivity, distinct from the cab class
     * registered by contributeTripEndActivity.
     */
    @ContributesAndroidInjector
    abstract fun contributeDeliveryTripEndActivity(): TripEndActivity
}

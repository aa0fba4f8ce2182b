/*
 * Declares the delivery driver's HTTP API as a Retrofit interface, with one method per server
 * endpoint, covering login, registration, documents, vehicles, bank details, settings, live
 * status, the trip lifecycle, reviews, history, payments and chat. Retrofit builds an
 * implementation from the annotations; each call returns a `Call` that sends nothing until the
 * caller runs `execute` or `enqueue`, and the JSON reply is turned into the named response model
 * by whatever converter the Retrofit builder was given. Every endpoint is a POST. The relative
 * paths are resolved against the builder's base URL, with `login/`, `trip/` and `chat/` as path
 * prefixes.
 */
package com.dravirix.taskidriver.data.remote

import com.dravirix.taskidriver.cab.components.chat.model.ChatCountRes
import com.dravirix.taskidriver.cab.components.chat.model.ChatHistoryReq
import com.dravirix.taskidriver.cab.components.chat.model.ChatHistoryRes
import com.dravirix.taskidriver.cab.components.chat.model.ChatSendReq
import com.dravirix.taskidriver.cab.components.chat.model.ChatSendRes
import com.dravirix.taskidriver.cab.components.chat.model.NewChatRes
import com.dravirix.taskidriver.cab.components.faq.FaqDetailsReq
import com.dravirix.taskidriver.cab.components.faq.FaqDetailsRes
import com.dravirix.taskidriver.cab.components.faq.FaqRes
import com.dravirix.taskidriver.cab.components.login.LoginReq
import com.dravirix.taskidriver.cab.components.login.LoginRes
import com.dravirix.taskidriver.cab.components.login.MobileVerificationReq
import com.dravirix.taskidriver.cab.components.login.MobileVerificationRes
import com.dravirix.taskidriver.cab.components.register.model.AddVehicleReq
import com.dravirix.taskidriver.cab.components.register.model.VehDocumentListRes
import com.dravirix.taskidriver.cab.components.register.model.VehicleDetailsModel
import com.dravirix.taskidriver.cab.components.register.model.VehicleDetailsRes
import com.dravirix.taskidriver.cab.components.splash.CommonRes
import com.dravirix.taskidriver.cab.components.splash.FCMReq
import com.dravirix.taskidriver.cab.components.splash.SplashModel
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.CancelReasonReq
import com.dravirix.taskidriver.delivery.components.dashboard.model.CancelReasonRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.ChangeDestinationReq
import com.dravirix.taskidriver.delivery.components.dashboard.model.ChangeDestinationRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.DeliveryReq
import com.dravirix.taskidriver.delivery.components.dashboard.model.DeliveryRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.DocumentStatusRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.DriverStatusRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.LiveStatus
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripEndReq
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripEndRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripReq
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripReviewReq
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripReviewRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripStatusRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.WaypointModel
import com.dravirix.taskidriver.delivery.components.dashboard.model.WaypointRes
import com.dravirix.taskidriver.delivery.components.profile.model.BankRes
import com.dravirix.taskidriver.delivery.components.profile.model.LogoutRes
import com.dravirix.taskidriver.delivery.components.profile.model.ProfileRes
import com.dravirix.taskidriver.delivery.components.profile.model.Settings
import com.dravirix.taskidriver.delivery.components.profile.model.SettingsRes
import com.dravirix.taskidriver.delivery.components.profile.model.VehicleselectReq
import com.dravirix.taskidriver.delivery.components.register.model.AddBankDetailsReq
import com.dravirix.taskidriver.delivery.components.register.model.BankDetailsRes
import com.dravirix.taskidriver.delivery.components.register.model.BankIfscReq
import com.dravirix.taskidriver.delivery.components.register.model.BankIfscRes
import com.dravirix.taskidriver.delivery.components.register.model.DocumentListRes
import com.dravirix.taskidriver.delivery.components.register.model.DocumentUploadReq
import com.dravirix.taskidriver.delivery.components.register.model.DocumentUploadRes
import com.dravirix.taskidriver.delivery.components.register.model.DriverDocUploadReq
import com.dravirix.taskidriver.delivery.components.register.model.GetDocumentReq
import com.dravirix.taskidriver.delivery.components.register.model.RegistrationReq
import com.dravirix.taskidriver.delivery.components.register.model.RegistrationRes
import com.dravirix.taskidriver.delivery.components.register.model.RegistrationStepRes
import com.dravirix.taskidriver.delivery.components.register.model.StateRes
import com.dravirix.taskidriver.delivery.components.schedule.ScheduleModel
import com.dravirix.taskidriver.delivery.components.schedule.TripConfirmReq
import com.dravirix.taskidriver.delivery.components.triphistory.model.PaymentDetailsReq
import com.dravirix.taskidriver.delivery.components.triphistory.model.PaymentDetailsRes
import com.dravirix.taskidriver.delivery.components.triphistory.model.PaymentRes
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripDetailsReq
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripDetailsRes
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripHistoryReq
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripHistoryRes
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripListReq
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripListRes
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripOverviewRes
import com.dravirix.taskidriver.model.SendLogReq

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Holds no state of its own, so one Retrofit-created instance can serve every screen. A `Call`
 * object runs only once; to retry, use `clone()` or call the method again.
 */
interface ApiInterfaceDelivery {

    /**
     * Sends a log entry to the trip service. The reply is the shared `CommonRes` model, which
     * several unrelated actions below also use.
     */
    @POST("trip/android/driver/v1/trip/log")
    fun sendLog(@Body request: SendLogReq) :Call<CommonRes>

    @POST("login/android/driver/v1/settings/delivery")
    fun getSettings() :Call<SettingsRes>

    /**
     * Loads the driver's profile with a bodiless POST. The result is parsed into `ProfileRes`.
     */
    @POST("login/android/driver/v1/profile")
    fun getProfile() :Call<ProfileRes>

    /**
     * Uses the `trip/` prefix. `getDriverStatus` further down uses the same tail path under
     * `login/` and parses into a different model, so the two are separate endpoints.
     */
    @POST("trip/android/driver/v1/status/delivery")
    fun getTripStatus() :Call<TripStatusRes>

    /**
     * Reads the current live status. `goOnline` and `goOffline` parse into the same `LiveStatus`
     * model, so a caller can refresh its state from any of the three replies in the same way.
     */
    @POST("trip/android/driver/v1/livestatus")
    fun getLiveStatus() :Call<LiveStatus>

    /**
     * Toggles the driver online. The reply is the updated `LiveStatus`, so no separate
     * `getLiveStatus` call is needed afterwards.
     */
    @POST("trip/android/driver/v1/livestatus/online")
    fun goOnline() :Call<LiveStatus>

    /**
     * Mirror of `goOnline` for going offline. It is also bodiless and also returns `LiveStatus`.
     */
    @POST("trip/android/driver/v1/livestatus/offline")
    fun goOffline() :Call<LiveStatus>

    /**
     * Sends a new destination for a trip, with the trip details carried in `ChangeDestinationReq`.
     */
    @POST("trip/android/driver/v1/update/destination")
    fun changeDestination(@Body request: ChangeDestinationReq) :Call<ChangeDestinationRes>

    /**
     * Version check for the splash flow. Its response type lives in the splash package, next to
     * `CommonRes` and `FCMReq`.
     */
    @POST("login/android/driver/v1/version")
    fun version() : Call<SplashModel>

    /**
     * The login, registration and mobile verification endpoints share the `login/` prefix. Each
     * takes its own request model as a JSON body.
     */
    @POST("login/android/driver/v1/login")
    fun login(@Body request: LoginReq) : Call<LoginRes>

    /**
     * Submits the registration form from `RegistrationReq`. The result is parsed into
     * `RegistrationRes`.
     */
    @POST("login/android/driver/v1/registration")
    fun registration(@Body request: RegistrationReq) : Call<RegistrationRes>

    /**
     * Takes the mobile number details in `MobileVerificationReq` and returns the outcome in
     * `MobileVerificationRes`.
     */
    @POST("login/android/driver/v1/mobile_verification")
    fun mobileVerification(@Body request: MobileVerificationReq) : Call<MobileVerificationRes>

    /**
     * The path ends in `city`, but the result is parsed into `StateRes`.
     */
    @POST("login/android/driver/v1/city")
    fun getStates() : Call<StateRes>

    /**
     * Shares `GetDocumentReq` with `getVehicleDocumentsList` and `getDriverDeliveryDocumentsList`.
     * The path decides which document list comes back.
     */
    @POST("login/android/driver/v1/document")
    fun getDriverDocumentsList(@Body getDocumentReq: GetDocumentReq) : Call<DocumentListRes>

    /**
     * Unlike the endpoints under `login/` and `trip/`, the chat paths have no `android` segment.
     */
    @POST("chat/driver/v1/chat/count")
    fun getChatCount() : Call<ChatCountRes>

    /**
     * Returns vehicle documents as `VehDocumentListRes`, the same model that `VehdocumentByToken`
     * returns.
     */
    @POST("login/android/driver/v1/vehicle/document")
    fun getVehicleDocumentsList(@Body getDocumentReq: GetDocumentReq) : Call<VehDocumentListRes>

    /**
     * Reports which registration steps are complete. It takes no request body.
     */
    @POST("login/android/driver/v1/status/registration/steps/completed")
    fun getStepStatus() : Call<RegistrationStepRes>

    /**
     * Bodiless query for the delivery document status, parsed into `DocumentStatusRes`.
     */
    @POST("login/android/driver/v1/status/document/delivery")
    fun getDocumentStatus() : Call<DocumentStatusRes>

    /**
     * Multipart upload. Retrofit encodes the request object through the converter into a form part
     * named `param`. The image is an already-built `MultipartBody.Part`, so the caller sets its
     * field name and file name. A null image is skipped, so the request carries only `param`.
     */
    @Multipart
    @POST("login/android/driver/v1/document/insert")
    fun uploadDriverDocument(@Part("param") driver_doc_upload_req: DriverDocUploadReq, @Part image: MultipartBody.Part? ) : Call<DocumentUploadRes>

    /**
     * Same multipart layout as `uploadDriverDocument`: the metadata goes in part `param` and an
     * optional file part follows. Both methods parse their reply into `DocumentUploadRes`.
     */
    @Multipart
    @POST("login/android/driver/v1/vehicle/document/insert")
    fun uploadVehicleDocument(@Part("param") vehicle_doc_upload_req: DocumentUploadReq,  @Part image: MultipartBody.Part?) : Call<DocumentUploadRes>

    /**
     * Lists the FAQ entries. `getFaqDetails` then takes a `FaqDetailsReq` to fetch a single entry.
     */
    @POST("login/android/driver/v1/faq")
    fun getFaq() : Call<FaqRes>

    /**
     * Fetches the detail for the FAQ entry named in `FaqDetailsReq`.
     */
    @POST("login/android/driver/v1/faq/details")
    fun getFaqDetails(@Body faqDetailsReq: FaqDetailsReq) : Call<FaqDetailsRes>

    /**
     * Bodiless fetch of vehicle data, returned as `VehicleDetailsModel` rather than a `...Res`
     * wrapper.
     */
    @POST("login/android/driver/v1/vehicledata")
    fun getVehicleData() : Call<VehicleDetailsModel>

    /**
     * Posts a new vehicle and returns `VehicleDetailsRes`.
     */
    @POST("login/android/driver/v1/vehicle/insert")
    fun addVehicleDetails(@Body registration_req: AddVehicleReq) : Call<VehicleDetailsRes>

    /**
     * Sends a `Settings` object and receives the same `SettingsRes` model that `getSettings`
     * returns.
     */
    @POST("login/android/driver/v1/settings/insert")
    fun updateSettings(@Body settings_upload_req: Settings) : Call<SettingsRes>

    /**
     * Lists the driver's vehicles. `selectVehicles` and `VehdocumentByToken` both take a
     * `VehicleselectReq`.
     */
    @POST("login/android/driver/v1/vehicle/list")
    fun getVehicles() : Call<VehiclesRes>

    /**
     * `cancelReason` and `undeliverReason` both parse into `CancelReasonRes`, so one reason-list
     * screen can show either, depending on which path was called.
     */
    @POST("trip/android/driver/v1/cancel/reason")
    fun cancelReason() : Call<CancelReasonRes>

    /**
     * Fetches the reasons for a failed delivery from the `delivered/reason` path.
     */
    @POST("trip/android/driver/v1/delivered/reason")
    fun undeliverReason() : Call<CancelReasonRes>

    /**
     * Picks the active vehicle. The reply is only the shared `CommonRes`.
     */
    @POST("login/android/driver/v1/vehicle/choose")
    fun selectVehicles(@Body select_vehicle_req: VehicleselectReq) : Call<CommonRes>

    /**
     * Uses the same `VehicleselectReq` as `selectVehicles`, but returns that vehicle's document
     * list.
     */
    @POST("login/android/driver/v1/vehicle/document/get")
    fun VehdocumentByToken(@Body select_vehicle_req: VehicleselectReq) : Call<VehDocumentListRes>

    /**
     * Saves bank details. `getBankIfsc` looks up a bank from an IFSC code, and `getBank` reads
     * back the saved data.
     */
    @POST("login/android/driver/v1/bank/insert")
    fun addBankDetails(@Body add_bank_details_req: AddBankDetailsReq) : Call<BankDetailsRes>

    /**
     * Bodiless read of the saved bank data, parsed into `BankRes`.
     */
    @POST("login/android/driver/v1/bank")
    fun getBank() : Call<BankRes>

    /**
     * Bodiless logout call. Any local clean-up after it is left to the caller.
     */
    @POST("login/android/driver/v1/logout")
    fun logout() : Call<LogoutRes>

    /**
     * Sends the IFSC code in `BankIfscReq` and returns the matching bank in `BankIfscRes`.
     */
    @POST("login/android/driver/v1/bank/ifsc")
    fun getBankIfsc(@Body bankIfscReq: BankIfscReq) :Call<BankIfscRes>

    /**
     * Fetches the details of one payment, chosen by `PaymentDetailsReq`.
     */
    @POST("login/android/driver/v1/payment/get")
    fun getPaymentDetails(@Body payment_details_req: PaymentDetailsReq) : Call<PaymentDetailsRes>

    /**
     * Reuses `TripHistoryReq` as its body, the same request model that `getTripHistory` sends, but
     * to the payment list path.
     */
    @POST("login/android/driver/v1/payment")
    fun getPaymentList(@Body trip_history_req: TripHistoryReq) : Call<PaymentRes>

    /**
     * Sends the push token in `FCMReq` to the profile service. It returns the shared `CommonRes`.
     */
    @POST("login/android/driver/v1/profile/fcm/update")
    fun fcmUpdate(@Body update_fcm_req : FCMReq) : Call<CommonRes>

    // Driver Status Api
    @POST("login/android/driver/v1/status/delivery")
    fun getDriverStatus() : Call<DriverStatusRes>

    // New Orders Api
    @POST("login/android/driver/v1/delivery/assigned")
    fun scheduleAssigned() : Call<ScheduleModel>

    // Order Confirm
    @POST("login/android/driver/v1/delivery/confirm")
    fun scheduleConfirmation(@Body trip_confirm_req: TripConfirmReq) : Call<CommonRes>

    // Order Decline
    @POST("login/android/driver/v1/delivery/decline")
    fun scheduleDecline(@Body trip_confirm_req: TripConfirmReq) : Call<CommonRes>

    // Delivery Docuemnt List
    @POST("login/android/driver/v1/document/delivery")
    fun getDriverDeliveryDocumentsList(@Body getDocumentReq: GetDocumentReq) : Call<DocumentListRes>

    // Trip Details Api
    @POST("login/android/driver/v1/delivery/details")
    fun getTripDetails(@Body trip_details_req: TripDetailsReq) : Call<TripDetailsRes>

    // Trip List
    @POST("login/android/driver/v1/delivery/list")
    fun getTripDayList(@Body trip_list_req : TripListReq) : Call<TripListRes>

    // Trip Accepted
    @POST("trip/android/driver/v1/driverResponse")
    fun tripAccept(@Body request: TripReq) : Call<TripRes>

    // Trip Reject
    @POST("trip/android/driver/v1/decline")
    fun tripReject(@Body request : TripReq) : Call<CommonRes>

    // Trip OnTheWay
    @POST("trip/android/driver/v1/ontheway/delivery")
    fun tripOnTheWay(@Body request: TripReq): Call<TripRes>

    // Trip Arrived
    @POST("trip/android/driver/v1/arrived/delivery")
    fun tripArrived(@Body request: TripReq): Call<TripRes>

    // Trip Started
    @Multipart
    @POST("trip/android/driver/v1/started/delivery/image")
    fun tripStarted(@Part("param") request: TripReq,@Part image: MultipartBody.Part?): Call<TripRes>

    /**
     * Kotlin overload of the multipart `tripStarted` above. The version with one argument sends
     * `TripReq` as a JSON body to a different path. The caller picks the overload by whether an
     * image is being sent. Both parse into `TripRes`.
     */
    @POST("trip/android/driver/v1/started/delivery")
    fun tripStarted(@Body request: TripReq): Call<TripRes>

    // Trip End
    @Multipart
    @POST("trip/android/driver/v1/ended/reading")
    fun tripEnd(@Part("param") request: TripEndReq,@Part image: MultipartBody.Part?): Call<TripEndRes>

    /**
     * Overload without an image. It sends `TripEndReq` as JSON to `ended`, while the multipart
     * version sends it to `ended/reading` with an optional file part.
     */
    @POST("trip/android/driver/v1/ended")
    fun tripEnd(@Body request: TripEndReq): Call<TripEndRes>

    /**
     * Multipart form of `orderDelivered`. `DeliveryReq` goes in part `param` and the optional
     * image follows. The JSON overload below posts to `delivered` with no file.
     */
    @Multipart
    @POST("trip/android/driver/v1/delivered/image")
    fun orderDelivered(@Part("param") request: DeliveryReq,@Part image: MultipartBody.Part?): Call<DeliveryRes>

    // Trip Delivered
    @POST("trip/android/driver/v1/delivered")
    fun orderDelivered(@Body request: DeliveryReq): Call<DeliveryRes>

    // Trip Cancel
    @POST("trip/android/driver/v1/cancel")
    fun tripCancel(@Body request: CancelReasonReq) : Call<TripRes>

    // Trip Cancel
    @POST("trip/android/driver/v1/cancel/delivery")
    fun scheduleTripCancel(@Body request: CancelReasonReq) : Call<TripRes>

    // Review List
    @POST("trip/android/driver/v1/review/list")
    fun reviewList() : Call<TripReviewRes>

    // Submit Review
    @POST("trip/android/driver/v1/review")
    fun submitReview(@Body request : TripReviewReq) : Call<TripRes>

    // Trip History
    @POST("login/android/driver/v1/delivery/history")
    fun getTripHistory(@Body trip_history_req : TripHistoryReq) : Call<TripHistoryRes>

    // Chat History
    @POST("chat/driver/v1/chat/history")
    fun chatHistory(@Body request : ChatHistoryReq) : Call<ChatHistoryRes>

    // Send Message
    @POST("chat/driver/v1/chat")
    fun sendMessage(@Body request : ChatSendReq) : Call<ChatSendRes>

    // Trip Way Points
    @POST("trip/android/driver/v1/trip/waypoints")
    fun sendTripWayPoints(@Body waypoint : WaypointModel) : Call<WaypointRes>

    // Trip OverView
    @POST("login/android/driver/v1/delivery/overview")
    fun getTripOverview() : Call<TripOverviewRes>

    /**
     * Fetches unread chats as `NewChatRes`. This is separate from `getChatCount`, which returns
     * only a count model.
     */
    @POST("chat/driver/v1/chat/unread")
    fun newChats() : Call<NewChatRes>
}

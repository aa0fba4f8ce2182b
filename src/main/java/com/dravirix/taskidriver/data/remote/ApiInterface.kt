/*
 * Declares the driver app's HTTP API as a Retrofit service interface, so that a Retrofit instance
 * built elsewhere can generate its implementation. Every endpoint is a POST whose relative path
 * falls under one of three roots: login/android/driver for account, registration, profile,
 * vehicle, bank and history data; trip/android/driver for live status and the trip lifecycle; and
 * chat/driver for messaging. Each method returns a Call that sends nothing until a caller runs
 * execute or enqueue on it, and a Call object can be run only once. Requests go out as a JSON
 * body, as multipart form data with a file part, or with no body at all.
 */
package com.dravirix.taskidriver.data.remote

import com.dravirix.taskidriver.cab.components.chat.model.ChatCountRes
import com.dravirix.taskidriver.cab.components.chat.model.ChatHistoryReq
import com.dravirix.taskidriver.cab.components.chat.model.ChatHistoryRes
import com.dravirix.taskidriver.cab.components.chat.model.ChatSendReq
import com.dravirix.taskidriver.cab.components.chat.model.ChatSendRes
import com.dravirix.taskidriver.cab.components.chat.model.NewChatRes
import com.dravirix.taskidriver.cab.components.dashboard.model.AddTollReq
import com.dravirix.taskidriver.cab.components.dashboard.model.CancelReasonReq
import com.dravirix.taskidriver.cab.components.dashboard.model.CancelReasonRes
import com.dravirix.taskidriver.cab.components.dashboard.model.ChangeDestinationReq
import com.dravirix.taskidriver.cab.components.dashboard.model.ChangeDestinationRes
import com.dravirix.taskidriver.cab.components.dashboard.model.DeleteTollReq
import com.dravirix.taskidriver.cab.components.dashboard.model.DocumentStatusRes
import com.dravirix.taskidriver.cab.components.dashboard.model.DriverStatusRes
import com.dravirix.taskidriver.cab.components.dashboard.model.EtsTripEndReq
import com.dravirix.taskidriver.cab.components.dashboard.model.HaltReq
import com.dravirix.taskidriver.cab.components.dashboard.model.LiveStatus
import com.dravirix.taskidriver.cab.components.dashboard.model.NoShowReq
import com.dravirix.taskidriver.cab.components.dashboard.model.OTPReq
import com.dravirix.taskidriver.cab.components.dashboard.model.OTPReqs
import com.dravirix.taskidriver.cab.components.dashboard.model.TollListReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TollListRes
import com.dravirix.taskidriver.cab.components.dashboard.model.TripEndMeterReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripEndReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripEndRes
import com.dravirix.taskidriver.cab.components.dashboard.model.TripMultipleEndMeterReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripPickedReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripRes
import com.dravirix.taskidriver.cab.components.dashboard.model.TripReviewReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripReviewRes
import com.dravirix.taskidriver.cab.components.dashboard.model.TripStartNoOtp
import com.dravirix.taskidriver.cab.components.dashboard.model.TripStartReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripStatusRes
import com.dravirix.taskidriver.cab.components.dashboard.model.UpcomingTrips
import com.dravirix.taskidriver.cab.components.dashboard.model.WaypointModel
import com.dravirix.taskidriver.cab.components.dashboard.model.WaypointRes
import com.dravirix.taskidriver.cab.components.faq.FaqDetailsReq
import com.dravirix.taskidriver.cab.components.faq.FaqDetailsRes
import com.dravirix.taskidriver.cab.components.faq.FaqRes
import com.dravirix.taskidriver.cab.components.login.LoginReq
import com.dravirix.taskidriver.cab.components.login.LoginRes
import com.dravirix.taskidriver.cab.components.login.MobileVerificationReq
import com.dravirix.taskidriver.cab.components.login.MobileVerificationRes
import com.dravirix.taskidriver.cab.components.profile.model.BankRes
import com.dravirix.taskidriver.cab.components.profile.model.DutySettingRes
import com.dravirix.taskidriver.cab.components.profile.model.DutySettingUpdateReq
import com.dravirix.taskidriver.cab.components.profile.model.LogoutRes
import com.dravirix.taskidriver.cab.components.profile.model.MarshalOTPParam
import com.dravirix.taskidriver.cab.components.profile.model.MarshalOTPVerifyParam
import com.dravirix.taskidriver.cab.components.profile.model.MarshalParam
import com.dravirix.taskidriver.cab.components.profile.model.MarshalRes
import com.dravirix.taskidriver.cab.components.profile.model.ProfileRes
import com.dravirix.taskidriver.cab.components.profile.model.Settings
import com.dravirix.taskidriver.cab.components.profile.model.SettingsRes
import com.dravirix.taskidriver.cab.components.profile.model.VehicleselectReq
import com.dravirix.taskidriver.cab.components.register.model.AddBankDetailsReq
import com.dravirix.taskidriver.cab.components.register.model.AddVehicleReq
import com.dravirix.taskidriver.cab.components.register.model.Attendance
import com.dravirix.taskidriver.delivery.components.register.model.BankDetailsRes
import com.dravirix.taskidriver.delivery.components.register.model.BankIfscReq
import com.dravirix.taskidriver.cab.components.register.model.BankIfscRes
import com.dravirix.taskidriver.cab.components.register.model.DocumentListRes
import com.dravirix.taskidriver.cab.components.register.model.DocumentUploadReq
import com.dravirix.taskidriver.cab.components.register.model.DocumentUploadRes
import com.dravirix.taskidriver.cab.components.register.model.DriverDocUploadReq
import com.dravirix.taskidriver.cab.components.register.model.GetDocumentReq
import com.dravirix.taskidriver.cab.components.register.model.RegistrationReq
import com.dravirix.taskidriver.cab.components.register.model.RegistrationRes
import com.dravirix.taskidriver.cab.components.register.model.RegistrationStepRes
import com.dravirix.taskidriver.cab.components.register.model.StateRes
import com.dravirix.taskidriver.cab.components.register.model.VehDocumentListRes
import com.dravirix.taskidriver.cab.components.register.model.VehicleDetailsModel
import com.dravirix.taskidriver.cab.components.register.model.VehicleDetailsRes
import com.dravirix.taskidriver.cab.components.schedule.ScheduleModel
import com.dravirix.taskidriver.cab.components.schedule.TripConfirmReq
import com.dravirix.taskidriver.cab.components.splash.CommonRes
import com.dravirix.taskidriver.cab.components.splash.FCMReq
import com.dravirix.taskidriver.cab.components.splash.SplashModel
import com.dravirix.taskidriver.cab.components.triphistory.model.PaymentDetailsReq
import com.dravirix.taskidriver.cab.components.triphistory.model.PaymentDetailsRes
import com.dravirix.taskidriver.cab.components.triphistory.model.PaymentRes
import com.dravirix.taskidriver.cab.components.triphistory.model.TripDetailsReq
import com.dravirix.taskidriver.cab.components.triphistory.model.TripDetailsRes
import com.dravirix.taskidriver.cab.components.triphistory.model.TripHistoryReq
import com.dravirix.taskidriver.cab.components.triphistory.model.TripHistoryRes
import com.dravirix.taskidriver.cab.components.triphistory.model.TripListReq
import com.dravirix.taskidriver.cab.components.triphistory.model.TripListRes
import com.dravirix.taskidriver.cab.components.triphistory.model.TripOverviewRes
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesRes
import com.dravirix.taskidriver.model.SendLogReq
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Retrofit resolves each path against the base URL of the Retrofit instance that creates this
 * service. A method with no parameters still issues a POST, and Retrofit sends it with an empty
 * request body.
 */
interface ApiInterface {

    /**
     * Takes no arguments, so the request carries no body and any identifying data can only come
     * from headers added outside this interface.
     */
    @POST("login/android/driver/v1/version")
    fun version(): Call<SplashModel>

    @POST("login/android/driver/v1/city")
    fun getStates(): Call<StateRes>

    /**
     * Sends the RegistrationReq through the converter registered on the Retrofit instance and
     * returns the parsed RegistrationRes.
     */
    @POST("login/android/driver/v1/registration")
    fun registration(@Body param: RegistrationReq): Call<RegistrationRes>

    /**
     * Takes no request object, so the server can only tell whose registration steps to report from
     * headers added outside this interface.
     */
    @POST("login/android/driver/v1/status/registration/steps/completed")
    fun getStepStatus(): Call<RegistrationStepRes>

    @POST("login/android/driver/v1/mobile_verification")
    fun mobileVerification(@Body param: MobileVerificationReq): Call<MobileVerificationRes>

    @POST("login/android/driver/v1/login")
    fun login(@Body param: LoginReq): Call<LoginRes>

    /**
     * Returns the generic CommonRes rather than a dedicated response type, the same type used by
     * many simple acknowledgement calls below.
     */
    @POST("login/android/driver/v1/profile/fcm/update")
    fun fcmUpdate(@Body param: FCMReq): Call<CommonRes>

    /**
     * Shares the ScheduleModel response type with scheduleAssigned, so one parser handles both
     * lists; only this call sends a filter body (UpcomingTrips).
     */
    @POST("login/android/driver/v1/trip/myTrips")
    fun myTrips(@Body param: UpcomingTrips): Call<ScheduleModel>

    @POST("login/android/driver/v1/trip/assigned")
    fun scheduleAssigned(): Call<ScheduleModel>

    @POST("login/android/driver/v1/trip/confirm")
    fun scheduleConfirmation(@Body param: TripConfirmReq): Call<CommonRes>

    /**
     * Reuses TripHistoryReq, the same request type that getTripHistory sends, so changing that
     * class affects both calls.
     */
    @POST("login/android/driver/v1/payment")
    fun getPaymentList(@Body param: TripHistoryReq): Call<PaymentRes>

    @POST("login/android/driver/v1/payment/get")
    fun getPaymentDetails(@Body param: PaymentDetailsReq): Call<PaymentDetailsRes>

    @POST("login/android/driver/v1/profile")
    fun getProfile(): Call<ProfileRes>

    /**
     * Pairs with getDutySettings below; the update returns only a CommonRes acknowledgement, so
     * callers must call getDutySettings again to see the stored values.
     */
    @POST("login/android/driver/v1/dutysettings/update")
    fun updateDutySettings(@Body param: DutySettingUpdateReq): Call<CommonRes>

    @POST("login/android/driver/v1/dutysettings")
    fun getDutySettings(): Call<DutySettingRes>

    @POST("login/android/driver/v1/settings")
    fun getSettings(): Call<SettingsRes>

    /**
     * Unlike the duty-settings update, this returns a full SettingsRes, so the caller receives the
     * stored settings in the same response.
     */
    @POST("login/android/driver/v1/settings/insert")
    fun updateSettings(@Body param: Settings): Call<SettingsRes>

    /**
     * Shares the final path segment "status" with getTripStatus, but the two hit different roots
     * (login vs trip) and parse different response types.
     */
    @POST("login/android/driver/v1/status")
    fun getDriverStatus(): Call<DriverStatusRes>
    /**
     * Multipart request: the list of Attendance objects is converted into one part named "data",
     * and each MultipartBody.Part in files is added as its own part with the name and file name
     * set when it was built. The element type allows null entries.
     */
    @Multipart
    @POST("login/android/driver/v1/attendance/login")
    fun uploadLoginDocuments(@Part("data") params: List<Attendance>,@Part  files: List<MultipartBody.Part?> ): Call<DocumentUploadRes>

    /**
     * Same part layout as uploadLoginDocuments, posted to the logout path instead.
     */
    @Multipart
    @POST("login/android/driver/v1/attendance/logout")
    fun uploadLogoutDocuments(@Part("data") params: List<Attendance>,@Part files: List<MultipartBody.Part?> ): Call<DocumentUploadRes>

    /**
     * The request object becomes a part named "param"; the image part carries no name in the
     * annotation because Retrofit requires a MultipartBody.Part to bring its own form-data name.
     */
    @Multipart
    @POST("login/android/driver/v1/vehicle/document/insert")
    fun uploadVehicleDocument(@Part("param") param: DocumentUploadReq, @Part image: MultipartBody.Part): Call<DocumentUploadRes>

    /**
     * Same two-part layout as uploadVehicleDocument, but with a DriverDocUploadReq and the driver
     * document path.
     */
    @Multipart
    @POST("login/android/driver/v1/document/insert")
    fun uploadDriverDocument(@Part("param") param: DriverDocUploadReq, @Part image: MultipartBody.Part): Call<DocumentUploadRes>

    /**
     * GetDocumentReq is also the request type of getVehicleDocumentsList, so its fields must suit
     * both the driver and the vehicle document endpoints.
     */
    @POST("login/android/driver/v1/document")
    fun getDriverDocumentsList(@Body param: GetDocumentReq): Call<DocumentListRes>

    /**
     * Sends the same VehicleselectReq type as selectVehicles but returns a document list rather
     * than an acknowledgement.
     */
    @POST("login/android/driver/v1/vehicle/document/get")
    fun VehdocumentByToken(@Body param: VehicleselectReq): Call<VehDocumentListRes>

    @POST("login/android/driver/v1/vehicle/document")
    fun getVehicleDocumentsList(@Body param: GetDocumentReq): Call<VehDocumentListRes>

    @POST("login/android/driver/v1/status/document")
    fun getDocumentStatus(): Call<DocumentStatusRes>

    /**
     * getLiveStatus, goOnline and goOffline all return a LiveStatus and send no body, so the only
     * difference between the three requests is the path.
     */
    @POST("trip/android/driver/v1/livestatus")
    fun getLiveStatus(): Call<LiveStatus>

    @POST("trip/android/driver/v1/livestatus/online")
    fun goOnline(): Call<LiveStatus>

    @POST("trip/android/driver/v1/livestatus/offline")
    fun goOffline(): Call<LiveStatus>

    /**
     * Both this and verifyMultiUserOTP send an OTPReq, while verifynormalOTP sends the separate
     * OTPReqs type to the "started" path.
     */
    @POST("trip/android/driver/v1/ets/otp/verify")
    fun verifyOTP(@Body param: OTPReq): Call<CommonRes>

    @POST("trip/android/driver/v1/started/otp/verify")
    fun verifynormalOTP(@Body param: OTPReqs): Call<CommonRes>


    @POST("trip/android/driver/v1/multiUser/otp/verify")
    fun verifyMultiUserOTP(@Body param: OTPReq): Call<CommonRes>

    /**
     * The ets and multiUser variants of pickup share TripPickedReq and TripRes; only the path
     * segment decides which flow the server applies.
     */
    @POST("trip/android/driver/v1/ets/pickup")
    fun TripPicked(@Body param: TripPickedReq): Call<TripRes>

    @POST("trip/android/driver/v1/multiUser/pickup")
    fun callMultiuserPickup(@Body param: TripPickedReq): Call<TripRes>

    /**
     * The ets and multiUser no-show calls likewise share NoShowReq and TripRes, differing only by
     * path.
     */
    @POST("trip/android/driver/v1/ets/noshow")
    fun callNoShow(@Body param: NoShowReq): Call<TripRes>

    @POST("trip/android/driver/v1/multiUser/noshow")
    fun callMultiuserNoShow(@Body param: NoShowReq): Call<TripRes>

    /**
     * Reuses TripPickedReq for the ets drop-start path, so that class carries what both pickup and
     * drop need.
     */
    @POST("trip/android/driver/v1/ets/drop/start")
    fun TripDropped(@Body param: TripPickedReq): Call<TripRes>

    /**
     * Accept returns a TripRes, while tripReject returns only a CommonRes, so a rejection gives
     * the caller no trip data back.
     */
    @POST("trip/android/driver/v1/driverResponse")
    fun tripAccept(@Body param: TripReq): Call<TripRes>

    @POST("trip/android/driver/v1/decline")
    fun tripReject(@Body param: TripReq): Call<CommonRes>

    @POST("trip/android/driver/v1/ontheway")
    fun tripOnTheWay(@Body param: TripReq): Call<TripRes>

    @POST("trip/android/driver/v1/arrived")
    fun tripArrived(@Body param: TripReq): Call<TripRes>

    /**
     * The CancelReasonReq sent here is a different type from the CancelReasonRes list fetched by
     * cancelReason.
     */
    @POST("trip/android/driver/v1/cancel")
    fun tripCancel(@Body param: CancelReasonReq): Call<TripRes>

    @POST("trip/android/driver/v1/cancel/reason")
    fun cancelReason(): Call<CancelReasonRes>

    @POST("trip/android/driver/v1/review/list")
    fun reviewList(): Call<TripReviewRes>

    /**
     * Multipart overload of tripStarted: a TripReq as part "param" plus an image part, posted to
     * the v2 "started/reading" path; the JSON overload below goes to "started" instead.
     */
    @Multipart
    @POST("trip/android/driver/v2/started/reading")
    fun tripStarted(@Part("param") param: TripReq, @Part image: MultipartBody.Part): Call<TripRes>

    /**
     * This overload and tripStartedNoOtp post to the same v2 "started" path; only the body type
     * differs, and the converter serializes whichever object is passed.
     */
    @POST("trip/android/driver/v2/started")
    fun tripStarted(@Body param: TripStartReq): Call<TripRes>

    @POST("trip/android/driver/v2/started")
    fun tripStartedNoOtp(@Body param: TripStartNoOtp): Call<TripRes>

    /**
     * The ets start path takes a TripPickedReq, whereas TripMultiUserStart takes a TripStartReq.
     */
    @POST("trip/android/driver/v1/ets/start")
    fun TripPick(@Body param: TripPickedReq): Call<TripRes>

    @POST("trip/android/driver/v1/multiUser/start")
    fun TripMultiUserStart(@Body param: TripStartReq): Call<TripRes>

    @Multipart
    @POST("trip/android/driver/v1/multiUser/start/reading")
    fun TripMultiUserStartReading(@Part("param") param: TripReq, @Part image: MultipartBody.Part): Call<TripRes>

    /**
     * Returns the same TripEndRes as the single-trip end calls, with a TripMultipleEndMeterReq as
     * part "param" beside the image.
     */
    @Multipart
    @POST("trip/android/driver/v1/ended/multiple/reading")
    fun multipleTripEnd(@Part("param") param: TripMultipleEndMeterReq, @Part image: MultipartBody.Part): Call<TripEndRes>

    @POST("trip/android/driver/v1/review")
    fun submitReview(@Body param: TripReviewReq): Call<TripRes>

    /**
     * The three marshal calls all return MarshalRes, so callers read each step's outcome from the
     * same response type.
     */
    @POST("trip/android/driver/v1/trip/marshal/otp/generate")
    fun resendOTPMarshal(@Body param: MarshalOTPParam): Call<MarshalRes>

    @POST("trip/android/driver/v1/trip/marshal/otp/verify")
    fun verifyOTPMarshal(@Body param: MarshalOTPVerifyParam): Call<MarshalRes>

    @POST("trip/android/driver/v1/trip/add/marshal")
    fun addMarshal(@Body param: MarshalParam): Call<MarshalRes>

    @POST("trip/android/driver/v1/update/destination")
    fun changeDestination(@Body param: ChangeDestinationReq): Call<ChangeDestinationRes>

    /**
     * This multipart tripEnd and tripEndMeter both post to v1 "ended/reading", differing only in
     * the "param" object type (TripEndReq vs TripEndMeterReq).
     */
    @Multipart
    @POST("trip/android/driver/v1/ended/reading")
    fun tripEnd(@Part("param") param: TripEndReq, @Part image: MultipartBody.Part): Call<TripEndRes>

    /**
     * The JSON overload of tripEnd goes to the v2 "ended" path, not the v1 reading path used by
     * the multipart overload above.
     */
    @POST("trip/android/driver/v2/ended")
    fun tripEnd(@Body param: TripEndReq): Call<TripEndRes>

    @Multipart
    @POST("trip/android/driver/v1/ended/reading")
    fun tripEndMeter(@Part("param") param: TripEndMeterReq, @Part image: MultipartBody.Part): Call<TripEndRes>

    /**
     * tripEndCorporateMeter and the multipart tripEndCorporate overload share the v2
     * "ended/corporate/reading" path; the JSON tripEndCorporate goes to "ended/corporate" without
     * an image.
     */
    @Multipart
    @POST("trip/android/driver/v2/ended/corporate/reading")
    fun tripEndCorporateMeter(@Part("param") param: TripEndMeterReq, @Part image: MultipartBody.Part): Call<TripEndRes>

    @POST("trip/android/driver/v2/ended/corporate")
    fun tripEndCorporate(@Body param: TripEndReq): Call<TripEndRes>

    @Multipart
    @POST("trip/android/driver/v2/ended/corporate/reading")
    fun tripEndCorporate(@Part("param") param: TripEndReq, @Part image: MultipartBody.Part): Call<TripEndRes>

    /**
     * ets trips end through their own path with an EtsTripEndReq, separate from the regular and
     * corporate end calls.
     */
    @POST("trip/android/driver/v2/ended/ets")
    fun etstripEnd(@Body param: EtsTripEndReq): Call<TripEndRes>


    @POST("trip/android/driver/v1/trip/halt/action")
    fun haltTrip(@Body param: HaltReq): Call<CommonRes>

    @POST("trip/android/driver/v1/status")
    fun getTripStatus(): Call<TripStatusRes>

    @POST("trip/android/driver/v1/toll/insert")
    @Multipart
    fun addToll(@Part("param") param: AddTollReq, @Part toll: MultipartBody.Part): Call<CommonRes>

    /**
     * Toll listing, insertion and deletion use separate request types, and only the insert call
     * uploads a file part.
     */
    @POST("trip/android/driver/v1/toll")
    fun getTollList(@Body param: TollListReq): Call<TollListRes>

    @POST("trip/android/driver/v1/toll/delete")
    fun deleteToll(@Body param: DeleteTollReq): Call<CommonRes>

    /**
     * The chat calls sit under the chat/driver root without the android segment used by the login
     * and trip paths.
     */
    @POST("chat/driver/v1/chat/count")
    fun getChatCount(): Call<ChatCountRes>

    @POST("chat/driver/v1/chat/history")
    fun chatHistory(@Body param: ChatHistoryReq): Call<ChatHistoryRes>

    /**
     * Takes no body, so the set of unread chats it returns is chosen on the server side.
     */
    @POST("chat/driver/v1/chat/unread")
    fun newChats(): Call<NewChatRes>

    @POST("chat/driver/v1/chat")
    fun sendMessage(@Body param: ChatSendReq): Call<ChatSendRes>

    /**
     * Returns a LogoutRes; clearing any stored session on the device is left to the caller.
     */
    @POST("login/android/driver/v1/logout")
    fun logout(): Call<LogoutRes>

    @POST("login/android/driver/v1/vehicle/list")
    fun getVehicles(): Call<VehiclesRes>

    @POST("login/android/driver/v1/vehicle/insert")
    fun addVehicleDetails(@Body param: AddVehicleReq): Call<VehicleDetailsRes>

    @POST("login/android/driver/v1/vehicledata")
    fun getVehicleData(): Call<VehicleDetailsModel>

    /**
     * Shares VehicleselectReq with VehdocumentByToken, so both calls send the same fields.
     */
    @POST("login/android/driver/v1/vehicle/choose")
    fun selectVehicles(@Body param: VehicleselectReq): Call<CommonRes>

    /**
     * WaypointModel is posted as the JSON body and the server's reply is parsed into WaypointRes.
     */
    @POST("trip/android/driver/v1/trip/waypoints")
    fun sendTripWayPoints(@Body param: WaypointModel): Call<WaypointRes>

    @POST("login/android/driver/v1/faq")
    fun getFaq(): Call<FaqRes>

    @POST("login/android/driver/v1/faq/details")
    fun getFaqDetails(@Body param: FaqDetailsReq): Call<FaqDetailsRes>

    /**
     * The SendLogReq is posted under the trip root even though its model sits in the top-level
     * model package.
     */
    @POST("trip/android/driver/v1/trip/log")
    fun sendLog(@Body param: SendLogReq): Call<CommonRes>

    @POST("login/android/driver/v1/bank")
    fun getBank(): Call<BankRes>

    /**
     * BankIfscReq here and BankDetailsRes below are imported from the delivery package, while
     * BankIfscRes and AddBankDetailsReq come from the cab package.
     */
    @POST("login/android/driver/v1/bank/ifsc")
    fun getBankIfsc(@Body param: BankIfscReq): Call<BankIfscRes>


    @POST("login/android/driver/v1/bank/insert")
    fun addBankDetails(@Body param: AddBankDetailsReq): Call<BankDetailsRes>

    /**
     * getTripDayList, getTripHistory and getTripDetails each send their own request type;
     * getTripOverview sends no body.
     */
    @POST("login/android/driver/v1/trip/list")
    fun getTripDayList(@Body param: TripListReq): Call<TripListRes>

    @POST("login/android/driver/v1/trip/overview")
    fun getTripOverview(): Call<TripOverviewRes>

    @POST("login/android/driver/v1/trip/history")
    fun getTripHistory(@Body param: TripHistoryReq): Call<TripHistoryRes>

    @POST("login/android/driver/v1/trip/details")
    fun getTripDetails(@Body param: TripDetailsReq): Call<TripDetailsRes>

}

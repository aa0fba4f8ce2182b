/*
 * Lets the driver enter a marshal's OTP and, once the server accepts it, either starts the trip
 * (pickup or drop leg) or ends it, depending on a status stored in shared preferences. onCreate
 * reads the trip details from intent extras and wires the verify and resend buttons. It then
 * builds the DashboardViewModel and subscribes to its five response streams. Each button sends a
 * request only after a network check on the IO dispatcher, then switches to Main to call the view
 * model. A successful verification leads to a second request: the end path uploads the stored
 * location history as numbered waypoint batches, and the start paths send the stored coordinates;
 * their responses update trip flags in preferences and then either finish this screen or, after
 * ending, empty the local location table, adjust socket connections and reopen the Dashboard as a
 * new task.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.dravirix.taskidriver.App
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.model.DistanceItem
import com.dravirix.taskidriver.cab.components.dashboard.model.EtsTripEndReq
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationModel
import com.dravirix.taskidriver.cab.components.dashboard.model.TripPickedReq
import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.DashboardViewModel
import com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory.DashboardViewModelFactory
import com.dravirix.taskidriver.cab.components.profile.model.MarshalOTPParam
import com.dravirix.taskidriver.cab.components.profile.model.MarshalOTPVerifyParam
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.ActivityMarshalOtpBinding
import com.dravirix.taskidriver.model.LogItem
import com.dravirix.taskidriver.persistance.dao.LocationDao
import com.dravirix.taskidriver.persistance.local.AppDatabase
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import dagger.android.AndroidInjection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import javax.inject.Inject

class MarshalOTPActivity : BaseActivity() {
    override fun getLayoutResource(): Int {
        return R.layout.activity_marshal_otp
    }

    @Inject
    lateinit var dashboardViewModelFactory: DashboardViewModelFactory
    /**
     * Trip leg from the intent. Only the exact value "Pickup" leads to the pickup start request;
     * null or any other value leads to the drop start request.
     */
    private var tripType: String? = ""

    lateinit var dashboardViewModel: DashboardViewModel
    lateinit var binding: ActivityMarshalOtpBinding
    /**
     * Trip id sent in every request from this screen; it stays 0 when the intent carries no tripId
     * extra.
     */
    var tripId: Long? = 0
    var mobileNumber: String? = null
    /**
     * Only its zero or non-zero state is used, as the boolean passed with the trip end request.
     */
    var corporateId: Int = 0
    /**
     * Copy of the stored marshal verify status, read once in onCreate. "end" selects the trip end
     * flow and any other text selects a start flow; the same value is sent with the OTP.
     */
    var status: String = ""

    /**
     * Location DAO. The end flow adds a final point, reads every row to build waypoints and
     * deletes them all after the trip ends.
     */
    @Inject
    lateinit var locationDao: LocationDao

    /**
     * Used here only to reach the raw writable database, so that the location table's
     * auto-increment counter can be reset.
     */
    @Inject
    lateinit var appDatabase: AppDatabase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before initObserver runs, because initObserver reads the injected
        // factory.
        AndroidInjection.inject(this)
        binding = ActivityMarshalOtpBinding.inflate(layoutInflater)
        setContentView(binding.root);

        setToolBar("Verify OTP")
        // If the stored value is null, toString gives the text "null", which is not "end", so the
        // start label and start flow are used.
        status = SharedPrefsUtils.getMarshalVerifyStatus(context).toString()
        if (status.equals("end")) {
            binding.verifyBt.text = "VERIFY OTP & END TRIP"
        } else {
            binding.verifyBt.text = "VERIFY OTP & START TRIP"
        }
        // Each extra is read only when present, so a missing one leaves the field default declared
        // above.
        if (intent.hasExtra("mobile")) {
            mobileNumber = intent.getStringExtra("mobile")
        }
        if (intent.hasExtra("tripId")) {
            tripId = intent.getLongExtra("tripId", 0)
        }
        if (intent.hasExtra("corporateId")) {
            corporateId = intent.getIntExtra("corporateId", 0)
        }
        if (intent.hasExtra("tripType")) {
            tripType = intent.getStringExtra("tripType")
        }



        // Clicks can only be handled after onCreate returns, and by then initObserver has assigned
        // dashboardViewModel, so these listeners may use it even though they are set up first.
        binding.verifyBt.setOnClickListener() {
            otpVerification()
        }
        binding.resendOtp.setOnClickListener() {

            // The availability check runs on the IO dispatcher and the request goes out back on
            // Main. The dialog shown here is hidden by the resendMarshalOTP observer.
            lifecycleScope.launch(Dispatchers.IO) {
                if (NetworkUtils.isAvailable()) {
                    withContext(Dispatchers.Main) {
                        val mMarshalOTPParam = MarshalOTPParam(tripId, mobileNumber)
                        dashboardViewModel.resendMarshal(mMarshalOTPParam)
                        ShowDialog(true)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        showAlerter(
                            "No internet connection",
                            "Please check whether you have an active internet connection."
                        )
                    }
                }
            }

        }
        initObserver()

    }


    /**
     * Creates the DashboardViewModel from the injected factory and subscribes to one LiveData for
     * each request this screen sends. The observers are bound to this activity's lifecycle. Each
     * handler hides the progress dialog on its final state, and the verification, drop and pickup
     * failure paths enable the verify button again so the driver can retry.
     */
    private fun initObserver() {
        dashboardViewModel = ViewModelProviders.of(this, dashboardViewModelFactory).get(
            DashboardViewModel::class.java
        )
        // Resend result. A 200 inside the body means the OTP was sent; any other body status shows
        // the server's message. An ERROR only hides the dialog, with no alert.
        dashboardViewModel.resendMarshalOTP.observe(this) {
            it.let { response ->
                when (response.statusCodes) {

                    StatusCodes.SUCCESS -> {
                        ShowDialog(false)
                        response?.data?.let {
                            if (it?.responsestatus == 200) {
                                showAlerter("", "OTP sent to Assigned Marshal.")
                            } else {
                                response.data?.message?.let { showAlerter("", it) }
                            }
                        }
                    }
                    StatusCodes.LOADING -> {

                    }
                    StatusCodes.ERROR -> {
                        ShowDialog(false)
                    }

                }
            }
        }
        // Trip end result. It is reached only after an accepted OTP while status is "end".
        dashboardViewModel.etstripend.observe(this) {
            it.let { response ->
                when (response.statusCodes) {

                    StatusCodes.SUCCESS -> {
                        ShowDialog(false)
                        if (response?.data?.responsestatus == 200) {
                            lifecycleScope.launch(Dispatchers.IO) {
                                LogUtils.e("ETS END CALLED", response.data)
                                // Deleting the rows and resetting the sqlite_sequence entry for
                                // 'location' makes ids start at 1 again. The next trip's first
                                // waypoint batch is then numbered 1.
                                locationDao.deleteLocation()
                                appDatabase.getOpenHelper().getWritableDatabase()
                                    .execSQL("DELETE FROM sqlite_sequence WHERE name='location'");
                                // Records the API time of the response as the trip end entry,
                                // tagged with the trip id from the response body.
                                logDao.insertlog(
                                    LogItem(
                                        "Trip End Time",
                                        response.apiTime.toString(),
                                        "",
                                        System.currentTimeMillis(),response?.data?.trip?.tripid, 0
                                    )
                                )
                                // Marks the trip as ended and no longer started, then clears the
                                // trip and location preferences before the sockets are adjusted.
                                SharedPrefsUtils.setOnTripEnd(context, 1)
                                SharedPrefsUtils.setStarted(context, false)
                                SharedPrefsUtils.setOnTripStatus(context, 2);
                                ShowDialog(false)
                                SharedPrefsUtils.clearTripPrefs(context)
                                SharedPrefsUtils.clearLocationPrefs(context)
                                // Once the trip has ended, the login socket is disconnected if it
                                // is connected. The trip socket is connected if it is not, but
                                // only when a driver id is stored.
                                if (App.getInstance()?.getLoginSocket(context)
                                        ?.connected()!!
                                ) {
                                    Log.e("track", "Login Socket disconnect")
                                    App.getInstance()?.getLoginSocket(context)
                                        ?.disconnect()
                                }
                                if (!App.getInstance()?.getTripSocket(context)
                                        ?.connected()!!
                                ) {
                                    if (SharedPrefsUtils.getDriver_id(context) != "") {
                                        App.getInstance()?.getTripSocket(context)
                                            ?.connect()
                                    }
                                }

                                // CLEAR_TASK together with NEW_TASK removes this screen and the
                                // rest of the task, so Dashboard becomes the only activity in it.
                                var intent = Intent(this@MarshalOTPActivity, Dashboard::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            }

				
				
						} else {

							// A non-200 body keeps the driver on this screen with the server's
							// message, and local trip data stays as it was.
							ShowDialog(false)
							showAlerter("", response?.data?.message.toString())
						}
					}

                    // Unlike the other streams, this one also hides the dialog on LOADING.
                    StatusCodes.LOADING -> {
                        ShowDialog(false)
                    }
                    StatusCodes.ERROR -> {
                        ShowDialog(false)
                        showAlerter("Alert", response?.data?.message.toString())
                        Log.e("track", "verify_otp ERROR")
                    }

                }
            }
        }
        // Verification result. Only a body status of 200 counts as accepted; the geofence status
        // is then set to "Arrived" before the next request is chosen.
        dashboardViewModel.verifyMarshalOTP.observe(this) {
            it.let { response ->
                when (response.statusCodes) {

                    StatusCodes.SUCCESS -> {
                        ShowDialog(false)
                        if (response?.data?.responsestatus == 200) {
                            SharedPrefsUtils.setGeoFenceStatus(
                                context,
                                "Arrived"
                            )
                            // End flow: the current stored position is added as a final location,
                            // and then the whole stored track is sent.
                            if (status.equals("end")) {
                                LogUtils.e("Test Status", status)
                                lifecycleScope.launch(Dispatchers.IO) {
                                    if (NetworkUtils.isAvailable()) {
                                        if(SharedPrefsUtils.getLatitude(context)!="" && SharedPrefsUtils.getLongitude(context)!="") {
                                            val locationModel =
                                                LocationModel(
                                                    SharedPrefsUtils.getLatitude(context)!!.toDouble(),
                                                    SharedPrefsUtils.getLongitude(context)!!
                                                        .toDouble(),
                                                    0.0f,
                                                    TimeUtils.date2Millis(Date())
                                                )
                                            locationDao.insertLocation(locationModel)
                                        }
                                        // Every stored location is split into lists of
                                        // waypoint-count items, and the last list may be shorter.
                                        // With no rows the result is empty and the request carries
                                        // no waypoints. chunked needs a positive count.
                                        val dbLocations = locationDao.queryLocation().chunked(
                                            SharedPrefsUtils.getWaypointCount(
                                                baseContext
                                            )
                                        )
                                        val waypoints =
                                            ArrayList<DistanceItem>()
                                        // Each chunk is numbered by the id of its last location, rounded up to a whole waypoint batch
                                        dbLocations.forEach {
                                            // This is the id divided by the count, rounded up.
                                            // With a count of 25, a last id of 50 gives 50/25 + 0
                                            // = 2, and a last id of 60 gives 60/25 + 1 = 3.
                                            val lastId =
                                                it.last().id / SharedPrefsUtils.getWaypointCount(
                                                    baseContext
                                                ) + ((if (it.last().id % SharedPrefsUtils.getWaypointCount(
                                                        baseContext
                                                    ) == 0
                                                )
                                                    0
                                                else
                                                    1)
                                                        )
                                            waypoints.add(DistanceItem(lastId, it))
                                        }
                                        // Built on Main. Coordinates that cannot be parsed become
                                        // null here instead of throwing, and corporateId != 0 is
                                        // passed to etstripEnd as its second argument.
                                        withContext(Dispatchers.Main) {
                                            val mEtsTripEndReq = EtsTripEndReq(
                                                tripId,
                                                SharedPrefsUtils.getLatitude(context)
                                                    ?.toDoubleOrNull(),
                                                SharedPrefsUtils.getLongitude(context)
                                                    ?.toDoubleOrNull(),
                                                TimeUtils.date2Millis(Date()),
                                                true,
                                                true,
                                                waypoints
                                            )
                                            dashboardViewModel.etstripEnd(
                                                mEtsTripEndReq,
                                                corporateId != 0
                                            )
                                        }
                                    } else {
                                        withContext(Dispatchers.Main) {
                                            showAlerter(
                                                "No internet connection",
                                                "Please check whether you have an active internet connection."
                                            )
                                        }

                                    }
                                }
                            } else if (tripType.equals("Pickup")) {
                                // Start flow: the trip type chooses between the pickup start
                                // request and the drop start request.
                                callPickupStart()
                            } else {
                                callDropTripStart()
                            }
                        } else {
                            // Rejected OTP. The button, disabled when the OTP was sent, is enabled
                            // again so the driver can retry.
                            ShowDialog(false)
                            binding.verifyBt.isEnabled = true
                            showAlerter("Alert", response?.data?.message.toString())
                        }
                    }
                    StatusCodes.LOADING -> {

                    }
                    StatusCodes.ERROR -> {
                        binding.verifyBt.isEnabled = true
                        ShowDialog(false)
                    }

                }
            }
        }
        // Drop start result. Only a status name containing "Driver Started", in any letter case,
        // counts as started. Any other success only hides the dialog and leaves the screen open.
        dashboardViewModel.tripDropped.observe(this) {
            it.let { response ->
                when (response.statusCodes) {

                    StatusCodes.SUCCESS -> {
                        if (response?.data?.status!!.name.toString()
                                .contains("Driver Started", true)
                        ) {
                            // Resets the stored speed and ETA data and marks the drop leg as
                            // started before this screen closes.
                            SharedPrefsUtils.clearAllSpeed(
                                context
                            )
                            SharedPrefsUtils.clearAllETA(context)
                            SharedPrefsUtils.setHastrip(context, true)
                            SharedPrefsUtils.setTripStatus(
                                context,
                                "dropStarted"
                            )
                            SharedPrefsUtils.setStarted(context, true)
                            finish()
                        }
                        ShowDialog(false)
                    }
                    StatusCodes.LOADING -> {

                    }
                    StatusCodes.ERROR -> {
                        binding.verifyBt.isEnabled = true
                        ShowDialog(false)
                    }

                }
            }
        }
        // Pickup start result. It uses the same "Driver Started" check as the drop handler, then
        // turns audio on and marks the trip as a started pickup.
        dashboardViewModel.toStartTrip.observe(this) {
            it.let { response ->
                when (response.statusCodes) {

                    StatusCodes.SUCCESS -> {
                        if (response?.data?.status!!.name.toString()
                                .contains("Driver Started", true)
                        ) {
                            SharedPrefsUtils.setPlayAudio(context, true)
                            SharedPrefsUtils.setHastrip(context, true)
                            SharedPrefsUtils.setTripStatus(
                                context,
                                "pickupStarted"
                            )

                            finish()
                        }
                        ShowDialog(false)
                    }
                    StatusCodes.LOADING -> {

                    }
                    StatusCodes.ERROR -> {
                        binding.verifyBt.isEnabled = true
                        ShowDialog(false)
                    }

                }
            }
        }

    }

    /**
     * Sends the typed OTP for verification. If the field is empty, it shows a prompt and focuses
     * the input instead.
     */
    private fun otpVerification() {
        if (binding.otpEt.text.toString() == "") {

            showAlerter("", "Please enter OTP")
            binding.otpEt.requestFocus()

        } else {

            KeyboardUtils.hideSoftInput(this@MarshalOTPActivity)
            // The network check runs on IO, while building the request and changing the UI happen
            // on Main.
            lifecycleScope.launch(Dispatchers.IO) {

                if (NetworkUtils.isAvailable()) {
                    withContext(Dispatchers.Main) {
                        // The status read from preferences is sent with the OTP, together with the
                        // stored coordinates. Those coordinates are null when preferences hold no
                        // number.
                        val verifyMarshalOTPParam = MarshalOTPVerifyParam(
                            tripId,
                            mobileNumber,
                            binding.otpEt.text?.toString(),
                            SharedPrefsUtils.getLatitude(context)?.toDoubleOrNull(),
                            SharedPrefsUtils.getLongitude(context)?.toDoubleOrNull(),
                            status
                        )

                        dashboardViewModel.verifyMarshal(verifyMarshalOTPParam)
                        ShowDialog(true)
                        // Disabling the button blocks a second submission. It stays disabled until
                        // a failure path in the verification, drop or pickup observer enables it
                        // again.
                        binding.verifyBt.isEnabled = false
                    }

                } else {
                    withContext(Dispatchers.Main) {
                        binding.verifyBt.isEnabled = true
                        showAlerter(
                            "No internet connection",
                            "Please check whether you have an active internet connection."
                        )
                    }
                }
            }
        }
    }

    private fun callDropTripStart() {

        lifecycleScope.launch(Dispatchers.IO) {

            if (NetworkUtils.isAvailable()) {
                withContext(Dispatchers.Main) {
                    val tripPickedReq = TripPickedReq(
                        tripId,
                        SharedPrefsUtils.getLatitude(context)!!.toDouble(),
                        SharedPrefsUtils.getLongitude(context)!!.toDouble(),
                        0L
                    )
                    dashboardViewModel.TripDropped(tripPickedReq)
                }

            } else {

                withContext(Dispatchers.Main) {
                    showAlerter(
                        "No internet connection",
                        "Please check whether you have an active internet connection."
                    )
                }
            }
        }
    }

    /**
     * Works the same way as callDropTripStart, but calls pickupStart. Its answer arrives at the
     * toStartTrip observer.
     */
    private fun callPickupStart() {

        lifecycleScope.launch(Dispatchers.IO) {

            if (NetworkUtils.isAvailable()) {
                withContext(Dispatchers.Main) {
                    val tripPickedReq = TripPickedReq(
                        tripId,
                        SharedPrefsUtils.getLatitude(context)!!.toDouble(),
                        SharedPrefsUtils.getLongitude(context)!!.toDouble(),
                        0L
                    )
                    dashboardViewModel.pickupStart(tripPickedReq)
                }

            } else {

                withContext(Dispatchers.Main) {
                    showAlerter(
                        "No internet connection",
                        "Please check whether you have an active internet connection."
                    )
                }
            }
        }
    }

}

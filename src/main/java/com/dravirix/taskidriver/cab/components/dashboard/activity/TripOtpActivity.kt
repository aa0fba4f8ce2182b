/*
 * Screen that collects a trip OTP, checks it through DashboardViewModel and then, depending on the
 * launch extras, opens meter reading, starts or ends the trip, or records a pickup. onCreate
 * copies the intent extras into fields, sets the hint and button labels in ini, wires the verify
 * button and then creates the view model and subscribes to its LiveData results in initObserver. A
 * click with a four-character code hides the keyboard and continues on the IO dispatcher. Each
 * server reply comes back through an observer, which may chain a further request:
 * verify_otp_normal leads to tripStarted, whose answer arrives in tripstarted. Successful replies
 * write trip and geofence flags through SharedPrefsUtils and close the activity, and an SMS
 * consent result can prefill the OTP field.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.model.Trip
import com.dravirix.taskidriver.cab.components.dashboard.model.TripStartReq
import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.DashboardViewModel
import com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory.DashboardViewModelFactory
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.TripOtpBinding
import com.dravirix.taskidriver.persistance.dao.LocationDao
import com.dravirix.taskidriver.persistance.local.AppDatabase
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import dagger.android.AndroidInjection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.regex.Pattern
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TripOtpActivity : BaseActivity() {
    lateinit var dashboardViewModel: DashboardViewModel

    @Inject
    lateinit var dashboardViewModelFactory: DashboardViewModelFactory

    @Inject
    lateinit var locationDao: LocationDao

    @Inject
    lateinit var appDatabase: AppDatabase
    /**
     * Request code compared in onActivityResult to pick out the SMS user-consent result.
     */
    private val REQ_USER_CONSENT = 200

    companion object {
        private const val SMS_PERMISSION_REQUEST_CODE = 101
    }


    lateinit var binding: TripOtpBinding
    lateinit var tripType: String
    var tripstatus: Trip? = null
    var empId: String? = null
    /**
     * Trip id sent in TripStartReq; it stays 0 when the extra is absent, and getLongExtra also
     * falls back to 0.
     */
    var tripid: Long? = 0
    /**
     * When true, a verified OTP opens MeterReadingActivity instead of sending a start-trip
     * request, and the button reads VERIFY OTP.
     */
    var isVerifyOnly: Boolean = false
    var isETS: Boolean = false
    var isMultiple: Boolean = false

    /**
     * Coordinates kept as strings from the lat and lng extras; callMultiUserPickup reloads them
     * from the intent before the pickup call.
     */
    var lat:String?=null
    var lng:String?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        binding = TripOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolBar("Verify OTP")


        if (intent.hasExtra("tripid")) {
            tripid = intent.getLongExtra("tripid", 0)
        }
        if (intent.hasExtra("isVerifyOnly")) {
            isVerifyOnly = intent.getBooleanExtra("isVerifyOnly", false)
        }
        if (intent.hasExtra("tripstatus")) {
            tripstatus = intent.getParcelableExtra("tripstatus")
        }
        if (intent.hasExtra("isEts")) {
            isETS = intent.getBooleanExtra("isEts", false)
        }
        if (intent.hasExtra("isMultiple")) {
            isMultiple = intent.getBooleanExtra("isMultiple", false)
        }
        Log.e("trip OTP status",tripstatus.toString())
        if (intent.hasExtra("empid")) {
            empId = intent.getStringExtra("empid")
        }
        if (intent.hasExtra("lat")) {
            lat = intent.getStringExtra("lat")
        }
        if (intent.hasExtra("lng")) {
            lng = intent.getStringExtra("lng")
        }
        // tripstatus must be present with a non-null triptype, otherwise the !! throws a
        // NullPointerException during onCreate.
        tripType = tripstatus?.triptype!!
        // The click listener only runs after onCreate returns, by which point initObserver has
        // assigned dashboardViewModel.
        ini()
        initListener()
        initObserver()


    }

    private fun initObserver() {
        // The injected factory is lateinit, so AndroidInjection.inject must have run before this,
        // as onCreate ensures.
        dashboardViewModel = ViewModelProviders.of(this@TripOtpActivity, dashboardViewModelFactory)
            .get(DashboardViewModel::class.java)


        // Observers are tied to this activity's lifecycle, so replies are delivered only while it
        // is started and are dropped after it is destroyed.
        dashboardViewModel.tripstarted.observe(this)  {
            when (it.statusCodes) {

                StatusCodes.ERROR -> {
                    ShowDialog(show = false)

                }
                StatusCodes.SUCCESS -> {
                    ShowDialog(show = false)
                    if (it.data != null) {
                        // Only responsestatus 200 counts as started; any other value, including
                        // null, hides the dialog and shows the server message if there is one.
                        if (it.data!!.responsestatus != null && it.data!!.responsestatus == 200) {
                            SharedPrefsUtils.setGeoFenceStatus(context, "Arrived")
                            LogUtils.e("trip started api SUCCESS", it.data);
                            if (it.data!!.trip != null) {
                                SharedPrefsUtils.setPlayAudio(context, true)
                                // Saving runs in lifecycleScope on IO, while finish() below is
                                // called at once without waiting for that coroutine.
                                lifecycleScope.launch(Dispatchers.IO) {
                                    clearAndSaveLocation()
                                }
                            }
                            SharedPrefsUtils.setOnTripStatus(context, 1)

                            finish()
                        } else {
                            ShowDialog(show = false)
                            val error = it.data!!.message
                            error?.let { it1 -> showAlerter("", it1) }
                        }

                    } else {
                        ShowDialog(show = false)
                        val error = it.data?.message
                        error?.let { it1 ->
                            showAlerter("", it1)
                        }


                    }
                }

                else -> {}


            }
        }

        dashboardViewModel.tripPicked.observe(this) {
            when (it.statusCodes) {

                StatusCodes.ERROR -> {
                    Log.e("track", "driverstatus ERROR")
                }
                StatusCodes.SUCCESS -> {
                    LogUtils.e("trip picked api SUCCESS", it.data);
                    SharedPrefsUtils.setGeoFenceStatus(context, "Employee_Pickup")
                    SharedPrefsUtils.setGeoFenseReached(context, "Exit")

                    // A Drop trip whose hasPickUp is false syncs waypoints on IO, and this branch
                    // neither hides the dialog nor finishes; any other case hides the dialog and
                    // closes. The !! expects data, trip and hasPickUp to be non-null, else it
                    // throws.
                    if (it?.data?.trip?.hasPickUp!!.not() && it.data?.trip!!.triptype.equals("Drop")) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            syncTripWaypoints(it)
                        }

                    } else {

                        ShowDialog(show = false)
                        finish()

                    }

                }

                else -> {}
            }
        }


        dashboardViewModel.multiuserPickup.observe(this) {
            when (it.statusCodes) {

                StatusCodes.ERROR -> {
                    Log.e("track", "driverstatus ERROR")
                }
                StatusCodes.SUCCESS -> {
                    LogUtils.e("trip picked api SUCCESS Multiuser", it.data);
                    SharedPrefsUtils.setGeoFenceStatus(context, "Employee_Pickup")
                    SharedPrefsUtils.setGeoFenseReached(context, "Exit")
                    // Unlike tripPicked, a null hasPickUp compares unequal to false and takes the
                    // else branch instead of throwing; trip!! is reached only when trip is
                    // non-null. The flag passed to setPlayAudio differs by branch: false for the
                    // Drop sync, true otherwise.
                    if (it?.data?.trip?.hasPickUp == false && it.data?.trip!!.triptype.equals("Drop")) {
                        SharedPrefsUtils.setPlayAudio(context, false)

                        lifecycleScope.launch(Dispatchers.IO) {
                            syncTripWaypointsOnUi(it)

                        }
                    } else {
                        SharedPrefsUtils.setPlayAudio(context, true)
                        SharedPrefsUtils.setGeoFenceStatus(context, "Employee_Pickup")
                        ShowDialog(show = false)
                        finish()
                    }
                }

                else -> {}
            }
        }
        dashboardViewModel.verify_otp_normal.observe(this) {
            when (it.statusCodes) {
                StatusCodes.ERROR -> {
                    ShowDialog(show = false)

                }
                StatusCodes.SUCCESS -> {
                    Log.e("track", "verify_normal_otp SUCCESS" + it?.data?.responsestatus)
                    if (it.data != null) {
                        if (it.data!!.responsestatus != null && it.data!!.responsestatus == 200) {
                            if (isVerifyOnly) {
                                val intent = Intent(this@TripOtpActivity, MeterReadingActivity::class.java)
                                intent.putExtra("tripid", tripstatus?.tripid)
                                // corporateID is left out only when tripstatus has a non-null
                                // corporateID equal to 0: 0 is not added, while 15 or null is
                                // added.
                                if (tripstatus == null || tripstatus?.corporateID == null || tripstatus?.corporateID != 0)
                                    intent.putExtra("corporateID", tripstatus?.corporateID)
                                // finish only schedules the close, so the startActivity call that
                                // follows still launches the meter reading screen.
                                finish()
                                startActivity(intent)
                            } else {
                                val startTripReq = TripStartReq(
                                    tripid,
                                    SharedPrefsUtils.getLatitude(context)?.toDoubleOrNull(),
                                    SharedPrefsUtils.getLongitude(context)?.toDoubleOrNull(),
                                    binding.otpEt.text.toString()
                                )
                                // The result arrives in the tripstarted observer, which is where
                                // the dialog gets hidden on this path.
                                dashboardViewModel.tripStarted(startTripReq)

                            }
                            // return@observe leaves only this lambda, skipping the rest of the
                            // SUCCESS branch.
                            return@observe


                        } else {
                            ShowDialog(show = false)
                            val error = it.data!!.message
                            error?.let { it1 -> showAlerter("", it1) }
                        }

                    } else {
                        ShowDialog(show = false)
                        val error = it.data?.message
                        error?.let { it1 ->
                            showAlerter("", it1)
                        }
                    }
                }

                else -> {}

            }
        }
        dashboardViewModel.verify_otp.observe(this)  {
            when (it.statusCodes) {
                StatusCodes.ERROR -> {
                    Log.e("track", "verify_otp ERROR")
                    ShowDialog(show = false)

                }
                StatusCodes.SUCCESS -> {
                    Log.e("track", "verify_otp SUCCESS" + it.data?.responsestatus)
                    // A SUCCESS reply must carry a non-null isOTPVerified or the !! throws; true
                    // moves on to callNext without hiding the dialog here, false shows the message
                    // and hides it.
                    if (it.data!!.isOTPVerified!!) {
                        callNext()
                    } else {
                        val error = it.data!!.message
                        error?.let { it1 -> showAlerter("", it1) }
                        ShowDialog(show = false)
                    }

                }

                else -> {}

            }

        }
        dashboardViewModel.verify_multiuser_otp.observe(this) {
            when (it.statusCodes) {
                StatusCodes.ERROR -> {
                    Log.e("track", "verify_otp ERROR")
                    ShowDialog(show = false)

                }
                StatusCodes.SUCCESS -> {
                    Log.e("track", "verify_otp SUCCESS" + it.data!!.isOTPVerified)

                    // Same rule as verify_otp, but a verified code continues to the multi-user
                    // pickup flow.
                    if (it.data!!.isOTPVerified!!) {
                        callMultiUserPickup()
                    } else {
                        val error = it.data!!.message
                        error?.let { it1 -> showAlerter("", it1) }
                        ShowDialog(show = false)
                    }

                }

                else -> {}


            }

        }
        dashboardViewModel.etstripend.observe(this) {
            when (it.statusCodes) {

                StatusCodes.ERROR -> {
                    Log.e("track", "verify_otp ERROR")
                    ShowDialog(show = false)
                }
                StatusCodes.SUCCESS -> {
                    lifecycleScope.launch(Dispatchers.IO) {
                        // TripEndTask receives the activity and the whole reply; it is started
                        // from an IO coroutine, and the dialog is not hidden on this path.
                        TripEndTask(this@TripOtpActivity, it).execute()
                    }

                }

                else -> {}


            }

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_USER_CONSENT) {
            // A cancelled consent or a missing result Intent leaves the OTP field unchanged.
            if (resultCode == Activity.RESULT_OK && data != null) {
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                // The toast shows the whole SMS text before the code is pulled out of it.
                Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
                getOtpFromMessage(message)
            }
        }
    }

    /**
     * Starts the Play services SMS Retriever; a successful start passes the task result to
     * ReceiveSmsHandler, and a failed start is ignored.
     */
    private fun receiveSMS() {
        val client = SmsRetriever.getClient(this)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {
            ReceiveSmsHandler(it)
        }
        task.addOnFailureListener { }
    }

    // Fills the OTP field with the first six-digit code found in the SMS
    private fun getOtpFromMessage(message: String?) {
        // The empty alternative lets a match start anywhere, so any six consecutive digits
        // qualify: in "Code 4821 or 7391056" the first find is 739105, taken whole by group(0).
        val otpPattern = Pattern.compile("(|^)\\d{6}")
        val matcher = otpPattern.matcher(message)
        if (matcher.find()) {
            binding.otpEt.setText(matcher.group(0))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSmsReceived(message: Events.SMSReceived) {

    }

    /**
     * Connectivity is checked on the IO dispatcher, and the follow-up, either the pickup call or
     * the no-internet message, is switched to Main.
     */
    private fun callMultiUserPickup() {
        lifecycleScope.launch(Dispatchers.IO) {

            if (NetworkUtils.isAvailable()) {
                // Both refs are created empty, so multiUserPickupWithLocation receives them with
                // null elements, while the lat and lng fields are refreshed from the extras
                // alongside.
                val latitude = Ref.ObjectRef<String?>()
                val longitude = Ref.ObjectRef<String?>()
                if (intent.hasExtra("lat")){
                    lat = intent.getStringExtra("lat")
                }
                if (intent.hasExtra("lng")){
                    lng = intent.getStringExtra("lng")
                }

                withContext(Dispatchers.Main) {
                    multiUserPickupWithLocation(latitude, longitude)
                }
            } else {
                withContext(Dispatchers.Main) {
                    showMultiUserPickupNoInternet()
                }
            }

        }

    }


    /**
     * Same connectivity pattern as callMultiUserPickup, reached when verify_otp confirms the code.
     */
    fun callNext() {
        lifecycleScope.launch(Dispatchers.IO) {
            if (NetworkUtils.isAvailable()) {
                withContext(Dispatchers.Main) {
                    callNextOnUiThread()
                }
            } else {
                withContext(Dispatchers.Main) { showCallNextNoInternet() }
            }

        }

    }


    private fun initListener() {
        // Each click reloads empid and tripstatus from the intent extras before validating the
        // entered code.
        binding.verifyBt.setOnClickListener {
            if (intent.hasExtra("empid")) {
                empId = intent.getStringExtra("empid")
            }
            if (intent.hasExtra("tripstatus")) {
                tripstatus = intent.getParcelableExtra("tripstatus")
            }
            // Only a code of exactly four characters passes: 123 or 12345 shows the alert and
            // refocuses the field. text!! expects the field to hold an Editable.
            if (binding.otpEt.text!!.length != 4) {
                showAlerter("", "Please enter Valid OTP")
                binding.otpEt.requestFocus()
            } else {
                KeyboardUtils.hideSoftInput(this)

                // The rest of the click work, including the network check, runs on the IO
                // dispatcher so the main thread is not blocked.
                lifecycleScope.launch(Dispatchers.IO) {
                    initListenerWithNetworkCheck()
                }
            }
        }
    }

    private fun ini() {
        // Trip type Drop asks for the end-trip OTP and any other type asks for the start-trip one;
        // a missing user name is printed as null in the hint.
        if (tripType == "Drop")
            binding.otpHint.text = "Ask ${tripstatus?.user?.name} for OTP to end trip."
        else
            binding.otpHint.text = "Ask ${tripstatus?.user?.name} for OTP to start trip."
        binding.otpEt.requestFocus()
        if (isVerifyOnly) {
            binding.verifyBt.text = "VERIFY OTP"
        } else {
            if (tripType == "Drop") {
                binding.verifyBt.text = "VERIFY & END TRIP"
            } else {
                binding.verifyBt.text = "VERIFY & START TRIP"
            }
        }
    }


    /**
     * Reports the trip_otp layout, the same layout that TripOtpBinding inflates in onCreate.
     */
    override fun getLayoutResource(): Int {
        return R.layout.trip_otp
    }
}

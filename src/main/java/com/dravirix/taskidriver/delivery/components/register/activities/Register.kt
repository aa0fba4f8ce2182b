/*
 * Drives a three-step driver registration screen that gates progress on location access. Startup
 * runs in a fixed order: it checks the fine-location permission, then the device location
 * settings, then asks the view model for the next step. The observed answer picks one of three
 * reused fragments or, for any other step number, marks the driver logged in and opens the
 * delivery dashboard. From step 2 on, location fixes are pushed over the login socket. A chat
 * socket keeps a support badge count in the action bar up to date while the screen is resumed.
 */
package com.dravirix.taskidriver.delivery.components.register.activities

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.dravirix.taskidriver.App
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.chat.ChatSupportActivity
import com.dravirix.taskidriver.cab.components.chat.model.ScreenStatusEmit
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.RegisterBinding
import com.dravirix.taskidriver.delivery.components.dashboard.activity.DashboardDelivery
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationData
import com.dravirix.taskidriver.cab.components.dashboard.model.NoTripLocation
import com.dravirix.taskidriver.delivery.components.register.fragments.BankDetails
import com.dravirix.taskidriver.delivery.components.register.fragments.DriverDocuments
import com.dravirix.taskidriver.delivery.components.register.fragments.PersonalDetails
import com.dravirix.taskidriver.delivery.components.register.viewmodel.RegistrationViewModel
import com.dravirix.taskidriver.delivery.components.register.viewmodelfactory.RegistrationViewModelFactory
import com.dravirix.taskidriver.fcm.NotificationHelper
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class Register : BaseActivity() {
    private lateinit var binding: RegisterBinding
    private lateinit var fragmentTransaction: FragmentTransaction
    /**
     * Captured when the activity is constructed; every transaction that gotoStep begins uses it.
     */
    private val fragmentManager: FragmentManager = supportFragmentManager
    /**
     * Badge inside the chat menu item's action view. It stays null until onCreateOptionsMenu runs,
     * so every use goes through a null-checked call.
     */
    private var chat_count_tv: AppCompatTextView? = null

    private var mobile: String? = ""
    /**
     * Last step handed to gotoStep, 0 before the first answer. The chat support item is shown only
     * when this is above 1.
     */
    private var current = 0
    /**
     * Two request codes that let onActivityResult tell the app-settings screen apart from the
     * location-settings dialog.
     */
    private val REQUEST_CHECK_SETTINGS = 201
    private val REQUEST_LOCATION_SETTINGS = 203
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Holds the pending settings resolution. While it is non-null, buildlocationsettings will not
     * launch a second dialog, and it is cleared only once the user accepts.
     */
    private var resolvableApiException: ResolvableApiException? = null
    private lateinit var locationRequest: LocationRequest
    private var mLocationCallback: LocationCallback? = null
    private var noTripLocation: NoTripLocation? = null
    /**
     * Set only after requestLocationUpdates registers without a SecurityException. It stops a
     * second registration and tells onDestroy whether to unregister.
     */
    private var islocationupdates = false

    private lateinit var personalDetails: Fragment
    private lateinit var driverDocuments: Fragment
    private lateinit var bankDetails: Fragment
    private var menu: Menu? = null

    @Inject
    lateinit var registrationViewModelFactory: RegistrationViewModelFactory

    private lateinit var registrationViewModel: RegistrationViewModel

    override fun getLayoutResource(): Int {
        return R.layout.register
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before initObserver, because that method needs
        // registrationViewModelFactory.
        AndroidInjection.inject(this)
        binding = RegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent.hasExtra("mobile")) {
            this.mobile = intent.getStringExtra("mobile")
        }
        setToolBar("Register")
        binding.stepView.setStep(3)
        initObserver()
        // ini reads mobile, so it has to run after the intent extra is copied.
        ini()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // The request must exist before checkPermission, since buildlocationsettings and
        // requestLocationUpdates read the lateinit locationRequest.
        createLocationRequest()
        NotificationHelper(this)
        checkPermission()
    }

    override fun onResume() {
        super.onResume()
        // The menu may be null before onCreateOptionsMenu has run, and then this does nothing.
        if (current > 1) {
            menu?.findItem(R.id.chat_support)?.setVisible(true)
        } else {
            menu?.findItem(R.id.chat_support)?.setVisible(false)
        }
        // A null badge gives null text, which is not "0", but the following call is also
        // null-checked, so nothing happens.
        if (chat_count_tv?.text != "0") {
            chat_count_tv?.setVisibility(View.VISIBLE)
        } else {
            chat_count_tv?.setVisibility(View.GONE)
        }
        // Listeners are rebuilt on every resume; initchatEventListeners clears the old ones first.
        initchatEventListeners()
        if (App.instance?.getChatSocket(context)?.connected() == true) {
            screenStatus(ScreenStatusEmit(0))
        }
        // The chat count is fetched only once a driver id has been stored; the chatCount observer
        // updates the badge from the answer.
        if (SharedPrefsUtils.getDriver_id(context) != "") {
            registrationViewModel.getChatCount()
        }
    }

    override fun onDestroy() {
        // Only a callback that was actually registered is removed.
        if (islocationupdates) {
            mLocationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
            islocationupdates = false
        }
        super.onDestroy()
    }

    private fun getNextStep() {
        Log.e("track_register", "getNextStep")
        registrationViewModel.getNextStep()
        // The progress dialog is closed by the nextStep observer on either SUCCESS or ERROR.
        ShowDialog(true)
    }

    /**
     *
     * Set the Location request config prop
     */
    private fun createLocationRequest() {
        Log.e("track_register", "createLocationRequest")
        try {
            locationRequest = LocationRequest.create()
            // Fixes are requested about every 15 s, but may be delivered as often as every 10 s
            // when available.
            locationRequest.interval = 15000
            locationRequest.fastestInterval = 10000
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            mLocationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    Log.e("track_register", "mLocationCallback")
                    // With no fix in a result, the previous noTripLocation is kept and sent again.
                    if (locationResult.lastLocation != null) {
                        noTripLocation = NoTripLocation(LocationData(locationResult.lastLocation!!.latitude,
                            locationResult.lastLocation!!.longitude),
                            false, SharedPrefsUtils.getLiveStatus(context))
                    }
                    // An emit needs a connected login socket, a stored fix and location turned on.
                    // If the socket is down or no fix exists, it reconnects only when a driver id
                    // is stored. If the socket is connected but location is off, nothing happens.
                    if (App.instance?.getLoginSocket(context)?.connected()!! && noTripLocation != null) {
                        if (CommonUtil.isLocationEnabled(context)) {
                            App.instance?.getLoginSocket(context)
                                ?.emit("location", Gson().toJson(noTripLocation))
                        }
                    } else {
                        if (SharedPrefsUtils.getDriver_id(context) != "") {
                            App.instance?.getLoginSocket(context)?.connect()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            CommonUtil.getException(e)
        }
    }

    /**
     *
     * Connect the Location TO get Lat Long List
     */
    private fun requestLocationUpdates() {
        Log.e("track_register", "requestLocationUpdates")
        try {
            // Looper.myLooper() delivers callbacks on the calling thread's looper. Here that is
            // the main thread, because the nextStep observer makes this call.
            fusedLocationClient.requestLocationUpdates(locationRequest,
                mLocationCallback!!,
                Looper.myLooper())
            islocationupdates = true
        } catch (unlikely: SecurityException) {
            islocationupdates = false
        }
    }

    /**
     *
     * Check the Location settings enabled or not
     */
    fun buildlocationsettings() {
        Log.e("track_register", "buildlocationsettings")
        // setAlwaysShow asks for the settings dialog to be shown without the "never" choice.
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
        val result2 = LocationServices.getSettingsClient(this)
            .checkLocationSettings(builder.build())
        result2.addOnSuccessListener {
            // Settings already satisfied, so registration goes straight to fetching the next step.
            getNextStep()
        }
        // Only resolvable failures are handled; any other failure leaves the flow waiting until
        // another trigger arrives.
        result2.addOnFailureListener { e ->
            when (e) {
                is ResolvableApiException -> {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult(),
                        // and check the result in onActivityResult().
                        if (resolvableApiException == null) {
                            resolvableApiException = e
                            requestLocationSettings()
                        }
                    } catch (sendEx: IntentSender.SendIntentException) {
                        LogUtils.e("error", CommonUtil.getException(sendEx))
                    }
                }
            }
        }
    }

    /** Listeners for socket events **/
    private fun initchatEventListeners() {
        // off() removes all handlers before they are re-added, so repeated onResume calls do not
        // stack duplicate listeners.
        App.instance?.getChatSocket(context)?.off()
        App.instance?.getChatSocket(context)?.on("disconnect") { args ->
            LogUtils.e("chat socket disconnected")
        }
        App.instance?.getChatSocket(context)?.on("connect") { args ->
            LogUtils.e("chat socket connected")
            screenStatus(ScreenStatusEmit(0))
        }

        // This runs on the socket's thread. The first argument is parsed as JSON, and only the
        // view update is posted to the UI thread. For example, {"count":"3"} shows the badge with
        // 3.
        App.instance?.getChatSocket(context)?.on("employeeNewChatCount") { args ->
            try {
                LogUtils.e("employeeNewChatCount", args[0].toString())
                val obj = JSONObject(args[0].toString())
                this.runOnUiThread {
                    chat_count_tv?.setVisibility(View.VISIBLE)
                    chat_count_tv?.setText(obj.getString("count"))
                }
            } catch (e: Exception) {
                CommonUtil.getException(e)
            }
        }
        // Connects only when no connection is open. The "connect" handler above then reports
        // screen status 0.
        if (App.instance?.getChatSocket(context) != null) {
            if (!App.instance?.getChatSocket(context)?.connected()!!) {
                App.instance?.getChatSocket(context)?.connect()
            }
        }
    }

    /** Event call to let on which screen the driver in, on invoive  page or not**/
    private fun screenStatus(param: ScreenStatusEmit) {
        LogUtils.e("Register", "screenStatus")

        // Gson output is turned into a JSONObject so the socket sends an object rather than a
        // string.
        val json = Gson().toJson(param)
        try {
            if (!App.instance?.getChatSocket(context)?.connected()!!) {
                App.instance?.getChatSocket(context)?.connect()
            }
            // The emit happens only if the socket reports connected right after the connect
            // attempt. Otherwise the "connect" handler sends status 0 once the link opens.
            if (App.instance?.getChatSocket(context)?.connected()!!) {
                LogUtils.e("screenStatus Emit")
                val obj = JSONObject(json)
                App.instance?.getChatSocket(context)?.emit("driverScreenStatus", obj)
            }
        } catch (e: Exception) {
            CommonUtil.getException(e)
        }
    }

    /**
     *
     * If Location Permission is Enabled But the Location is not enabled
     * invoke the Request
     */
    private fun requestLocationSettings() {
        Log.e("track_register", "requestLocationSettings")
        // The user's choice comes back through onActivityResult with REQUEST_LOCATION_SETTINGS.
        resolvableApiException?.startResolutionForResult(this, REQUEST_LOCATION_SETTINGS)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menu = menu
        menuInflater.inflate(R.menu.chat_menu, menu)

        // This may run before or after the first gotoStep, so visibility is set from current here
        // as well as in gotoStep.
        this.menu?.findItem(R.id.chat_support)?.setVisible(false)
        if (current > 1) {
            this.menu?.findItem(R.id.chat_support)?.setVisible(true)
        }
        /** Open chat support from the action bar**/
        menu?.findItem(R.id.chat_support)?.actionView?.setOnClickListener {
            val intent = Intent(context, ChatSupportActivity::class.java)
            // Type 1 is passed through to ChatSupportActivity unchanged.
            intent.putExtra("type", 1)
            startActivity(intent)
        }
        /** set count for tv itme**/
        chat_count_tv = menu?.findItem(R.id.chat_support)?.actionView
            ?.findViewById<AppCompatTextView>(R.id.chat_count_tv) as AppCompatTextView
        return true
    }

    /**
     *
     * Check if Location Permission Is enabled or not (by Dexter lib)
     */
    private fun checkPermission() {
        Dexter.withContext(context)
            .withPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    Log.e("track_register", "checkPermission onPermissionGranted")
                    buildlocationsettings()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    Log.e("track_register", "checkPermission onPermissionDenied")
                    // A temporary denial does nothing further. A permanent denial opens this app's
                    // settings page, and returning from it runs checkPermission again.
                    if (response.isPermanentlyDenied) {
                        try {
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
                            intent.data = Uri.fromParts(
                                "package",
                                this@Register.packageName,
                                null)
                            startActivityForResult(intent, REQUEST_CHECK_SETTINGS)
                        } catch (e: Exception) {
                            LogUtils.e("error", CommonUtil.getException(e))
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest, token: PermissionToken,
                ) {
                    // The system prompt continues without a custom rationale.
                    token.continuePermissionRequest()
                }
            }).check()
    }


    /**
     *
     * Entry code to initialize the viewModel
     */
    private fun initObserver() {
        Log.e("track_register", "initObserver")
        registrationViewModel =
            ViewModelProviders.of(this, registrationViewModelFactory)[RegistrationViewModel::class.java]
        registrationViewModel.nextStep.observe(this, Observer {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    // A status of 200 moves to the step from the server. Any other status falls
                    // back to step 1.
                    if (it?.data?.responsestatus == 200) {
                        gotoStep(it.data?.nextStep!!)
                        // Location streaming starts at step 2 or 3 and only once. For example,
                        // nextStep 2 shows the documents fragment and registers updates, while
                        // nextStep 4 leaves for the dashboard without them.
                        if ((it.data?.nextStep ?: 0) in 2..3) {
                            if (!islocationupdates) {
                                requestLocationUpdates()
                            }
                        }
                    } else {
                        gotoStep(1)
                    }
                }
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                }
                else -> {}
            }
        })
        registrationViewModel.chatCount.observe(this, Observer {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    if (it?.data?.responsestatus == 200) {
                        // A missing count leaves the badge unchanged.
                        it.data?.chatCount?.let { it1 -> updateNavChatCount(it1) }
                    }
                }
                else -> {}
            }
        })
    }

    /** Update notification number**/
    private fun updateNavChatCount(count: Int) {
        // Zero hides the badge and also stores "0", so the text check in onResume keeps it hidden.
        if (count != 0) {
            chat_count_tv?.setVisibility(View.VISIBLE)
            chat_count_tv?.setText("" + count)
        } else {
            chat_count_tv?.setVisibility(View.GONE)
            chat_count_tv?.setText("0")
        }
    }

    /**
     *
     * Initialize the fragments used
     */
    private fun ini() {
        Log.e("track_register", "ini")
        // The three fragments are created once and reused each time gotoStep replaces the
        // container.
        personalDetails = PersonalDetails.newInstance(mobile!!)
        driverDocuments = DriverDocuments.newInstance()
        bankDetails = BankDetails.newInstance()
    }

    /**
     *
     * @param step - Current Step From Api
     * Project The Corresponding Registration Step
     */
    private fun gotoStep(step: Int) {
        Log.e("track_register", "gotoStep")
        // current is set first so that onResume and onCreateOptionsMenu see the new step.
        current = step
        fragmentTransaction = fragmentManager.beginTransaction()
        when (step) {
            1 -> {
                /** Personal details (Step 1)**/
                menu?.findItem(R.id.chat_support)?.setVisible(false)
                fragmentTransaction.replace(R.id.fragment_lyt, personalDetails)
            }
            2 -> {
                /** Driver documents (Step 2)**/
                menu?.findItem(R.id.chat_support)?.setVisible(true)
                fragmentTransaction.replace(R.id.fragment_lyt, driverDocuments)
            }
            3 -> {
                /** Bank details (Step 3)**/
                menu?.findItem(R.id.chat_support)?.setVisible(true)
                fragmentTransaction.replace(R.id.fragment_lyt, bankDetails)
            }
            else -> {
                SharedPrefsUtils.setLogin(context, true/** Complete the Registration go to dashboard**/)
                val intent = Intent(context, DashboardDelivery::class.java)
                finishAffinity()
                startActivity(intent)
            }
        }
        binding.stepView.setCurrentStep(step)
        fragmentTransaction.commit()
    }

    /**
     *
     * Handles the results of the app settings screen
     * and of the location settings dialog
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Coming back from the app-settings screen runs the permission check again from the start.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            Log.e("track_register", "REQUEST_CHECK_SETTINGS")
            checkPermission()
        } else if (requestCode == REQUEST_LOCATION_SETTINGS) {
            Log.e("track_register", "REQUEST_LOCATION_SETTINGS")
            // On acceptance the stored exception is cleared so a later settings failure can open a
            // new dialog. A refusal relaunches the same dialog, which repeats until it is
            // accepted.
            if (resultCode == Activity.RESULT_OK) {
                resolvableApiException = null
                getNextStep()
            } else {
                requestLocationSettings()
            }
        }
    }

    @Subscribe
    fun onRegisterStep(registerstep: Events.RegisterStep) {
        Log.e("track_register", "onRegisterStep")
        // EventBus's default mode delivers on the posting thread, so the step request is moved
        // onto the UI thread.
        runOnUiThread {
            getNextStep()
        }
    }
}

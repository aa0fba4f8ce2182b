/*
 * Runs a multi-step driver registration screen. On create it injects dependencies, builds five
 * step fragments, prepares a location request and asks for fine-location permission. Once
 * permission is granted and the device location settings pass, possibly after a system resolution
 * dialog, it asks the view model for the next step. The nextStep observer swaps the matching
 * fragment into the container, moves the step indicator and, for steps 2 to 5, starts location
 * updates that are pushed over the login socket as JSON. Separately, chat socket listeners and the
 * toolbar chat badge track unread support messages, and the chat item is shown only beyond step 1.
 */
package com.dravirix.taskidriver.cab.components.register.activities

import android.Manifest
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
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationData
import com.dravirix.taskidriver.cab.components.dashboard.model.NoTripLocation
import com.dravirix.taskidriver.cab.components.register.fragments.BankDetails
import com.dravirix.taskidriver.cab.components.register.fragments.DriverDocuments
import com.dravirix.taskidriver.cab.components.register.fragments.PersonalDetails
import com.dravirix.taskidriver.cab.components.register.fragments.VehicleDetails
import com.dravirix.taskidriver.cab.components.register.fragments.VehicleDocuments
import com.dravirix.taskidriver.cab.components.register.viewmodel.RegistrationViewModel
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.RegistrationViewModelFactory
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.RegisterBinding
import com.dravirix.taskidriver.fcm.NotificationHelper
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import dagger.android.AndroidInjection
import io.socket.client.Socket
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class Register : BaseActivity() {

    private lateinit var binding: RegisterBinding
    /**
     * Saved in onCreateOptionsMenu and null before that, so gotoStep and onResume use safe calls,
     * and onCreateOptionsMenu reapplies visibility from current.
     */
    private var menu: Menu? = null

    /**
     * Captured once when the activity object is built; every gotoStep transaction begins from this
     * manager.
     */
    private val fragmentManager: FragmentManager = supportFragmentManager
    /**
     * A new transaction is assigned on each gotoStep call, because a committed transaction cannot
     * be committed again.
     */
    private lateinit var fragmentTransaction: FragmentTransaction

    private lateinit var registrationViewModel: RegistrationViewModel
    @Inject
    lateinit var registrationViewModelFactory: RegistrationViewModelFactory

    /**
     * Created once in ini and reused, so returning to an earlier step puts the same fragment
     * instance back into the container.
     */
    private lateinit var personalDetails: Fragment
    private lateinit var driverDocuments: Fragment
    private lateinit var bankDetails: Fragment
    private lateinit var vehicleDetails: Fragment
    private lateinit var vehicleDocuments: Fragment

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var mLocationCallback: LocationCallback
    /**
     * Latest fix built by the location callback; stays null until the first result arrives.
     */
    private var noTripLocation: NoTripLocation? = null

    /**
     * Request codes that let onActivityResult tell the app-details settings screen (opened after a
     * permanent denial) apart from the location-settings resolution dialog.
     */
    private val REQUEST_CHECK_SETTINGS = 201
    private val REQUEST_LOCATION_SETTINGS = 203
    /**
     * Holds the pending settings resolution. buildlocationsettings starts a dialog only while this
     * is null, and RESULT_OK clears it. A cancelled dialog is reshown from the same exception.
     */
    private var resolvableApiException:ResolvableApiException? = null

    /**
     * Stays empty when the launching intent has no "mobile" extra; ini hands it to
     * PersonalDetails.
     */
    private var mobile: String? = ""
    /**
     * Badge view inside the chat menu item's action view; null until onCreateOptionsMenu runs.
     */
    private var chat_count_tv: AppCompatTextView? = null

    override fun getLayoutResource(): Int {
        return R.layout.register
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before initObserver, which reads the injected factory.
        AndroidInjection.inject(this)
        binding = RegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent.hasExtra("mobile")) {
            mobile = intent.getStringExtra("mobile")
        }

        setToolBar("Register")

        // initObserver has to run before anything can reach getNextStep, since
        // registrationViewModel is lateinit; createLocationRequest likewise must precede
        // checkPermission, because buildlocationsettings reads locationRequest.
        initObserver()
        ini()

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        createLocationRequest()
        NotificationHelper(this)
        // Starts the permission, then settings, then next-step chain.
        checkPermission()

        Log.e("track_register","onCreate")
    }

    /**
     * Last step passed to gotoStep. It is 0 until the first successful response, so the chat item
     * stays hidden until a step above 1 is shown.
     */
    private var current = 0
    override fun onResume() {
        super.onResume()
        menu?.let {
            it.findItem(R.id.chat_support)?.setVisible(current>1)
        }

        // Shows the badge unless its text equals "0".
        if(chat_count_tv?.text != "0"){
            chat_count_tv?.visibility = View.VISIBLE
        }else{
            chat_count_tv?.visibility = View.GONE
        }

        // Listeners are rebound on every resume; initchatEventListeners clears old ones first.
        initchatEventListeners()
        if (App.Companion.instance?.getChatSocket(getContext())!= null && App.Companion.instance?.getChatSocket(getContext())?.connected() == true) {
            screenStatus(ScreenStatusEmit(0))
        }
    }

    /**
     * The loading dialog opened here is closed by the nextStep observer on either SUCCESS or
     * ERROR.
     */
    private fun getNextStep() {
        Log.e("track_register","getNextStep")
        registrationViewModel.getNextStep()
        ShowDialog(true)
    }

    /**
     * Requests a fix about every 15 s, at most every 10 s, at high accuracy. The callback receives
     * nothing until requestLocationUpdates registers it.
     */
    private fun createLocationRequest() {
        Log.e("track_register","createLocationRequest")
        try {
            locationRequest = LocationRequest.create().apply {
                interval = 15000
                fastestInterval = 10000
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
            mLocationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    Log.e("track_register","mLocationCallback")
                    // Each result replaces noTripLocation with the newest coordinates, the flag
                    // false and the stored live status.
                    noTripLocation = NoTripLocation(
                        LocationData(
                            locationResult.lastLocation!!.latitude,
                            locationResult.lastLocation!!.longitude
                        ), false,SharedPrefsUtils.getLiveStatus(getContext())
                    )
                    // With a stored driver id, the fix is emitted as "location" only when the
                    // login socket is connected and location services are on. Otherwise the socket
                    // is asked to connect and this fix is not sent.
                    if(SharedPrefsUtils.getDriver_id(getContext()) != ""){
                        if (App.instance?.getLoginSocket(getContext())?.connected()!! && noTripLocation != null) {
                            if(CommonUtil.isLocationEnabled(getContext())){
                                App.instance?.getLoginSocket(getContext())?.emit(
                                    "location",
                                    Gson().toJson(noTripLocation)
                                )
                            }
                        }else{
                            if(SharedPrefsUtils.getDriver_id(getContext()) != ""){
                                App.instance?.getLoginSocket(getContext())?.connect()
                            }
                        }
                    }
                    else{
                        if(SharedPrefsUtils.getDriver_id(getContext()) != ""){
                            App.instance?.getLoginSocket(getContext())?.connect()
                        }
                    }

                }
            }
        }
        catch (e:Exception){
            CommonUtil.getException(e)
        }

    }

    /**
     * True only after registration succeeded. It stops the observer from registering the callback
     * twice and tells onDestroy whether to remove it.
     */
    private var islocationupdates = false
    private fun requestLocationUpdates() {
        Log.e("track_register","requestLocationUpdates")
        try {
            // Callbacks run on the calling thread's looper; the call comes from the LiveData
            // observer, so that is the main thread.
            fusedLocationClient.requestLocationUpdates(
                locationRequest, mLocationCallback, Looper.myLooper()
            )
            islocationupdates = true
        } catch (unlikely: SecurityException) {
            islocationupdates = false
        }
    }

    override fun onDestroy() {
        if (islocationupdates) {
            // Removing the callback here stops updates from outliving the activity.
            fusedLocationClient.removeLocationUpdates(mLocationCallback)
            islocationupdates = false
        }
        super.onDestroy()
    }

    /**
     * Checks whether device settings satisfy locationRequest. Success moves on to getNextStep. A
     * resolvable failure shows the system dialog, whose answer comes back to onActivityResult as
     * REQUEST_LOCATION_SETTINGS. Other failures end the chain here.
     */
    fun buildlocationsettings() {
        Log.e("track_register","buildlocationsettings")
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            .setAlwaysShow(true)
        val settingsClient = LocationServices.getSettingsClient(this)
        val task = settingsClient.checkLocationSettings(builder.build())
        task.addOnSuccessListener {
            getNextStep()
        }
        task.addOnFailureListener {
            if (it is ResolvableApiException) {
                try {
                    // Only the first resolvable failure starts a dialog; while one is pending,
                    // later failures are dropped.
                    if(resolvableApiException==null)
                    {
                        resolvableApiException = it
                        requestLocationSettings()
                    }
                } catch (sendEx: IntentSender.SendIntentException) {
                    LogUtils.e("error", CommonUtil.getException(sendEx))
                }
            }
        }
    }

    private fun initchatEventListeners() {
        // off() without arguments removes every listener, so repeated resumes do not stack
        // duplicate handlers.
        App.instance?.getChatSocket(getContext())?.off()
        App.instance?.getChatSocket(getContext())?.on(Socket.EVENT_DISCONNECT) {
            LogUtils.e("chat socket disconnected")
        }

        App.instance?.getChatSocket(getContext())?.on(Socket.EVENT_CONNECT) {
            LogUtils.e("chat socket connected")
            // Covers the case where screenStatus ran before the connection finished, by emitting
            // again once connected.
            screenStatus(ScreenStatusEmit(0))
        }

        // Expects a JSON payload with a "count" field. Socket callbacks may arrive off the main
        // thread, so the badge is updated through runOnUiThread. The badge is made visible even
        // when the count is "0".
        App.instance?.getChatSocket(getContext())?.on("employeeNewChatCount") { args ->
            try {
                LogUtils.e("employeeNewChatCount", args[0].toString())
                val obj = JSONObject(args[0].toString())
                runOnUiThread {
                    chat_count_tv?.visibility = View.VISIBLE
                    chat_count_tv?.text = obj.getString("count")
                }
            } catch (e: Exception) {
                CommonUtil.getException(e)
            }
        }

        if (App.Companion.instance?.getChatSocket(getContext())!= null && App.Companion.instance?.getChatSocket(getContext())?.connected() == false) {
            App.Companion.instance?.getChatSocket(getContext())?.connect()
        }
    }

    /**
     * Serializes the parameter with Gson, rebuilds it as a JSONObject and emits
     * "driverScreenStatus". connect() starts asynchronously, so the second check is often still
     * false right after it. In that case the EVENT_CONNECT handler sends the status later.
     */
    private fun screenStatus(param: ScreenStatusEmit) {
        LogUtils.e("Register", "screenStatus")
        val modelJson = Gson().toJson(param)
        try {
            if (!App.Companion.instance?.getChatSocket(getContext())?.connected()!!) {
                App.Companion.instance?.getChatSocket(getContext())?.connect()
            }
            if (App.Companion.instance?.getChatSocket(getContext())?.connected()!!) {
                LogUtils.e("screenStatus Emit")
                val obj = JSONObject(modelJson)
                App.Companion.instance?.getChatSocket(getContext())?.emit("driverScreenStatus", obj)
            }
        } catch (e: Exception) {
            CommonUtil.getException(e)
        }
    }

    /**
     * Reshows the dialog from the held exception and does nothing when it is null.
     */
    private fun requestLocationSettings() {
        Log.e("track_register","requestLocationSettings")
        resolvableApiException?.startResolutionForResult(
            this,
            REQUEST_LOCATION_SETTINGS
        )
    }

    /**
     * Stores the menu and applies the current visibility. Taps on the action view open
     * ChatSupportActivity with type 1. It then caches the badge view and requests the chat count,
     * which the chatCount observer writes into the badge.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menu = menu
        menuInflater.inflate(R.menu.chat_menu, this.menu)
        this.menu?.findItem(R.id.chat_support)?.setVisible(current>1)
        menu?.findItem(R.id.chat_support)?.actionView?.setOnClickListener {
            val intent = Intent(getContext(),ChatSupportActivity::class.java)
            intent.putExtra("type",1)
            startActivity(intent)
        }
        chat_count_tv = menu?.findItem(R.id.chat_support)?.actionView?.findViewById<AppCompatTextView>(
            R.id.chat_count_tv
        ) as AppCompatTextView
        registrationViewModel.getChatCount()
        return true
    }

    /**
     * Grant leads to buildlocationsettings. A permanent denial opens this app's settings page, and
     * returning from it (REQUEST_CHECK_SETTINGS) calls checkPermission again. A non-permanent
     * denial does nothing further.
     */
    private fun checkPermission() {
        Log.e("track_register","checkPermission")
        Dexter.withContext(getContext()).withPermission(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    Log.e("track_register","checkPermission onPermissionGranted")
                    buildlocationsettings()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    Log.e("track_register","checkPermission onPermissionDenied")
                    if (response.isPermanentlyDenied) {
                        try {
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            val uri = Uri.fromParts("package", getPackageName(), null)
                            intent.data = uri
                            startActivityForResult(intent, REQUEST_CHECK_SETTINGS)
                        } catch (ex: Exception) {
                            LogUtils.e("error", CommonUtil.getException(ex))
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken
                ) {
                    // Continues the system request without showing any rationale of its own.
                    token.continuePermissionRequest()
                }
            }).check()
    }

    private fun initObserver() {
        Log.e("track_register","initObserver")
        registrationViewModel = ViewModelProviders.of(this, registrationViewModelFactory)
            .get(RegistrationViewModel::class.java)

        // Example: responsestatus 200 with nextStep 3 shows bank details and starts location
        // updates if they are not running. Step 1 never starts them. Any other responsestatus
        // falls back to step 1.
        registrationViewModel.nextStep.observe(this) { resource ->
            when (resource.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    if (resource.data?.responsestatus == 200) {
                        gotoStep(resource.data!!.nextStep!!)
                        if((resource.data!!.nextStep!! in 2..5) &&  !islocationupdates) {
                            requestLocationUpdates()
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
        }

        // A null chatCount is skipped, and the badge keeps its previous state.
        registrationViewModel.chatCount.observe(this) { resource ->
            when (resource.statusCodes) {
                StatusCodes.SUCCESS -> {
                    if (resource.data?.responsestatus == 200) {
                        resource.data!!.chatCount?.let { updateNavChatCount(it) }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Zero hides the badge and resets its text to "0", so onResume's check keeps it hidden.
     */
    private fun updateNavChatCount(chatCount: Int) {
        if (chatCount != 0){
            chat_count_tv?.visibility = View.VISIBLE
            chat_count_tv?.text = chatCount.toString()
        }else{
            chat_count_tv?.visibility = View.GONE
            chat_count_tv?.text = "0"
        }

    }

    /**
     * All five fragments are built up front, before any step is known.
     */
    private fun ini() {
        Log.e("track_register","ini")
        personalDetails = PersonalDetails.newInstance(mobile!!)
        driverDocuments = DriverDocuments.newInstance()
        bankDetails = BankDetails.newInstance()
        vehicleDetails = VehicleDetails.newInstance()
        vehicleDocuments = VehicleDocuments.newInstance()
    }

    /**
     * Records the step, toggles the chat item and replaces the container's fragment. Step 5 and
     * any value outside 1 to 4 land on vehicle documents. For example, step 7 shows
     * vehicleDocuments while the indicator still receives 7.
     */
    private fun gotoStep(step: Int) {
        Log.e("track_register","gotoStep")
        current = step
        fragmentTransaction = fragmentManager.beginTransaction()
        when (step) {
            1 -> {
                menu?.findItem(R.id.chat_support)?.setVisible(false)
                fragmentTransaction.replace(R.id.fragment_lyt, personalDetails)
            }
            2 -> {
                menu?.findItem(R.id.chat_support)?.setVisible(true)
                fragmentTransaction.replace(R.id.fragment_lyt, driverDocuments)
            }
            3 -> {
                menu?.findItem(R.id.chat_support)?.setVisible(true)
                fragmentTransaction.replace(R.id.fragment_lyt, bankDetails)
            }
            4 -> {
                menu?.findItem(R.id.chat_support)?.setVisible(true)
                fragmentTransaction.replace(R.id.fragment_lyt, vehicleDetails)
            }
            else -> {
                menu?.findItem(R.id.chat_support)?.setVisible(true)
                fragmentTransaction.replace(R.id.fragment_lyt, vehicleDocuments)
            }
        }
        // The step indicator receives the raw step value, not the fragment that was chosen.
        binding.stepView.setCurrentStep(step)
        fragmentTransaction.commit()
    }

    /**
     * Returning from app settings rechecks permission. For the location dialog, RESULT_OK clears
     * the held exception and fetches the next step. Any other result shows the dialog again, so
     * the flow waits until the user accepts.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            Log.e("track_register","REQUEST_CHECK_SETTINGS")
            checkPermission()
        }else if (requestCode == REQUEST_LOCATION_SETTINGS)
        {
            Log.e("track_register","REQUEST_LOCATION_SETTINGS")
            if(resultCode == Activity.RESULT_OK)
            {
                resolvableApiException = null
                getNextStep()
            }else{
                requestLocationSettings()
            }
        }
    }

    @Subscribe
    fun onRegisterStep(registerstep: Events.RegisterStep) {
        Log.e("track_register","onRegisterStep")
        runOnUiThread {
            getNextStep()
        }
    }
}

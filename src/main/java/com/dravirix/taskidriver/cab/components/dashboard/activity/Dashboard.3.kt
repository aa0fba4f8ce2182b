package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.dravirix.taskidriver.App
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.chat.ChatSupportActivity
import com.dravirix.taskidriver.cab.components.chat.model.ScreenStatusEmit
import com.dravirix.taskidriver.cab.components.dashboard.service.CallStateListener
import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.DashboardViewModel
import com.dravirix.taskidriver.cab.components.splash.FCMReq
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.databinding.DashboardBinding
import com.dravirix.taskidriver.receiver.PhoneUnlockedReceiver
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils

@Suppress("DEPRECATION")
class Dashboard : BaseActivity(), OnMapReadyCallback, GoogleMap.OnMapLoadedCallback,
    LiveStatusChangeListener, BaseActivity.GPSChangeListener, BaseActivity.InternetConnectivityListener,
    NavigationView.OnNavigationItemSelectedListener, CallStateListener {

    private lateinit var binding: DashboardBinding
    internal lateinit var dashboardViewModel: DashboardViewModel
    private var mGoogleMap: GoogleMap? = null
    private var mReceiver: PhoneUnlockedReceiver? = null
    private var wakeLock: PowerManager.WakeLock? = null
    private var isCircleAdded: Boolean? = null
    private var appUpdateManager: AppUpdateManager? = null
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without "d_count" leaves the shown count unchanged.
            if (intent.hasExtra("d_count"))
                binding.driverListTv.text = intent.getStringExtra("d_count")
        }
    }

    companion object {
    }

    private var MY_REQUEST_CODE = 0

    fun checkUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(getContext())
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo

        // A download finished in an earlier session is found here first, and the restart prompt
        // appears before any new availability check.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate()
            }
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                LogUtils.e(
                    "checkForAppUpdateAvailability", "checkForAppUpdateAvailability"
                )

                // This uses the flexible flow, so the download runs in the background while the
                // dashboard stays usable.
                appUpdateManager!!.startUpdateFlowForResult(
                    appUpdateInfo, AppUpdateType.FLEXIBLE, this@Dashboard, MY_REQUEST_CODE
                )
            }
        }
        // The listener is registered on every checkUpdate call, and onStop removes it.
        appUpdateManager!!.registerListener(listener)
    }

    val listener = InstallStateUpdatedListener { state: InstallState? ->
        state?.installStatus()
            ?.let { status ->
                if (status == InstallStatus.DOWNLOADED) {


                }
            }
    }

    fun popupSnackbarForCompleteUpdate() {


        // R.id.root_view must be a CoordinatorLayout in the current layout for this cast to hold.
        val snackbar = Snackbar.make(
            findViewById<CoordinatorLayout>(R.id.root_view),
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )
        // completeUpdate restarts the app to install the downloaded update, and the listener is
        // removed afterwards.
        snackbar.setAction("RESTART") { v ->
            appUpdateManager!!.completeUpdate()
            appUpdateManager!!.unregisterListener(listener)
        }
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.colorWhite))
        snackbar.show()
    }

    override fun onStop() {
        super.onStop()

        // appUpdateManager stays null until checkUpdate runs.
        if (appUpdateManager != null) {
            appUpdateManager!!.unregisterListener(listener)
        }
    }

    override fun onResume() {
        super.onResume();
        binding.googleMap.onResume();
        val filter = IntentFilter("com.example.ACTION_DATA")
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter)
        try {
            // If App.instance or the chat socket is null, the !! throws and the catch below
            // absorbs it, so the screen status is sent only over a connected socket.
            if (App.instance?.getChatSocket(getContext())?.connected()!!)
                screenStatus(ScreenStatusEmit(0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onDestroy() {
        Log.e("track", "onDestroy")
        // Any failure while clearing the map or unregistering is only logged, so the map view and
        // wake lock teardown below still runs.
        try {
            mGoogleMap?.clear()
            mGoogleMap = null
            unregisterReceiver(mReceiver)
        } catch (e: Exception) {
            LogUtils.e("error onDestroy", CommonUtil.getException(e))
        }
        binding.googleMap.onDestroy();
        // The release happens only while the lock is held, because releasing an unheld lock
        // throws.
        if (wakeLock?.isHeld == true) {
            wakeLock?.release();
        }
        isCircleAdded = false
        // The marshal verify status is cleared each time this activity is destroyed.
        SharedPrefsUtils.setMarshalVerifyStatus(getContext(), "")
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory();
        binding.googleMap.onLowMemory();
    }

    private fun init() {
        initListener()
        initObservers()
        checkTripPermissions()
        askNotificationPermission()
        checkMediaPermissions()
        checkFCMStatus()
    }

    private fun checkFCMStatus() {
        // The token is fetched only while prefs report it as not yet updated.
        if (!SharedPrefsUtils.isFcmUpdated(getContext())) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.e(
                        "FCM Failed",
                        "Fetching FCM registration token failed", task.exception)
                    // A failed fetch sends nothing, and the check runs again the next time
                    // checkFCMStatus is called.
                    return@OnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result
                dashboardViewModel.fcmUpdate(FCMReq(token))
            })
        }
    }

    private fun initListener() {
        binding.navView.setNavigationItemSelectedListener(this)
        binding.driverStatusBt.setLiveStatusChangeListener(this)
        setGpsStatusChangeListener(this)

        setInternetConnectivityListener(this)
        binding.locationBt.setOnClickListener {
            animateCamera();
            try {
                // A null login socket throws here and jumps to the catch, which also skips the
                // trip socket emit below.
                if (App.instance?.getLoginSocket(getContext())?.connected()!!) {
                    // The payload is the socket id joined with its state, for example
                    // "abc123,connected:true".
                    App.instance?.getLoginSocket(getContext())?.emit(
                        "connectid",
                        App.instance?.getLoginSocket(getContext())
                            ?.id() + ",connected:" + App.instance?.getLoginSocket(getContext())
                            ?.connected()
                    )
                }


                if (App.instance?.getTripSocket(getContext())?.connected()!!) {
                    App.instance?.getTripSocket(getContext())?.emit(
                        "connectid",
                        App.instance?.getTripSocket(getContext())
                            ?.id() + ",connected:" + App.instance?.getTripSocket(getContext())
                            ?.connected()
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
        binding.profileBt.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        binding.chatDashLyt.setOnClickListener {
            val i = Intent(getContext(), ChatSupportActivity::class.java)
            // An on-trip status of 1 opens chat as type 3, and any other value opens it as type 2.
            if (SharedPrefsUtils.isOnTripStatus(getContext()) != 1) {
                i.putExtra("type", 2)
            } else {
                i.putExtra("type", 3)
            }
            startActivity(i)
            // Opening chat hides the badge and clears its unread count.
            binding.chatDashLyt.visibility = View.GONE
            binding.chatCountTv.text = ""
        }
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
                val item: MenuItem? = binding.navView.menu.findItem(R.id.logout_bt)
                // The logout item is hidden while on-trip status is 1, and this is checked again
                // on every drawer open.
                item?.isVisible = SharedPrefsUtils.isOnTripStatus(getContext()) != 1
            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerStateChanged(newState: Int) {
            }

        })
    }

}

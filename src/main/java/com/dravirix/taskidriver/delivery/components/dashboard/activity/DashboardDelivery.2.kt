package com.dravirix.taskidriver.delivery.components.dashboard.activity

import android.content.Intent
import android.os.PowerManager
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.chat.ChatSupportActivity
import com.dravirix.taskidriver.cab.components.splash.FCMReq
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.databinding.DashboardBinding
import com.dravirix.taskidriver.databinding.DeliveryDashboardBinding
import com.dravirix.taskidriver.delivery.components.dashboard.viewmodel.DashboardViewModel
import com.dravirix.taskidriver.receiver.PhoneUnlockedReceiver
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils

/**
 * Delivery dashboard screen. It answers map, connectivity, GPS, live-status and navigation-drawer
 * callbacks itself.
 */
class DashboardDelivery : BaseActivity(), OnMapReadyCallback,
    GoogleMap.OnMapLoadedCallback, BaseActivity.InternetConnectivityListener,
    LiveStatusChangeListener, BaseActivity.GPSChangeListener,
    NavigationView.OnNavigationItemSelectedListener{
    private lateinit var dashboardViewModel: DashboardViewModel

    private var dashboardBinding:DashboardBinding? = null
    private var deliveryDashboardBinding:DeliveryDashboardBinding? = null

    private var mGoogleMap: GoogleMap? = null
    private var mReceiver: PhoneUnlockedReceiver? = null
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * All cleanup shares one try block, so an exception skips the remaining steps, but
     * super.onDestroy still runs.
     */
    override fun onDestroy() {
        Log.e("track", "onDestroy")
        try {
            mGoogleMap?.clear()
            mGoogleMap = null
            wakeLock?.release()
            unregisterReceiver(mReceiver)
        } catch (e: Exception) {
            LogUtils.e("error onDestroy", CommonUtil.getException(e))
        }
        super.onDestroy()
    }



    fun refreshData() {
        dashboardViewModel.getTripStatus()
        dashboardViewModel.getChatCount()
    }

    private fun init(){
        initListener()
        initObservers()
        checkTripPermissions()
        checkFCMStatus()
    }

    private fun checkFCMStatus() {
        // The token is only fetched while the saved flag says it has not been updated, so the
        // check repeats on later calls until that flag is set.
        if (!SharedPrefsUtils.isFcmUpdated(getContext())) {
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener(OnCompleteListener<String?> { task ->
                    if (!task.isSuccessful) {
                        Log.e(
                            "FCM Failed",
                            "Fetching FCM registration token failed",
                            task.exception
                        )
                        // On failure nothing is sent to the server and no retry is scheduled here.
                        return@OnCompleteListener
                    }
                    val token = task.result
                    dashboardViewModel.fcmUpdate(FCMReq(token))
                })
        }
    }

    private fun initListener(){
        Log.e("track", "initListener")
        dashboardBinding!!.navView.setNavigationItemSelectedListener(this)
        setInternetConnectivityListener(this)
        setGpsStatusChangeListener(this)
        dashboardBinding!!.driverStatusBt.setLiveStatusChangeListener(this)
        dashboardBinding!!.locationBt.setOnClickListener {
            Log.e("track", "location_bt clicked")
            // Exceptions from animateCamera are printed and swallowed, so a tap cannot crash the
            // screen.
            try {
                animateCamera()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        dashboardBinding!!.profileBt.setOnClickListener {
            dashboardBinding!!.drawerLayout.openDrawer(Gravity.LEFT)
        }
        dashboardBinding!!.chatDashLyt.setOnClickListener {
            val intent = Intent(getContext(), ChatSupportActivity::class.java)
            // A trip status of 1 opens chat as type 3, and any other status opens it as type 2.
            if (SharedPrefsUtils.isOnTripStatus(getContext()) == 1) {
                intent.putExtra("type", 3)
            } else {
                intent.putExtra("type", 2)
            }
            startActivity(intent)
            // The unread badge is hidden and cleared on open, before refreshData fetches a new
            // count.
            dashboardBinding!!.chatDashLyt.visibility = View.GONE
            dashboardBinding!!.chatCountTv.text = ""
        }


        dashboardBinding!!.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener{
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            // Logout is hidden while a trip is in progress
            override fun onDrawerOpened(drawerView: View) {
                // This is checked on every open because the trip status can change while the
                // screen is alive.
                val logoutPb=deliveryDashboardBinding!!.navView.menu.findItem(R.id.logout_bt)
                logoutPb?.isVisible = SharedPrefsUtils.isOnTripStatus(getContext()) != 1
            }

            override fun onDrawerClosed(drawerView: View) {

            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        })
    }
}

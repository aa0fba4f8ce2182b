package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.gson.Gson
import com.dravirix.taskidriver.App
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.chat.ChatSupportActivity
import com.dravirix.taskidriver.cab.components.dashboard.model.Trip
import com.dravirix.taskidriver.cab.components.dashboard.service.CallStateListener
import com.dravirix.taskidriver.cab.components.faq.FaqActivity
import com.dravirix.taskidriver.cab.components.profile.activities.BankDetailsActivity
import com.dravirix.taskidriver.cab.components.profile.activities.DriverAttendanceActivity
import com.dravirix.taskidriver.cab.components.profile.activities.DriverDocumentsActivity
import com.dravirix.taskidriver.cab.components.profile.activities.SettingsActivity
import com.dravirix.taskidriver.cab.components.schedule.ScheduleActivity
import com.dravirix.taskidriver.cab.components.triphistory.activity.TripHistoryOverview
import com.dravirix.taskidriver.cab.components.vehicles.SelectVehiclesActivity
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.custom.CustomDialog
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.databinding.DashboardBinding
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils.getDriver_id
import com.dravirix.taskidriver.utils.SharedPrefsUtils.getTripRequesting
import com.dravirix.taskidriver.utils.SharedPrefsUtils.isOnTripStatus
import com.dravirix.taskidriver.utils.SharedPrefsUtils.setTripId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Main driver screen: it hosts the map, the navigation drawer and the bottom panel, and switches
 * between the login socket and the trip socket as the trip status changes.
 */
class Dashboard : BaseActivity(), OnMapReadyCallback, GoogleMap.OnMapLoadedCallback,
    LiveStatusChangeListener, BaseActivity.GPSChangeListener, BaseActivity.InternetConnectivityListener,
    NavigationView.OnNavigationItemSelectedListener, CallStateListener {

    //region Global Variables
    private lateinit var binding: DashboardBinding
    private val REQUEST_CHECK_SETTINGS = 0x1
    private val REQUEST_TELEPHONE_SETTINGS = 0x2
    private val REQUEST_LOCATION_SETTINGS = 0x3
    private val ACTION_MANAGE_OVERLAY = 0x4
    private val REQUEST_CODE_AUTOCOMPLETE = 1
    private var resolvableApiException: ResolvableApiException? = null
    private var boundary: Polygon? = null
    private var center: LatLng? = null
    private var tripstatus: Trip? = null
    var place: Place? = null
    private var dash_bottom_layout: View? = null
    private var MY_REQUEST_CODE = 2230
    private lateinit var appUpdateManager: AppUpdateManager
    private val listener = InstallStateUpdatedListener { }
    //endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CHECK_SETTINGS) {
            Log.e("track", "onActivityResult REQUEST_CHECK_SETTINGS")
            checkPermission()
        } else if (requestCode == MY_REQUEST_CODE) {
            // A declined or failed update no longer needs install-state callbacks, so the listener
            // is removed.
            if (resultCode != RESULT_OK) {
                appUpdateManager.unregisterListener(listener);
            }
        } else if (requestCode == REQUEST_TELEPHONE_SETTINGS) {
            Log.e("track", "onActivityResult REQUEST_TELEPHONE_SETTINGS")
            checkTelephonePermission()
        } else if (requestCode == REQUEST_LOCATION_SETTINGS) {
            // The user is asked again until location is turned on. The stored exception is cleared
            // only once location is enabled.
            if (resultCode == RESULT_OK) {
                Log.e("track", "REQUEST_LOCATION_SETTINGS$center")
                resolvableApiException = null
                LocationSettingsView(View.GONE)
                checkTripPermissions()
            } else {
                requestLocationSettings()
            }
        } else if (requestCode == ACTION_MANAGE_OVERLAY) {
            Log.e("track", "onActivityResult ACTION_MANAGE_OVERLAY")
            // After the overlay screen returns, the trip permissions are rechecked 5 seconds
            // later, off the main thread.
            GlobalScope.launch {
                delay(5000L)
                checkTripPermissions()
            }
        } else if (requestCode == REQUEST_CODE_AUTOCOMPLETE) {
            Log.e("track", "onActivityResult REQUEST_CODE_AUTOCOMPLETE")
            if (resultCode == RESULT_OK) {
                // RESULT_OK is expected to carry the Autocomplete intent, so data is asserted
                // non-null.
                place = Autocomplete.getPlaceFromIntent(
                    data!!
                )
                LogUtils.e("place data", Gson().toJson(place))
                // The network check runs on IO, and both outcomes switch back to the main thread
                // before touching the UI.
                lifecycleScope.launch(Dispatchers.IO) {
                    if (NetworkUtils.isAvailable()) {
                        withContext(Dispatchers.Main) {
                            onAutocompleteResult(this@Dashboard)
                        }
                    } else {
                        runOnUiThread {
                            showAlerter(
                                "No internet connection",
                                "Please check whether you have an active internet connection."
                            )
                        }
                    }
                }

            }
        }
    }


    //region Navigation
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_main_drawer, menu)
        return true
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.trip_history_bt -> {
                // The 200 ms delay lets closeDrawer below run before the next screen starts. Every
                // item except privacy and logout uses this delay.
                Handler(Looper.getMainLooper()).postDelayed({
                    startActivity(Intent(context, TripHistoryOverview::class.java))
                }, 200)
            }
            R.id.chat_support -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    var i = Intent(context, ChatSupportActivity::class.java)

                    // The chat type sent is 3 while on a trip and 2 otherwise.
                    if (isOnTripStatus(context) != 1) {
                        i.putExtra("type", 2)
                    } else {
                        i.putExtra("type", 3)
                    }
                    startActivity(i)
                }, 200)
            }
            R.id.settings_bt -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    startActivity(
                        Intent(
                            context,
                            SettingsActivity::class.java
                        )
                    )
                }, 200)
            }
            R.id.privacy_bt -> {
                CommonUtil.openWebPage(context, "https://driver-app.example/privacy")
            }
            R.id.faq_bt -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    startActivity(Intent(context, FaqActivity::class.java))
                }, 200)
            }
            R.id.logout_bt -> {
                CustomDialog(context, true, "LOG OUT", "Are you sure you want to log out?", "Yes", "No",
                object : Interfaces.CustomDialogListener {
                    override fun onOk() {
                        // Logout runs on IO only after the user confirms. Cancelling does nothing.
                        lifecycleScope.launch(Dispatchers.IO) {
                            logoutDriver(this@Dashboard)
                        }
                    }

                    override fun onCancel() {
                    }
                }).show()

            }
            R.id.driver_document_bt -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    startActivity(Intent(context, DriverDocumentsActivity::class.java))
                }, 200)
            }
            R.id.car_documents_bt -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    startActivity(Intent(context, SelectVehiclesActivity::class.java))
                }, 200)
            }
            R.id.bank_details_bt -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    startActivity(Intent(context, BankDetailsActivity::class.java))
                }, 200)
            }
            R.id.attendance -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    startActivity(Intent(context, DriverAttendanceActivity::class.java))
                }, 200)
            }
            R.id.scheduled_trips_bt -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    startActivity(
                        Intent(context, ScheduleActivity::class.java)
                    )
                }, 200)
            }
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        // Returning false leaves the tapped drawer item unselected.
        return false
    }
    //endregion

    private fun removeInflateView() {
        Log.e("track", "removeInflateView")
        binding.dashBottomLyt.removeAllViews()
        dash_bottom_layout = null
    }

    private fun refreshView() {

        // Any exception here ends the rest of the refresh and is only printed. That includes a
        // null App instance or socket reaching a `!!`.
        try {
            // Status 1 means on a trip. The driver moves from the login socket to the trip socket,
            // and the trip UI is built.
            if (isOnTripStatus(context) == 1) {
                if (tripstatus != null) {
                    // The trip id is saved only when the trip carries one, and an existing saved
                    // id is not cleared.
                    tripstatus!!.tripid?.let { setTripId(context, it) };
                }

                if (App.instance?.getLoginSocket(context)?.connected()!!) {
                    App.instance?.getLoginSocket(context)?.disconnect()
                }

                // Connect only when a driver id is stored, so a logged-out session never opens the
                // trip socket.
                if (!App.instance?.getTripSocket(context)?.connected()!! && getDriver_id(
                        context
                    ) != ""
                ) {
                    App.instance?.getTripSocket(context)?.connect()
                }

                var logout = binding.navView.menu.findItem(R.id.logout_bt)
                // Inside this branch the status is always 1, so the logout item ends up hidden for
                // the whole trip.
                logout?.isVisible = isOnTripStatus(context) != 1
                startLocationService()
                onTripView()
                updateTripView()
                checkTripPermissions()
                // Drop the boundary polygon while on a trip and null it, so a later refresh does
                // not remove it twice.
                boundary?.remove()
                boundary = null
            } else {
                // While a trip request is pending, or for any status other than 1 or 2, the
                // sockets and the view are left as they are.
                if (!getTripRequesting(context) && isOnTripStatus(context) == 2) {
                    if (App.instance?.getTripSocket(context)?.connected()!!) {
                        App.instance?.getTripSocket(context)?.disconnect()
                    }
                    Log.e(
                        "track",
                        "Login Socket status:" + App.instance?.getLoginSocket(context)
                            ?.connected()
                    )
                    // As with the trip socket, connect only when a driver id is stored.
                    if (!App.instance?.getLoginSocket(context)?.connected()!! && getDriver_id(
                            context
                        ) != ""
                    ) {
                        App.instance?.getLoginSocket(context)?.connect()
                    }
                    defaultView()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

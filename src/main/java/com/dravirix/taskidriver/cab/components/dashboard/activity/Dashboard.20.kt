package com.dravirix.taskidriver.cab.components.dashboard.activity

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.navigation.NavigationView
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.model.DistanceItem
import com.dravirix.taskidriver.cab.components.dashboard.model.EtsTripEndReq
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationModel
import com.dravirix.taskidriver.cab.components.dashboard.model.Trip
import com.dravirix.taskidriver.cab.components.dashboard.service.CallStateListener
import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.DashboardViewModel
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Dashboard : BaseActivity(), OnMapReadyCallback, GoogleMap.OnMapLoadedCallback,
    LiveStatusChangeListener, BaseActivity.GPSChangeListener,
    BaseActivity.InternetConnectivityListener, NavigationView.OnNavigationItemSelectedListener,
    CallStateListener {

    lateinit var dashboardViewModel: DashboardViewModel

    var tripstatus: Trip? = null

    // Stores the last known location, groups the stored locations into waypoint
    // chunks and sends the end-of-trip request; shows an alert when offline.
    private fun invokeETSend() {

        lifecycleScope.launch(Dispatchers.IO) {
            if (NetworkUtils.isAvailable()) {
                if (SharedPrefsUtils.getLatitude(context) != "" && SharedPrefsUtils.getLongitude(
                        context
                    ) != ""
                ) {
                    // The latest stored position is inserted before the table is read, so it is
                    // included in the last chunk.
                    getLocationDao().insertLocation(
                        LocationModel(
                            SharedPrefsUtils.getLatitude(context)!!.toDouble(),
                            SharedPrefsUtils.getLongitude(context)!!.toDouble(),
                            0f, TimeUtils.date2Millis(Date())
                        )
                    )

                }

                // chunked throws if the waypoint count is zero or negative. An empty table gives
                // no chunks, so the request carries an empty list.
                val localDb = getLocationDao().queryLocation()
                    .chunked(SharedPrefsUtils.getWaypointCount(baseContext))

                val list = arrayListOf<DistanceItem>()
                localDb.forEach {
                    // Ceiling of the last row's id divided by the waypoint count: id 23 with a
                    // count of 10 gives 2 + 1 = 3, and id 20 gives 2 + 0 = 2.
                    val value =
                        it.last().id / SharedPrefsUtils.getWaypointCount(baseContext) +
                                if (it.last().id % SharedPrefsUtils.getWaypointCount(baseContext) == 0) 0 else 1
                    list.add(DistanceItem(value, it))
                }


                // The request and dialog run on the main thread because this coroutine runs on the
                // IO dispatcher.
                runOnUiThread {

                    val etsTripEndReq = EtsTripEndReq(
                        tripstatus?.tripid,
                        SharedPrefsUtils.getLatitude(context)?.toDouble() ?: 0.0,
                        SharedPrefsUtils.getLongitude(context)?.toDouble() ?: 0.0,
                        TimeUtils.date2Millis(Date()),
                        true,
                        true, list

                    )

                    // The flag is also true when tripstatus is null, because null is not equal to
                    // 0.
                    dashboardViewModel.etstripEnd(etsTripEndReq, tripstatus?.corporateID != 0)
                    ShowDialog(true)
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

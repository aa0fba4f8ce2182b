package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.content.Intent
import android.location.Location
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.navigation.NavigationView
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.model.DistanceItem
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationModel
import com.dravirix.taskidriver.cab.components.dashboard.model.Trip
import com.dravirix.taskidriver.cab.components.dashboard.service.CallStateListener
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Dashboard : BaseActivity(), OnMapReadyCallback,
    GoogleMap.OnMapLoadedCallback, LiveStatusChangeListener, BaseActivity.GPSChangeListener,
    BaseActivity.InternetConnectivityListener,
    NavigationView.OnNavigationItemSelectedListener, CallStateListener {


    internal lateinit var empid: String
    internal var tripstatus: Trip? = null
    private var isTripStatus = false

    private var location: Location? = null

    /**
     * Decides the next step for the current trip from its status, type and pickup flags, and does
     * nothing when tripstatus is null. Status ids other than 8 and 6 send recorded waypoints or
     * open meter reading; 8 and 6 go to the OTP, meter, pickup or ETS paths.
     */
    private fun updateMultipleTripStatus() {
        if (tripstatus != null) {
            if (tripstatus?.status?.id != 8 && tripstatus?.status?.id != 6) {
                if (tripstatus?.triptype.equals("Hire") && tripstatus?.hasPickUp == false) {

                    val destinations = locationDao.queryLocation()
                    // chunked rejects a non-positive size with IllegalArgumentException, so the
                    // waypoint count must be at least 1. An empty location table gives no chunks
                    // and an empty list, and chunked never yields an empty chunk, so it.last() is
                    // safe.
                    val distance = destinations.chunked(
                        SharedPrefsUtils.getWaypointCount(
                            baseContext
                        )
                    )


                    val listWithIndex = mutableListOf<DistanceItem>()

                    // chunk index derived from the id of its last point, rounded up
                    distance.map {
                        // With a waypoint count of 5, a chunk ending at id 12 gets index 2 and
                        // then 3 after the remainder check. One ending at id 10 stays at 2.
                        var index = it.last().id / SharedPrefsUtils.getWaypointCount(
                            baseContext
                        )
                        if (it.last().id % SharedPrefsUtils.getWaypointCount(
                                baseContext
                            ) != 0
                        ) {
                            index++
                        }
                        listWithIndex.add(DistanceItem(index, it))
                    }



                    // The network check runs on IO, and both senders are switched back to Main.
                    lifecycleScope.launch(Dispatchers.IO) {

                        if (NetworkUtils.isAvailable()) {
                            withContext(Dispatchers.Main) {
                                sendMultipleTripWaypoints(listWithIndex)
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                sendTripWithoutNetwork()
                            }

                        }
                    }

                } else if (tripstatus?.meterReading!!) {

                    val nextActivity = Intent(
                        this, MeterReadingActivity::class.java
                    )
                    nextActivity.putExtra("tripid", tripstatus?.tripid)
                    // A corporateID of 0 is left out, so the receiving screen sees no extra at all
                    // in that case.
                    if (tripstatus?.corporateID != 0) nextActivity.putExtra(
                        "corporateID",
                        tripstatus?.corporateID
                    )
                    startActivity(nextActivity)

                } else {
                    lifecycleScope.launch(Dispatchers.IO) {
                        if (SharedPrefsUtils.getLatitude(context) != "" && SharedPrefsUtils.getLongitude(
                                context
                            ) != ""
                        ) {
                            val locationModel = LocationModel(
                                SharedPrefsUtils.getLatitude(context)!!.toDouble(),
                                SharedPrefsUtils.getLongitude(
                                    context
                                )!!.toDouble(),
                                0f,
                                TimeUtils.date2Millis(Date())
                            )
                            // The insert has to come before the query below so that the current
                            // position is the last point sent.
                            locationDao.insertLocation(locationModel)

                        }

                        val destinations = locationDao.queryLocation()

                        val distance = destinations.chunked(
                            SharedPrefsUtils.getWaypointCount(
                                baseContext
                            )
                        )

                        val listWithIndex = mutableListOf<DistanceItem>()

                        distance.map {
                            var index = it.last().id / SharedPrefsUtils.getWaypointCount(
                                baseContext
                            )
                            if (it.last().id % SharedPrefsUtils.getWaypointCount(
                                    baseContext
                                ) != 0
                            ) {
                                index++
                            }
                            listWithIndex.add(DistanceItem(index, it))
                        }

                        lifecycleScope.launch(Dispatchers.IO) {
                            sendDistanceItems(listWithIndex)
                        }
                    }

                }
            } else {
                // The OTP screen opens only when OTP is required, pickup is done and isTripStatus
                // is false. Otherwise the branches below are tried in order.
                if (tripstatus?.isOTP == true && tripstatus?.hasPickUp == true && !isTripStatus) {

                    val nextActivity = Intent(
                        this,
                        TripOtpActivity::class.java,
                    )
                    nextActivity.putExtra("tripid", tripstatus?.tripid)
                    nextActivity.putExtra("isVerifyOnly", tripstatus?.meterReading)
                    nextActivity.putExtra("tripstatus", tripstatus)
                    nextActivity.putExtra("isEts", tripstatus?.isEts)
                    nextActivity.putExtra("isMultiple", tripstatus?.isMultiple)
                    // destination and its location must be non-null here, or the !! throws before
                    // startActivity.
                    nextActivity.putExtra(
                        "lat",
                        tripstatus?.destination!!.location!!.lat.toString() + ""
                    )
                    nextActivity.putExtra(
                        "lng",
                        tripstatus?.destination!!.location!!.lng.toString() + ""
                    )
                    // The trip's user must be non-null, or the !! throws.
                    empid = tripstatus?.user!!.id.toString() + ""
                    if (empid != null) {
                        nextActivity.putExtra("empid", empid)
                    }
                    startActivity(nextActivity)
                } else if (tripstatus?.meterReading == true) {
                    LogUtils.e("meterREading")

                    val nextActivity = Intent(
                        this, MeterReadingActivity::class.java
                    )
                    nextActivity.putExtra("tripid", tripstatus?.tripid)
                    if (tripstatus?.corporateID != 0) nextActivity.putExtra(
                        "corporateID",
                        tripstatus?.corporateID
                    )
                    startActivity(nextActivity)

                } else if (tripstatus?.isOTP == false && tripstatus?.hasPickUp == true && !isTripStatus && tripstatus?.isMultiple == true) {
                    callMultiUserPickup()
                } else {
                    invokeETSend()
                }
            }
        }
    }

    /**
     * Picks online or offline pickup from network availability. The check runs on IO and the
     * chosen call runs on Main.
     */
    private fun callMultiUserPickup() {

        lifecycleScope.launch(Dispatchers.IO) {
            if (NetworkUtils.isAvailable()) {
                withContext(Dispatchers.Main) {
                    pickupMultipleUsersOnline()
                }
            } else {
                withContext(Dispatchers.Main) {
                    pickupMultipleUsersOffline()
                }
            }
        }

    }

}

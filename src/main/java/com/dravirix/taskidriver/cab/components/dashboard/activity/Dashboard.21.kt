package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.content.Intent
import android.location.Location
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import com.google.android.material.navigation.NavigationView
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.model.Trip
import com.dravirix.taskidriver.cab.components.dashboard.model.TripPickedReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripStartNoOtp
import com.dravirix.taskidriver.cab.components.dashboard.model.TripStartReq
import com.dravirix.taskidriver.cab.components.dashboard.service.CallStateListener
import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.DashboardViewModel
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.custom.swipebutton.Swipe_Button_View
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Driver dashboard activity. It also listens for map, GPS, connectivity, live-status,
 * navigation-drawer and call-state events.
 */
class Dashboard : BaseActivity(), OnMapReadyCallback, GoogleMap.OnMapLoadedCallback, LiveStatusChangeListener,
    BaseActivity.GPSChangeListener, BaseActivity.InternetConnectivityListener,
        NavigationView.OnNavigationItemSelectedListener,CallStateListener {

    private lateinit var tripActionBt: Swipe_Button_View
    lateinit var dashboardViewModel: DashboardViewModel
    var tripstatus: Trip? = null
    private var driver_marker: Marker? = null

    /**
     * These lateinit fields are only assigned inside updateTripStatus branches. Reading one before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var empid: String
    private var isStarted: Boolean = false
    lateinit var lat: String
    lateinit var lng: String


    /**
     * May be null, so the coordinate code falls back to the values stored in SharedPrefsUtils.
     */
    private var location: Location? = null

    // Picks the next screen or request from the current trip's state.
    fun updateTripStatus() {
        // Does nothing when no trip is loaded.
        tripstatus?.apply {
            val multiple = isMultiple ?: false
            // Covers ETS or multiple trips. isMultiple defaults to false when null, but a null
            // isEts throws here.
            if (isEts!! || multiple) {
                LogUtils.e("details$hasPickUp")
                LogUtils.e("details1${SharedPrefsUtils.isStarted(getContext())}")

                // The drop action also needs the started flag in SharedPrefsUtils. Without it, a
                // Drop trip falls through to the checks below.
                if (hasPickUp!! && SharedPrefsUtils.isStarted(getContext())) {   //Start drop Pickup

                    if (triptype?.equals("Drop")==true) {

                        // Latitude is a Double, so this string is null only when location is null.
                        // In that case the stored coordinates are used.
                        if (!location?.latitude?.toString().isNullOrEmpty()) {
                            lat = "${location?.latitude}"
                            lng = "${location?.longitude}"
                        } else {
                            lat = "${SharedPrefsUtils.getLatitude(getContext())}"
                            lng = "${SharedPrefsUtils.getLongitude(getContext())}"
                        }
                        empid = "${user!!.id}"
                        // String interpolation turns a null value into the text "null". This
                        // catches a missing stored latitude and takes the driver marker's position
                        // instead.
                        if (lat == "null") {

                                // Stops the swipe button's loading state before the marker
                                // fallback.
                                tripActionBt.showLoading(false)
                                lat = "${driver_marker?.position?.latitude}"
                                lng = "${driver_marker?.position?.longitude}"
                        }
                        Log.e("status from OTP", "____________${tripstatus}  ${empid}____________${lat}")
                        if (isOTP == true) {
                            val intent = Intent(this@Dashboard, TripOtpActivity::class.java)
                            intent.putExtra("tripid", tripid)
                            intent.putExtra("isVerifyOnly", meterReading)
                            intent.putExtra("tripstatus", tripstatus)
                            intent.putExtra("lat",lat)
                            intent.putExtra("lng",lng)
                            intent.putExtra("isEts",isEts)
                            intent.putExtra("empid",empid)
                            startActivity(intent)
                        }else {

                            // The coordinates and empid are parsed back from strings here, so they
                            // must hold numeric text.
                            dashboardViewModel.TripPicked(
                                TripPickedReq(
                                    tripid,
                                    lat.toDouble(),
                                    lng.toDouble(),
                                    empid.toLong()
                                )
                            )
                        }
                        // Returning stops the pickup, meter-reading and ETS branches below from
                        // also firing for this trip.
                        return

                    }

                }

                // Also reached by a Drop trip that is not yet started. It acts only for Pickup
                // trips, which always use the stored coordinates.
                if (hasPickUp!!) {

                    if (triptype?.equals("Pickup")==true) {

                        lat = "${SharedPrefsUtils.getLatitude(getContext())}"
                        lng = "${SharedPrefsUtils.getLongitude(getContext())}"
                        empid = "${user!!.id}"

                             if (isOTP==true) {
                                val intent = Intent(this@Dashboard, TripOtpActivity::class.java)
                                 intent.putExtra("tripid", tripid)
                                 intent.putExtra("isVerifyOnly", meterReading)
                                 intent.putExtra("tripstatus", tripstatus)
                                 intent.putExtra("lat",lat)
                                 intent.putExtra("lng",lng)
                                 intent.putExtra("empid",empid)
                                 intent.putExtra("isEts",isEts)
                                LogUtils.e("otp data ${isEts}"+"isMultiple${lat}")
                                startActivity(intent)
                            }else {

                            dashboardViewModel.TripPicked(
                                TripPickedReq(
                                    tripid,
                                    lat.toDouble(),
                                    lng.toDouble(),
                                    empid.toLong()
                                )
                            )
                        }
                        // Same early exit as for the Drop case.
                        return

                    }

                }

                // Reached when no pickup or drop action applied. A null meterReading throws here.
                if (meterReading!!) {
                    val intent = Intent(this@Dashboard, MeterReadingActivity::class.java)
                    intent.putExtra("tripid", tripid)
                    // A corporateID of 0 is treated as absent, so the extra is left out.
                    if (corporateID != 0) {
                        intent.putExtra("corporateID", corporateID)
                    }
                    startActivity(intent)

                } else  {


                    /**If NO PICKUP Status **/
                    if (!location?.latitude?.toString().isNullOrEmpty()) {
                        lat = "${SharedPrefsUtils.getLatitude(getContext())}"
                        lng = "${SharedPrefsUtils.getLongitude(getContext())}"
                    } else {
                        lat ="${location?.latitude}"
                        lng = "${location?.longitude}"

                    }
                    invokeETSend()
                }

            } else {

                // Single, non-ETS trips are routed by the numeric status id.
                when (status?.id) {
                    8 -> {
                        if (isOTP==true) {
                            val intent = Intent(this@Dashboard, TripOtpActivity::class.java)
                            intent.apply {
                                putExtra("tripid", tripid)
                                putExtra("isVerifyOnly", meterReading)
                                putExtra("tripstatus", tripstatus)
                                putExtra("isEts",isEts)
                                putExtra("isMultiple",multiple)
                                putExtra("lat", "${destination!!.location!!.lat}")
                                putExtra("lng", "${destination!!.location!!.lng}")
                            }
                            startActivity(intent)

                        }
                        else if (meterReading == true) {

                            val intent = Intent(this@Dashboard, MeterReadingActivity::class.java)
                            intent.putExtra("tripid", tripid)
                            if (corporateID != 0) {
                                intent.putExtra("corporateID", corporateID)
                            }
                            startActivity(intent)
                        }
                        else {

                            // The network check runs on the IO dispatcher. Both loaders are then
                            // called back on the main thread.
                            lifecycleScope.launch(Dispatchers.IO) {
                                if (NetworkUtils.isAvailable()) {
                                    withContext(Dispatchers.Main) {
                                        loadTripStatusOnline(this@Dashboard)
                                    }
                                } else {
                                    withContext(Dispatchers.Main) {
                                        loadTripStatusOffline(this@Dashboard)

                                    }
                                }
                            }

                        }

                    }
                    5, 6, 7 -> {
                        if (tripstatus?.isOTP==true) {
                            val intent = Intent(this@Dashboard, TripOtpActivity::class.java)
                            intent.putExtra("tripid", tripid)
                            intent.putExtra("hasMarshal", marshalEnabled)
                            intent.putExtra("isVerifyOnly", meterReading)
                            intent.putExtra("tripstatus", tripstatus)
                            // Unlike the status 8 branch, these coordinate extras are put without
                            // conversion to a string. The receiving screen must read them with the
                            // matching type.
                            intent.putExtra("lat", destination!!.location!!.lat)
                            intent.putExtra("lng", destination!!.location!!.lng)
                            // empid is set only by the ETS branches. This guard avoids the
                            // lateinit exception when none of them has run.
                            if (this@Dashboard::empid.isInitialized) {
                                intent.putExtra("empid", empid)
                            }
                            startActivity(intent)

                        } else if (meterReading == true) {
                            val intent = Intent(this@Dashboard, MeterReadingActivity::class.java)
                            intent.putExtra("tripid", tripid)
                            if (corporateID != 0) {
                                intent.putExtra("corporateID", corporateID)
                            }
                            startActivity(intent)
                        } else {

                            /*****Start none ETS **/

                            if (meterReading!! || isOTP!!) {

                                invokeETSend()
                            } else {


                                TripStartNoOtp(
                                    tripid,
                                    SharedPrefsUtils.getLatitude(getContext())?.toDouble()?:0.0,
                                    SharedPrefsUtils.getLongitude(getContext())?.toDouble()?:0.0
                                )

                                dashboardViewModel.tripStarted(
                                    TripStartReq(
                                        tripid,
                                        SharedPrefsUtils.getLatitude(getContext())?.toDouble()?:0.0,
                                        SharedPrefsUtils.getLongitude(getContext())?.toDouble()?:0.0
                                    )
                                )
                            }


                        }
                    }
                    else     -> {

                        /*** Default Status unhandled **/


                        if (meterReading!!) {
                            val intent = Intent(this@Dashboard, MeterReadingActivity::class.java)
                            intent.putExtra("tripid", tripid)
                            if (corporateID != 0) {
                                intent.putExtra("corporateID", corporateID)
                            }
                            startActivity(intent)
                        } else {


                            invokeETSend()
                        }
                    }
                }
            }

        }

    }


}

package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.location.Location
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.navigation.NavigationView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.model.Trip
import com.dravirix.taskidriver.cab.components.dashboard.service.CallStateListener
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.custom.swipebutton.Swipe_Button_View
import com.dravirix.taskidriver.databinding.DashboardBinding
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import java.util.Locale

class Dashboard : BaseActivity(), OnMapReadyCallback, GoogleMap.OnMapLoadedCallback, LiveStatusChangeListener,
    BaseActivity.GPSChangeListener, BaseActivity.InternetConnectivityListener,
    NavigationView.OnNavigationItemSelectedListener, CallStateListener {

    private lateinit var binding: DashboardBinding
    private var isStarted = false
    private var mGoogleMap: GoogleMap? = null
    private lateinit var primaryAddress: AppCompatTextView
    private lateinit var secondaryAddress: AppCompatTextView
    private lateinit var activeTripUserTv: AppCompatTextView
    private lateinit var addressEditBt: AppCompatImageView
    var tripstatus: Trip? = null
    var lat:String? = null
    var lng:String? = null
    /**
     * Filled from the stored device latitude and longitude when a trip state is shown.
     */
    private var tripLat: String?=null
    private var tripLng:String?=null
    /**
     * Created on the first update that has a map, and moved to the new destination after that.
     */
    private var dest_marker: Marker? = null
    private lateinit var trip_bottomsheet_lyt: LinearLayoutCompat
    private lateinit var active_layout: ConstraintLayout
    private lateinit var tripActionBt: Swipe_Button_View
    private lateinit var tripCancelBt: LinearLayout

    private lateinit var tripStatusTv: AppCompatTextView
    private lateinit var tripUserTv: AppCompatTextView
    private lateinit var tripTypeTv: AppCompatTextView
    private lateinit var tollLyt: LinearLayout

    private lateinit var noShowLayout: LinearLayout
    private lateinit var emptyShowLayout: LinearLayout
    /**
     * Recomputed from the employee list in the second when of updateTripView and read by the first
     * when of the next call.
     */
    private var isTripStatus: Boolean = false
    private var location: Location? = null
    private lateinit var dest_address_lyt: ConstraintLayout

    // Updates the address, status texts, action button, cancel and toll views and the
    // destination marker from the current trip.
    fun updateTripView() {
        try {
            // With no trip nothing is changed, so the views keep the state of the last trip shown.
            if (tripstatus != null) {
                var primary = ""
                var secondary = ""

                // split always returns at least one element, so an empty address gives [""]. A
                // null destination or address throws here, before any view is touched, and the
                // catch at the end leaves the whole screen unchanged.
                val addrArr = tripstatus?.destination?.address?.split(",")!!.toTypedArray()

                // Both branches drop the last comma part. With six or more parts the first two
                // form the primary line. For example, "A, B, C, D, E, F" gives primary "A, B" and
                // secondary "C, D, E".
                if (addrArr.size > 5) {
                    primary = "${addrArr[0]},${addrArr[1]}"
                    secondary =
                        addrArr.copyOfRange(2, addrArr.size - 1).joinToString(",")
                            .trimStart().toString()
                } else {
                    // With at most five parts the first part is primary. For example, "A, B, C"
                    // gives primary "A" and secondary "B". One or two parts leave secondary empty,
                    // because copyOfRange(1, 1) is empty.
                    if (addrArr.size != 0)
                        primary = addrArr[0]
                    if (addrArr.size > 1)
                        secondary =
                            addrArr.copyOfRange(1, addrArr.size - 1).joinToString(",")
                                .trimStart().toString()
                }

                // A null triptype is not equal to "", so the view stays visible with no text.
                if (tripstatus?.triptype.equals("")) {
                    tripTypeTv.visibility = View.GONE
                } else {
                    tripTypeTv.visibility = View.VISIBLE
                    tripTypeTv.text = tripstatus?.triptype
                }

                primaryAddress.text = primary
                primaryAddress.isSelected = true
                secondaryAddress.text = secondary
                secondaryAddress.isSelected = true
                tripUserTv.text = tripstatus?.user?.name

                // The first matching branch wins, so order matters. The marshal start check comes
                // before the marshal end check, and the ETS "Driver Started" case must stay above
                // the general one, whose condition it narrows. The text set here can be replaced
                // by the second when below, which runs afterwards.
                when {
                    // A null status or status name throws here. The texts and visibility already
                    // set above stay as they are.
                    tripstatus!!.status!!.name!!.contains("On the way") -> {
                        // "On the way" only stores driver status 5. The button text and colour for
                        // this state come from the second when.
                        SharedPrefsUtils.setDriver_status(context, 5)
                    }
                    tripstatus?.marshalEnabled == true && tripstatus?.hasMarshal == true && tripstatus?.marshal != null && tripstatus?.startMarshalVerify == true -> {

                        tripStatusTv.text = getString(R.string.dropoff_address)
                        addressEditBt.visibility = View.GONE
                        tripActionBt.text = "VERIFY MARSHAL & START TRIP"
                        tripActionBt.showLoading(false)
                        tripActionBt.setSwipeBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorGreen
                            )
                        )
                    }
                    tripstatus?.marshalEnabled == true && tripstatus?.hasMarshal == true && tripstatus?.marshal != null && tripstatus?.endMarshalVerify == true -> {
                        initETS()
                        tripStatusTv.text = getString(R.string.dropoff_address)
                        addressEditBt.visibility = View.GONE
                        tripActionBt.text = "VERIFY MARSHAL & END TRIP"
                        tripActionBt.showLoading(false)
                        tripActionBt.setSwipeBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorRed
                            )
                        )
                    }
                    tripstatus!!.status!!.name!!.contains("Driver Started") && tripstatus?.isMultiple == false && tripstatus!!.isEts == true -> {
                        initETS()
                        tripStatusTv.text = getString(R.string.dropoff_address)
                        addressEditBt.visibility = View.GONE
                        tripActionBt.text = "END TRIP"
                        tripActionBt.showLoading(false)
                        tripActionBt.setSwipeBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorRed
                            )
                        )
                    }
                    tripstatus!!.status!!.name!!.contains("Driver Started") && tripstatus?.isMultiple == false -> {
                        tripStatusTv.text = getString(R.string.dropoff_address)
                        addressEditBt.visibility = View.GONE
                        tripActionBt.text = "END TRIP"
                        tripActionBt.showLoading(false)
                        tripActionBt.setSwipeBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorRed
                            )
                        )
                    }
                    // This reads isTripStatus before the employee loops below recompute it. It
                    // therefore holds the value left by the previous call, or false on the first
                    // call.
                    tripstatus!!.isMultiple == true && isTripStatus -> {
                        if (!tripstatus?.hasPickUp!!) {
                            initETS()
                            emptyShowLayout.visibility = View.VISIBLE
                            noShowLayout.visibility = View.GONE
                            tripActionBt.text = "END TRIP"
                            tripActionBt.setSwipeBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorRed
                                )
                            )
                            tripStatusTv.text = getString(R.string.dropoff_address)
                            addressEditBt.visibility = View.GONE
                            tripActionBt.showLoading(false)
                        }


                    }
                }
                binding.driverStatusTv.text = tripstatus?.status?.name
                // The cancel button and toll layout follow the trip flags on every call, so a
                // false or null flag hides them again.
                if (tripstatus?.cancelStatus == true) {
                    tripCancelBt.visibility = View.VISIBLE
                } else {
                    tripCancelBt.visibility = View.GONE
                }
                if (tripstatus?.isTollCollect == true) {
                    tollLyt.visibility = View.VISIBLE
                } else
                    tollLyt.visibility = View.GONE
                // The marker is added once and then only moved. If the map is not ready yet,
                // addMarker is never called, so the marker stays null and the next call tries
                // again.
                if(dest_marker == null)
                 dest_marker = mGoogleMap?.addMarker(
                    MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .icon(CommonUtil.getBitmapDescriptor(context))
                        .position(
                            LatLng(
                                tripstatus?.destination?.location?.lat!!,
                                tripstatus?.destination?.location?.lng!!
                            )
                        )
                        .flat(true)
                )
                else dest_marker?.let {
                    it.position = LatLng(
                        tripstatus?.destination?.location?.lat!!,
                        tripstatus?.destination?.location?.lng!!
                    )

                }

                // The thumb is made transparent on every call, whichever branch runs below.
                tripActionBt.setThumbBackgroundColor(ContextCompat.getColor(context,android.R.color.transparent))
                // This block runs after the first when. Where both set the action text or colours,
                // the values set here are the ones shown.
                when {
                    // A null isEts throws here. The address, status, cancel, toll and marker
                    // updates made above are kept.
                    tripstatus?.isEts!! && tripstatus?.isMultiple == false -> {
                        // Every pass overwrites the flag, so only the last employee decides it.
                        // For example, tripstatus values [1, 0] give false. An empty list leaves
                        // the previous value in place.
                        for ((i, driver) in tripstatus?.employees!!.withIndex()) {
                            isTripStatus = driver.tripstatus != 0
                        }

                        dest_address_lyt!!.visibility = View.GONE
                        trip_bottomsheet_lyt!!.visibility = View.GONE
                        // The marshal variant must be checked before the plain status 6 Pickup
                        // case, which would otherwise match first.
                        if (tripstatus?.triptype == "Pickup" && tripstatus?.status?.id == 6 && tripstatus?.marshalEnabled == true && tripstatus?.hasMarshal == true) {
                            initETS()
                            tripStatusTv.text = getString(R.string.pickup_address)
                            tripActionBt.text = "VERIFY MARSHAL & START TRIP"
                            emptyShowLayout.visibility = View.VISIBLE
                            // The trip coordinates are copied from the stored location as strings
                            // each time this state is shown.
                            tripLat = SharedPrefsUtils.getLatitude(context).toString()
                            tripLng = SharedPrefsUtils.getLongitude(context).toString()
                            noShowLayout.visibility = View.GONE
                            addressEditBt.visibility = View.GONE
                            tripActionBt.showLoading(false)
                            tripActionBt.setSwipeBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorGreen
                                )
                            )
                        } else if (tripstatus?.triptype == "Pickup" && tripstatus?.status?.id == 6) {
                            LogUtils.e("pickup Arrived")
                            initETS()
                            tripStatusTv.text = getString(R.string.pickup_address)
                            tripActionBt.text = "START TRIP"
                            emptyShowLayout.visibility = View.VISIBLE
                            tripLat = SharedPrefsUtils.getLatitude(context).toString()
                            tripLng = SharedPrefsUtils.getLongitude(context).toString()
                            noShowLayout.visibility = View.GONE
                            addressEditBt.visibility = View.GONE
                            tripActionBt.showLoading(false)
                            tripActionBt.setSwipeBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorGreen
                                )
                            )
                        } else if (tripstatus?.hasPickUp!! && tripstatus?.triptype == "Pickup" && tripstatus?.status?.id == 5) {
                            initETS()
                            LogUtils.e("pickup Ontheway")
                            // Status 5 clears the started flag, so the "Pick" branch below cannot
                            // match until something sets it again.
                            SharedPrefsUtils.setStarted(context, false)
                            emptyShowLayout.visibility = View.VISIBLE
                            tripLat = SharedPrefsUtils.getLatitude(context).toString()
                            tripLng = SharedPrefsUtils.getLongitude(context).toString()
                            noShowLayout.visibility = View.GONE
                            addressEditBt.visibility = View.GONE
                            tripActionBt.text = "ARRIVED"
                            tripActionBt.showLoading(false)
                            tripActionBt.setSwipeBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.blue_tick
                                )
                            )
                        } else if (tripstatus?.hasPickUp!! && tripstatus?.triptype == "Pickup" && SharedPrefsUtils.isStarted(
                                context
                            )
                        ) {
                            LogUtils.e("pickup Trip Started")
                            initETS()
                            tripStatusTv.text = getString(R.string.pickup_address)
                            // A null user throws here, which skips the rest of the update.
                            tripActionBt.text = "Pick ${tripstatus?.user!!.name}"
                            addressEditBt.visibility = View.GONE
                            tripActionBt.showLoading(false)
                            tripActionBt.setSwipeBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorGreen
                                )
                            )
                        } else {
                            if (tripstatus?.hasPickUp!! && tripstatus?.triptype == "Drop" && tripstatus?.status?.id == 5) {
                                LogUtils.e("drop Ontheway")
                                initETS()
                                emptyShowLayout.visibility = View.VISIBLE
                                tripLat = SharedPrefsUtils.getLatitude(context).toString()
                                tripLng = SharedPrefsUtils.getLongitude(context).toString()
                                noShowLayout.visibility = View.GONE
                                addressEditBt.visibility = View.GONE
                                tripActionBt.text = "ARRIVED"
                                tripActionBt.showLoading(false)
                                tripActionBt.setSwipeBackgroundColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.blue_tick
                                    )
                                )
                                // isStarted is false while driving to the drop and set true once
                                // status 6 is reached.
                                isStarted = false
                            } else if (tripstatus?.triptype == "Drop" && tripstatus?.status?.id == 6 && tripstatus?.marshalEnabled == true && tripstatus?.hasMarshal == true && tripstatus?.marshal != null && tripstatus?.startMarshalVerify == true) {
                                initETS()
                                tripStatusTv.text = getString(R.string.pickup_address)
                                tripActionBt.text = "VERIFY MARSHAL & START TRIP"
                                emptyShowLayout.visibility = View.VISIBLE
                                tripLat = SharedPrefsUtils.getLatitude(context).toString()
                                tripLng = SharedPrefsUtils.getLongitude(context).toString()
                                noShowLayout.visibility = View.GONE
                                addressEditBt.visibility = View.GONE
                                tripActionBt.showLoading(false)
                                tripActionBt.setSwipeBackgroundColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.colorGreen
                                    )
                                )

                            } else if (tripstatus?.triptype == "Drop" && tripstatus?.status?.id == 6) {
                                initETS()
                                emptyShowLayout.visibility = View.VISIBLE

                                noShowLayout.visibility = View.GONE
                                tripActionBt.setSwipeBackgroundColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.colorGreen
                                    )
                                )
                                tripActionBt.text = "START TRIP"
                                tripLat = SharedPrefsUtils.getLatitude(context).toString()
                                tripLng = SharedPrefsUtils.getLongitude(context).toString()
                                isStarted = true
                            } else if (tripstatus?.employees!!.get(0).tripstatus == 0 && tripstatus?.hasPickUp!! && tripstatus?.triptype == "Drop" && SharedPrefsUtils.isStarted(
                                    context
                                )
                            ) {
                                LogUtils.e("drop Started")
                                showUIforDrop()
                            } else if (tripstatus?.hasPickUp!! && tripstatus?.triptype == "Drop" && tripstatus?.employees!!.get(
                                    0
                                ).otpstatus.toString() == "1" && tripstatus?.employees!!.get(0).tripstatus == -1
                            ) {
                                initETS()
                                showUIforDrop()
                            } else if (tripstatus?.hasPickUp!! && tripstatus?.triptype == "Drop" && tripstatus?.employees!!.get(
                                    0
                                ).otpstatus.toString() == "0" && tripstatus?.employees!!.get(0).tripstatus == -1
                            ) {
                                initETS()
                                showUIforDrop()
                            } else if (tripstatus?.hasPickUp!! && tripstatus?.triptype == "Drop" && tripstatus?.employees!!.get(
                                    0
                                ).otpstatus.toString() == "1" && tripstatus?.employees!!.get(0).tripstatus == 1
                            ) {
                                initETS()
                                showUIforDrop()
                            } else if (isTripStatus) {
                                initETS()
                                if (tripstatus?.marshalEnabled == true && tripstatus?.hasMarshal == true && tripstatus?.marshal != null && tripstatus?.endMarshalVerify == true) {

                                    callMarshalEndTripUi()

                                } else {
                                    callEndTripUi()


                                }


                            } else {
                                initETS()
                                showUIforDrop()
                            }
                            // These lines run after every inner branch above. Any pickup_address
                            // set there is replaced by dropoff_address.
                            tripStatusTv.text = getString(R.string.dropoff_address)
                            addressEditBt.visibility = View.GONE
                            tripActionBt.showLoading(false)
                        }
                    }
                    tripstatus!!.isMultiple == true && tripstatus!!.isEts == false -> {

                        // As in the ETS case, the last employee alone sets isTripStatus, and an
                        // empty list keeps the old value.
                        for ((i, driver) in tripstatus?.employees!!.withIndex()) {
                            isTripStatus = driver.tripstatus != 0
                        }

                        dest_address_lyt!!.visibility = View.GONE
                        trip_bottomsheet_lyt!!.visibility = View.GONE
                        // In multiple non-ETS trips, Pickup and Drop share the same ARRIVED and
                        // START TRIP screens for status 5 and 6.
                        if (tripstatus?.hasPickUp!! && (tripstatus?.triptype == "Pickup" || tripstatus?.triptype == "Drop") && tripstatus?.status?.id == 5) {
                            initETS()
                            emptyShowLayout.visibility = View.VISIBLE

                            tripLat = SharedPrefsUtils.getLatitude(context).toString()
                            tripLng = SharedPrefsUtils.getLongitude(context).toString()
                            noShowLayout.visibility = View.GONE
                            addressEditBt.visibility = View.GONE
                            tripActionBt.text = "ARRIVED"
                            tripActionBt.showLoading(false)
                            tripActionBt.setSwipeBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.blue_tick
                                )
                            )

                        } else if (tripstatus?.hasPickUp!! && (tripstatus?.triptype == "Pickup" || tripstatus?.triptype == "Drop") && tripstatus?.status?.id == 6) {
                            initETS()
                            tripStatusTv.text = getString(R.string.pickup_address)
                            tripActionBt.text = "START TRIP"
                            emptyShowLayout.visibility = View.VISIBLE
                            tripLat = SharedPrefsUtils.getLatitude(context).toString()
                            tripLng = SharedPrefsUtils.getLongitude(context).toString()
                            noShowLayout.visibility = View.GONE
                            addressEditBt.visibility = View.GONE
                            tripActionBt.showLoading(false)
                            tripActionBt.setSwipeBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorGreen
                                )
                            )

                        } else if (tripstatus?.hasPickUp!! && tripstatus?.triptype == "Pickup" && SharedPrefsUtils.isStarted(
                                context
                            ) && tripstatus?.serviceType == 1
                        ) {
                            LogUtils.e("serviceType in multiple")
                            initETS()
                            activeTripUserTv.text = checkForMultipleUser()
                            tripStatusTv.text = getString(R.string.pickup_address)
                            tripActionBt.text =
                                "Pick ${tripstatus?.user!!.name.toString().uppercase(Locale.getDefault())}"
                            addressEditBt.visibility = View.GONE
                            tripActionBt.showLoading(false)
                            tripActionBt.setSwipeBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorGreen
                                )
                            )

                        } else if (tripstatus?.hasPickUp!! && tripstatus?.triptype == "Drop" && SharedPrefsUtils.isStarted(
                                context
                            ) && tripstatus?.serviceType == 2
                        ) {
                            initETS()
                            showUIforDrop()

                        } else if (tripstatus?.isMultiple==true && tripstatus!!.isEts==false && tripstatus?.hasPickUp == false) {

                            initETS()
                            emptyShowLayout.visibility = View.VISIBLE

                            noShowLayout.visibility = View.GONE
                            tripActionBt.text = "END TRIP"
                            tripActionBt.setSwipeBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorRed
                                )
                            )
                            tripStatusTv.text = getString(R.string.dropoff_address)
                            addressEditBt.visibility = View.GONE
                            tripActionBt.showLoading(false)

                        }

                        else if (tripstatus?.isMultiple == true && tripstatus!!.isEts==false && tripstatus?.hasPickUp == true && tripstatus?.serviceType == 2) {
                            LogUtils.e("the drop ")
                            initETS()
                            showUIforDrop()
                        }

                        else {
                            LogUtils.e("the drop ")
                            initETS()
                            emptyShowLayout.visibility = View.VISIBLE
                            tripLat = SharedPrefsUtils.getLatitude(context).toString()
                            tripLng = SharedPrefsUtils.getLongitude(context).toString()
                            noShowLayout.visibility = View.GONE
                            addressEditBt.visibility = View.GONE
                            tripStatusTv.text =
                                getString(R.string.pickup_address)
                            tripActionBt.text = "START TRIP"
                            tripActionBt.showLoading(false)
                            tripActionBt.setSwipeBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorGreen
                                )
                            )

                        }
                    }

                    else -> {

                        LogUtils.e("normal trip")
                        active_layout.visibility = View.GONE
                        // Status 6 or 7 shows the start UI and 5 shows "Arrived". Any other id,
                        // including null, shows END TRIP.
                        when (tripstatus?.status?.id) {
                            6, 7 -> {
                                showStartTripUi()
                            }
                            5 -> {
                                SharedPrefsUtils.setStarted(context, false)
                                tripStatusTv.text = getString(R.string.pickup_address)
                                tripActionBt.text = "Arrived"
                                addressEditBt.visibility = View.GONE
                                tripActionBt.showLoading(false)
                                tripActionBt.setSwipeBackgroundColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.blue_tick
                                    )
                                )
                            }
                            else -> {
                                tripStatusTv.text = getString(R.string.dropoff_address)
                                addressEditBt.visibility = View.GONE
                                tripActionBt.text = "END TRIP"
                                tripActionBt.showLoading(false)
                                tripActionBt.setSwipeBackgroundColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.colorRed
                                    )
                                )
                            }
                        }

                    }
                }
                // These non-null assertions run last. A null trip type, isEts or isMultiple throws
                // only after all the views above have been updated.
                showDriverStatus(tripstatus!!.status!!.name!!)
                showTriptype(tripstatus!!.triptype!!, tripstatus!!.isEts!!, tripstatus!!.isMultiple!!)
            }
        } catch (e: Exception) {
            // Every exception ends here and is only logged. Views changed before the throw keep
            // their new values.
            LogUtils.e(CommonUtil.getException(e))
        }
    }

}

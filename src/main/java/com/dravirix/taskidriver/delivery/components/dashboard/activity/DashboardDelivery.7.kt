package com.dravirix.taskidriver.delivery.components.dashboard.activity

import android.location.Location
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.navigation.NavigationView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.databinding.DashboardBinding
import com.dravirix.taskidriver.databinding.SpeedGuidanceDeliveryBinding
import com.dravirix.taskidriver.delivery.components.dashboard.model.Trip
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import java.util.concurrent.TimeUnit

class DashboardDelivery : BaseActivity(),OnMapReadyCallback,
    GoogleMap.OnMapLoadedCallback ,
    BaseActivity.InternetConnectivityListener,LiveStatusChangeListener,
    BaseActivity.GPSChangeListener, NavigationView.OnNavigationItemSelectedListener{

    private var speedGuidanceDeliveryBinding : SpeedGuidanceDeliveryBinding?=null
    private var dashboardBinding : DashboardBinding?=null
    private var mGoogleMap: GoogleMap?=null
    private var tripstatus : Trip?=null
    private var dest_marker: Marker?=null
    private var location: Location?=null


    /**
     * Fills the delivery panel, map marker and action button from tripstatus, and does nothing
     * while it is null. It throws if the destination address, location, lat or lng is null, since
     * those are force-unwrapped. The marker is only created once mGoogleMap is set; until then
     * dest_marker stays null and creation is retried on the next call.
     */
    private fun updateTripView(){
        Log.e("track","updateTripView")
        tripstatus?.let {
            // Split the address by comma into an array
            val addressPartsWithoutFirst2 = it.destination?.address?.split(",")!!.toTypedArray()

            // Variable to hold the first part of the address
            var firstPart = ""
            // Address split example: "A, B, C, D, E, F, G" has 7 parts, so first is "A, B" and
            // second is "C, D, E, F". "A, B, C" has 3 parts, so first is "A" and second is "B".
            // When there is more than one part, the last part never reaches either line.
            var secondPart = ""

            // Check if there are more than five parts in the address
            if (addressPartsWithoutFirst2.size > 5) {
                // Take the first two parts and join them with a comma
                firstPart = "" + addressPartsWithoutFirst2[0] + "," + addressPartsWithoutFirst2[1]
                // Join all parts from the third to the second-last into a second part
                secondPart = addressPartsWithoutFirst2.copyOfRange(2, addressPartsWithoutFirst2.size - 1)
                    .joinToString(",").trimStart()
            } else {
                // Otherwise, set the first part as the first element
                firstPart = if (addressPartsWithoutFirst2.isEmpty()) "" else "" + addressPartsWithoutFirst2[0]
                // Join all parts from the second to the second-last into secondPart
                secondPart = if (addressPartsWithoutFirst2.size > 1)
                    // The end index of copyOfRange is exclusive, so size - 1 drops the last part.
                    // With exactly 2 parts the range is empty, which gives "" rather than
                    // throwing.
                    addressPartsWithoutFirst2.copyOfRange(1, addressPartsWithoutFirst2.size - 1)
                        .joinToString(",").trimStart()
                else ""
            }

// Set the first part as the primary address
            speedGuidanceDeliveryBinding!!.primaryAddress.text = firstPart
            // A TextView with marquee ellipsizing only scrolls while it is selected.
            speedGuidanceDeliveryBinding!!.primaryAddress.isSelected = true

// Set the second part as the secondary address
            speedGuidanceDeliveryBinding!!.secondaryAddress.text = secondPart
            speedGuidanceDeliveryBinding!!.secondaryAddress.isSelected = true

// Set the user name in the trip user TextView
            speedGuidanceDeliveryBinding!!.tripUserTv.text = it.user?.name

// Set the destination user name in the destination user TextView
            speedGuidanceDeliveryBinding!!.destUserTv.text = it.destination?.name

// Set the building number in the building TextView
            speedGuidanceDeliveryBinding!!.buildingTv.text = it.destination?.buildingNumber

// If the user's mobile and destination's mobile are the same, hide the destination user layout
            if ((it.user?.mobile?.toString() == it.destination?.mobile)){
                // User mobile is turned into a string before comparing. When both sides are null
                // (no user and no destination mobile), they count as equal and the layout is
                // hidden.
                speedGuidanceDeliveryBinding!!.destUserLyt.visibility = View.GONE
            }else{
                speedGuidanceDeliveryBinding!!.destUserLyt.visibility = View.VISIBLE
            }

// If payment method is 1 (assumed to be cash on delivery), show the COD layout
            if(it.paymentmethod == 1){
                // Only paymentmethod 1 shows the collect-cash line; any other value, including
                // null, hides it.
                speedGuidanceDeliveryBinding!!.codLyt.visibility = View.VISIBLE
                // Display the amount to be collected
                speedGuidanceDeliveryBinding!!.collectCashTv.text = "Collect " + it.amount
            } else {
                // Otherwise, hide the COD layout
                speedGuidanceDeliveryBinding!!.codLyt.visibility = View.GONE
            }

// If no contact delivery is enabled, show the "no contact" layout
            if(it.isNoContactDelivery == true ){
                // A null flag fails the == true check, so it is treated as no contact not
                // requested.
                speedGuidanceDeliveryBinding!!.noContact.visibility = View.VISIBLE
            } else {
                // Otherwise, hide the "no contact" layout
                speedGuidanceDeliveryBinding!!.noContact.visibility = View.GONE
            }

// If the building number is empty, hide the building number TextView
            if(it.destination?.buildingNumber == ""){
                // A null building number is not equal to "", so the view keeps its current
                // visibility.
                speedGuidanceDeliveryBinding!!.buildingTv.visibility = View.GONE
            }

// Set the driver's status in the driver status TextView
            dashboardBinding!!.driverStatusTv.text = it.status?.name

// If there is a note and it's not empty, show the note and the instruction layout
            if(it.note != null && it.note != ""){
                // Show the delivery note TextView
                speedGuidanceDeliveryBinding!!.deliveryNoteTv.visibility = View.VISIBLE
                // Show the instruction layout
                speedGuidanceDeliveryBinding!!.instructionLyt.visibility = View.VISIBLE
                // Set the text of the note in the delivery note TextView
                speedGuidanceDeliveryBinding!!.deliveryNoteTv.text = it.note
                // Make the delivery note scrollable if needed
                speedGuidanceDeliveryBinding!!.deliveryNoteTv.movementMethod = ScrollingMovementMethod()
            } else {
                // If there's no valid note, hide the delivery note TextView and the instruction layout
                speedGuidanceDeliveryBinding!!.deliveryNoteTv.visibility = View.GONE
                speedGuidanceDeliveryBinding!!.instructionLyt.visibility = View.GONE
            }

// Handle updating or adding a destination marker on the map
            if(dest_marker == null){
                // If there's no destination marker, create a new one if the Google Map is available
                dest_marker = mGoogleMap?.addMarker(
                    // Set marker properties: anchor and icon
                    MarkerOptions().anchor(0.5F, .5F)
                        .icon(CommonUtil.getBitmapDescriptor(context)) // Set bitmap icon
                        .position(
                            LatLng(
                                it.destination?.location!!.lat!!,
                                it.destination?.location!!.lng!!
                            )
                        )
                        .flat(true)
                )
            } else {
                // If the destination marker already exists, update its position
                dest_marker?.position = LatLng(it.destination?.location!!.lat!!, it.destination?.location!!.lng!!)
            }

// Set the swipe button thumb background color to transparent
            speedGuidanceDeliveryBinding!!.tripActionBt.setThumbBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))

// Adjust UI elements based on the status ID of the trip
            when (it.status?.id) {
                // Status 5 has the swipe action mark arrival at pickup.
                5 -> { // Status ID 5: driver has to reach the pickup location
                    speedGuidanceDeliveryBinding!!.tripStatusTv.text = "Pickup Address"
                    speedGuidanceDeliveryBinding!!.tripActionBt.text = "ARRIVED AT PICKUP LOCATION"
                    speedGuidanceDeliveryBinding!!.tripActionBt.showLoading(false)
                    speedGuidanceDeliveryBinding!!.tripActionBt.setSwipeBackgroundColor(ContextCompat.getColor(context, R.color.colorGreen))
                }
                // Statuses 6 and 7 share the dropoff layout. The button reads "Deliver
                // <orderStatus>" when one is set, otherwise "END TRIP".
                6, 7 -> { // Status ID 6 or 7: driver is heading to the dropoff
                    speedGuidanceDeliveryBinding!!.tripStatusTv.text = "Dropoff Address"
                    if(it.orderStatus != null) {
                        speedGuidanceDeliveryBinding!!.tripActionBt.text = "Deliver " + it.orderStatus
                    } else {
                        speedGuidanceDeliveryBinding!!.tripActionBt.text = "END TRIP"
                    }
                    speedGuidanceDeliveryBinding!!.tripActionBt.showLoading(false)
                    speedGuidanceDeliveryBinding!!.tripActionBt.setSwipeBackgroundColor(ContextCompat.getColor(context, R.color.colorRed))
                }
                else -> { // Default case if status is neither 5, 6 nor 7
                    // A null status or any id other than 5, 6 or 7 lands here and shows the
                    // pre-start state.
                    speedGuidanceDeliveryBinding!!.tripStatusTv.text = "Pickup Address"
                    speedGuidanceDeliveryBinding!!.tripActionBt.text = "START TRIP"
                    speedGuidanceDeliveryBinding!!.tripActionBt.showLoading(false)
                    speedGuidanceDeliveryBinding!!.tripActionBt.setSwipeBackgroundColor(ContextCompat.getColor(context, R.color.colorGreen))
                }
            }

// Check if the time since the last trip location update is more than 30 seconds
            if (TimeUnit.MILLISECONDS.toSeconds(
                    System.currentTimeMillis() - SharedPrefsUtils.getLastTripLocationTime(context)
                )> 30){
                // If the time exceeds 30 seconds, show the waiting layout to wait for location
                speedGuidanceDeliveryBinding!!.waitingLocation.visibility = View.VISIBLE
                // toSeconds truncates and the test is strictly greater than 30, so the notice
                // appears only at 31 whole seconds or more since the stored time. This block only
                // shows the notice; it is never hidden from this method.
                speedGuidanceDeliveryBinding!!.waitingLocation.text = "Waiting for location update"
            }

        }
    }
}

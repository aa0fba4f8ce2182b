package com.dravirix.taskidriver.delivery.components.dashboard.activity

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import com.google.android.material.navigation.NavigationView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.custom.CustomDialog
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.databinding.DashboardBinding
import com.dravirix.taskidriver.databinding.DeliveryDashboardBinding
import com.dravirix.taskidriver.databinding.SpeedGuidanceDeliveryBinding
import com.dravirix.taskidriver.delivery.components.dashboard.model.DocumentStatus
import com.dravirix.taskidriver.delivery.components.dashboard.model.Trip
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripReq
import com.dravirix.taskidriver.delivery.components.dashboard.viewmodel.DashboardViewModel
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import java.util.concurrent.TimeUnit

/**
 * Dashboard screen for delivery trips. The three bindings are nullable but read with !!, so they
 * must be set before any method here runs.
 */
class DashboardDelivery : BaseActivity(), OnMapReadyCallback, GoogleMap.OnMapLoadedCallback,
    BaseActivity.InternetConnectivityListener, LiveStatusChangeListener, BaseActivity.GPSChangeListener,
    NavigationView.OnNavigationItemSelectedListener {

    private lateinit var dashboardViewModel: DashboardViewModel
    private var tripstatus: Trip? = null
    private var dest_marker: Marker? = null
    private var dashboardBinding: DashboardBinding? = null
    private var deliveryDashboardBinding: DeliveryDashboardBinding? = null
    private var speedGuidanceDeliveryBinding: SpeedGuidanceDeliveryBinding? = null

    /**
     * Runs only while the on-trip flag is 1 and a trip is held. It stores the order id as the
     * numeric trip id, and a non-numeric id throws, which is caught, leaving the stored id
     * unchanged.
     */
    private fun refreshNavigation() {
        Log.e("track", "refreshNavigation")
        try {
            if (SharedPrefsUtils.isOnTripStatus(context) == 1) {
                if (tripstatus != null) {
                    val tId = tripstatus!!.orderid
                    if (tId != null) {
                        val tripid = tId.toLong()
                        SharedPrefsUtils.setTripId(context, tripid)
                    }
                }
            }
        } catch (e: Exception) {
            CommonUtil.getException(e)
        }

    }

    /**
     * Swaps the driver status button for the status text.
     */
    private fun startNavigation() {
        Log.e("track", "startNavigation")
        // These two lines sit outside the try, so a null binding throws to the caller rather than
        // being logged.
        dashboardBinding!!.driverStatusBt.visibility = View.GONE
        deliveryDashboardBinding!!.driverStatusTv.visibility = View.VISIBLE

        try {
            if (tripstatus != null) {
                val tId = tripstatus!!.orderid
                if (tId != null) {
                    val tripid = tId.toLong()
                    SharedPrefsUtils.setTripId(context, tripid)
                }
            }
        } catch (e: Exception) {
            LogUtils.e("error startNavigation", CommonUtil.getException(e))
        }

    }

    /**
     * Reverses startNavigation and removes the destination marker.
     */
    private fun stopNavigation() {
        Log.e("track", "stopNavigation")
        try {
            dashboardBinding!!.driverStatusBt.visibility = View.VISIBLE
            deliveryDashboardBinding!!.driverStatusTv.visibility = View.GONE

            if (dest_marker != null) {
                dest_marker!!.remove()
            }
            // Reset so a repeat call skips the removal above.
            dest_marker = null
        } catch (e: Exception) {
            LogUtils.e("error stopNavigation", CommonUtil.getException(e))
        }

    }

    private fun gotoGoogleMap() {

        val lat = if (tripstatus != null) tripstatus!!.destination?.location?.lat else null
        val lng = if (tripstatus != null) tripstatus!!.destination?.location?.lng else null

        // With no trip or no destination location, each coordinate is inserted as the text "null".
        val gmmIntentUri = Uri.parse("google.navigation:q=$lat,$lng&mode=d")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Limits the intent to the Google Maps app. isIntentSafe is checked first so launching
        // cannot fail when that app is absent.
        mapIntent.setPackage("com.google.android.apps.maps")
        if (CommonUtil.isIntentSafe(context, mapIntent))
            startActivityForResult(mapIntent, 1234)
        else {
            Toast.makeText(context, "Unable to open Google maps", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Picks the next step from the trip status id. 5 reports arrival. 6 or 7 either opens photo
     * capture or reports the start. For anything else, payment method 1 asks for cash confirmation
     * first, and otherwise the trip goes straight to the end process.
     */
    fun updateTripStatus() {
        Log.e("track", "getTripStatusChange")
        if (tripstatus != null) {

            val currentDateTime = System.currentTimeMillis()
            // Seconds since the last stored trip location. For example, 200000 ms ago gives 200 s,
            // which is over the 180 s limit and blocks the action.
            val secDiff =
                TimeUnit.MILLISECONDS.toSeconds(currentDateTime - SharedPrefsUtils.getLastTripLocationTime(context))

            // No location update for more than three minutes
            if (secDiff > 180) {
                // Clears the button spinner before returning, since no request is sent.
                speedGuidanceDeliveryBinding!!.tripActionBt.showLoading(false)
                showAlerter("Restart Phone", "There is an issue getting location update. Please restart the device and try again")
                return
            }

            // Arrival is sent with the last stored coordinates, which are null when nothing is
            // stored.
            if (tripstatus!!.status?.id == 5) {
                val update = TripReq(
                    tripstatus!!.orderid, SharedPrefsUtils.getLatitude(context)?.toDouble(),
                    SharedPrefsUtils.getLongitude(context)?.toDouble(), tripstatus!!.deliverypointID
                )
                dashboardViewModel.tripArrived(update)
                ShowDialog(true)
            } else if (tripstatus!!.status?.id == 6 || tripstatus!!.status?.id == 7) {

                // A null isPhotoRequired throws here.
                if (tripstatus?.isPhotoRequired!!) {
                    Log.e("track", "isPhotoRequired required")
                    val intent = Intent(this, PhotoTripActivity::class.java)
                    intent.putExtra("orderid", tripstatus!!.orderid)
                    intent.putExtra("deliverypointID", tripstatus!!.deliverypointID)
                    startActivity(intent)
                } else {
                    val update = TripReq(
                        tripstatus!!.orderid,
                        SharedPrefsUtils.getLatitude(context)?.toDouble(),
                        SharedPrefsUtils.getLongitude(context)?.toDouble(),
                        tripstatus!!.deliverypointID
                    )

                    dashboardViewModel.tripStarted(update)
                    ShowDialog(true)
                }
            } else if (tripstatus!!.paymentmethod == 1) {
                val message =
                    "Confirm you have received " + tripstatus!!.amount + " as COD from customer?"

                val customDialog = CustomDialog(context, false, "Collect Cash", message,
                    "Confirm", "Cancel", object : Interfaces.CustomDialogListener {
                        override fun onOk() {
                            tripEndProcess()
                        }

                        override fun onCancel() {

                        }
                    })

                customDialog.show()
            } else {
                tripEndProcess()
            }
        }
    }

    /**
     * Opens photo capture with the order and delivery point ids only when the trip needs a photo.
     */
    private fun tripEndProcess() {
        if (tripstatus?.isPhotoRequired!!) {
            Log.e("track", "isPhotoRequired required")
            val intent = Intent(this, PhotoTripActivity::class.java)
            intent.putExtra("orderid", tripstatus!!.orderid)
            intent.putExtra("deliverypointID", tripstatus!!.deliverypointID)
            startActivity(intent)
        }
    }

    /**
     * Reads the status views from the drawer items' action views. Each lookup ends in !!, so every
     * item must inflate an action view holding the given id.
     */
    private fun updateNavMenuStatus(docStatus: DocumentStatus?) {
        val scheduled_count =
            deliveryDashboardBinding!!.navView?.menu?.findItem(R.id.scheduled_trips_bt)?.actionView?.findViewById<AppCompatTextView>(
                R.id.count_tv
            )!!

        val documentStatus =
            deliveryDashboardBinding!!.navView?.menu?.findItem(R.id.driver_document_bt)?.actionView?.findViewById<AppCompatImageView>(
                R.id.menu_status_iv
            )!!

        val bankDetailsStatus =
            deliveryDashboardBinding!!.navView?.menu?.findItem(R.id.bank_details_bt)?.actionView?.findViewById<AppCompatImageView>(
                R.id.menu_status_iv
            )!!

        // Status 1 shows an accent check, and status 2 shows a yellow alert with its message. Any
        // other value, including a null docStatus, shows a grey check.
        when {
            docStatus?.driverDocument?.status == 1 -> {
                documentStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_check
                    )
                )
                documentStatus.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.colorAccent
                    ), android.graphics.PorterDuff.Mode.SRC_IN
                )
                // Banners are only changed when the on-trip flag is not 1, so during a trip they
                // keep whatever state they had.
                if (SharedPrefsUtils.isOnTripStatus(context) != 1)
                    this.DriverDocumentStatusView(View.GONE)
            }
            docStatus?.driverDocument?.status == 2 -> {
                documentStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_alert
                    )
                )
                documentStatus.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.warningYellow
                    ), android.graphics.PorterDuff.Mode.SRC_IN
                )
                if (SharedPrefsUtils.isOnTripStatus(context) != 1) {
                    this.DriverDocumentStatusView(View.VISIBLE)
                    // docStatus cannot be null here, because the branch matched status 2 through
                    // safe calls.
                    val documentStatusText = docStatus.driverDocument!!.message
                    if (documentStatusText != null)
                        updateDriverDocument(documentStatusText, 1)
                }
            }
            else -> {
                documentStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_check
                    )
                )
                documentStatus.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.textcolorhint
                    ), android.graphics.PorterDuff.Mode.SRC_IN
                )
                if (SharedPrefsUtils.isOnTripStatus(context) != 1)
                    this.DriverDocumentStatusView(View.GONE)
            }
        }

        when {
            docStatus?.bankDetails?.status == 1 -> {
                bankDetailsStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_check
                    )
                )
                bankDetailsStatus.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.colorAccent
                    ), android.graphics.PorterDuff.Mode.SRC_IN
                )
                if (SharedPrefsUtils.isOnTripStatus(context) != 1)
                    this.BankStatusView(View.GONE)
            }
            docStatus?.bankDetails?.status == 2 -> {

                bankDetailsStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_alert
                    )
                )
                bankDetailsStatus.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.warningYellow
                    ), android.graphics.PorterDuff.Mode.SRC_IN
                )
                if (SharedPrefsUtils.isOnTripStatus(context) != 1) {
                    this.BankStatusView(View.VISIBLE)
                    val bankStatusText = docStatus.bankDetails!!.message
                    if (bankStatusText != null)
                        // Bank messages use type 2, and document messages use type 1.
                        updateDriverDocument(bankStatusText, 2)
                }
            }
            else -> {
                bankDetailsStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_check
                    )
                )
                bankDetailsStatus.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.textcolorhint
                    ), android.graphics.PorterDuff.Mode.SRC_IN
                )
                if (SharedPrefsUtils.isOnTripStatus(context) != 1)
                    this.BankStatusView(View.GONE)
            }
        }
        // A null docStatus or upcoming count is shown as the text "null".
        scheduled_count.text = docStatus?.upcoming.toString()
    }

    /**
     * Zero hides the chat badge and clears its text. Any other value, negative included, shows the
     * badge with that number.
     */
    private fun updateNavChatCount(count: Int) {
        if (count != 0) {
            deliveryDashboardBinding!!.chatDashLyt.visibility = View.VISIBLE
            deliveryDashboardBinding!!.chatCountTv.text = count.toString()
        } else {
            deliveryDashboardBinding!!.chatDashLyt.visibility = View.GONE
            deliveryDashboardBinding!!.chatCountTv.text = ""
        }
    }
}

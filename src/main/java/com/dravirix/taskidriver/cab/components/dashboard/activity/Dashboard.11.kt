package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Marker
import com.google.android.material.navigation.NavigationView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.model.Trip
import com.dravirix.taskidriver.cab.components.dashboard.service.CallStateListener
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.custom.swipebutton.Swipe_Button_View
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Dashboard : BaseActivity(), OnMapReadyCallback,
        GoogleMap.OnMapLoadedCallback, LiveStatusChangeListener,
        BaseActivity.GPSChangeListener, BaseActivity.InternetConnectivityListener,
        NavigationView.OnNavigationItemSelectedListener, CallStateListener {

    var tripstatus: Trip? = null
    lateinit var lat: String
    lateinit var lng: String
    lateinit var empid: String

    private lateinit var noShowLayout: LinearLayout
    private lateinit var emptyShowLayout: LinearLayout

    private lateinit var tripActionBt: Swipe_Button_View

    private var mapCircle: Circle? = null
    private var driver_marker: Marker? = null
    private var location: Location? = null

    fun callNoShowAPI() {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so the dialog closes only through the yes or no button.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.cuatom_dialog)
        val window: Window = dialog.window!!
        // A transparent window background, so only the layout's own background shows.
        window.setBackgroundDrawable(ColorDrawable(0))

        val yes = dialog.findViewById<View>(R.id.btn_yes) as AppCompatButton
        yes.setOnClickListener {
            dialog.dismiss()
            // Fall back to the stored position when no current location is known
            if(location?.latitude?.toString().isNullOrEmpty()){
                lat = SharedPrefsUtils.getLatitude(context).toString()
                lng = SharedPrefsUtils.getLongitude(context).toString()
            } else{
                lat = location?.latitude.toString()
                lng = location?.longitude.toString()
            }

            // toString() on a null value gives the text "null", so this falls back to the driver
            // marker's position when the stored position is also missing.
            if(lat == "null"){
                lat = driver_marker?.position?.latitude.toString()
                lng = driver_marker?.position?.longitude.toString()
            }
            // Throws if the trip or its user id is missing, before the request starts.
            empid = tripstatus?.user?.id!!

            try {
                // Runs on the IO dispatcher. The catch below covers only starting the coroutine
                // and the prefs write, not exceptions inside callNoShowAPIInner.
                lifecycleScope.launch(Dispatchers.IO) {
                    callNoShowAPIInner()
                }
                // Written right after the launch, without waiting for the request to finish.
                SharedPrefsUtils.setGeoFenseReached(context, "Exit")

            } catch (e: Exception) {
                LogUtils.e("error requestLiveTrip onStep positive", CommonUtil.getException(e))
            }

        }
        val no = dialog.findViewById<View>(R.id.btn_no) as AppCompatButton
        no.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Pickup leg: the swipe button turns green and names the rider; the started flag is set before
     * the request.
     */
    fun etsPickupStart() {
        LogUtils.e("isMultiple is false and arrived swiped to start trip")
        emptyShowLayout.visibility = View.GONE
        noShowLayout.visibility = View.VISIBLE

        SharedPrefsUtils.setStarted(context, true)
        tripActionBt.showLoading(false)
        tripActionBt.setSwipeBackgroundColor(ContextCompat.getColor(context, R.color.colorGreen))
        // Throws if the trip has no user.
        tripActionBt.setText("Pick ${tripstatus?.user!!.name}")

        callPickupStart()
    }

    /**
     * Drop leg: same steps as pickup, but the button turns red.
     */
    fun etsDropStart() {
        emptyShowLayout.visibility = View.GONE
        noShowLayout.visibility = View.VISIBLE

        SharedPrefsUtils.setStarted(context, true)
        tripActionBt.showLoading(false)
        tripActionBt.setSwipeBackgroundColor(ContextCompat.getColor(context, R.color.colorRed))
        tripActionBt.setText("Drop ${tripstatus?.user!!.name}")

        callTripStart()
    }

    private fun callVerifyOTPMarshal() {
        val intent = Intent(this, MarshalOTPActivity::class.java)
        intent.putExtra("mobile", tripstatus?.marshal?.mobile)
        intent.putExtra("tripId", tripstatus?.tripid)
        intent.putExtra("corporateId", tripstatus?.corporateID)
        intent.putExtra("tripType", tripstatus?.triptype)

        startActivity(intent)
    }

    private fun removeCircle() {
        // Clearing the field lets a later call skip a circle that is already removed.
        mapCircle?.let {
            it.remove()
            mapCircle = null
        }
    }
}

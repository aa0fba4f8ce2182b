package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.navigation.NavigationView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.model.Trip
import com.dravirix.taskidriver.cab.components.dashboard.service.CallStateListener
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.custom.swipebutton.Swipe_Button_View
import com.dravirix.taskidriver.databinding.DashboardBinding
import com.dravirix.taskidriver.utils.SharedPrefsUtils

class Dashboard : BaseActivity(),
    OnMapReadyCallback,
    GoogleMap.OnMapLoadedCallback,
    LiveStatusChangeListener,
    BaseActivity.GPSChangeListener, BaseActivity.InternetConnectivityListener, NavigationView.OnNavigationItemSelectedListener,
    CallStateListener {

    private lateinit var binding: DashboardBinding
    private lateinit var tripStatusTv: AppCompatTextView
    private lateinit var activeTripUserTv: AppCompatTextView
    private lateinit var pickedTxt: AppCompatTextView
    private lateinit var addressEditBt: AppCompatImageView
    private lateinit var tripActionBt: Swipe_Button_View
    private lateinit var emptyShowLayout: LinearLayout
    private lateinit var noShowLayout: LinearLayout

    internal var tripstatus: Trip? = null

    private fun callEndTripUi() {
        emptyShowLayout.visibility = View.VISIBLE
        noShowLayout.visibility = View.GONE

        tripActionBt.setText("END TRIP")
        tripActionBt.setSwipeBackgroundColor(ContextCompat.getColor(context, R.color.colorRed))
    }
    private fun callMarshalEndTripUi() {
        emptyShowLayout.visibility = View.VISIBLE
        noShowLayout.visibility = View.GONE

        tripActionBt.setText("VERIFY MARSHAL & END TRIP")
        tripActionBt.setSwipeBackgroundColor(ContextCompat.getColor(context, R.color.colorRed))
    }

    fun checkForMultipleUser(): String {

        // A null trip, a null employee list or an empty list all fail the size == 1 test, so each
        // of them reports "Multiple Journey".
        return if (tripstatus?.employees?.size == 1) {
            "Single Journey"
        }else
            "Multiple Journey"
    }

    private fun showStartTripUi() {
        tripStatusTv.text = getString(R.string.pickup_address)
        tripActionBt.setText("START TRIP")
        addressEditBt.visibility = View.GONE
        tripActionBt.showLoading(false)
        tripActionBt.setSwipeBackgroundColor(ContextCompat.getColor(context, R.color.colorGreen))

    }
    private fun showDriverStatus(status: String) {
        binding.driverStatusTv.text = status

        // The checks run in order and the first case-insensitive substring match wins. A status
        // matching none of them changes the text but keeps whatever tint was set before.
        if (status.contains("On the way", ignoreCase = true)) {
            ViewCompat.setBackgroundTintList(binding.driverStatusTv, ColorStateList.valueOf(Color.parseColor("#FFBA00")))
        }
        else if (status.contains("Arrived", ignoreCase = true)) {
            ViewCompat.setBackgroundTintList(binding.driverStatusTv, ColorStateList.valueOf(Color.parseColor("#18a4d7")))
        }
        else if (status.contains("Driver Started", ignoreCase = true)) {
            ViewCompat.setBackgroundTintList(binding.driverStatusTv, ColorStateList.valueOf(Color.parseColor("#00b300")))
        }
    }
    private fun showTriptype(status :String,trueOrfalse:Boolean,isMultiple:Boolean) {
        if (trueOrfalse){
            // Only the exact, case-sensitive "Pickup" gives "Login". Every other status, including
            // "pickup", gives "Logout".
            activeTripUserTv.text = if (status == "Pickup") "Login" else "Logout"
            pickedTxt.text =status
        }
        else{
            if (isMultiple)
            {
                activeTripUserTv.text = checkForMultipleUser()
                pickedTxt.text =status
            }
            else {
                // The single-user branch sets only the trip-user label, so pickedTxt keeps its
                // previous text.
                activeTripUserTv.text = status
            }

        }
    }

    private fun showStartTripETSUi() {
        emptyShowLayout.visibility = View.VISIBLE
        noShowLayout.visibility = View.GONE
        // The started flag is cleared whenever the start-trip swipe is shown again, so a stale
        // true value cannot carry over into this state.
        SharedPrefsUtils.setStarted(context, false)
        tripActionBt.showLoading(false)
        tripActionBt.setSwipeBackgroundColor(ContextCompat.getColor(context, R.color.colorGreen))

        tripActionBt.setText("START TRIP ")
    }

    private fun showMarshalSwipeETSUi() {
        emptyShowLayout.visibility = View.VISIBLE
        noShowLayout.visibility = View.GONE
        // This clears the same started flag as the plain start-trip state.
        SharedPrefsUtils.setStarted(context, false)
        tripActionBt.showLoading(false)
        tripActionBt.setSwipeBackgroundColor(ContextCompat.getColor(context, R.color.colorGreen))

        tripActionBt.setText("VERIFY MARSHAL & START TRIP")
    }
    private fun showUIforDrop() {
        initETS()

        // Drop mode is the inverse of the start and end states: noShowLayout is visible and
        // emptyShowLayout is hidden.
        emptyShowLayout.visibility = View.GONE
        noShowLayout.visibility = View.VISIBLE

        // A null trip or user still builds the label, and the template prints it as "Drop null".
        val userName = tripstatus?.user?.name
        tripActionBt.setText("Drop $userName")
        tripActionBt.setSwipeBackgroundColor(ContextCompat.getColor(context, R.color.colorRed))
    }

}

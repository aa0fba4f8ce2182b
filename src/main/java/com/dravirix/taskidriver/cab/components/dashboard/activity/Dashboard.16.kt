package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.navigation.NavigationView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.model.DriverStatusRes
import com.dravirix.taskidriver.cab.components.dashboard.service.CallStateListener
import com.dravirix.taskidriver.cab.components.profile.activities.BankDetailsActivity
import com.dravirix.taskidriver.cab.components.profile.activities.DriverDocumentsActivity
import com.dravirix.taskidriver.cab.components.profile.model.VehiclesItem
import com.dravirix.taskidriver.cab.components.vehicles.SelectVehiclesActivity
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesActivity
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.databinding.DashboardBinding

/**
 * The Dashboard activity. defaultView() builds the bottom sheet layout, binds
 * its views, and wires up the click listeners for the vehicle, driver document,
 * bank and location status rows, then updates the selected vehicle from the
 * current driver status.
 */
@Suppress("DEPRECATION","NAME_SHADOWING","LocalVariableName", "RedundantOverride",
    "RedundantNullableReturnType", "RedundantSuspendModifier"
)
class Dashboard : BaseActivity(), OnMapReadyCallback,
    GoogleMap.OnMapLoadedCallback, LiveStatusChangeListener, BaseActivity.GPSChangeListener,
    BaseActivity.InternetConnectivityListener,
    NavigationView.OnNavigationItemSelectedListener, CallStateListener {

    // UI Components
    private lateinit var binding: DashboardBinding

    private lateinit var driverstatus: DriverStatusRes

    /**
     * Stays null until defaultView() first inflates the sheet, and acts as the flag that keeps the
     * sheet from being inflated and added twice.
     */
    private var dash_bottom_layout: View? = null

    /**
     * All views from here down are assigned only on the first pass of defaultView().
     */
    private lateinit var vehicleCategoryTv: AppCompatTextView
    private lateinit var vehicleModelTv: AppCompatTextView
    private lateinit var vehicleNoTv: AppCompatTextView
    private lateinit var vehicleLyt: ConstraintLayout
    private lateinit var driverdocStatusLyt: ConstraintLayout
    private lateinit var bankStatusLyt: ConstraintLayout
    private lateinit var vehicleStatusLyt: ConstraintLayout
    private lateinit var vehicleIconIv: AppCompatImageView
    private lateinit var drawoverlyt: LinearLayout
    private lateinit var turnLocationLyt: LinearLayout
    private lateinit var goOnlineHint: AppCompatTextView
    private lateinit var driverdocMsgTv: AppCompatTextView
    private lateinit var bankMsgTv: AppCompatTextView
    private lateinit var vehicleMsgTv: AppCompatTextView
    private lateinit var shimmerContainer: ShimmerFrameLayout

    private lateinit var upCancelBt: LinearLayout
    private lateinit var upDateTv: AppCompatTextView
    private lateinit var upMonthTv: AppCompatTextView
    private lateinit var upYearTv: AppCompatTextView
    private lateinit var upTimeTv: AppCompatTextView
    private lateinit var up_accept_bt: LinearLayout
    private lateinit var up_reject_bt: LinearLayout
    private lateinit var callBtn: LinearLayout
    private lateinit var upcoming_parent: LinearLayout
    private lateinit var upVehicleTypeTv: AppCompatTextView
    private lateinit var upTripTypeTv: AppCompatTextView
    private lateinit var upOnTheWayLyt: LinearLayout
    private lateinit var upAcceptRejectLyt: ConstraintLayout
    private lateinit var submitBt: LinearLayout
    private lateinit var upDestinationTv: AppCompatTextView
    private lateinit var upUsernameTv: AppCompatTextView

    private fun defaultView() {
        // Inflation and view lookups run only while the sheet is absent, so repeated calls skip
        // straight to the vehicle update and GPS registration below. Until the first call, every
        // lateinit view field here is unset and reading one throws.
        if (dash_bottom_layout == null) {
            // With a null parent and attachToRoot false, the view comes back detached and is
            // attached by the addView call below.
            dash_bottom_layout = LayoutInflater.from(getContext())
                .inflate(R.layout.swipeviewpager_bottomsheet, null, false)
            binding.dashBottomLyt.addView(dash_bottom_layout)


            // These lookups search binding.dashBottomLyt, so they find the sheet's views only
            // after addView has attached the inflated layout.
            vehicleCategoryTv = binding.dashBottomLyt.findViewById(R.id.vehicle_category_tv)
            vehicleModelTv = binding.dashBottomLyt.findViewById(R.id.vehicle_model_tv)
            vehicleNoTv = binding.dashBottomLyt.findViewById(R.id.vehicle_no_tv)
            vehicleLyt = binding.dashBottomLyt.findViewById(R.id.vehicle_lyt)
            driverdocStatusLyt = binding.dashBottomLyt.findViewById(R.id.driverdoc_status_lyt)
            shimmerContainer = binding.dashBottomLyt.findViewById(R.id.shimmer_container)
            bankStatusLyt = binding.dashBottomLyt.findViewById(R.id.bank_status_lyt)
            vehicleStatusLyt = binding.dashBottomLyt.findViewById(R.id.vehicle_status_lyt)
            vehicleIconIv = binding.dashBottomLyt.findViewById(R.id.vehicle_icon_iv)
            drawoverlyt = binding.dashBottomLyt.findViewById(R.id.draw_over_lyt)
            turnLocationLyt = binding.dashBottomLyt.findViewById(R.id.turn_location_lyt)
            goOnlineHint = binding.dashBottomLyt.findViewById(R.id.go_online_hint)
            driverdocMsgTv = binding.dashBottomLyt.findViewById(R.id.driverdoc_msg_tv)
            bankMsgTv = binding.dashBottomLyt.findViewById(R.id.bank_msg_tv)
            vehicleMsgTv = binding.dashBottomLyt.findViewById(R.id.vehicle_msg_tv)
            upcoming_parent = binding.dashBottomLyt.findViewById(R.id.upcoming_lyt)
            callBtn = binding.dashBottomLyt.findViewById(R.id.up_call_bt)
            upOnTheWayLyt = binding.dashBottomLyt.findViewById(R.id.up_on_the_way_lyt)
            upAcceptRejectLyt = binding.dashBottomLyt.findViewById(R.id.up_accept_reject_lyt)
            submitBt = binding.dashBottomLyt.findViewById(R.id.submit_bt)
            upDestinationTv = binding.dashBottomLyt.findViewById(R.id.up_destination_tv)
            upCancelBt = binding.dashBottomLyt.findViewById(R.id.up_cancel_bt)
            upDateTv = binding.dashBottomLyt.findViewById(R.id.up_date_tv)
            upMonthTv = binding.dashBottomLyt.findViewById(R.id.up_month_tv)
            upYearTv = binding.dashBottomLyt.findViewById(R.id.up_year_tv)
            upTimeTv = binding.dashBottomLyt.findViewById(R.id.up_time_tv)
            up_accept_bt = binding.dashBottomLyt.findViewById(R.id.up_accept_bt)
            up_reject_bt = binding.dashBottomLyt.findViewById(R.id.up_reject_bt)
            upVehicleTypeTv = binding.dashBottomLyt.findViewById(R.id.up_vehicle_type_tv)
            upTripTypeTv = binding.dashBottomLyt.findViewById(R.id.up_trip_type_tv)
            upUsernameTv = binding.dashBottomLyt.findViewById(R.id.up_username_tv)

            // Tapping the location row asks for notification permission first and then for
            // location settings.
            turnLocationLyt.setOnClickListener {
                askNotificationPermission()
                requestLocationSettings()
            }

            drawoverlyt.setOnClickListener {

            }

            // The vehicle row opens VehiclesActivity, while the vehicle status row below opens
            // SelectVehiclesActivity.
            vehicleLyt.setOnClickListener {
                startActivity(Intent(getContext(), VehiclesActivity::class.java))

            }

            driverdocStatusLyt.setOnClickListener {
                startActivity(Intent(getContext(), DriverDocumentsActivity::class.java))
            }

            bankStatusLyt.setOnClickListener {
                startActivity(Intent(getContext(), BankDetailsActivity::class.java))

            }

            vehicleStatusLyt.setOnClickListener {
                startActivity(Intent(getContext(), SelectVehiclesActivity::class.java))

            }

        }

        // driverstatus may not be assigned yet, so the isInitialized check avoids the lateinit
        // exception. A status with a null vehicle leaves the shown vehicle untouched. This runs on
        // every call, not only the first.
        if (::driverstatus.isInitialized) {
            driverstatus.vehicle?.let { updateSelectedVehicle(it)}
        }
        // This sits outside the guard, so it runs each time defaultView() is called.
        registerGpsObserver()

    }

}

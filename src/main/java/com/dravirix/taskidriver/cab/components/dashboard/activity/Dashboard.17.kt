package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.navigation.NavigationView
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.bottomsheet.CancelBottomSheet
import com.dravirix.taskidriver.cab.components.dashboard.model.DocumentStatus
import com.dravirix.taskidriver.cab.components.dashboard.service.CallStateListener
import com.dravirix.taskidriver.cab.components.profile.model.VehiclesItem
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.databinding.DashboardBinding
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import java.util.ArrayList

/**
 * Driver home screen. It shows the map, online hint, selected vehicle card, and the document, bank
 * and vehicle status banners and menu badges, and it opens the cancel-reason sheet.
 */
class Dashboard : BaseActivity(), OnMapReadyCallback, GoogleMap.OnMapLoadedCallback, LiveStatusChangeListener,BaseActivity.GPSChangeListener,BaseActivity.InternetConnectivityListener, NavigationView.OnNavigationItemSelectedListener, CallStateListener {

    private lateinit var binding: DashboardBinding

    private lateinit var vehicleStatusLyt: ConstraintLayout
    private lateinit var bankStatusLyt: ConstraintLayout
    private lateinit var driverdocStatusLyt: ConstraintLayout
    private lateinit var turnLocationLyt: LinearLayout
    private lateinit var drawoverlyt: LinearLayout
    private lateinit var vehicleMsgTv: AppCompatTextView
    private lateinit var bankMsgTv: AppCompatTextView
    private lateinit var driverdocMsgTv: AppCompatTextView
    private lateinit var vehicleIconIv: AppCompatImageView
    private lateinit var vehicleCategoryTv: AppCompatTextView
    private lateinit var vehicleModelTv: AppCompatTextView
    private lateinit var vehicleNoTv: AppCompatTextView
    private lateinit var goOnlineHint:AppCompatTextView
    private lateinit var shimmerContainer: ShimmerFrameLayout


    private var bottomSheetFragment: CancelBottomSheet? = null


    private var cancelReason:ArrayList<String> = ArrayList()





    /**
     * Fills the vehicle card from the selected vehicle. A null vehicle shows fixed fallback texts
     * instead.
     */
    private fun updateSelectedVehicle(vehicledata:VehiclesItem?) {
        if (vehicledata !=null) {
            vehicleCategoryTv.text = vehicledata.category
            vehicleModelTv.text = vehicledata.model
            vehicleNoTv.text = vehicledata.vehicleno
            // Picasso skips both its memory cache and the HTTP cache and stores nothing, so the
            // icon is fetched again on every call. If the placeholder drawable cannot be loaded,
            // the icon request is skipped entirely.
            ContextCompat.getDrawable(getContext(), R.drawable.ic_car_placeholder)?.let {
                val picassoRequests = picasso.load(vehicledata.icon)
                picassoRequests
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                    .placeholder(it)
                    .into(vehicleIconIv)
            }
            // The shimmer is stopped and hidden only when a vehicle is present. With null it keeps
            // running over the fallback texts, and the vehicle number and icon keep their previous
            // values.
            shimmerContainer.stopShimmer()
            shimmerContainer.visibility = View.GONE

        } else {
            vehicleCategoryTv.text = "No Vehicle attached"
            vehicleModelTv.text = "Please contact Zentrip"

        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateNavMenuStatus(documentStatus: DocumentStatus?) {
        val scheduledItem = binding.navView.menu.findItem(R.id.scheduled_trips_bt)
        // The cast throws if the menu item, its action view or the count view is missing, so every
        // menu item used here needs an action layout holding these ids.
        val scheduledtripCount = scheduledItem?.actionView?.findViewById<AppCompatTextView>(
            R.id.count_tv
        ) as AppCompatTextView

        val driverDocItem = binding.navView.menu.findItem(R.id.driver_document_bt)
        val ddstatusIv = driverDocItem?.actionView?.findViewById<AppCompatImageView>(
            R.id.menu_status_iv
        ) as AppCompatImageView

        val bankItem = binding.navView.menu.findItem(R.id.bank_details_bt)
        val bankstatusIv = bankItem?.actionView?.findViewById<AppCompatImageView>(
            R.id.menu_status_iv
        ) as AppCompatImageView

        val carDocItem = binding.navView.menu.findItem(R.id.car_documents_bt)
        val cardocstatusIv = carDocItem?.actionView?.findViewById<AppCompatImageView>(
            R.id.menu_status_iv
        ) as AppCompatImageView

        //update driver document status
        when(documentStatus?.driverDocument?.status){
            1->{//success status
                ddstatusIv.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_check
                ))
                ddstatusIv.setColorFilter(ContextCompat.getColor(getContext(),
                    R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN)
                // While the on-trip flag is 1, the banner's visibility is left as it is and only
                // the menu icon changes, so a warning never pops up over an active trip. The same
                // rule holds for the bank and vehicle blocks.
                if (SharedPrefsUtils.isOnTripStatus(getContext())!=1){
                    DocumentStatusView(View.GONE)
                }
            }
            2->{//pending/rejected status
                ddstatusIv.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_alert
                ))
                ddstatusIv.setColorFilter(ContextCompat.getColor(getContext(),
                    R.color.warningYellow), android.graphics.PorterDuff.Mode.SRC_IN)
                if (SharedPrefsUtils.isOnTripStatus(getContext())!=1) {
                    DocumentStatusView(View.VISIBLE)
                    // The banner is made visible even when the message is null. In that case it
                    // keeps whatever text it had before.
                    documentStatus?.driverDocument?.message?.let {
                        updateDriverDocument(it, 1)
                    }
                }
            }
            else ->{
                ddstatusIv.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_check
                ))
                ddstatusIv.setColorFilter(ContextCompat.getColor(getContext(),
                    R.color.textcolorhint), android.graphics.PorterDuff.Mode.SRC_IN)
                if (SharedPrefsUtils.isOnTripStatus(getContext())!=1) {
                    DocumentStatusView(View.GONE)
                }
            }
        }

        //Update bank status
        when(documentStatus?.bankDetails?.status){
            1->{//success status
                bankstatusIv.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_check
                ))
                bankstatusIv.setColorFilter(ContextCompat.getColor(getContext(),
                    R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN)
                if (SharedPrefsUtils.isOnTripStatus(getContext())!=1){
                    BankStatusView(View.GONE)
                }
            }
            2->{//pending/rejected status
                bankstatusIv.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_alert
                ))
                bankstatusIv.setColorFilter(ContextCompat.getColor(getContext(),
                    R.color.warningYellow), android.graphics.PorterDuff.Mode.SRC_IN)
                if (SharedPrefsUtils.isOnTripStatus(getContext())!=1) {
                    BankStatusView(View.VISIBLE)
                    documentStatus?.bankDetails?.message?.let {
                        updateDriverDocument(it, 2)
                    }
                }
            }
            else ->{
                bankstatusIv.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_check
                ))
                bankstatusIv.setColorFilter(ContextCompat.getColor(getContext(),
                    R.color.textcolorhint), android.graphics.PorterDuff.Mode.SRC_IN)
                if (SharedPrefsUtils.isOnTripStatus(getContext())!=1) {
                    BankStatusView(View.GONE)
                }
            }
        }

        //update vehicle status
        when(documentStatus?.vehicleDocument?.status){
            1->{//success status
                cardocstatusIv.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_check
                ))
                cardocstatusIv.setColorFilter(ContextCompat.getColor(getContext(),
                    R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN)
                if (SharedPrefsUtils.isOnTripStatus(getContext())!=1){
                    VehicleStatusView(View.GONE)
                }
            }
            2->{//pending/rejected status
                cardocstatusIv.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_alert
                ))
                cardocstatusIv.setColorFilter(ContextCompat.getColor(getContext(),
                    R.color.warningYellow), android.graphics.PorterDuff.Mode.SRC_IN)
                if (SharedPrefsUtils.isOnTripStatus(getContext())!=1) {
                    VehicleStatusView(View.VISIBLE)
                    documentStatus?.vehicleDocument?.message?.let {
                        updateDriverDocument(it, 3)
                    }
                }
            }
            else ->{
                cardocstatusIv.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_check
                ))
                cardocstatusIv.setColorFilter(ContextCompat.getColor(getContext(),
                    R.color.textcolorhint), android.graphics.PorterDuff.Mode.SRC_IN)
                if (SharedPrefsUtils.isOnTripStatus(getContext())!=1) {
                    VehicleStatusView(View.GONE)
                }
            }
        }

        scheduledtripCount.text = documentStatus?.upcoming.toString()
    }

    // type: 1 = driver document, 2 = bank details, 3 = vehicle document
    @SuppressLint("SetTextI18n")
    private fun updateDriverDocument(message: String, type: Int) {
        // Any other type value changes nothing.
        when(type){
            1->{
                driverdocMsgTv.text = message
            }
            2->{
                bankMsgTv.text = message
            }
            3->{
                vehicleMsgTv.text = message
            }
        }
    }

    /**
     * true (online) hides the go-online hint and false shows it.
     */
    private fun changeOnlineHint(status: Boolean) {
        if (status){
            goOnlineHint.visibility = View.GONE
        }else{
            goOnlineHint.visibility = View.VISIBLE
        }

    }

    private fun VehicleStatusView(visibility: Int) {
        vehicleStatusLyt.visibility = visibility
    }

    private fun BankStatusView(visibility: Int) {
        bankStatusLyt.visibility = visibility
    }

    private fun DocumentStatusView(visibility: Int) {
        driverdocStatusLyt.visibility = visibility
    }

    fun LocationSettingsView(visibility: Int) {
        turnLocationLyt.visibility = visibility
    }

    fun DrawOverView(visibility: Int) {
        LogUtils.e("visi ble>>>$visibility")
        drawoverlyt.visibility = View.VISIBLE
    }

    /**
     * Does nothing if no sheet has been shown yet.
     */
    fun dismissCancelBottomsheet(){
        bottomSheetFragment?.dismiss()
    }

    /**
     * Each call builds a new sheet and replaces the stored reference, so dismissCancelBottomsheet
     * reaches only the most recent one.
     */
    private fun showCancelBottomsheet() {
        bottomSheetFragment = CancelBottomSheet.newInstance()
        val args = Bundle()
        // The reasons travel under the key "cancelreason", and the sheet must read the same key.
        // The list is empty unless it has been filled before this call.
        args.putStringArrayList("cancelreason",cancelReason)
        bottomSheetFragment?.arguments = args
        bottomSheetFragment?.show(
            supportFragmentManager,
            "cancelbottomsheet"
        )
    }


}

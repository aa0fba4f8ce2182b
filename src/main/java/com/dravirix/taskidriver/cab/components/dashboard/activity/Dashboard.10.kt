package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.navigation.NavigationView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.model.Trip
import com.dravirix.taskidriver.cab.components.dashboard.service.CallStateListener
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.custom.swipebutton.OnSwipeCompleteListener
import com.dravirix.taskidriver.custom.swipebutton.Swipe_Button_View
import com.dravirix.taskidriver.databinding.DashboardBinding
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import java.util.concurrent.TimeUnit

class Dashboard : BaseActivity(), OnMapReadyCallback, GoogleMap.OnMapLoadedCallback, LiveStatusChangeListener, BaseActivity.GPSChangeListener, BaseActivity.InternetConnectivityListener,
    NavigationView.OnNavigationItemSelectedListener,CallStateListener {

    private lateinit var binding: DashboardBinding

    private var dash_bottom_layout: View? = null
    private lateinit var tripActionBt: Swipe_Button_View
    private var tripStatusTv: AppCompatTextView? = null
    private var tripTypeTv: AppCompatTextView? = null
    private var primaryAddress: AppCompatTextView? = null
    private var secondaryAddress: AppCompatTextView? = null
    private lateinit var navigateBt: LinearLayout
    private lateinit var tripUserCallBt: AppCompatImageView
    private var tripstatus: Trip? = null
    private var location: Location? = null

    private lateinit var haltBt: LinearLayout
    private lateinit var tollLyt: LinearLayout
    private var haltLbl: AppCompatTextView? = null
    private lateinit var tripCancelBt: LinearLayout
    private var tripUserTv: AppCompatTextView? = null
    private var waitingLocation: AppCompatTextView? = null
    private var activeTripUserTv: AppCompatTextView? = null
    private lateinit var addressEditBt: AppCompatImageView
    private lateinit var userrv: RecyclerView

    private lateinit var noShowLayout: LinearLayout
    private lateinit var navigateLayout: LinearLayout
    private var emptyShowLayout: LinearLayout? = null
    private var pickedTxt:AppCompatTextView?=null
    private var trip_bottomsheet_lyt: LinearLayoutCompat? = null
    private var seeMoreClyt: ConstraintLayout? = null
    private var active_layout: ConstraintLayout? = null
    private var dest_address_lyt: ConstraintLayout? = null
    private lateinit var empid: String
    private lateinit var lat: String
    private lateinit var lng: String
    private var isSeeMoreClicked = false
    private lateinit var seeMoreLlyt: LinearLayout
    private lateinit var seeMoreImg: AppCompatImageView
    private var seeMoreText: AppCompatTextView? = null
    private lateinit var marshalClyt: LinearLayout
    private lateinit var marshalNameTxt: AppCompatTextView
    private fun onTripView() {
        removeInflateView()
        // Views are inflated and their listeners wired only on the first call. Later calls reuse
        // the same views, so every lateinit view field stays unset until this branch has run once,
        // and reading one earlier throws. The listeners read tripstatus when clicked, not when
        // wired, so they always act on the current trip.
        if (dash_bottom_layout == null) {
            dash_bottom_layout = LayoutInflater.from(context).inflate(R.layout.speed_guidance, null, false)
            binding.dashBottomLyt.addView(dash_bottom_layout)
            tripActionBt = binding.dashBottomLyt.findViewById(R.id.trip_action_bt)
            tripStatusTv = binding.dashBottomLyt.findViewById(R.id.trip_status_tv)
            tripTypeTv = binding.dashBottomLyt.findViewById(R.id.trip_type_tv)
            primaryAddress = binding.dashBottomLyt.findViewById(R.id.primary_address)
            secondaryAddress = binding.dashBottomLyt.findViewById(R.id.secondary_address)
            navigateBt = binding.dashBottomLyt.findViewById(R.id.navigate_bt)
            tripUserCallBt = binding.dashBottomLyt.findViewById(R.id.trip_user_call_bt)
            haltBt = binding.dashBottomLyt.findViewById(R.id.halt_bt)
            tollLyt = binding.dashBottomLyt.findViewById(R.id.toll_lyt)
            haltLbl = binding.dashBottomLyt.findViewById(R.id.halt_lbl)
            tripUserTv = binding.dashBottomLyt.findViewById(R.id.trip_user_tv)
            waitingLocation = binding.dashBottomLyt.findViewById(R.id.waiting_location)
            tripCancelBt = binding.dashBottomLyt.findViewById(R.id.trip_cancel_bt)
            addressEditBt = binding.dashBottomLyt.findViewById(R.id.address_edit_bt)
            userrv = binding.dashBottomLyt.findViewById(R.id.user_rv)
            // A RecyclerView shows no rows until it has a layout manager, so this is set as soon
            // as the view is found.
            userrv.setLayoutManager(LinearLayoutManager(this))
            activeTripUserTv = binding.dashBottomLyt.findViewById(R.id.active_trip_user_tv)
            noShowLayout = binding.dashBottomLyt.findViewById(R.id.noShow)
            navigateLayout = binding.dashBottomLyt.findViewById(R.id.navigate_layout)
            emptyShowLayout = binding.dashBottomLyt.findViewById(R.id.emptyShow)
            pickedTxt = binding.dashBottomLyt.findViewById(R.id.picked_txt)
            active_layout = binding.dashBottomLyt.findViewById(R.id.active_layout)
            dest_address_lyt = binding.dashBottomLyt.findViewById(R.id.dest_address_lyt)
            trip_bottomsheet_lyt = binding.dashBottomLyt.findViewById(R.id.trip_bottomsheet_lyt)
            seeMoreClyt = binding.dashBottomLyt.findViewById(R.id.ets_see_more_lyt)
            seeMoreLlyt = binding.dashBottomLyt.findViewById(R.id.see_more_llyt)
            seeMoreImg = binding.dashBottomLyt.findViewById(R.id.see_more_img)
            seeMoreText = binding.dashBottomLyt.findViewById(R.id.see_more_text)
            marshalClyt = binding.dashBottomLyt.findViewById(R.id.marshal_view)
            marshalNameTxt = binding.dashBottomLyt.findViewById(R.id.marshal_name)
            seeMoreImg.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_arrow_up))
            // isSeeMoreClicked lives on the activity, not on the views, so the expanded or
            // collapsed state chosen earlier is reapplied when the panel is built.
            seeMoreViewActions(isSeeMoreClicked)
            // The safe call returned true, so tripstatus is non-null at the !! below.
            if (tripstatus?.marshalEnabled == true) {
                marshalBtn(tripstatus!!)
            }

            navigateLayout.setOnClickListener() {
                lat = tripstatus?.destination?.location?.lat.toString()
                lng = tripstatus?.destination?.location?.lng.toString()
                empid = tripstatus?.user?.id!!
                // With lat 12.97 and lng 77.59 this builds "google.navigation:q=12.97,77.59", a
                // turn-by-turn navigation request to that point.
                val uriBegin = "google.navigation:q=" + lat.toString() + "," + lng.toString()
                val uri = Uri.parse(uriBegin)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // The package pins the intent to the Google Maps app, so no other map app is
                // offered to handle it.
                intent.setPackage("com.google.android.apps.maps")
                ActivityUtils.startActivity(intent)
            }

            noShowLayout.setOnClickListener(){
                callNoShowAPI()
            }
            tripActionBt.setOnSwipeCompleteListener_forward_reverse(object :
                OnSwipeCompleteListener {
                override fun onSwipe_Forward(swipeView: Swipe_Button_View) {
                    swipeActionTripBt()
                }

                // A reverse swipe is accepted but triggers no action.
                override fun onSwipe_Reverse(swipeView: Swipe_Button_View) {}
            })

            tripUserCallBt.setOnClickListener {
                if (tripstatus != null) {
                    // The call is placed only while a trip is present.
                    CommonUtil.Makecall(context,tripstatus?.user?.mobile.toString())
                }
            }

            navigateBt.setOnClickListener {
                gotoGoogleMap()
            }

            haltBt.setOnClickListener {
                // Warn when the last trip location update is older than three minutes
                val lastLocationSeconds =
                    TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - SharedPrefsUtils.getLastTripLocationTime(context))
                // The age is truncated to whole seconds, so 180,999 ms counts as 180 and gives no
                // alert. The alert starts from 181 s. When the location is recent, this click does
                // nothing further.
                if (lastLocationSeconds > 180) {
                    // Clears the swipe button's loading state before the alert is shown.
                    tripActionBt.showLoading(false)
                    showAlerter(
                        "Restart Phone",
                        "There is an issue getting location update. Please restart the device and try again"
                    )
                }
            }

            tripCancelBt.setOnClickListener {
                showCancelBottomsheet()
            }
            tollLyt.setOnClickListener {
                val intent = Intent(context, TollListActivity::class.java)
                // The toll screen and the marshal screen both receive the trip under the "tripid"
                // key. The value is null when there is no current trip.
                intent.putExtra("tripid",tripstatus?.tripid)
                startActivity(intent)
            }

            addressEditBt.setOnClickListener {
                openAutocompleteActivity()
            }

            seeMoreLlyt.setOnClickListener() {
                // Each tap flips the stored state, and the panel is then redrawn to match it.
                isSeeMoreClicked = !isSeeMoreClicked
                seeMoreViewActions(isSeeMoreClicked)
            }

            marshalClyt.setOnClickListener {
                val intent=Intent(this,MarshalActivity::class.java)
                intent.putExtra("tripid",tripstatus?.tripid)
                startActivity(intent)
            }

            // The marshal name shows only when marshalEnabled and hasMarshal are both true and
            // marshal is non-null. In every other case it is hidden. This check runs only at first
            // inflation, so later changes to tripstatus do not update the name here.
            if(tripstatus?.marshalEnabled == true){
                if(tripstatus?.hasMarshal == true){
                    if(tripstatus?.marshal!=null){
                        marshalNameTxt.visibility=View.VISIBLE
                        marshalNameTxt.text="Marshal: ${tripstatus?.marshal?.name}"
                    }else{
                        marshalNameTxt.visibility=View.GONE
                    }
                }else{
                    marshalNameTxt.visibility=View.GONE
                }
            }else{
                marshalNameTxt.visibility=View.GONE
            }
        }
    }

}

package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.location.Location
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.example.demodriver.ETSadapter
import com.example.demodriver.EtsModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.navigation.NavigationView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.model.Trip
import com.dravirix.taskidriver.cab.components.dashboard.service.CallStateListener
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Dashboard:BaseActivity(),OnMapReadyCallback,
    GoogleMap.OnMapLoadedCallback,LiveStatusChangeListener,BaseActivity.GPSChangeListener,
    BaseActivity.InternetConnectivityListener,NavigationView.OnNavigationItemSelectedListener,
    CallStateListener {
    private var empid: String? = null

    var lat: String? = null
    var lng: String? = null

    private var isSeeMoreClicked = false
    private var location: Location? = null

    var tripstatus: Trip? = null

    private  lateinit var userrv: RecyclerView

    private val itemsData = ArrayList<EtsModel>()

    private lateinit var seeMoreClyt: ConstraintLayout

    private lateinit var seeMoreImg: AppCompatImageView

    private lateinit var seeMoreText: AppCompatTextView

    /**
     * The icon and label follow the field isSeeMoreClicked, while the height follows the argument.
     */
    private fun seeMoreViewActions(seeMoreClicked: Boolean) {
        if (isSeeMoreClicked) {
            seeMoreImg.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_arrow_down
                )
            )
        } else {
            seeMoreImg.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_arrow_up
                )
            )
        }
        seeMoreText.text = if (isSeeMoreClicked) "SEE LESS" else "SEE MORE"
        // With three or fewer rows the list keeps its existing height and is never collapsed.
        if (itemsData.size > 3){
            val params = userrv.layoutParams
            if (seeMoreClicked){
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }else{
                // Layout params take raw pixels here, not dp, so the collapsed height varies with
                // screen density.
                params.height = 300
            }
            userrv.layoutParams = params
        }
    }

    private fun callTripArrived() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The network check runs on the IO dispatcher, and the handlers switch to Main because
            // they touch the UI.
            if (NetworkUtils.isAvailable()) {
                withContext(Dispatchers.Main) {
                    onlineTripArrived(this@Dashboard)
                }
            } else {
                withContext(Dispatchers.Main) {
                    offlineTripArrived(this@Dashboard)
                }
            }
        }
    }


    private fun initETS() {
        val adapter =
            ETSadapter(
                tripstatus?.triptype ?: "",
                context,
                itemsData,
                etsAdapterCallback(this@Dashboard),
                { etsModel ->
                    empid = etsModel.id
                    lat = etsModel.lat
                    lng = etsModel.lng
                }
            )
        // Updating adapter
        userrv.adapter = adapter
        itemsData.clear()
        adapter.notifyDataSetChanged()
        // Throws if tripstatus, its destination or the address is null, so the trip must be loaded
        // before this runs.
        val destination = tripstatus?.destination?.address?.split(",")!!.toTypedArray()

        // Each employee and its location must be non-null, or the loop throws.
        tripstatus?.let { it ->
            for (items in it.employees!!) {
                val models = EtsModel(
                    items.id.toString(), items.name, items.mobile, items.location!!.lat.toString(), items.location!!.lng.toString(),
                    false, items.otpstatus, items.tripstatus, items.time
                )
                itemsData.add(models)
            }
        }
        // Uses the same threshold of three as seeMoreViewActions, so the toggle only shows when
        // collapsing can apply.
        if(itemsData.size>3){
            seeMoreClyt.visibility = View.VISIBLE
        }else{
            seeMoreClyt.visibility = View.GONE
        }

        seeMoreViewActions(isSeeMoreClicked)

    }

}

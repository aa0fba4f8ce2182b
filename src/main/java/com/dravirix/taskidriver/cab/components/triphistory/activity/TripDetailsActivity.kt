package com.dravirix.taskidriver.cab.components.triphistory.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.Gson
import com.google.maps.android.PolyUtil
import com.dravirix.taskidriver.App
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.chat.ChatSupportActivity
import com.dravirix.taskidriver.cab.components.chat.model.ScreenStatusEmit
import com.dravirix.taskidriver.cab.components.dashboard.activity.TollListActivity
import com.dravirix.taskidriver.cab.components.triphistory.adapter.HistoryKeyValueAdapter
import com.dravirix.taskidriver.cab.components.triphistory.model.TripDetails
import com.dravirix.taskidriver.cab.components.triphistory.model.TripDetailsReq
import com.dravirix.taskidriver.cab.components.triphistory.viewmodel.TripDetailsViewModel
import com.dravirix.taskidriver.cab.components.triphistory.viewmodelfactory.TripDetailsViewModelFactory
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.TripHistoryDetailsBinding
import com.dravirix.taskidriver.utils.CommonUtil
import dagger.android.AndroidInjection
import io.socket.client.Socket
import io.socket.emitter.Emitter
import javax.inject.Inject
import org.json.JSONObject

class TripDetailsActivity : BaseActivity(), OnMapReadyCallback
{
    private lateinit var binding: TripHistoryDetailsBinding
    private var trip_id: Long = 0 // tripid
    private var chat_count_tv: AppCompatTextView? = null
    private var mGoogleMap: GoogleMap? = null

    private lateinit var tripDetailsViewModel: TripDetailsViewModel

    @Inject
    lateinit var tripDetailsViewModelFactory: TripDetailsViewModelFactory

    private var mAdapter: HistoryKeyValueAdapter? = null
    private var result: TripDetails? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // The factory injected here is used by ini() below, so injection has to happen before
        // ini() runs.
        AndroidInjection.inject(this)

        binding = TripHistoryDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolBar("Trip Summary")

        if (intent.hasExtra("tripid")) {
            trip_id = intent.getLongExtra("tripid", 0)
        }

        // The MapView is given the lifecycle calls here and in onResume; getMapAsync is only
        // requested later, once trip details have arrived.
        binding.gmap.onCreate(savedInstanceState)

        ini()
        initListener()
    }

    override fun getLayoutResource(): Int {
        return R.layout.trip_history_details
    }

    private fun initListener() {
        binding.tollLyt.setOnClickListener {
            val intent = Intent(context, TollListActivity::class.java)
            intent.putExtra("tripid", trip_id)
            startActivity(intent)
        }
    }

    private fun ini() {
        tripDetailsViewModel = ViewModelProviders.of(this, tripDetailsViewModelFactory).get(TripDetailsViewModel::class.java)
        tripDetailsViewModel.tripdetails.observe(this, { tripDetailsResponseData ->
            when (tripDetailsResponseData.statusCodes) {
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                }
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    if (tripDetailsResponseData.data != null) {
                        result = tripDetailsResponseData.data
                        // The map is only requested after result is set, so onMapReady always sees
                        // loaded trip data.
                        binding.gmap.getMapAsync(this)
                        setAdapter()
                        refreshView()
                    }
                }
                else -> {}
            }
        })

        tripDetailsViewModel.chatCount.observe(this, { chatCountRes ->
            when (chatCountRes.statusCodes) {
                StatusCodes.ERROR -> {
                }
                StatusCodes.SUCCESS -> {
                    val chatCountData = chatCountRes.data
                    if (chatCountData != null) {
                        // The badge changes only when the response carries status 200 and a
                        // non-null count.
                        if (chatCountData.responsestatus != null && chatCountData.responsestatus == 200) {
                            chatCountData.chatCount?.let { updateNavChatCount(it) }
                        }
                    }
                }
                else -> {}
            }
        })

        // If the "tripid" extra is absent, the request is sent with trip id 0.
        tripDetailsViewModel.getTripDetails(
            NetworkUtils.isConnected(),
            TripDetailsReq(trip_id)
        )
        // Only ERROR and SUCCESS hide this dialog; any other status leaves it showing.
        ShowDialog(true)
    }

    /* -------------------------------------------------------------  Socket Events START   ---------------------------------------------------*/
    private fun updateNavChatCount(chatCount: Int) {
        if (chatCount != 0) {
            chat_count_tv?.setVisibility(View.VISIBLE)
            chat_count_tv?.setText(chatCount.toString())
        } else {
            chat_count_tv?.setVisibility(View.GONE)
            // The text "0" marks the badge as hidden; onResume reads it back to decide visibility.
            chat_count_tv?.setText("0")
        }
    }

    override fun onResume() {
        super.onResume()
        binding.gmap.onResume()
        if (chat_count_tv?.getText() != "0") {
            chat_count_tv?.setVisibility(View.VISIBLE)
        } else {
            chat_count_tv?.setVisibility(View.GONE)
        }
        // Listeners are reinstalled on every resume; off() first clears all listeners on the
        // shared socket so handlers do not stack up.
        initchatEventListeners()
        // Throws if the app instance or its chat socket is null.
        if (App.getInstance()?.getChatSocket(context)?.connected()!!) {
            screenStatus(ScreenStatusEmit(0))
        }
    }

    private fun initchatEventListeners() {
        // remove old event listeners
        App.getInstance()?.getChatSocket(context)?.off()

        // disconnect event
        App.getInstance()?.getChatSocket(context)?.on(
            Socket.EVENT_DISCONNECT
        ) { args -> LogUtils.e("chat socket disconnected") }

        // connect event
        App.getInstance()?.getChatSocket(context)?.on(
            Socket.EVENT_CONNECT
        ) { args: Array<Any?>? ->
            LogUtils.e("chat socket connected")
            // Each new connection re-sends the screen status, so it is also sent after a
            // reconnect.
            screenStatus(ScreenStatusEmit(0))
        }

        // employeeNewChatCount
        App.getInstance()?.getChatSocket(context)?.on("employeeNewChatCount", Emitter.Listener { args ->
            try {
                LogUtils.e("employeeNewChatCount", args[0].toString())
                // A payload that is not JSON or has no "count" key is caught below and the badge
                // stays unchanged.
                val obj = JSONObject(args[0].toString())
                // Socket callbacks do not run on the main thread, so the view update is posted to
                // it.
                runOnUiThread {
                    chat_count_tv?.setVisibility(View.VISIBLE)
                    chat_count_tv?.setText(obj.getString("count"))
                }
            } catch (e: Exception) {
                CommonUtil.getException(e)
            }
        })
        if (!App.getInstance()?.getChatSocket(context)?.connected()!!) App.getInstance()
            ?.getChatSocket(context)?.connect()
    }

    /*-------------------------------------------------Socket Events END-----------------------------------------------*/
    private fun screenStatus(param: ScreenStatusEmit) {
        LogUtils.e("Register", "screenStatus")
        // Gson serializes the model, and it is then re-parsed into a JSONObject because emit sends
        // that object type.
        val json: String = Gson().toJson(param)
        try {
            if (!(App.getInstance()?.getChatSocket(context)?.connected()!!)) App.getInstance()
                ?.getChatSocket(context)?.connect()
            // If the socket is still not connected here, nothing is emitted; the EVENT_CONNECT
            // handler sends the status once it connects.
            if (App.getInstance()?.getChatSocket(context)?.connected()!!) {
                LogUtils.e("screenStatus Emit")
                val obj = JSONObject(json)
                App.getInstance()?.getChatSocket(context)?.emit("driverScreenStatus", obj)
            }
        } catch (e: Exception) {
            CommonUtil.getException(e)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.chat_menu, menu)
        // The item shows an action view, so its taps are passed on to onOptionsItemSelected.
        val chatItem = menu?.findItem(R.id.chat_support)
        chatItem?.actionView?.setOnClickListener { onOptionsItemSelected(chatItem) }
        chat_count_tv = chatItem?.actionView?.findViewById(R.id.chat_count_tv)
        tripDetailsViewModel.getChatCount()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.chat_support) {
            val intent = Intent(context, ChatSupportActivity::class.java)
            intent.putExtra("type", 4)
            startActivity(intent)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setAdapter() {
        // Nested scrolling is off, so the fare list scrolls together with its parent instead of on
        // its own.
        binding.fareRview.setNestedScrollingEnabled(false)
        mAdapter =
            HistoryKeyValueAdapter(context, result?.details)
        binding.fareRview.setHasFixedSize(true)
        binding.fareRview.layoutManager = LinearLayoutManager(binding.fareRview.getContext())
        binding.fareRview.adapter = mAdapter
    }

    private fun refreshView() {
        try {
            if (result != null) {
                // A null isTollCollect throws here, and the catch below then leaves all remaining
                // fields unset.
                if (result?.isTollCollect!!) {
                    binding.tollLyt.setVisibility(View.VISIBLE)
                } else {
                    binding.tollLyt.setVisibility(View.GONE)
                }
                binding.tripidTv.text = result?.tripid.toString()

                binding.historySourceTv.text = result?.source?.address
                binding.historyDestinationTv.text = result?.destination?.address

                binding.vehicleTv.text =
                    result?.vehicle?.manufacturer.toString() + " " + result?.vehicle?.model
                binding.vehiclenoTv.text = result?.vehicle?.vehicleno.toString()
                binding.tripTypeTv.text = result?.triptype
                binding.distanceTv.text = result?.km
                binding.durationTv.text = result?.duration
                binding.tripStatusTv.text = result?.status?.name

                // start and end are epoch milliseconds; "hh ... a" gives a 12-hour clock with an
                // AM/PM marker.
                binding.tripStartTv.text = result?.date?.start?.let {
                    TimeUtils.millis2String(
                        it.toLong(),
                        "dd/MM/yyyy, hh:mm a"
                    )
                }
                binding.tripEndTv.text = result?.date?.end?.let {
                    TimeUtils.millis2String(
                        it.toLong(),
                        "dd/MM/yyyy, hh:mm a"
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        // Gestures are off so the framed route stays fixed.
        googleMap.getUiSettings()?.setAllGesturesEnabled(false)
        updateTripMap()
    }

    private fun updateTripMap() {
        try {
            if (result != null) {
                // A missing source or destination coordinate throws at !!, the catch skips the
                // whole map update, and nothing is drawn.
                val sourceMarker = mGoogleMap?.addMarker(
                    MarkerOptions().position(
                        LatLng(
                            result?.source?.location?.lat!!,
                            result?.source?.location?.lng!!
                        )
                    )
                        .icon(CommonUtil.getSourceMarker(context))
                )
                val destinationMarker = mGoogleMap?.addMarker(
                    MarkerOptions().position(
                        LatLng(
                            result?.destination?.location?.lat!!,
                            result?.destination?.location?.lng!!
                        )
                    )
                        .icon(CommonUtil.getDestinationMarker(context))
                )
                // Throws if the map is null, which also ends the update through the catch below.
                val gMap = mGoogleMap!!
                val routePlan = gMap.addPolyline(
                    PolylineOptions().geodesic(true)
                        .addAll(PolyUtil.decode(result?.polyline))
                        .color(ContextCompat.getColor(context, R.color.colorPrimary)).width(6f)
                )

                // Include both markers and the route in the camera bounds:
                val boundsBuilder = LatLngBounds.Builder()
                if (sourceMarker != null) {
                    boundsBuilder.include(sourceMarker.position)
                }
                // Route points are only included when the destination marker exists.
                if (destinationMarker != null) {
                    boundsBuilder.include(destinationMarker.position)
                    if (routePlan != null) {
                        for (point in routePlan.points) {
                            boundsBuilder.include(point)
                        }
                    }
                }
                val width = resources.displayMetrics.widthPixels
                // For example, a screen 1080 px wide gives 162 px of padding.
                val routePadding = (width * .15).toInt() // offset from edges of the map 15% of screen

                // Pan to see all markers:
                val bounds = boundsBuilder.build()
                if (mGoogleMap != null) {
                    // Passing an explicit width and a height of 250 dp lets the camera move before
                    // the map has been laid out.
                    mGoogleMap?.moveCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            bounds,
                            width,
                            ConvertUtils.dp2px(250f),
                            routePadding
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

package com.dravirix.taskidriver.delivery.components.dashboard.activity

import android.content.Context
import android.location.Location
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.google.maps.android.PolyUtil
import com.dravirix.taskidriver.App
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.chat.model.ScreenStatusEmit
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.custom.swipe.OnStepCallback
import com.dravirix.taskidriver.databinding.DashboardBinding
import com.dravirix.taskidriver.databinding.TripAcceptBinding
import com.dravirix.taskidriver.delivery.components.dashboard.model.LiveTripRequest
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripReq
import com.dravirix.taskidriver.delivery.components.dashboard.viewmodel.DashboardViewModel
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import io.socket.client.Socket
import org.json.JSONObject

/**
 * Delivery dashboard activity: chat socket setup, screen status reporting
 * and the live trip request flow that shows the trip on the map and starts
 * the countdown.
 */
class DashboardDelivery : BaseActivity(), OnMapReadyCallback, GoogleMap.OnMapLoadedCallback
    , BaseActivity.InternetConnectivityListener , LiveStatusChangeListener , BaseActivity.GPSChangeListener
    , NavigationView.OnNavigationItemSelectedListener {

    var userRequest: LiveTripRequest? = null
    //RIDE bottom layout
    private var dash_bottom_layout: View? = null
    private var tripAcceptBinding: TripAcceptBinding? = null
    private var mediaPlayer: MediaPlayer? = null
    private var mAudioManager: AudioManager? = null
    private var originalVolume = 0
    var countDownTimer: CountDownTimer? = null

    private lateinit var dashboardViewModel: DashboardViewModel

    private var dashboardBinding: DashboardBinding? = null

    private var mGoogleMap: GoogleMap? = null
    private var location: Location? = null
    private var driver_marker: Marker? = null
    private var user_marker: Marker? = null
    private var polyline: Polyline? = null

    // Removes every listener on the chat socket before re-adding, so repeated calls don't stack
    // duplicate handlers; it also drops handlers registered elsewhere on the same socket.
    private fun initchatEventListeners() {
        // Clear existing event listeners to prevent duplicates
        App.instance?.getChatSocket(getContext())?.off()

        App.instance?.getChatSocket(getContext())?.on(Socket.EVENT_DISCONNECT) {
            LogUtils.e("chat socket disconnected")
        }

        App.instance?.getChatSocket(getContext())?.on(Socket.EVENT_CONNECT) {
            LogUtils.e("chat socket connected")
            // Each (re)connect reports screen status 0.
            screenStatus(ScreenStatusEmit(0))
        }
        App.instance?.getChatSocket(getContext())?.on("employeeNewChatCount") { args ->
            try {
                LogUtils.e("employeeNewChatCount", args[0].toString())
                val data = JSONObject(args[0].toString())
                // Socket callbacks don't run on the main thread, so the view changes are posted to
                // it.
                runOnUiThread {
                    dashboardBinding!!.chatDashLyt.visibility = View.VISIBLE
                    dashboardBinding!!.chatCountTv.text = data.getString("count")
                }
            } catch (e: java.lang.Exception) {
                CommonUtil.getException(e)
            }
        }
        // Listeners are registered before connecting, so the EVENT_CONNECT handler also sees the
        // first connection.
        if (!App.instance?.getChatSocket(getContext())?.connected()!!) {
            App.instance?.getChatSocket(getContext())?.connect()
        }
    }

    private fun screenStatus(status: ScreenStatusEmit) {
        LogUtils.e("Dashboard", "screenStatus")
        val json: String = Gson().toJson(status)
        try {
            if (!App.instance?.getChatSocket(getContext())?.connected()!!) {
                App.instance?.getChatSocket(getContext())?.connect()
            }
            // Emits only if the socket reports connected at this point; otherwise this status is
            // not sent from here.
            if (App.instance?.getChatSocket(getContext())?.connected()!!) {
                LogUtils.e("screenStatus Emit")
                val data = JSONObject(json)
                App.instance?.getChatSocket(getContext())?.emit("driverScreenStatus", data)
            }
        } catch (e: java.lang.Exception) {
            CommonUtil.getException(e)
        }
    }

    private fun requestLiveTrip() {
        removeInflateView()
        // The bottom view is inflated once and reused on later requests.
        if (dash_bottom_layout == null) {
            dash_bottom_layout = LayoutInflater.from(getContext()).inflate(R.layout.trip_accept, null, false)
        }
        dashboardBinding!!.dashBottomLyt.addView(dash_bottom_layout)
        try {
            // Bottom padding of 230dp keeps the map content clear of the trip bottom layout.
            mGoogleMap?.setPadding(0, 0, 0, ConvertUtils.dp2px(230f))
            // A missing source lat or lng throws here, and the outer catch then skips the rest of
            // the setup (ring, timer, buttons).
            user_marker = mGoogleMap?.addMarker(
                MarkerOptions().icon(CommonUtil.getBitmapDescriptor(applicationContext)).zIndex(1f).position(
                    LatLng(
                        userRequest?.trip?.source?.location?.lat!!,
                        userRequest?.trip?.source?.location?.lng!!
                    )
                )
            )
            polyline = mGoogleMap?.let { map ->
                val options = PolylineOptions()
                options.geodesic(true)
                val decode: List<LatLng> = PolyUtil.decode(userRequest?.trip?.polyline)
                options.addAll(decode)
                options.color(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark))
                options.width(6F)
                map.addPolyline(options)
            }

            // Bounds cover the driver marker, the pickup marker and every route point; build()
            // throws if none were included, which the outer catch handles.
            val builder = LatLngBounds.Builder()
            if (driver_marker != null)
                builder.include(driver_marker!!.position)
            if (user_marker != null)
                builder.include(user_marker!!.position)
            if (polyline != null) {
                for (latLng in polyline!!.points) {
                    builder.include(latLng)
                }
            }

            val width = resources.displayMetrics.widthPixels
            // Edge padding is 15% of the screen width, e.g. 1080 px gives 162 px.
            val padding = (width * 0.15).toInt()
            val bounds = builder.build()
            mGoogleMap?.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds, width,
                    resources.displayMetrics.heightPixels,
                    padding
                )
            )
            //BIND DATA
            tripAcceptBinding!!.estimateMinTv.text = userRequest?.trip?.duration
            tripAcceptBinding!!.distanceTv.text = userRequest?.trip?.distance
            if (tripAcceptBinding!!.vehicleCategoryTv != null)
                tripAcceptBinding!!.vehicleCategoryTv!!.text = userRequest?.trip?.category
            val tripTimerSeconds = userRequest?.tripTimer!! / 1000

            //START RING
            mAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Music stream volume is read before it is changed below.
            originalVolume = mAudioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
            if(!CommonUtil.isCallActive(getContext()) ){
                val maxVolume = mAudioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                mAudioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0)
            }else{
                // During an active call the ring plays at 20% of max with integer division, e.g.
                // max 15 gives 15*20/100 = 3.
                mAudioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, mAudioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)*20/100, 0)
            }
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.cascade)
            // Looping keeps the ring playing until it is stopped elsewhere.
            mediaPlayer?.isLooping = true
            mediaPlayer?.start()

            // tripTimer is in milliseconds; when it runs out without a swipe, the request view is
            // cleared.
            countDownTimer = object : CountDownTimer(userRequest?.tripTimer!!, 1000) {
                override fun onFinish() {
                    clearRequestingView()
                }

                override fun onTick(remainingTime: Long) {
                }
            }.start()
            tripAcceptBinding!!.tripbutton.textViewPositive.text ="ACCEPT"
            tripAcceptBinding!!.tripbutton.textViewNegative.text ="DECLINE"
            tripAcceptBinding!!.tripbutton.setStepperTextColor(
                ContextCompat.getColor(
                    getContext(),
                    R.color.colorPrimaryDark
                )
            )
            tripAcceptBinding!!.tripbutton.addStepCallback(object : OnStepCallback {
                override fun onStep(value: Int, positive: Boolean) {
                    // The timer is cancelled first so its onFinish can't clear the view again
                    // after the driver has answered.
                    countDownTimer?.cancel()
                    clearRequestingView()
                    if (positive) {
                        try {
                            // Driver position comes from stored prefs; a missing value gives null,
                            // and a non-numeric one throws NumberFormatException, which is caught
                            // below.
                            dashboardViewModel.TripAccept(
                                TripReq(
                                    userRequest?.trip?.tripid,
                                    SharedPrefsUtils.getLatitude(getContext())?.toDouble(),
                                    SharedPrefsUtils.getLongitude(getContext())?.toDouble()
                                )
                            )
                            ShowDialog(true)
                        } catch (e: java.lang.Exception) {
                            LogUtils.e(
                                "error requestLiveTrip onStep positive",
                                CommonUtil.getException(e)
                            )
                        }
                    } else {
                        try {
                            dashboardViewModel.TripReject(
                                TripReq(
                                    userRequest?.trip?.tripid,
                                    SharedPrefsUtils.getLatitude(getContext())?.toDouble(),
                                    SharedPrefsUtils.getLongitude(getContext())?.toDouble()
                                )
                            )
                            ShowDialog(true)
                        } catch (e: java.lang.Exception) {
                            LogUtils.e("error requestLiveTrip onStep", CommonUtil.getException(e))
                        }
                    }
                }
            })
        } catch (e: java.lang.Exception) {
            LogUtils.e("error requestLiveTrip", CommonUtil.getException(e))
        }
    }


}

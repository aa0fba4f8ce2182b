package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.CountDownTimer
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.dravirix.taskidriver.App
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.chat.model.ScreenStatusEmit
import com.dravirix.taskidriver.cab.components.dashboard.service.CallStateListener
import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.DashboardViewModel
import com.dravirix.taskidriver.cab.components.schedule.ScheduleTripsItem
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.databinding.DashboardBinding
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils

import org.json.JSONObject

class Dashboard : BaseActivity(), OnMapReadyCallback , GoogleMap.OnMapLoadedCallback,
    LiveStatusChangeListener , BaseActivity.GPSChangeListener , BaseActivity.InternetConnectivityListener  ,
    NavigationView.OnNavigationItemSelectedListener , CallStateListener {

    companion object

    /**
     * The trip counts as single only when it is neither ETS nor multiple.
     */
    fun setIsSingle(isEts : Boolean , isMultiple  : Boolean) {

        if(!isEts && !isMultiple){

            SharedPrefsUtils.setSingleTrip(context ,true)

        }else {

            SharedPrefsUtils.setSingleTrip(context ,false)

        }

    }


    //UpcomingTrips
    private lateinit var upcoming_parent : LinearLayout
    private lateinit var upVehicleTypeTv : AppCompatTextView
    private lateinit var upDateTv : AppCompatTextView
    private lateinit var upMonthTv : AppCompatTextView
    private lateinit var upYearTv : AppCompatTextView
    private lateinit var upDestinationTv : AppCompatTextView
    private lateinit var upUsernameTv : AppCompatTextView
    private lateinit var upTripTypeTv : AppCompatTextView
    private lateinit var upTimeTv : AppCompatTextView
    private lateinit var upCancelBt : LinearLayout
    private lateinit var upOnTheWayLyt : LinearLayout
    private lateinit var upAcceptRejectLyt : ConstraintLayout
    private lateinit var up_accept_bt : LinearLayout
    private lateinit var up_reject_bt : LinearLayout


    private lateinit var callBtn : LinearLayout
    private lateinit var submitBt : LinearLayout

    private fun showUpcomingData(data: ScheduleTripsItem) {

        // The listeners below capture this list, so each click acts on the trip shown here.
        val arrayLists: MutableList<ScheduleTripsItem> = java.util.ArrayList<ScheduleTripsItem>()

        arrayLists.add(data)

        upcoming_parent.visibility = View.VISIBLE
        // Confirm status 0 means the trip is not yet confirmed, so accept/reject is shown.
        // INVISIBLE keeps the hidden panel's space so the layout doesn't shift.
        if (arrayLists[0].confirmstatus == 0) {
            upOnTheWayLyt.visibility = View.INVISIBLE
            upAcceptRejectLyt.visibility = View.VISIBLE
        } else {
            upOnTheWayLyt.visibility = View.VISIBLE
            upAcceptRejectLyt.visibility = View.INVISIBLE

            // While on-trip status is 1, the on-the-way button is hidden.
            if (SharedPrefsUtils.isOnTripStatus(context) == 1) {
                submitBt.visibility = View.GONE
            } else {
                submitBt.visibility = View.VISIBLE
            }
        }

        // justificationMode exists only from API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // for Android 10 and later
            upDestinationTv.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }

        if (arrayLists[0].iscancelStatus == true) {
            upCancelBt.visibility = View.VISIBLE
        } else {
            upCancelBt.visibility = View.GONE
        }

        upDestinationTv.text = arrayLists[0].source
        // Date is epoch millis. A null date sets null text, which shows empty.
        upDateTv.text = arrayLists[0].date?.let { TimeUtils.millis2String(it, "dd") }
        upMonthTv.text = arrayLists[0].date?.let { TimeUtils.millis2String(it, "MMM") }
        upYearTv.text = arrayLists[0].date?.let { TimeUtils.millis2String(it, "yyyy") }
        // 12-hour clock, for example "09 : 05 PM".
        upTimeTv.text = arrayLists[0].date?.let { TimeUtils.millis2String(it, "hh : mm a") }


        upVehicleTypeTv.text = arrayLists[0].category


        upTripTypeTv.text = arrayLists[0].triptype


        val text = "Upcoming Trip - " + arrayLists[0].user?.name
        val spannableString = SpannableString(text)
        val blackColor = ContextCompat.getColor(this, R.color.colorBlack)
        val blackSpan = ForegroundColorSpan(blackColor)

        // The span covers indices 0 to 15, which is exactly "Upcoming Trip -", so only the label
        // is black and the space and user name keep the view's default color.
        spannableString.setSpan(blackSpan, 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        upUsernameTv.text = spannableString

        // Codes passed to ontheway: 1 submit (on the way), 2 cancel, 3 accept, 4 reject. A click
        // does nothing when tripid is null.
        submitBt.setOnClickListener {
            arrayLists[0]?.tripid?.let { it1 -> ontheway(it1, 1) }
        }
        upCancelBt.setOnClickListener {
            arrayLists[0].tripid?.let { it1 -> ontheway(it1, 2) }
        }
        up_accept_bt.setOnClickListener {
            arrayLists[0].tripid?.let { it1 -> ontheway(it1, 3) }
        }
        up_reject_bt.setOnClickListener {
            arrayLists[0].tripid?.let { it1 -> ontheway(it1, 4) }
        }
        callBtn.setOnClickListener { call(arrayLists[0].user?.mobile.toString()) }
    }



    private var mAudioManager: AudioManager? = null
    private var mediaPlayer: MediaPlayer? = null
    private var countDownTimer: CountDownTimer? = null
    private var originalVolume = 0

    private var center: LatLng? = null
    private var zoom_level = 0f
    private var user_marker: Marker? = null
    private var mappaddingBottom = 0
    private var polyline: Polyline? = null
    private var mGoogleMap: GoogleMap? = null

    private lateinit var binding: DashboardBinding
    lateinit var dashboardViewModel: DashboardViewModel


    private fun initchatEventListeners() {
        try {

            // All handlers are removed before registering again, so repeated calls don't stack
            // duplicate listeners.
            App.getInstance()?.getChatSocket(context)?.off()

            App.getInstance()?.getChatSocket(context)?.on("disconnect") { args: Array<Any?> ->

            }

            // On every connect or reconnect, screen status 0 is emitted.
            App.getInstance()?.getChatSocket(context)?.on("connect") { args: Array<Any?> ->

                screenStatus(ScreenStatusEmit(0))

            }

            App.getInstance()?.getChatSocket(context)?.on("employeeNewChatCount") { args: Array<Any?> ->
                try {
                    // The first argument must be JSON with a "count" key. Otherwise the exception
                    // is caught and the badge is left unchanged.
                    val data = JSONObject(args[0].toString())

                    // Socket callbacks may arrive off the main thread, so view updates are posted
                    // to the UI thread.
                    runOnUiThread {
                        binding.chatDashLyt.visibility = View.VISIBLE
                        binding.chatCountTv.text = data.getString("count")
                    }
                } catch (e: Exception) {
                    CommonUtil.getException(e)
                }
            }
            // If App or the socket is null, the !! throws. The outer catch logs it, and no later
            // listener setup is skipped because this is the last step.
            if (!App.getInstance()?.getChatSocket(context)?.connected()!!) {
                App.getInstance()?.getChatSocket(context)?.connect()
            }
        } catch (e: Exception) {
            LogUtils.e(CommonUtil.getException(e))
        }
    }



    private fun clearRequestingView() {

        try {
            // The timer is cancelled first so it can't fire on the released player.
            countDownTimer?.cancel()
            SharedPrefsUtils.setTripRequesting(context,false)
            if(mediaPlayer != null){
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            }

            // Restore the music stream volume saved earlier
            mAudioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0)
        } catch (e: Exception) {
            LogUtils.e("error requestLiveTrip onAnimationEnd" ,CommonUtil.getException(e))
        }


        // Padding is reset before the camera animates, so recentering uses the normal bottom
        // inset.
        mGoogleMap?.setPadding(0,0,0,mappaddingBottom)
        user_marker?.remove()
        user_marker = null
        polyline?.remove()
        polyline = null

        if(center != null &&  mGoogleMap!= null){

            mGoogleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(center!!, zoom_level))
        }

        dashboardViewModel.getLiveStatus()

        refreshView()

    }


    private fun screenStatus(data: ScreenStatusEmit) {
        LogUtils.e("Dashboard" ,"screenStatus")
        // Gson output is re-parsed into a JSONObject so the socket sends a JSON object rather than
        // a string.
        val temp = Gson().toJson(data)
        try {
            if (!App.getInstance()?.getChatSocket(context)?.connected()!!) {
                App.getInstance()?.getChatSocket(context)?.connect()
            }
            // A connect() just issued may not have completed, so nothing is emitted here. The
            // "connect" handler then sends status 0 instead.
            if (App.getInstance()?.getChatSocket(context)?.connected()!!) {
                LogUtils.e("screenStatus Emit")
                val obj = JSONObject(temp)
                App.getInstance()?.getChatSocket(context)?.emit("driverScreenStatus", obj)
            }
        } catch (e: Exception) {
            CommonUtil.getException(e)
        }
    }


}

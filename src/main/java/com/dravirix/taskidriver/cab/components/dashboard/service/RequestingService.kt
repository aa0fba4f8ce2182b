/*
 * Runs as a foreground service that draws a full-screen overlay for one trip offer, plays a
 * looping alarm and fills a progress bar as the offer's time passes. onStartCommand reads the
 * LiveTripRequest and builds the overlay once. The swipe stepper sends tripAccept or tripReject
 * with the trip id and the last stored position. The timer's end, the close button, and each reply
 * or network failure all call stopSelf. onDestroy then undoes the shared state: the timer, the
 * alarm and music volume, the overlay view and the trip-requesting flag in preferences.
 */
package com.dravirix.taskidriver.cab.components.dashboard.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.dravirix.taskidriver.App
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.components.dashboard.model.LiveTripRequest
import com.dravirix.taskidriver.cab.components.dashboard.model.TripReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripRes
import com.dravirix.taskidriver.cab.components.splash.CommonRes
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.custom.swipe.OnStepCallback
import com.dravirix.taskidriver.data.remote.ApiInterface
import com.dravirix.taskidriver.databinding.TripAcceptOverlayBinding
import com.dravirix.taskidriver.fcm.NotificationHelper
import com.dravirix.taskidriver.persistance.dao.LocationDao
import com.dravirix.taskidriver.persistance.local.AppDatabase
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import dagger.android.AndroidInjection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import javax.inject.Inject

/**
 * Shows one trip offer ("user_data", a LiveTripRequest) over other apps, with a countdown and an
 * alarm, and sends the driver's accept or decline. Started by LocationUpdatesService on the login
 * socket's "tripRequest"; stopped by it on "userCancel". When the countdown runs out the offer is
 * dropped with no server call.
 */
class RequestingService : Service() {

    /**
     * Set by AndroidInjection.inject in onCreate; a fresh ApiInterface is built from it for each
     * accept or decline.
     */
    @Inject
    lateinit var retrofit: Retrofit

    /**
     * Used after an accepted trip to reset the autoincrement counter of the 'location' table with
     * raw SQL.
     */
    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var locationDao: LocationDao

    /**
     * IO scope for the database clean-up after an accept; with SupervisorJob, one failed launch
     * does not cancel the scope.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var userData: LiveTripRequest? = null
    /**
     * Non-null while an overlay is shown; onStartCommand ignores further offers until onDestroy
     * clears it, so one service shows at most one offer.
     */
    private var binding: TripAcceptOverlayBinding? = null
    private var windowManager: WindowManager? = null
    private var mediaPlayer: MediaPlayer? = null
    private var countDownTimer: CountDownTimer? = null
    private var mAudioManager: AudioManager? = null
    /**
     * Music-stream volume from before the alarm raised it; in debug builds mAudioManager stays
     * null, so no volume is changed or restored.
     */
    private var originalVolume = 0

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
        // If startForeground throws, the error is only logged and the service goes on without a
        // foreground notification.
        try {
            startForeground(
                1, NotificationHelper(this).getPrimaryNotification(
                    "taSki Driver", "New Trip Request", 7, "", "", SharedPrefsUtils.getServiceId(this)
                ).build()
            )
        } catch (ex: Exception) {
            LogUtils.e(CommonUtil.getException(ex))
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A start without 'user_data', or while an overlay is already up, does nothing; the later
        // offer is not queued.
        if (intent != null && intent.hasExtra("user_data") && binding == null) {
            userData = intent.getParcelableExtra("user_data")
            showRequest()
        }
        // If the process is killed, the system does not recreate this service, so a lost offer is
        // not shown again.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // The trip-requesting flag is cleared whatever ended the offer, including a stop sent from
        // outside.
        SharedPrefsUtils.setTripRequesting(this, false)
        countDownTimer?.cancel()
        stopAlarm()
        binding?.let { windowManager?.removeView(it.root) }
        binding = null
        super.onDestroy()
    }

    private fun showRequest() {
        // TYPE_APPLICATION_OVERLAY draws above other apps and needs the draw-over-apps permission;
        // FLAG_NOT_FOCUSABLE keeps key input away from this window.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.BOTTOM
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val view = TripAcceptOverlayBinding.inflate(getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        binding = view
        val trip = userData?.trip
        view.addressTv.text = trip?.source?.address
        view.estimateMinTv.text = trip?.duration
        view.distanceTv.text = trip?.distance
        view.vehicleCategoryTv.text = trip?.category
        // Progress is the percent of the offer time used, from 0 to 100.
        view.progressBar.max = 100
        view.progressBar.progress = 0

        // The alarm plays at full volume, or a fifth of it during a call, and not in debug builds.
        if (!AppUtils.isAppDebug()) {
            mAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            originalVolume = mAudioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
            val max = mAudioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // With a maximum of 15, a call in progress gives 15 * 20 / 100 = 3 in integer math.
            mAudioManager!!.setStreamVolume(
                AudioManager.STREAM_MUSIC, if (CommonUtil.isCallActive(baseContext)) max * 20 / 100 else max, 0
            )
            // MediaPlayer.create returns a prepared player, so start can follow; it returns null
            // on failure, which the safe calls pass over.
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.cascade)
            mediaPlayer?.isLooping = true
            mediaPlayer?.start()
        }

        // A missing tripTimer gives 0, so the timer finishes at once and stopSelf is called just
        // before the overlay is added.
        val timer = userData?.tripTimer ?: 0L
        countDownTimer = object : CountDownTimer(timer, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // With timer 15000 and 9000 ms left, (15000 - 9000) / 15000 * 100 = 40; a timer of
                // 0 never ticks, so there is no division by zero.
                view.progressBar.progress = (((timer - millisUntilFinished).toFloat() / timer) * 100).toInt()
            }

            override fun onFinish() {
                stopSelf()
            }
        }.start()

        // Closing sends nothing to the server, the same as letting the timer run out.
        view.closeBt.setOnClickListener { stopSelf() }
        view.tripbutton.textViewPositive?.text = "ACCEPT"
        view.tripbutton.textViewNegative?.text = "DECLINE"
        view.tripbutton.setStepperTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
        view.tripbutton.addStepCallback(object : OnStepCallback {
            override fun onStep(value: Int, positive: Boolean) {
                // Timer and alarm stop first, so the offer cannot expire or keep ringing while the
                // request is in flight.
                countDownTimer?.cancel()
                stopAlarm()
                // Position is the last one stored in preferences; text that is not a number
                // becomes null instead of throwing.
                val req = TripReq(
                    userData?.trip?.tripid,
                    SharedPrefsUtils.getLatitude(baseContext).toDoubleOrNull(),
                    SharedPrefsUtils.getLongitude(baseContext).toDoubleOrNull()
                )
                // positive chooses accept, otherwise decline; value is not used.
                if (positive) accept(req) else decline(req)
            }
        })
        windowManager?.addView(view.root, params)
    }

    private fun accept(req: TripReq) {
        // enqueue runs the request off the main thread and, on Android, calls back on the main
        // thread.
        retrofit.create(ApiInterface::class.java).tripAccept(req).enqueue(object : Callback<TripRes> {
            override fun onResponse(call: Call<TripRes>, response: Response<TripRes>) {
                val body = response.body()
                // Only a body with responsestatus 200 moves the driver onto the trip; another
                // status, an HTTP error or an empty body just closes the offer.
                if (body?.responsestatus == 200) {
                    // Stored route points are deleted on the IO scope, and removing the
                    // sqlite_sequence row restarts the 'location' ids for the new trip.
                    serviceScope.launch {
                        locationDao.deleteLocation()
                        appDatabase.openHelper.writableDatabase.execSQL("DELETE FROM sqlite_sequence WHERE name='location'")
                    }
                    SharedPrefsUtils.clearTripPrefs(baseContext)
                    SharedPrefsUtils.clearLocationPrefs(baseContext)
                    // Driver status changes only when the reply carries a status id.
                    body.trip?.status?.id?.let { SharedPrefsUtils.setDriver_status(baseContext, it) }
                    SharedPrefsUtils.setOnTripStatus(baseContext, 1)
                    // The accepted trip is reported over the trip socket from now on.
                    if (App.getInstance()?.getLoginSocket(baseContext)?.connected() == true) {
                        App.getInstance()?.getLoginSocket(baseContext)?.disconnect()
                    }
                    App.getInstance()?.getTripSocket(baseContext)?.connect()
                    // Posted on the default EventBus for a subscriber to bring the app to the
                    // front.
                    EventBus.getDefault().post(Events.BringAppToFront())
                }
                // Runs whatever the reply, which ends the overlay and this service.
                stopSelf()
            }

            override fun onFailure(call: Call<TripRes>, t: Throwable) {
                LogUtils.e("RequestingService tripAccept onFailure", t.message)
                stopSelf()
            }
        })
    }

    private fun decline(req: TripReq) {
        retrofit.create(ApiInterface::class.java).tripReject(req).enqueue(object : Callback<CommonRes> {
            override fun onResponse(call: Call<CommonRes>, response: Response<CommonRes>) {
                // The decline reply is not checked; any answer or failure ends the offer the same
                // way.
                stopSelf()
            }

            override fun onFailure(call: Call<CommonRes>, t: Throwable) {
                LogUtils.e("RequestingService tripReject onFailure", t.message)
                stopSelf()
            }
        })
    }

    private fun stopAlarm() {
        mediaPlayer?.stop()
        // Setting the player to null after release makes the second stopAlarm call, from onDestroy
        // after onStep, skip the player.
        mediaPlayer?.release()
        mediaPlayer = null
        // Restores the volume saved in showRequest; a repeated call writes the same value again.
        mAudioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0)
    }
}

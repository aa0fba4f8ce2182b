/*
 * Shows an incoming trip request as a full-screen overlay drawn by a foreground service, and
 * reports the driver's accept or decline to the server. onCreate promotes the service to the
 * foreground. onStartCommand stores the request parcel and builds the overlay, which holds the
 * request details, a circular countdown and an accept/decline stepper. Both the countdown's end
 * and a stepper swipe go through clearRequesting, which stops the sound, restores the music volume
 * and calls stopSelf. A swipe also sends an accept or reject call, and an accepted 200 response
 * resets local trip and location state and switches sockets. onDestroy then dismisses the dialog,
 * cancels the timer, releases the player and removes the overlay.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.service

import android.app.ProgressDialog
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.dinuscxj.progressbar.CircleProgressBar
import com.dravirix.taskidriver.App
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.components.splash.CommonRes
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.custom.swipe.OnStepCallback
import com.dravirix.taskidriver.custom.swipe.StepperTouch
import com.dravirix.taskidriver.data.remote.ApiInterfaceDelivery
import com.dravirix.taskidriver.delivery.components.dashboard.model.LiveTripRequest
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripReq
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripRes
import com.dravirix.taskidriver.fcm.NotificationHelper
import com.dravirix.taskidriver.persistance.dao.LocationDao
import com.dravirix.taskidriver.persistance.local.AppDatabase
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class RequestingService : Service() {

     private val TAG = "RequestingService"
    /**
     * Set to the service itself in onCreate. Many later calls use context!!, so they depend on
     * onCreate having run first.
     */
    private var context: Context? = null

    @Inject
    lateinit var retrofit: Retrofit

  /**
   * These views are bound in createFloatingBackButton. Because they are lateinit, reading one
   * before an overlay has been built throws.
   */
  private lateinit var distance_tv:AppCompatTextView
    private lateinit var estimate_min_tv:AppCompatTextView
    private lateinit var address_tv:AppCompatTextView
    private lateinit var vehicle_category_tv:AppCompatTextView



    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var locationDao: LocationDao


    private var progressDialog: ProgressDialog? = null
    private lateinit var progressBar: CircleProgressBar
    private lateinit var tripButton: StepperTouch
    /**
     * Uses the IO dispatcher for database work. SupervisorJob keeps one failed launch from
     * cancelling the other children.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Holds the request parcel from the latest start intent that carried the "user_data" extra. It
     * is null until such an intent arrives.
     */
    private var userData: LiveTripRequest? = null
    private var mediaPlayer: MediaPlayer? = null

    private var countDownTimer: CountDownTimer? = null
    private var windowManager: WindowManager? = null
     private  var frameLayout:FrameLayout? = null
    private var mAudioManager: AudioManager? = null
    /**
     * Holds the music stream volume read before it is raised, so clearRequesting can restore it.
     * In debug builds it stays 0, but mAudioManager is then null, so no restore happens.
     */
    private var originalVolume = 0

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
        context = this
        try{
            // Notification id 1 makes the service foreground before any overlay exists. If
            // building the notification fails, the error is only logged and startup continues.
            startForeground(
                1,
                NotificationHelper(context!!).getPrimaryNotification(
                    "taSki Driver",
                    "New Trip Request", 7, "", "",SharedPrefsUtils.getServiceId(context)).build()
            )

        }
        catch (ex: Exception)
        {
            LogUtils.e(CommonUtil.getException(ex))
        }


    }

    override fun onBind(p0: Intent?): IBinder? {
        return null;
    }

    /**
     * Only intents with the extra build an overlay, and each one overwrites windowManager and
     * frameLayout. START_STICKY lets the system restart the service with a null intent, and then
     * no overlay is shown.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null && intent.hasExtra("user_data")) {
            userData = intent.getParcelableExtra("user_data")
             createFloatingBackButton();
        }
        return START_STICKY
    }





    override fun onDestroy() {
        SharedPrefsUtils.setTripRequesting(context,false)
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        }

        if(countDownTimer != null){
            countDownTimer!!.cancel()
        }
        if(mediaPlayer != null){
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
        // windowManager is null when no overlay was built, so the removal is skipped in that case.
        windowManager?.removeView(frameLayout)
        super.onDestroy()

    }

    /**
     * Showing creates a dialog only when none exists, so repeated true calls never stack dialogs.
     * Hiding nulls the field, so the next true call creates a fresh one.
     */
    private fun ShowDialog(isShow: Boolean) {
        try {
            if (isShow) {
                if (progressDialog == null) {
                    progressDialog = CommonUtil.createProgressDialog(context!!)
                    progressDialog?.show()

                }
            } else {
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                    progressDialog = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createFloatingBackButton() {
        // The window fills the screen as an application overlay, which needs API 26 as the
        // annotation states. FLAG_NOT_FOCUSABLE keeps key focus with whatever app is underneath.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.BOTTOM
        // Get WindowManager
         windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
         frameLayout =  FrameLayout(this)

        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing frameLayout as root attaches the inflated layout to it and returns frameLayout,
        // so the lookups below search that container.
        val floatingBackButtonContentView: View = inflater.inflate(R.layout.trip_accept_overlay,
            frameLayout
        )
        address_tv = floatingBackButtonContentView.findViewById(R.id.address_tv)
        estimate_min_tv = floatingBackButtonContentView.findViewById(R.id.estimate_min_tv)
        distance_tv = floatingBackButtonContentView.findViewById(R.id.distance_tv)
        vehicle_category_tv =
            floatingBackButtonContentView.findViewById(R.id.vehicle_category_tv)
        progressBar = floatingBackButtonContentView.findViewById(R.id.progress_bar);
        tripButton = floatingBackButtonContentView.findViewById(R.id.tripbutton);

        // A missing tripTimer makes the !! below throw. That error is caught at the end and
        // stopSelf is called, but the overlay is still added after the catch, and onDestroy later
        // removes it.
        try {
            address_tv.setText(userData?.trip?.source?.address)
            estimate_min_tv.setText(userData?.trip?.duration)
            distance_tv.setText(userData?.trip?.distance)
            vehicle_category_tv.setText(userData?.trip?.category)

            progressBar.progress=0
            progressBar.max=100
            // Integer division turns milliseconds into whole seconds. For example, 30000 gives 30,
            // so at 50% progress the label reads 15, the elapsed seconds.
            val sec=userData?.tripTimer!! / 1000
            val finalSec=sec.toFloat()
            // Shows the progress percentage as seconds of the request timer
            progressBar.setProgressFormatter { progress, max ->
                val timer=(progress*finalSec)/100
                timer.roundToInt().toString()
            }

            // The sound and volume changes run only in release builds.
            if(AppUtils.isAppDebug()==false) {
                mAudioManager = this.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                originalVolume = mAudioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
                // With no active call the music stream goes to its maximum. During a call it goes
                // to 20% of the maximum in integer math, so a maximum of 15 gives 3.
                if (!CommonUtil.isCallActive(baseContext)) {
                    mAudioManager!!.setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        mAudioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                        0
                    )
                } else {
                    mAudioManager!!.setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        mAudioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 20 / 100,
                        0
                    )
                }
                mediaPlayer = MediaPlayer.create(
                    getApplicationContext(),
                    R.raw.cascade
                )
                mediaPlayer?.setLooping(true)
                mediaPlayer?.start()
            }
            // Ticks every second for tripTimer milliseconds. Progress is elapsed time over total
            // time: with 30000 total and 21000 remaining, (9000/30000)*100 gives 30.
            countDownTimer = object : CountDownTimer(userData?.tripTimer!!.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    progressBar.progress=(((userData?.tripTimer!! - millisUntilFinished).toFloat() / userData?.tripTimer!!.toFloat()) * 100).toInt()

                }

                // On timeout the service stops without sending any accept or reject call.
                override fun onFinish() {
                   clearRequesting()
                }
            }.start()


            tripButton.textViewPositive?.text = "ACCEPT"
            tripButton.textViewNegative?.text = "DECLINE"
            tripButton.setStepperTextColor(ContextCompat.getColor(context!!, R.color.colorPrimaryDark))
            tripButton.addStepCallback(object : OnStepCallback {
                override fun onStep(value: Int, positive: Boolean) {
                     // The timer is cancelled and the sound stopped before the network call.
                     // clearRequesting already calls stopSelf, and the callbacks below call it
                     // again.
                     countDownTimer?.cancel()
                    clearRequesting()
                    if (positive) {
                        try {
                            // The request carries the trip id and the saved coordinates converted
                            // to Double. A value that is not numeric throws NumberFormatException,
                            // which the catch below handles by stopping the service.
                            val call: Call<TripRes> =
                            TripAccept(
                                TripReq(
                                    userData?.trip?.tripid,
                                    SharedPrefsUtils.getLatitude(context)?.toDouble(),
                                    SharedPrefsUtils.getLongitude(context)?.toDouble()
                                )
                            )
                        call.enqueue(object : Callback<TripRes> {
                            override fun onResponse(
                                call: Call<TripRes>,
                                response: Response<TripRes>
                            ) {
                                ShowDialog(false)
                                // Local state changes only when there is a body and its
                                // responsestatus is 200. Any other response just dismisses the
                                // dialog and stops the service.
                                if (response.body() != null) {
                                    val responseData = response.body()
                                    if (responseData?.responsestatus == 200) {
                                        //delete all location
                                        serviceScope.launch {
                                            locationDao.deleteLocation()
                                            appDatabase.openHelper.writableDatabase.execSQL("DELETE FROM sqlite_sequence WHERE name='location'")
                                        }
                                        SharedPrefsUtils.clearTripPrefs(context)
                                        SharedPrefsUtils.clearLocationPrefs(context)

                                        SharedPrefsUtils.setDriver_status(
                                            context,
                                            response.body()?.trip?.status?.id!!
                                        )
                                        SharedPrefsUtils.setOnTripStatus(
                                            context, 1
                                        )

                                        // If the login socket is connected it is disconnected,
                                        // then the trip socket connects and an event asks the app
                                        // to come to the front.
                                        val isSocketOn =
                                            App.getInstance()?.getLoginSocket(baseContext)
                                                ?.connected()
                                        if (isSocketOn!!) {
                                            App.getInstance()
                                                ?.getLoginSocket(baseContext)
                                                ?.disconnect()
                                        }
                                        App.getInstance()?.getTripSocket(baseContext)?.connect()
                                        EventBus.getDefault().post(Events.BringAppToFront())
                                    }
                                }
                                stopSelf()
                            }

                            override fun onFailure(call: Call<TripRes>, t: Throwable) {
                                ShowDialog(false)
                                com.blankj.utilcode.util.LogUtils.e("RequestingService TripAccept onFailure")
                                stopSelf()
                            }
                        })
                        // The dialog is shown after enqueue. Retrofit on Android delivers
                        // callbacks on the main thread, so the dismiss in the callback runs after
                        // this show.
                        ShowDialog(true)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        com.blankj.utilcode.util.LogUtils.e("RequestingService TripAccept error", Unit)
                        stopSelf()
                    }

                    } else {
                        // The reject response content is ignored. Success and failure both dismiss
                        // the dialog and stop the service.
                        try {
                            val call: Call<CommonRes> =
                            TripReject(
                                TripReq(
                                    userData?.trip?.tripid,
                                    SharedPrefsUtils.getLatitude(context)?.toDouble(),
                                    SharedPrefsUtils.getLongitude(context)?.toDouble()
                                )
                            )
                        call.enqueue(object : Callback<CommonRes> {
                            override fun onResponse(
                                call: Call<CommonRes>,
                                response: Response<CommonRes>
                            ) {
                                ShowDialog(false)
                                stopSelf()
                            }

                            override fun onFailure(call: Call<CommonRes>, t: Throwable) {
                                ShowDialog(false)
                                com.blankj.utilcode.util.LogUtils.e("RequestingService TripReject onFailure")
                                stopSelf()
                            }
                        })
                        ShowDialog(true)

                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        com.blankj.utilcode.util.LogUtils.e("RequestingService TripReject error", Unit)
                        stopSelf()


                    }

                }
            }
        })

        } catch (e: Exception) {
            e.printStackTrace()
            stopSelf()
        }

        // The overlay is attached only after all its views are wired, or after the catch above has
        // run.
        windowManager?.addView(frameLayout, params)


    }

    /**
     * Called from the timer's end and from the stepper. The null check and the reset to null keep
     * the player from being released twice when onDestroy runs the same cleanup.
     */
    fun clearRequesting(){
        SharedPrefsUtils.setTripRequesting(context,false)
        if(mediaPlayer != null){
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }

        mAudioManager?.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            originalVolume,
            0
        )
        stopSelf()
    }

    /**
     * Builds a fresh API proxy from the injected Retrofit on each call. It returns an unexecuted
     * Call that the caller enqueues.
     */
    fun TripAccept(param: TripReq): Call<TripRes> {
        val apiService = retrofit.create(ApiInterfaceDelivery::class.java)
        return apiService.tripAccept(param)
    }

    /**
     * Works the same way as TripAccept but hits the reject endpoint, whose response type is
     * CommonRes.
     */
    fun TripReject(param: TripReq): Call<CommonRes> {
        val apiService = retrofit.create(ApiInterfaceDelivery::class.java)
        return apiService.tripReject(param)
    }
}

/*
 * Runs as a foreground service that receives high-accuracy location fixes about every 3 seconds
 * and turns each fix's reported speed into driving alerts sent over the trip socket. onCreate
 * builds the notification, location client, callback and request, and onStartCommand then
 * registers the callback, so requestLocationUpdates relies on onCreate having set mLocationRequest
 * and mLocationCallback. Each usable fix goes through calculateSpeedAndCheckEvents, which checks
 * over-speed, sudden braking and long waiting in that order. Each check keeps its own flag or
 * previous value so an alert fires once per episode rather than on every fix, and the waiting
 * start time is kept in shared preferences.
 */
package com.dravirix.taskidriver.cab.components.dashboard.service

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.gson.Gson
import com.dravirix.taskidriver.App
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.components.dashboard.activity.Dashboard
import com.dravirix.taskidriver.cab.components.dashboard.model.SpeedAlert
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import io.socket.client.Socket
import java.text.SimpleDateFormat
import java.util.Date

class SpeedAndBrakingDetector : Service() {
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var mLocationCallback: LocationCallback? = null
    private var mLocationRequest: LocationRequest? = null
    private var mNotificationManager: NotificationManager? = null
    /**
     * Speed of the last accepted fix in whole km/h, which checkSuddenBraking compares against the
     * current one.
     */
    private var previousSpeed = 0
    private var previousLocation: Location? = null
    private var speedAlert: SpeedAlert? = null
    /**
     * Latch that keeps one over-speed alert per spell above the limit; it clears only on a fix
     * that is above zero but within the limit.
     */
    private var isOverSpeedUpdated = false
    private var isLongWaiting = false
    /**
     * Minute-precision "HH:mm" string at which the long-waiting latch is released, allowing
     * another long-waiting alert.
     */
    private var futureTime = ""
    private lateinit var kalmanFilter: KalmanFilter


    override fun onCreate() {
        kalmanFilter = KalmanFilter(1.0, 10.0)

        try {
            // Promotes the service before any location work so the ongoing notification exists
            // from creation; onStartCommand repeats this with a freshly built notification.
            startForeground(NOTIFICATION_ID, getNotification())
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            mLocationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    // One result can carry several fixes; handling them in order lets
                    // previousSpeed and the waiting timer advance fix by fix.
                    for (location in locationResult.locations) {
                        if (location != null) {
                            // Fixes lacking speed or accuracy are skipped entirely, so they
                            // neither update previousSpeed nor touch the waiting timer.
                            if (location.hasSpeed() && location.hasAccuracy()) {


                                val timestamp = System.currentTimeMillis()
                                kalmanFilter.process(location,timestamp)

                                // Retrieve the smoothed speed estimate from Kalman filter
                                val smoothedSpeed = kalmanFilter.getSpeed()

                                // Alerts are computed from the fix's own speed value; the filter
                                // is fed the same fix together with the wall-clock time.
                                calculateSpeedAndCheckEvents(location)

                                                    }
                        }
                    }
                }
            }

            // Must run here, before onStartCommand calls requestLocationUpdates, which
            // dereferences mLocationRequest with !!.
            createLocationRequest()
            mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        } catch (e: Exception) {
            // Setup failures are only logged; a field left null makes a !! in
            // requestLocationUpdates throw, and onStartCommand catches that and stops the service.
            LogUtils.e(CommonUtil.getException(e))
        }
    }

    /**
     * Rebuilds the notification under the same id, so it replaces the shown one and picks up the
     * current trip status for the title.
     */
    fun callNotification() {
        if (serviceIsRunningInForeground(this)) {
            mNotificationManager?.notify(NOTIFICATION_ID, getNotification())
        }
    }


    /**
     * Matches running services by this class's name and is true only if that entry is foreground;
     * on current Android the list holds just the caller's own services, which suffices for this
     * check.
     */
    fun serviceIsRunningInForeground(context: Context): Boolean {
        val manager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (javaClass.name == service.service.className) {
                if (service.foreground) {
                    return true
                }
            }
        }
        return false
    }



    /**
     * START_STICKY asks the system to recreate the service after it is killed; on failure the
     * exception is logged and stopSelf is called before returning.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        try {
            startForeground(NOTIFICATION_ID, getNotification())
            requestLocationUpdates()
            return START_STICKY

        } catch (e: Exception) {
            LogUtils.e(CommonUtil.getException(e))
            stopSelf()
        }
        return START_STICKY
    }

    override fun onDestroy() {
        LogUtils.e("LocationUpdateService onDestroy")
        // Runs before the callback is nulled because removeLocationUpdates passes
        // mLocationCallback with !!.
        removeLocationUpdates()
        mLocationCallback = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Returns the [Notification] used as part of the foreground service.
     */
    private fun getNotification(): Notification {
        // Create notification default intent.
        val intent = Intent(this, Dashboard::class.java)
        // The same PendingIntent backs both the action button and a tap on the notification, and
        // both open Dashboard.
        val pendingIntent = PendingIntent.getActivity(
            this, 1425,
            intent, PendingIntent.FLAG_IMMUTABLE
        )

        // Extract BigText.
        val mBigText: String = "Running in background"


        // Create and return notification.
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .addAction(
                R.drawable.ic_launch,
                getString(R.string.launch_app), pendingIntent
            )
            .setContentText(mBigText)
            .setContentTitle(if (SharedPrefsUtils.isOnTripStatus(baseContext) ==1) "On Trip" else "")
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .setSmallIcon(R.drawable.ic_logo).setSound(null)
            .setWhen(System.currentTimeMillis())
            .setColor(ContextCompat.getColor(baseContext, R.color.colorPrimaryDark)).build()
    }


    /**
     * Interval, minimum interval and maximum delay are all 3000 ms, so fixes arrive about every 3
     * s without being held back for batching.
     */
    fun createLocationRequest() {
        mLocationRequest =
            LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_IN_MILLISECONDS).setWaitForAccurateLocation(false)
                .setMinUpdateIntervalMillis(UPDATE_INTERVAL_IN_MILLISECONDS)
                .setMaxUpdateDelayMillis(UPDATE_INTERVAL_IN_MILLISECONDS).build()

        LogUtils.e("location request ${mLocationRequest.toString()}")

    }

    /**
     * Requests location updates from the FusedLocationApi.
     */
    fun requestLocationUpdates() {
        LogUtils.e("LocationUpdateService requestLocationUpdates")
        try {
            // Looper.myLooper() is the main looper when called from onStartCommand, so the
            // callback and all alert checks run on the main thread.
            mFusedLocationClient?.requestLocationUpdates(
                mLocationRequest!!,
                mLocationCallback!!, Looper.myLooper()
            )
        } catch (unlikely: SecurityException) {
            Log.e(TAG, "Lost location permission. Could not request updates. $unlikely")
        }
    }

    /**
     * Removes location updates from the FusedLocationApi.
     */
    fun removeLocationUpdates() {
        LogUtils.e("LocationUpdateService removeLocationUpdates")
        try {
            // Clears in-memory and persisted state so a restarted service starts with no previous
            // speed and no running wait.
            previousSpeed = 0
            previousLocation = null
            isOverSpeedUpdated = false
            isLongWaiting = false
            SharedPrefsUtils.setWaitingSystemMillis(baseContext, 0)
            mFusedLocationClient?.removeLocationUpdates(mLocationCallback!!)

            // Stopping here means any caller of removeLocationUpdates also ends the service.
            stopSelf()
        } catch (unlikely: SecurityException) {
            Log.e(TAG, "Lost location permission. Could not remove updates. $unlikely")
        }
    }

    private fun calculateSpeedAndCheckEvents(location: Location) {
        val speedLimit: Int = SharedPrefsUtils.getDriverSpeedLimit(baseContext)
        // Converts m/s to km/h and truncates: 14.2 m/s gives 51.12 and so 51, which alerts once
        // against a limit of 50, while 14.0 m/s gives 50.4, so 50, which does not.
        val speed = location.speed * 3.6
        val currentSpeed = speed.toInt()
        // A zero-speed fix leaves the over-speed latch unchanged, so stopping briefly does not
        // re-arm the alert.
        if (currentSpeed > 0) {
            if (currentSpeed > speedLimit) {
                if (!isOverSpeedUpdated) {
                    emitSpeedSocket(currentSpeed, 0, 0)
                    isOverSpeedUpdated = true
                }
            } else isOverSpeedUpdated = false
        }
        checkSuddenBraking(currentSpeed)
        // Receives the untruncated km/h value, so 0.9 km/h still counts as stopped against the
        // under-1 test.
        checkforLongWaiting(speed)
        previousLocation = location
    }

    /**
     * A fix of 0 km/h never triggers braking yet still sets previousSpeed to 0; a limit of 0 or
     * less turns the check off. Example: limit 15, speeds 60 then 40 give a drop of 20, so an
     * alert is sent with 40.
     */
    private fun checkSuddenBraking(currentSpeed: Int) {
        val suddenBreakingLimit =
            SharedPrefsUtils.getDriverSpeedBreakLimit(baseContext)
        if (currentSpeed > 0 && suddenBreakingLimit > 0) {
            if (previousSpeed - currentSpeed > suddenBreakingLimit) {
                emitSpeedSocket(0, 0, currentSpeed)
            }
        }
        this.previousSpeed = currentSpeed
    }

    /**
     * Formats in the default time zone and locale, at minute precision, which is all the
     * futureTime comparison uses.
     */
    fun convertMillis2Time(time: Long):String{
        val dateFormat = SimpleDateFormat("HH:mm")
        return dateFormat.format(Date(time))
    }

    /**
     * Example with a 5-minute limit: stopped at 10:00, a fix at 10:05:30 gives 330000 ms, so 5
     * minutes, and sends an alert with 5 and futureTime "10:10"; a fix during 10:10 releases the
     * latch, and as the start time is unchanged, another alert with 10 follows.
     */
    fun checkforLongWaiting(currentSpeed: Double) {
        val waitingSystemMillis: Long = SharedPrefsUtils.getWaitingSystemMillis(baseContext)
        val longWaitingLimit = SharedPrefsUtils.getLongWaitingLimit(baseContext)
        val presentTime=  convertMillis2Time(System.currentTimeMillis())
        if (presentTime==futureTime){
            isLongWaiting = false
        }
        if (currentSpeed < 1) {
            // The first slow fix stores the current time as the wait start; later slow fixes
            // measure whole minutes from it.
            if (waitingSystemMillis == 0L) {
                SharedPrefsUtils.setWaitingSystemMillis(baseContext, System.currentTimeMillis())
                isLongWaiting = false
            } else {
                val diff = System.currentTimeMillis() - waitingSystemMillis
                val waitingTime = diff / (60 * 1000)
                if (waitingTime >= longWaitingLimit && !isLongWaiting) {
                    isLongWaiting = true
                    emitSpeedSocket(0, waitingTime.toInt(), 0)
                    futureTime = convertMillis2Time(System.currentTimeMillis() + longWaitingLimit * 60000)
                    LogUtils.e("FutureTime","Current Time >> $presentTime -- Future Time >> $futureTime")
                }
            }
        } else {
            // Any fix at 1 km/h or more clears the stored start, so the next stop begins a new
            // wait.
            SharedPrefsUtils.setWaitingSystemMillis(baseContext, 0)
            isLongWaiting = false
        }
    }

    /**
     * Callers set one of the three values and leave the others 0; the alert is sent as JSON on the
     * "speedAlert" event, and if the App instance or socket is null nothing is sent and nothing is
     * retried.
     */
    fun emitSpeedSocket(overSpeed: Int, longWaiting: Int, suddenBreaking: Int) {
        speedAlert = SpeedAlert(
            SharedPrefsUtils.getTripId(
                baseContext
            ),
            overSpeed,
            longWaiting,
            suddenBreaking
        )

        val socket: Socket? = App.getInstance()?.getTripSocket(baseContext)
        socket?.emit("speedAlert", Gson().toJson(speedAlert))
    }

    companion object {
        private const val TAG = "SpeedAndBrakingDetector"

        private const val CHANNEL_ID = "location_updates"
        private const val NOTIFICATION_ID = 1454
        private const val UPDATE_INTERVAL_IN_MILLISECONDS = 3000L
    }
}

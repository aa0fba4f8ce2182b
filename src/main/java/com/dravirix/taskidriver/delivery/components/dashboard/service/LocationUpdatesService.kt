/*
 * Runs as a foreground Android service that takes high-accuracy fused location fixes, stores each
 * one in shared prefs and turns it into two socket payloads, one for trips and one for when no
 * trip is running. A coroutine loop on the IO dispatcher reads the trip status from prefs and,
 * while the last fix is fresh, emits one payload over the trip socket or the login socket. It
 * keeps only the socket that matches the status connected. Socket listeners ACK server events,
 * parse them with Gson and pass them on through EventBus or by starting RequestingService or
 * TripCancelledService. onCreate builds the client, callback and request; each onStartCommand
 * re-registers the listeners, requests updates and replaces the loop; onDestroy undoes all three.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.service

import android.annotation.SuppressLint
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
import android.os.PowerManager
import android.util.Log

import androidx.core.app.NotificationCompat

import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dravirix.taskidriver.App
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationModel
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.data.remote.ApiInterfaceDelivery
import com.dravirix.taskidriver.delivery.components.dashboard.activity.DashboardDelivery
import com.dravirix.taskidriver.delivery.components.dashboard.model.ChangeDestinationRes
import com.dravirix.taskidriver.delivery.components.dashboard.model.LiveTripRequest
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationData
import com.dravirix.taskidriver.cab.components.dashboard.model.NoTripLocation
import com.dravirix.taskidriver.delivery.components.dashboard.model.Status
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripLocation
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripLocationData
import com.dravirix.taskidriver.delivery.components.dashboard.model.WaypointModel
import com.dravirix.taskidriver.delivery.components.dashboard.model.WaypointRes
import com.dravirix.taskidriver.persistance.dao.LocationDao
import com.dravirix.taskidriver.persistance.dao.LogDao
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils

import dagger.android.AndroidInjection

import io.socket.emitter.Emitter

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Retrofit

/**
 * The location callback writes trip_location and noTripLocation on the looper thread, and the IO
 * loop reads them, so the two threads share these fields.
 */
class LocationUpdatesService : Service() {

    private var localspeed = 0f
    /**
     * Rebuilt on every fix and sent by handleTripStatusOne; while it is null, no trip location is
     * emitted.
     */
    private var trip_location: TripLocationData? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var mLocationRequest: LocationRequest? = null
    private var mLocation: Location? = null

    /**
     * The last model that addLocation accepted; addLocation compares each new model against it.
     */
    private var prev_location: LocationModel? = null
    private var mNotificationManager: NotificationManager? = null
    private var speed = 0f
    private var filtSpeed = 0f
    private var inaccurateLocationCount = 0

    /**
     * The no-trip counterpart of trip_location, sent by handleTripStatusTwo and null until the
     * first fix.
     */
    private var noTripLocation: NoTripLocation? = null
    /**
     * The handle of the running repeatRequest loop; it is cancelled before it is replaced so that
     * only one loop emits at a time.
     */
    private var repeatJob: Job? = null
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * The same instance has to be passed to removeLocationUpdates, so it is nulled only after
     * updates are removed.
     */
    private var mLocationCallback: LocationCallback? = null

    /**
     * The DAO to save trip data locally
     */
    @Inject
    lateinit var locationDao: LocationDao

    /**
     * The Retrofit to upload data to the server
     */
    @Inject
    lateinit var retrofit: Retrofit

    /**
     * The Log Dao.
     */
    @Inject
    lateinit var logDao: LogDao

    @SuppressLint("WakelockTimeout")
    override fun onCreate() {
        // Injection runs first so the DAO and Retrofit fields are set before anything can use
        // them.
        AndroidInjection.inject(this)
        LogUtils.e("LocationUpdateService onCreate")

        // Any failure is only logged, and the service stays alive without a location client or
        // request.
        try {
            // Entering the foreground at once keeps the service within the time Android allows a
            // started foreground service.
            startForeground(NOTIFICATION_ID, getNotification())

            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            // Only the newest fix of each delivered batch is handled; earlier fixes in the same
            // batch are dropped.
            mLocationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    onNewLocation(locationResult.lastLocation!!)
                }
            }

            // Must run before requestLocationUpdates, which dereferences mLocationRequest with !!.
            createLocationRequest()
            // The cached fix is not used; a failed or empty result is only logged.
            getLastLocation()
            mNotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        } catch (ex: Exception) {
            LogUtils.e(CommonUtil.getException(ex))
        }
    }

    private fun initSocketListener() {
        // off() with no arguments removes every listener on both sockets, so repeated
        // onStartCommand calls do not stack duplicate handlers.
        App.getInstance()?.getLoginSocket(baseContext)?.off()
        App.getInstance()?.getTripSocket(baseContext)?.off()

        App.getInstance()?.getTripSocket(baseContext)
            ?.on("disconnect", Emitter.Listener { LogUtils.e("trip_socket disconnected") })

        App.getInstance()?.getTripSocket(baseContext)
            ?.on("connect", Emitter.Listener { LogUtils.e("trip_socket connected" + App.getInstance()?.getTripSocket(baseContext)?.id()) })

        //destination change
        App.getInstance()?.getTripSocket(baseContext)
            ?.on("DestinationChange", Emitter.Listener { args ->
                val json = JSONObject()
                // Each server event is acknowledged with "ACK" before its payload is parsed, so
                // the ack goes out even if parsing then throws.
                json.put("message", "DestinationChange socket event")
                App.getInstance()?.getTripSocket(baseContext)?.emit("ACK", json)

                val type = object : TypeToken<ChangeDestinationRes>() {

                }.type
                val gson = GsonBuilder().create()
                // The first argument is turned back into a JSON string and then parsed into the
                // response model.
                val response = gson.fromJson(
                    args[0].toString(),
                    type
                ) as ChangeDestinationRes

                EventBus.getDefault()
                    .post(Events.DeliveryDestinationChange(response))
            })

        //arrived
        App.getInstance()?.getTripSocket(baseContext)
            ?.on("arrived", Emitter.Listener { args ->
                val json = JSONObject()
                json.put("message", "arrived socket event")
                App.getInstance()?.getTripSocket(baseContext)?.emit("ACK", json)

                val type = object : TypeToken<Status>() {

                }.type
                val gson = GsonBuilder().create()
                // The arrived payload is parsed as Status and posted as DeliveryArrived.
                val response = gson.fromJson(args[0].toString(), type) as Status

                EventBus.getDefault().post(Events.DeliveryArrived(response))
            })

        //Source change
        App.getInstance()?.getTripSocket(baseContext)
            ?.on("SourceChange", Emitter.Listener { args ->
                val json = JSONObject()
                json.put("message", "SourceChange socket event")
                App.getInstance()?.getTripSocket(baseContext)?.emit("ACK", json)

                // SourceChange is parsed into the same model and posted as the same event as
                // DestinationChange, so subscribers see no difference between the two.
                val type = object : TypeToken<ChangeDestinationRes>() {

                }.type
                val gson = GsonBuilder().create()
                val response = gson.fromJson(
                    args[0].toString(),
                    type
                ) as ChangeDestinationRes

                EventBus.getDefault()
                    .post(Events.DeliveryDestinationChange(response))
            })

        //trip cancelled
        App.getInstance()?.getTripSocket(baseContext)
            ?.on("cancelled", Emitter.Listener { args ->
                LogUtils.e("cancelled", "LocationUpdateService")
                val json = JSONObject()
                json.put("message", "trip cancelled socket event")
                App.getInstance()?.getTripSocket(baseContext)?.emit("ACK", json)

                // Status 2 makes the repeat loop switch to handleTripStatusTwo, which closes the
                // trip socket and reports over the login socket.
                SharedPrefsUtils.setOnTripStatus(baseContext, 2)

                //Disconnect old sockets
                if (App.getInstance()?.getTripSocket(baseContext)?.connected()!!)
                    // The trip socket is closed and the login socket opened here at once, without
                    // waiting for the next loop tick.
                    App.getInstance()?.getTripSocket(baseContext)?.disconnect()

                //Connect sockets
                App.getInstance()?.getLoginSocket(baseContext)?.connect()

                //Bring to Front
                EventBus.getDefault().post(Events.BringAppToFront())

                // The cab TripCancelledService serves both services: a running one is stopped
                // before it is started again with this cancel data.
                if (CommonUtil.isMyServiceRunning(
                        baseContext,
                        com.dravirix.taskidriver.cab.components.dashboard.service.TripCancelledService::class.java
                    )
                ) {
                    stopService(
                        Intent(
                            this,
                            com.dravirix.taskidriver.cab.components.dashboard.service.TripCancelledService::class.java
                        )
                    )
                }

                // The raw JSON of the first argument is passed on unparsed under the "canceldata"
                // extra.
                val canceldata = args[0].toString()
                val intent = Intent(this, com.dravirix.taskidriver.cab.components.dashboard.service.TripCancelledService::class.java)
                intent.putExtra("canceldata", canceldata)
                startService(intent)
            })

        App.getInstance()?.getLoginSocket(baseContext)
            ?.on("disconnect", Emitter.Listener { LogUtils.e("default_socket disconnected") })

        App.getInstance()?.getLoginSocket(baseContext)
            ?.on("connect", Emitter.Listener {
                if (SharedPrefsUtils.getLatitude(baseContext) != "" && SharedPrefsUtils.getLongitude(
                        baseContext
                    ) != ""
                ) {
                    // On every (re)connect the last stored position is pushed at once, without
                    // waiting for the loop's next tick.
                    App.getInstance()?.getLoginSocket(baseContext)?.emit(
                        "socketUpdate",
                        Gson().toJson(
                            NoTripLocation(
                                LocationData(
                                    SharedPrefsUtils.getLatitude(baseContext)?.toDouble(),
                                    SharedPrefsUtils.getLongitude(baseContext)?.toDouble()
                                )
                            )
                        )
                    )
                }
                LogUtils.e("default_socket connected" + App.getInstance()?.getLoginSocket(baseContext)?.id())
            })

        App.getInstance()?.getLoginSocket(baseContext)
            ?.on("connect_error", Emitter.Listener {
                LogUtils.e("default_socket connect error")
            })

        // The first argument is forwarded as a String to Boundary subscribers.
        App.getInstance()?.getLoginSocket(baseContext)
            ?.on("boundary", Emitter.Listener { args ->
                EventBus.getDefault().post(Events.Boundary(args[0] as String))
            })

        //tripRequest
        App.getInstance()?.getLoginSocket(baseContext)
            ?.on("tripRequest", Emitter.Listener { args ->
                LogUtils.e("tripRequest", "LocationUpdatesService delivery")

                try {
                    // The TripRequesting pref is a gate: it is set before parsing, so any further
                    // tripRequest events are ignored until something clears it, as userCancel
                    // does.
                    if (!SharedPrefsUtils.getTripRequesting(baseContext)) {
                        SharedPrefsUtils.setTripRequesting(baseContext, true)
                        val gson = GsonBuilder().create()
                        val item = gson.fromJson(args[0].toString(), LiveTripRequest::class.java)

                        //If already service is running then stop that and start new one
                        if (CommonUtil.isMyServiceRunning(
                                baseContext,
                                RequestingService::class.java
                            )
                        ) {
                            // A RequestingService that is already running is stopped before the
                            // new request starts it again, so it receives the new request data.
                            stopService(Intent(this@LocationUpdatesService, RequestingService::class.java))
                        }

                        //start request service
                        val serviceIntent =
                            Intent(
                                this@LocationUpdatesService,
                                RequestingService::class.java
                            )
                        // The parsed LiveTripRequest goes to RequestingService under the
                        // "user_data" extra.
                        serviceIntent.putExtra("user_data", item)
                        startService(serviceIntent)
                    }
                } catch (e: Exception) {
                    // Clearing the gate on failure keeps a payload that could not be parsed from
                    // blocking every later request.
                    SharedPrefsUtils.setTripRequesting(baseContext, false)
                    LogUtils.e(CommonUtil.getException(e))
                }
            })

        //userCancel
        App.getInstance()?.getLoginSocket(baseContext)
            ?.on("userCancel", Emitter.Listener {
                LogUtils.e("userCancel", "LocationUpdateService")

                // Status 2 and a cleared gate put the driver back in the no-trip state, where the
                // next tripRequest is accepted.
                SharedPrefsUtils.setOnTripStatus(baseContext, 2)
                SharedPrefsUtils.setTripRequesting(baseContext, false)

                // RequestingService is stopped here only while the isForeground pref is false.
                if (!SharedPrefsUtils.isForeground(baseContext)) {
                    if (CommonUtil.isMyServiceRunning(baseContext, RequestingService::class.java)) {
                        stopService(
                            Intent(
                                this@LocationUpdatesService,
                                RequestingService::class.java
                            )
                        )
                    }
                }
            })
    }

    /**
     * The service is only started, never bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Each start call posts the notification again, resets the listeners and location updates, and
     * swaps the loop. START_STICKY lets the system restart the service with a null intent, and the
     * intent is never read.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtils.e("LocationUpdateService onStartCommand")
        try {
            startForeground(NOTIFICATION_ID, getNotification())
            initSocketListener()
            requestLocationUpdates()

            // Without this cancel, a second start would leave two loops emitting the same
            // payloads.
            if (repeatJob != null) {
                repeatJob?.cancel()
                repeatJob = null
            }
            repeatJob = repeatRequest()

        } catch (ex: Exception) {
            LogUtils.e(CommonUtil.getException(ex))
        }
        return START_STICKY
    }

    /**
     * Order: stop the loop, stop updates, drop the callback, detach the socket listeners. The
     * sockets are only detached here, not disconnected.
     */
    override fun onDestroy() {
        LogUtils.e("LocationUpdateService onDestroy")

        if (repeatJob != null) {
            repeatJob?.cancel()
            repeatJob = null
        }

        //turn off the location request from fussed location client
        removeLocationUpdates()

        // Only safe after removeLocationUpdates, which dereferences the callback with !!.
        mLocationCallback = null

        App.getInstance()?.getLoginSocket(baseContext)?.off()
        App.getInstance()?.getTripSocket(baseContext)?.off()

        super.onDestroy()
    }

    /**
     * Looper.myLooper() is the calling thread's looper; from onStartCommand that is the main
     * thread, so onNewLocation runs there. A missing location permission lands in the catch and
     * only logs.
     */
    fun requestLocationUpdates() {
        LogUtils.e("LocationUpdateService requestLocationUpdates")

        try {
            mFusedLocationClient?.requestLocationUpdates(
                mLocationRequest!!, mLocationCallback!!,
                Looper.myLooper()
            )
        } catch (unlikely: SecurityException) {
            Log.e(TAG, "Lost location permission. Could not request updates. $unlikely")
        }
    }

    /**
     * Besides stopping updates, this cancels the loop and calls stopSelf, so any caller ends the
     * whole service.
     */
    fun removeLocationUpdates() {
        LogUtils.e("LocationUpdateService removeLocationUpdates")
        try {
            mFusedLocationClient?.removeLocationUpdates(mLocationCallback!!)

            //cancel any pending job
            if (repeatJob != null) {
                repeatJob?.cancel()
            }
            repeatJob = null

            stopSelf()
        } catch (unlikely: SecurityException) {
            Log.e(TAG, "Lost location permission. Could not remove updates. $unlikely")
        }

    }

    /**
     * Returns the [Notification] used as part of the foreground service.
     */
    @SuppressLint("StringFormatInvalid")
    private fun getNotification(): Notification {
        val intent = Intent(this, LocationUpdatesService::class.java)
        intent.putExtra(EXTRA_STARTED_FROM_NOTIFICATION, true)

        // A single immutable PendingIntent opens DashboardDelivery from both the action button and
        // a tap on the notification.
        val servicePendingIntent =
            PendingIntent.getActivity(
                this,
                1425,
                Intent(this, DashboardDelivery::class.java),
                PendingIntent.FLAG_IMMUTABLE
            )


        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .addAction(R.drawable.ic_launch, getString(R.string.launch_app), servicePendingIntent)
            .setContentText("Running in background")
            .setContentTitle(if (SharedPrefsUtils.isOnTripStatus(baseContext) == 1) "On Trip" else "")
            .setContentIntent(servicePendingIntent)
            .setOngoing(true)
            .setSmallIcon(R.drawable.launcher_icon)
            .setSound(null)
            .setWhen(System.currentTimeMillis())

        return builder.build()
    }

    private fun getLastLocation() {
        LogUtils.e("LocationUpdateService getLastLocation")
        try {
            // The cached fix is requested only to log when none is available; the result is not
            // stored.
            mFusedLocationClient?.lastLocation
                ?.addOnCompleteListener { task ->
                    if (!task.isSuccessful || task.result == null) {
                        Log.w("ContentValues", "Failed to get location.")
                    }
                }
        } catch (unlikely: SecurityException) {
            Log.e("ContentValues", "Lost location permission.$unlikely")
        }

    }

    /**
     * Stores each fix (position and time in prefs, which gate the report loop and the trip swipe),
     * rebuilds the two payloads the loop emits and hands the fix to the dashboard map.
     */
    private fun onNewLocation(location: Location) {
        LogUtils.e("LocationUpdateService onNewLocation")
        mLocation = location
        SharedPrefsUtils.setLatitude(baseContext, location.latitude)
        SharedPrefsUtils.setLongitude(baseContext, location.longitude)
        // This timestamp is what repeatRequest checks to decide whether the fix is fresh enough to
        // send.
        SharedPrefsUtils.setLastTripLocationTime(baseContext, location.time)
        // The trip payload carries the trip id, fix time as a string, bearing, driver status,
        // battery level and lock state, read at the moment of the fix.
        trip_location = TripLocationData(
            SharedPrefsUtils.getTripId(baseContext),
            TripLocation(LocationData(location.latitude, location.longitude), location.time.toString(), location.bearing),
            SharedPrefsUtils.getDriver_status(baseContext),
            CommonUtil.batteryLevel(baseContext),
            CommonUtil.isDeviceLocked(baseContext)
        )
        // The no-trip payload carries the boundary flag and live status from prefs instead of trip
        // data.
        noTripLocation = NoTripLocation(
            LocationData(location.latitude, location.longitude),
            SharedPrefsUtils.isOutsideBoundary(baseContext),
            SharedPrefsUtils.getLiveStatus(baseContext),
            CommonUtil.batteryLevel(baseContext),
            CommonUtil.isDeviceLocked(baseContext)
        )
        // Dashboard subscribers get every fix, including speed and the raw Location, whatever the
        // trip status.
        EventBus.getDefault().post(
            Events.LocationData(location.latitude, location.longitude, location.bearing.toDouble(), location.time, location.speed, location)
        )
    }


    /**
     * Each call makes a new scope with a SupervisorJob, and the returned Job is the only handle to
     * it, so the caller must keep it and cancel it. Cancellation takes effect at delay or at the
     * isActive check.
     */
    fun repeatRequest(): Job {
        val job = CoroutineScope(Dispatchers.IO + SupervisorJob())
        return job.launch {
            try {
                while (this.isActive) {
                    val deliveryLocationUpdatedAt =
                        SharedPrefsUtils.getLastTripLocationTime(baseContext)
                    // The interval is read again on every pass, so a change in prefs applies from
                    // the next sleep on.
                    val interval = SharedPrefsUtils.getDeliveryLocationInterval(baseContext)

                    // A fix taken at 10:00:00 is sent on a tick at 10:00:25 (25 s < 30 s). On a
                    // tick at 10:00:31 it is skipped, and the loop only sleeps again.
                    if (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - deliveryLocationUpdatedAt) < 30) {
                        // Status 1 means on trip and status 2 means no trip; any other value sends
                        // nothing.
                        when (SharedPrefsUtils.isOnTripStatus(baseContext)) {
                            1 -> {
                                handleTripStatusOne()
                            }
                            2 -> {
                                handleTripStatusTwo()
                            }
                        }
                    }
                    delay(interval)
                }
            } catch (ex: Exception) {
                // Any exception, including the CancellationException thrown by cancel(), ends the
                // loop here; only the next onStartCommand starts a new one.
                LogUtils.e("Error in repeatRequest", ex)
            }
        }
    }

    /**
     * Sends the no-trip payload as "location" over the login socket. When that socket is down it
     * only starts a connect, if a driver id is stored, and the payload waits for a later tick.
     */
    private fun handleTripStatusTwo() {
        if (App.getInstance()?.getTripSocket(baseContext)?.connected()!!)
            App.getInstance()?.getTripSocket(baseContext)?.disconnect()

        if (App.getInstance()?.getLoginSocket(baseContext)?.connected()!!) {

            if (noTripLocation != null) {
                LogUtils.e("location sent", Gson().toJson(noTripLocation))
                App.getInstance()?.getLoginSocket(baseContext)?.emit(
                    "location",
                    Gson().toJson(noTripLocation)
                )
            }
        } else {
            if (SharedPrefsUtils.getDriver_id(baseContext) != "")
                App.getInstance()?.getLoginSocket(baseContext)?.connect()
        }
    }

    /**
     * Mirror of handleTripStatusTwo: closes the login socket and sends the trip payload as
     * "deliverylocation" over the trip socket, connecting it first when needed.
     */
    private fun handleTripStatusOne() {
        if (App.getInstance()?.getLoginSocket(baseContext)?.connected()!!)
            App.getInstance()?.getLoginSocket(baseContext)?.disconnect()

        if (App.getInstance()?.getTripSocket(baseContext)?.connected()!!) {

            if (trip_location != null) {
                LogUtils.e("Trip location sent", Gson().toJson(trip_location))
                App.getInstance()?.getTripSocket(baseContext)?.emit(
                    "deliverylocation",
                    Gson().toJson(trip_location)
                )
            }
        } else {
            if (SharedPrefsUtils.getDriver_id(baseContext) != "")
                App.getInstance()?.getTripSocket(baseContext)?.connect()
        }
    }

    private fun addLocation(locationmodel: LocationModel) {
        LogUtils.e("LocationUpdateService addLocation")

        // A model is stored only when both latitude and longitude differ from the previous one;
        // the very first model is only remembered, not stored.
        if (prev_location != null && prev_location?.lat != locationmodel.lat && prev_location?.lng != locationmodel.lng) {
            // With a waypoint count of 10 the divisor is 9, so at a stored count of 9 or 18 the
            // model is inserted twice.
            if (locationDao.getCount() != 0
                && locationDao.getCount() % (SharedPrefsUtils.getWaypointCount(baseContext) - 1) == 0
            ) {
                locationDao.insertLocation(locationmodel)
                locationDao.insertLocation(locationmodel)
            } else locationDao.insertLocation(locationmodel)
            prev_location = locationmodel
        } else if (prev_location == null) prev_location = locationmodel

    }

    /**
     * Builds the API from the injected Retrofit on each call and returns an unexecuted Call; the
     * caller must execute or enqueue it.
     */
    fun sendTripWayPoints(param: WaypointModel): Call<WaypointRes> {
        LogUtils.e("LocationUpdateService sendTripWayPoints")
        val apiService = retrofit.create(ApiInterfaceDelivery::class.java)
        return apiService.sendTripWayPoints(param)
    }

    private fun createLocationRequest() {
        LogUtils.e("LocationUpdateService createLocationRequest")
        // Asks for fixes about every 5000 ms, never more often than every 2500 ms, at high
        // accuracy.
        mLocationRequest = LocationRequest.create().apply {
            interval = UPDATE_INTERVAL_IN_MILLISECONDS
            fastestInterval = FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    /**
     * Matches running services by this class's name and reports true only for an instance that is
     * in the foreground.
     */
    fun serviceIsRunningInForeground(context: Context): Boolean {
        LogUtils.e("LocationUpdateService serviceIsRunningInForeground")
        val manager = context.getSystemService(
            Context.ACTIVITY_SERVICE
        ) as ActivityManager

        for (service in manager.getRunningServices(
            Integer.MAX_VALUE
        )) {
            if (javaClass.name == service.service.className) {
                if (service.foreground) {
                    return true
                }
            }
        }
        return false
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
    }

    private fun sendWayPoints() {
    }

    companion object {

        private val TAG = "LocationUpdatesService"

        /**
         * Serves only as the prefix of the notification extra key.
         */
        private const val PACKAGE_NAME = "com.dravirix.taskidriver.delivery.components.dashboard.locationupdatesforegroundservice"

        /**
         * On Android 8 and later, a notification channel with this id has to exist for the
         * foreground notification to be shown.
         */
        private const val CHANNEL_ID = "location_updates"

        private const val EXTRA_STARTED_FROM_NOTIFICATION =
            PACKAGE_NAME + ".started_from_notification"
        /**
         * The desired interval for location updates. Inexact. Updates may be more or less frequent.
         */
        private const val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 5000

        /**
         * The fastest rate for active location updates. Updates will never be more frequent
         * than this value.
         */
        private const val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS =
            UPDATE_INTERVAL_IN_MILLISECONDS / 2

        /**
         * The identifier for the notification displayed for the foreground service.
         */
        private const val NOTIFICATION_ID = 12345678

    }
}

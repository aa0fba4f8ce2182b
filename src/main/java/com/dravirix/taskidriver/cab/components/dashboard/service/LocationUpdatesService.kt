/*
 * Runs as a foreground service that takes fused location fixes about every 3 seconds, keeps the
 * rounded latitude and longitude in shared prefs, and passes each fix to a view-model singleton
 * and to EventBus. While the trip status is 1 it filters fixes by speed and accuracy and stores
 * them in the local location table, sending waypoint batches to the server at fixed row counts. A
 * coroutine loop started in onStartCommand reads the stored position back from prefs and sends it
 * over the trip socket (status 1) or the login socket (status 2), connecting or disconnecting each
 * socket to match. It also re-registers the socket listeners each round; those listeners
 * acknowledge server events and pass them on as EventBus events or start RequestingService. The
 * fields trip_location, noTripLocation, gps and mLocation are shared by the main-thread location
 * callback, IO coroutines and socket callbacks.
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
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dravirix.taskidriver.App
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.components.dashboard.activity.Dashboard
import com.dravirix.taskidriver.cab.components.dashboard.model.ChangeDestinationRes
import com.dravirix.taskidriver.cab.components.dashboard.model.DistanceItem
import com.dravirix.taskidriver.cab.components.dashboard.model.GeoFenceLocationData
import com.dravirix.taskidriver.cab.components.dashboard.model.LiveTripRequest
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationData
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationModel
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationViewModelSingleton
import com.dravirix.taskidriver.cab.components.dashboard.model.NoTripLocation
import com.dravirix.taskidriver.cab.components.dashboard.model.OntheWay
import com.dravirix.taskidriver.cab.components.dashboard.model.RefreshTrip
import com.dravirix.taskidriver.cab.components.dashboard.model.Status
import com.dravirix.taskidriver.cab.components.dashboard.model.TripId
import com.dravirix.taskidriver.cab.components.dashboard.model.TripLocation
import com.dravirix.taskidriver.cab.components.dashboard.model.TripLocationData
import com.dravirix.taskidriver.cab.components.dashboard.model.WaypointModel
import com.dravirix.taskidriver.cab.components.dashboard.model.WaypointRes
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.data.remote.ApiInterface
import com.dravirix.taskidriver.model.LogItem
import com.dravirix.taskidriver.persistance.dao.LocationDao
import com.dravirix.taskidriver.persistance.dao.LogDao
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils

import dagger.android.AndroidInjection

import io.socket.client.Socket

import java.lang.reflect.Type
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The injected DAOs and Retrofit are lateinit, so AndroidInjection.inject in onCreate must run
 * before any callback, coroutine or socket handler reads them; onBind returns null, so the service
 * is only started, never bound.
 */
class LocationUpdatesService : Service() {


    /**
     * Payload for the trip socket "location" event; onNewLocation builds it from each fix, and the
     * loop rebuilds it from prefs with bearing 0 just before sending.
     */
    private var trip_location: TripLocationData? = null
    /**
     * Payload for the login socket "location" event; onNewLocation, the "ping" handler and the
     * status-2 branch of the loop all rebuild it.
     */
    private var noTripLocation: NoTripLocation? = null
    /**
     * Set back to 0 when an on-trip fix is accepted and increased by one when one is rejected;
     * this class only writes it.
     */
    private var inaccurateLocationCount = 0
    /**
     * 30 * 1000 gives 30000 ms, and the fastest interval below is half of that, 15000 ms;
     * createLocationRequest builds its request with its own 3000 ms values.
     */
    private  val UPDATE_INTERVAL_IN_MILLISECONDS = (30 * 1000).toLong()
    private  val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2
    @Inject
    lateinit var locationDao : LocationDao
    @Inject
    lateinit var logDao: LogDao

    @Inject
    lateinit var retrofit: Retrofit

    /**
     * The last location handed to addLocation that was kept; the first call only seeds it, and
     * later rows are stored only when both coordinates differ from it.
     */
    private var prev_location: LocationModel? = null
    private var geofencingClient: GeofencingClient? = null
    /**
     * Geofence centre, written by geoFenceObserver whenever the activity publishes new
     * GeoFenceLocationData through the singleton LiveData.
     */
    private var geofenceLat: Double = 0.0
    private var geofenceLng: Double = 0.0
    private var localspeed: Float =0f
    private var filtSpeed: Float =0f
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Speed in metres per second between mLocation and the newest on-trip fix, used only for the
     * 120 km/h acceptance check.
     */
    private var speed = 0f
    /**
     * 1 when location services are on and 0 when off; it is refreshed at each fix, each ping and
     * each loop round and sent inside both payloads.
     */
    private var  gps = 1

    /**
     * The last on-trip fix that passed the filter, used as the start point for the next speed
     * check; removeLocationUpdates clears it to null.
     */
    private var mLocation: Location? = null

    private var mLocationCallback: LocationCallback? = null

    private var mLocationRequest: LocationRequest? = null

    private var mNotificationManager: NotificationManager? = null
    /**
     * Handle of the periodic socket loop; onStartCommand cancels any earlier job before starting a
     * new one, so repeated starts do not leave two loops running.
     */
    private var repeatJob: Job? = null
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Kept so onDestroy can remove it, because observeForever is not tied to any lifecycle and
     * would otherwise keep observing after the service ends.
     */
    private var geoFenceObserver: Observer<GeoFenceLocationData>? = null
    override fun onCreate() {
        AndroidInjection.inject(this)
        gps = if (CommonUtil.isLocationEnabled(this)) 1 else 0

        try {
            // The notification getter builds a fresh notification here, with its title taken from
            // the trip status read at this moment.
            startForeground(NOTIFICATION_ID, notification)
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            geofencingClient = LocationServices.getGeofencingClient(this)
            mLocationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    // onNewLocation runs first on the raw fix; the latitude and longitude written
                    // to prefs afterwards are rounded by formatDecimal, e.g. 12.3456789 is stored
                    // as 12.345679, and the loop and socket handlers read these prefs.
                    onNewLocation(locationResult.lastLocation!!)
                    val sharedPrefLatitude = formatDecimal(locationResult.lastLocation!!.latitude).toDouble()
                    val sharedPrefLongitude = formatDecimal(locationResult.lastLocation!!.longitude).toDouble()
                    SharedPrefsUtils.setLatitude(baseContext, sharedPrefLatitude)
                    SharedPrefsUtils.setLongitude(baseContext, sharedPrefLongitude)
                    sendLocationUpdate(locationResult.lastLocation!!)

                }
            }
            // Must run before requestLocationUpdates, which dereferences mLocationRequest with !!.
            createLocationRequest()
            // Registers the socket listeners once here; onStartCommand and every loop round
            // register them again.
            initSocketListener()
            mNotificationManager = getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Registered outside the try block, so the geofence observer is attached even if
        // foreground start or client setup throws.
        geoFenceObserver = Observer<GeoFenceLocationData> { data ->
            Log.d("LocationService", "Received from Activity: $data")
           data?.let {
               geofenceLat = it.lat
               geofenceLng = it.lng
           }
        }.also { LocationViewModelSingleton.geoFenceLiveData.observeForever(it) }


    }


    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Each start re-enters foreground, re-registers socket listeners, replaces the loop and
     * requests location updates; any exception stops the service, and START_STICKY asks the system
     * to recreate it after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            startForeground(NOTIFICATION_ID, notification)

            initSocketListener()

            if (repeatJob != null) {
                repeatJob!!.cancel()
                repeatJob = null
            }
            repeatJob = repeatRequest()
            // Uses the callback created in onCreate; if onCreate failed before the callback or
            // request was set, the !! in requestLocationUpdates throws and the catch below stops
            // the service.
            requestLocationUpdates()
        } catch (e: Exception) {
            e.printStackTrace()
            stopSelf()

        }
        return START_STICKY
    }


    /**
     * Teardown order matters: removeLocationUpdates still needs mLocationCallback, so the callback
     * is nulled only after it; the wake lock is released only if held, and off() drops every
     * listener from both sockets.
     */
    override fun onDestroy() {
        if (repeatJob != null) {
            repeatJob!!.cancel()
            repeatJob = null
        }
        removeLocationUpdates()
        mLocationCallback = null
        geoFenceObserver?.let { LocationViewModelSingleton.geoFenceLiveData.removeObserver(it) }
        geoFenceObserver = null
        if (wakeLock?.isHeld == true) {
            wakeLock?.release()
        }
        wakeLock = null
        App.getInstance()?.getLoginSocket(baseContext)?.off()
        App.getInstance()?.getTripSocket(baseContext)?.off()
        super.onDestroy()
    }

    /**
     * Makes a request for location updates. A [SecurityException] is only logged.
     */
    fun requestLocationUpdates() {
        try {
            if (mFusedLocationClient != null) {
                mFusedLocationClient!!.requestLocationUpdates(
                    mLocationRequest!!,
                     mLocationCallback!!, Looper.myLooper()
                )
            }
        } catch (unlikely: SecurityException) {
            Log.e(TAG, "Lost location permission. Could not request updates. $unlikely")
        }
    }

    /**
     * Removes location updates, cancels the running jobs and stops the service.
     * A [SecurityException] is only logged.
     */

    fun removeLocationUpdates() {
        try {
            if (mFusedLocationClient != null) {
                mFusedLocationClient!!.removeLocationUpdates( mLocationCallback!!)
            }
            if (repeatJob != null) {
                repeatJob!!.cancel()
            }
            serviceScope.cancel()
            repeatJob = null
            mLocation = null
            stopSelf()
        } catch (unlikely: SecurityException) {
            Log.e(TAG, "Lost location permission. Could not remove updates. $unlikely")
        }
    }


    /**
     * Each read builds a new notification; the title is "On Trip" when the trip status is 1 and
     * empty otherwise, and both the tap and the action open Dashboard through an immutable
     * PendingIntent with request code 1425.
     */
    private val notification: Notification
        private get() {
            val intent = Intent(this, Dashboard::class.java)

            // The PendingIntent to launch activity.
            val activityPendingIntent = PendingIntent.getActivity(
                this, 1425, intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            val builder = NotificationCompat.Builder(
                this,
                CHANNEL_ID
            )
                .addAction(
                    R.drawable.ic_launch, getString(R.string.launch_app),
                    activityPendingIntent
                )

                .setContentText("Running in background")

                .setContentTitle(
                    if (SharedPrefsUtils.isOnTripStatus(baseContext) == 1) {
                        "On Trip"
                    } else {
                        ""
                    }
                )
                .setContentIntent(activityPendingIntent)
                .setOngoing(true)
                .setSmallIcon(R.drawable.ic_logo)
                .setSound(null)
                .setWhen(System.currentTimeMillis())
                .setColor(ContextCompat.getColor(baseContext, R.color.colorPrimaryDark))

            return builder.build()
        }

    /**
     * Returns true if this service is currently running as a foreground service.
     */
    fun serviceIsRunningInForeground(context: Context): Boolean {
        val manager = context.getSystemService(
            Context.ACTIVITY_SERVICE
        ) as ActivityManager
        for (service in manager.getRunningServices(
            Int.MAX_VALUE
        )) {
            if (javaClass.name == service.service.className) {
                if (service.foreground) {
                    return true
                }
            }
        }
        return false
    }

    companion object {
        private  val TAG = LocationUpdatesService::class.java.simpleName

        private  val CHANNEL_ID = "location_updates"
        /**
         * Shared by startForeground and notify, so each refresh in onNewLocation replaces the same
         * ongoing notification instead of adding a new one.
         */
        private val NOTIFICATION_ID = 1454

    }

    /**
     * Sends a text extra describing the radius and coordinates as a local broadcast; only
     * receivers registered through LocalBroadcastManager for this action string get it.
     */
    private fun sendCustomBroadcast(radius: Float, lat: Double, lng: Double) {

        val intent = Intent("com.example.ACTION_DATA").apply {
            putExtra("Geofence", "Dest Radius: $radius\nLat: $lat\n Lng: $lng")
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * distanceBetween fills results[0] with the distance in metres; a one-element array is enough
     * because the bearing slots are written only into longer arrays.
     */
    private fun getDistance(latLng1: LatLng, latLng2: LatLng): Float {
        val results = FloatArray(1)
        Location.distanceBetween(
            latLng1.latitude,
            latLng1.longitude,
            latLng2.latitude,
            latLng2.longitude,
            results
        )
        return results[0] // Distance in meters
    }

    /**
     * Publishes the unrounded fix to observers of the singleton, unlike the prefs, which receive
     * the rounded coordinates.
     */
    private fun sendLocationUpdate(location: Location) {
        LocationViewModelSingleton.updateLocation(location)
    }

    private fun sendStatusUpdate(status: String) {
    }

    // format string to a decimal approx to 6dp
    fun formatDecimal(value: Double): String {
        return if (value.toString().substringAfter(".").length > 6) {
            "%.6f".format(Locale.US, value)
        } else {
            value.toString()
        }
    }

    /**
     * IO dispatcher for DAO and pref work off the main thread; the SupervisorJob keeps one failed
     * child from cancelling the others.
     */
    internal val serviceScope= CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Records a new location in the local db and sends location data over the sockets
     */
    private fun onNewLocation(location: Location) {
        gps = if (!CommonUtil.isLocationEnabled(this)  ) {
            0
        } else {
            1
        }

        // At most one wake lock is held. The previous one is released before a new one is taken.
        // Each lock is acquired without a timeout and stays held until the next call replaces it
        // or the service is destroyed.
        if (wakeLock != null) {
            if (wakeLock!!.isHeld) {
                wakeLock!!.release()
            }
        }
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        val wl =
            powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "LocationUpdateService::lock")
        wl.acquire()
        wakeLock = wl
        // Fixes from a mock provider are neither stored nor sent; only Events.MockLocation(true)
        // is posted, and the notification is not refreshed.
        if(!CommonUtil.isMockLocationEnabled(location)){
        serviceScope.launch {
            // The last-location time is saved for every non-mock fix, before any filtering.
            SharedPrefsUtils.setLastTripLocationTime(baseContext, location.time)
            // The service never sets either payload back to null, so this block runs only until
            // both exist, normally on the first fix; it lets a status-2 driver send a login-socket
            // location at once instead of waiting for the loop.
            if(trip_location==null || noTripLocation==null) {
                trip_location = TripLocationData(
                    tripId = SharedPrefsUtils.getTripId(baseContext),
                    tripData = TripLocation(
                        location = LocationData(
                            lat = location.latitude,
                            lng = location.longitude
                        ),
                        bearing = location.bearing
                    ),
                    status = SharedPrefsUtils.getDriver_status(baseContext),
                    batteryLevel = CommonUtil.batteryLevel(baseContext),
                    deviceLocked = CommonUtil.isDeviceLocked(baseContext)

                )
                noTripLocation = NoTripLocation(
                    location = LocationData(
                        lat = location.latitude,
                        lng = location.longitude
                    ),
                    outsideBoundary = SharedPrefsUtils.isOutsideBoundary(baseContext),
                    liveStatus = SharedPrefsUtils.getLiveStatus(baseContext),
                    batteryLevel = CommonUtil.batteryLevel(baseContext),
                    deviceLocked = CommonUtil.isDeviceLocked(baseContext),
                    gps = gps
                )
                if (SharedPrefsUtils.isOnTripStatus(baseContext) != 1) {
                    if (SharedPrefsUtils.isOnTripStatus(baseContext) == 2) {
                        if (App.getInstance()?.getTripSocket(baseContext)!!
                                .connected()
                        ) {
                            App.getInstance()?.getTripSocket(baseContext)?.disconnect()
                        }

                        if (App.getInstance()?.getLoginSocket(baseContext)!!
                                .connected()
                        ) {
                            if (noTripLocation != null) {
                                LogUtils.e("location sent", Gson().toJson(noTripLocation))
                                App.getInstance()?.getLoginSocket(baseContext)?.emit("location", Gson().toJson(noTripLocation))
                            }
                        } else {
                            // When the login socket is down, it only connects (and only when a
                            // driver id is stored); this fix is not sent, and the loop or the
                            // connect handler sends the position later.
                            if (SharedPrefsUtils.getDriver_id(baseContext) != "") {
                                App.getInstance()?.getLoginSocket(baseContext)?.connect()
                            }
                        }

                    }
                }

            }



            // Both payloads are rebuilt from this fix so they carry the current gps, battery and
            // lock state.
            trip_location = TripLocationData(
                tripId = SharedPrefsUtils.getTripId(baseContext),
                tripData = TripLocation(
                    location = LocationData(
                        lat = location.latitude,
                        lng = location.longitude
                    ),
                    bearing = location.bearing
                ),
                status = SharedPrefsUtils.getDriver_status(baseContext),
                batteryLevel = CommonUtil.batteryLevel(baseContext),
                deviceLocked = CommonUtil.isDeviceLocked(baseContext),

                gps = gps


            )
            noTripLocation = NoTripLocation(
                location = LocationData(
                    lat = location.latitude,
                    lng = location.longitude
                ),
                outsideBoundary = SharedPrefsUtils.isOutsideBoundary(baseContext),
                liveStatus = SharedPrefsUtils.getLiveStatus(baseContext),
                batteryLevel = CommonUtil.batteryLevel(baseContext),
                deviceLocked = CommonUtil.isDeviceLocked(baseContext),

                gps = gps
            )


            val chLocation = LocationModel(
                lat =location.latitude,
                lng = location.longitude,
                acc = location.accuracy,
                time =location.time
            )
            // Posted for every non-mock fix whatever the trip status, so subscribers receive
            // positions that the trip filter below rejects.
            EventBus.getDefault().post(
                Events.LocationData(
                    latitude = location.latitude,
                    longitude = location.longitude,
                    bearing = location.bearing.toDouble(),
                    timeinmillis = location.time,
                    speed = filtSpeed,
                    location = location
                )
            )

            // Only status 1 (on trip) fixes are filtered and stored in the location table.
            if(SharedPrefsUtils.isOnTripStatus(baseContext)==1) {
                if (mLocation != null) {
                    // The time gap is cut to whole seconds, so 50 m covered in 2500 ms counts as 2
                    // s and gives 25 m/s, which times 3.6 is 90 km/h.
                    speed = (mLocation!!.distanceTo(location) / TimeUnit.MILLISECONDS.toSeconds(
                        location.time - mLocation!!.time
                    ))

                    SharedPrefsUtils.setLastTripLocationTime(baseContext, location.time)
                    // A fix passes when it is at most 120 km/h and its accuracy beats either the
                    // table's average or 200 m, so any fix under 200 m passes, e.g. 150 m with an
                    // average of 80 m. A rejected fix leaves mLocation unchanged, so the next
                    // speed is measured from the last accepted fix.
                    if (speed * 3.6 <= 120 && (location.accuracy < locationDao.getAverageAccuracy() || location.accuracy < 200)) {
                        inaccurateLocationCount = 0
                        mLocation = location
                        addLocation(chLocation)
                    } else {
                        inaccurateLocationCount++
                    }
                } else if (location.hasAccuracy() && (location.accuracy < locationDao.getAverageAccuracy() || location.accuracy < 200)) {
                    inaccurateLocationCount = 0
                    mLocation = location
                    addLocation(chLocation)
                }

            }
        }


            // Update notification content if running as a foreground service.
            if (serviceIsRunningInForeground(this)) {
                mNotificationManager?.notify(NOTIFICATION_ID, notification)
            }
        }else{
            EventBus.getDefault().post(Events.MockLocation(true))
        }
    }

    /**
     * Registers the login and trip socket listeners
     */
    private fun initSocketListener() {
        App.getInstance()?.getLoginSocket(baseContext)?.off()
        App.getInstance()?.getTripSocket(baseContext)?.off()

        App.getInstance()?.getTripSocket(baseContext)?.on("disconnect") {
            LogUtils.e("trip_socket disconnected")
        }
        App.getInstance()?.getTripSocket(baseContext)?.on(Socket.EVENT_CONNECT) {
            LogUtils.e("trip_socket connected")
        }

        // Sends an ACK back on the trip socket first, then parses the first argument as
        // ChangeDestinationRes; the TypeToken supplies the reflected Type that Gson needs.
        App.getInstance()?.getTripSocket(baseContext)?.on("DestinationChange") {
            val data = JSONObject()
            data.put("message", "DestinationChange socket event")

            App.getInstance()?.getTripSocket(baseContext)?.emit("ACK", data)
            val listType: Type = object : TypeToken<ChangeDestinationRes>() {}.type
            val response = GsonBuilder().create().fromJson<ChangeDestinationRes>(
                it[0].toString(),
                listType
            )

            EventBus.getDefault().post(Events.DestinationChange(response!!))
        }
        App.getInstance()?.getTripSocket(baseContext)?.on("arrived") {
            LogUtils.e("Arrived", "arrived socket event")
            val data = JSONObject()
            data.put("message", "arrived socket event")
            App.getInstance()?.getTripSocket(baseContext)?.emit("ACK", data)
            val listType: Type = object : TypeToken<Status>() {}.type
            val status = GsonBuilder().create().fromJson<Status>(
                it[0].toString(),
                listType
            )

            EventBus.getDefault().post(Events.Arrived(status!!))
        }
        // A source change is parsed into the same model and posted as the same DestinationChange
        // event as a destination change.
        App.getInstance()?.getTripSocket(baseContext)?.on("SourceChange") {
            val data = JSONObject()
            data.put("message", "SourceChange socket event")
            App.getInstance()?.getTripSocket(baseContext)?.emit("ACK", data)
            val listType: Type = object : TypeToken<ChangeDestinationRes>() {}.type
            val response = GsonBuilder().create().fromJson<ChangeDestinationRes>(
                it[0].toString(),
                listType
            )
            EventBus.getDefault().post(Events.DestinationChange(response!!))
        }

        // Posts ClearTrip only when the parsed tripId is non-null; otherwise the event is dropped.
        App.getInstance()?.getTripSocket(baseContext)?.on("clearTripsSocket") {
            val data_res = it[0].toString()
            val trip_data =
                GsonBuilder().create().fromJson(data_res, TripId::class.java)
            trip_data.tripId?.let { it1 -> EventBus.getDefault().post(Events.ClearTrip(it1)) }
        }
        App.getInstance()?.getTripSocket(baseContext)?.on("refreshTripView") {
            LogUtils.e("refreshTripView", "refreshTripView socket event")
            val data_res = it[0].toString()
            val trip_data =
                GsonBuilder().create().fromJson(data_res, RefreshTrip::class.java)
            EventBus.getDefault().post(Events.RefreshTrips(trip_data!!))
        }


        App.getInstance()?.getLoginSocket(baseContext)?.on(Socket.EVENT_DISCONNECT) {
        }
        App.getInstance()?.getLoginSocket(baseContext)?.on("onTheWay") {
            LogUtils.e("onTheWay", "onTheWay socket event")
            val data_res = it[0].toString()
            val trip_data =
                GsonBuilder().create().fromJson(data_res, OntheWay::class.java)
            EventBus.getDefault().post(Events.RefreshOntheWay(trip_data!!))
        }

        // On each login-socket connect, re-announces the stored position through "socketUpdate",
        // but only when both latitude and longitude prefs are non-empty; parse errors are caught
        // and handed to CommonUtil.getException.
        App.getInstance()?.getLoginSocket(baseContext)?.on(Socket.EVENT_CONNECT) {
            try {
                App.getInstance()?.default_socket?.id()
                if (SharedPrefsUtils.getLatitude(baseContext) != "" && SharedPrefsUtils.getLongitude(
                        baseContext
                    ) != ""
                ) {
                    App.getInstance()?.getLoginSocket(baseContext)?.emit(
                        "socketUpdate", Gson().toJson(
                            NoTripLocation(
                                location = LocationData(
                                    lat = SharedPrefsUtils.getLatitude(baseContext)?.toDouble(),
                                    lng = SharedPrefsUtils.getLongitude(baseContext)?.toDouble()
                                )
                            )
                        )
                    )
                }
            } catch (e: java.lang.Exception) {
                CommonUtil.getException(e)
                e.printStackTrace()
            }
        }


        // Answers each server ping with a "location" emit; when the latitude pref is empty,
        // noTripLocation is not rebuilt and the payload left from the previous fix or round is
        // sent.
        App.getInstance()?.getLoginSocket(baseContext)?.on("ping") {
            gps = if (CommonUtil.isLocationEnabled(baseContext)) {
                1
            } else {
                0
            }
            App.getInstance()?.default_socket?.id()
            if (SharedPrefsUtils.getLatitude(baseContext)!!.isNotEmpty()
            ) {
                noTripLocation = NoTripLocation(
                    location = LocationData(
                        lat = SharedPrefsUtils.getLatitude(baseContext)!!.toDouble(),
                        lng = SharedPrefsUtils.getLongitude(baseContext)!!.toDouble()
                    ),
                    outsideBoundary = SharedPrefsUtils.isOutsideBoundary(baseContext),
                    liveStatus = SharedPrefsUtils.getLiveStatus(baseContext),
                    batteryLevel = CommonUtil.batteryLevel(baseContext),
                    deviceLocked = CommonUtil.isDeviceLocked(baseContext),

                    gps = gps

                )
            }
            App.getInstance()?.getLoginSocket(baseContext)?.emit(
                "location",
                Gson().toJson(noTripLocation)
            )
            LogUtils.e(
                " gps location  in loginsocket",
                "GPS" + gps + Gson().toJson(noTripLocation)
            )
        }
        App.getInstance()?.getLoginSocket(baseContext)?.on(Socket.EVENT_CONNECT_ERROR) {
            LogUtils.e("default_socket connect error")
        }
        // The first argument is cast directly to String and passed on as the boundary event.
        App.getInstance()?.getLoginSocket(baseContext)?.on("boundary") {
            EventBus.getDefault().post(Events.Boundary(it[0] as String))

        }
        // Acknowledges the request with its tripid, beeps in debug builds, and starts
        // RequestingService with the parsed data; any failure clears the requesting flag so the
        // next request is not blocked.
        App.getInstance()?.getLoginSocket(baseContext)?.on("tripRequest") {
            try {
                val user_data = GsonBuilder().create()
                    .fromJson(it[0].toString(), LiveTripRequest::class.java)

                val data1 = JSONObject()
                data1.put("tripid", user_data?.trip?.tripid)
                data1.put("message", "New trip request")
                App.getInstance()?.getLoginSocket(baseContext)?.emit("ACK", data1)

                if (AppUtils.isAppDebug()) {
                    val audioManager =
                        this.getSystemService(AUDIO_SERVICE) as AudioManager
                    // Sets the music stream to 60% of its maximum in integer maths, e.g. a maximum
                    // of 15 gives 15 * 60 / 100 = 9.
                    val maxVolume =
                        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                    val currentVolume =
                        maxVolume * 60 / 100
                    audioManager.setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        currentVolume,
                        0
                    )
                    //Create object of MediaPlayer
                    val mediaPlayer: MediaPlayer? =
                        MediaPlayer.create(this.applicationContext, R.raw.beep)
                    // Each beep creates a new player, which frees itself once playback ends.
                    mediaPlayer?.setOnCompletionListener { it.release() }
                    //Start to play the audio
                    mediaPlayer?.start()
                }
                // The shared requesting flag lets only one request start RequestingService until
                // it is cleared; any instance already running is stopped so the new intent starts
                // a fresh one.
                if (!SharedPrefsUtils.getTripRequesting(baseContext)) {
                    SharedPrefsUtils.setTripRequesting(
                        baseContext,
                        true
                    )
                    if (CommonUtil.isMyServiceRunning(
                            baseContext,
                            RequestingService::class.java
                        )
                    ) stopService(Intent(this, RequestingService::class.java))

                    val intent = Intent(this, RequestingService::class.java)
                    intent.putExtra("user_data", user_data)
                    startService(intent)

                }
            } catch (e: Exception) {
                SharedPrefsUtils.setTripRequesting(baseContext, false)
                e.printStackTrace()
            }

        }

        // A user cancel puts the status back to 2, which the loop handles by sending over the
        // login socket, clears the requesting flag and stops any running RequestingService.
        App.getInstance()?.getLoginSocket(baseContext)?.on("userCancel") {
            SharedPrefsUtils.setOnTripStatus(baseContext, 2)
            SharedPrefsUtils.setTripRequesting(
                baseContext,
                false
            )
            if (CommonUtil.isMyServiceRunning(
                    baseContext,
                    RequestingService::class.java
                )
            ) stopService(Intent(this, RequestingService::class.java))
        }
    }

    /**
     * Runs in its own scope rather than serviceScope, so only cancelling the returned Job stops
     * it. In a status 1 round it disconnects the login socket and sends trip_location over the
     * trip socket; in a status 2 round it does the reverse with noTripLocation. Both branches
     * re-register listeners and then wait the stored interval.
     */
    fun  repeatRequest(): Job {


        return CoroutineScope(Job() + Dispatchers.IO).launch {
            try {
                while (isActive) {
                  try {

                    // All listeners are dropped at the start of each round and added back by
                    // initSocketListener at the end of the branch.
                    App.getInstance()?.getLoginSocket(baseContext)?.off()
                    App.getInstance()?.getTripSocket(baseContext)?.off()
                    if (SharedPrefsUtils.isOnTripStatus(baseContext) == 1) {
                        gps = if (CommonUtil.isLocationEnabled(baseContext)) {
                            1
                        } else {
                            0
                        }
                        if (App.getInstance()?.getLoginSocket(baseContext)!!.connected()) {
                            App.getInstance()?.getLoginSocket(baseContext)?.disconnect()
                        }
                        if (App.getInstance()?.getTripSocket(baseContext)!!.connected()) {
                            // Built from the rounded prefs, not from a Location object, so the
                            // bearing is fixed at 0.
                            trip_location = TripLocationData(
                                tripId = SharedPrefsUtils.getTripId(baseContext),
                                tripData = TripLocation(
                                    location = LocationData(
                                        lat = SharedPrefsUtils.getLatitude(baseContext)!!
                                            .toDouble(),
                                        lng = SharedPrefsUtils.getLongitude(baseContext)!!
                                            .toDouble()
                                    ),
                                    bearing = 0f
                                ),
                                status = SharedPrefsUtils.getDriver_status(baseContext),
                                batteryLevel = CommonUtil.batteryLevel(baseContext),
                                deviceLocked = CommonUtil.isDeviceLocked(baseContext),
                                gps = gps

                            )

                            LogUtils.e(
                                " gps location sent",
                                "GPS" + gps + Gson().toJson(this@LocationUpdatesService.trip_location)
                            )
                            if (trip_location != null) {
                                App.getInstance()?.getTripSocket(baseContext)?.emit(
                                    "location",
                                    Gson().toJson(trip_location)
                                )
                            }
                        } else {
                            // When the trip socket is down, it connects only if a driver id is
                            // stored, then rebuilds the payload and calls emit.
                            if (SharedPrefsUtils.getDriver_id(baseContext) != "") {
                                App.getInstance()?.getTripSocket(baseContext)?.connect()
                            }
                            trip_location = TripLocationData(
                                tripId = SharedPrefsUtils.getTripId(baseContext),
                                tripData = TripLocation(
                                    location = LocationData(
                                        lat = SharedPrefsUtils.getLatitude(baseContext)!!.toDouble(),
                                        lng = SharedPrefsUtils.getLongitude(baseContext)!!.toDouble()
                                    ),
                                    bearing = 0f
                                ),
                                status = SharedPrefsUtils.getDriver_status(baseContext),
                                batteryLevel = CommonUtil.batteryLevel(baseContext),
                                deviceLocked = CommonUtil.isDeviceLocked(baseContext),
                                gps = gps
                            )

                            App.getInstance()?.getTripSocket(baseContext)?.emit(
                                "location",
                                Gson().toJson(trip_location)
                            )
                        }
                        initSocketListener()

                        val requestInterval = SharedPrefsUtils.getTripLocationInterval(baseContext)
                        delay(requestInterval)
                    } else{
                        if (SharedPrefsUtils.isOnTripStatus(baseContext) == 2) {
                            gps = if (CommonUtil.isLocationEnabled(baseContext)) {
                                1
                            } else {
                                0
                            }
                            if (App.getInstance()?.getTripSocket(baseContext)!!
                                    .connected()
                            ) {
                                App.getInstance()?.getTripSocket(baseContext)?.disconnect()
                            }
                            if (App.getInstance()?.getLoginSocket(baseContext)!!
                                    .connected()
                            ) {
                                noTripLocation = NoTripLocation(
                                    location = LocationData(
                                        lat = SharedPrefsUtils.getLatitude(baseContext)!!
                                            .toDouble(),
                                        lng = SharedPrefsUtils.getLongitude(baseContext)!!
                                            .toDouble()
                                    ),
                                    outsideBoundary = SharedPrefsUtils.isOutsideBoundary(baseContext),
                                    liveStatus = SharedPrefsUtils.getLiveStatus(baseContext),
                                    batteryLevel = CommonUtil.batteryLevel(baseContext),
                                    deviceLocked = CommonUtil.isDeviceLocked(baseContext),

                                    gps = gps
                                )
                                LogUtils.e("location sent", Gson().toJson(noTripLocation))
                                App.getInstance()?.getLoginSocket(baseContext)
                                    ?.emit("location", Gson().toJson(noTripLocation))
                            } else if (SharedPrefsUtils.getDriver_id(baseContext) != "") {
                                App.getInstance()?.getLoginSocket(baseContext)?.connect()
                            }
                            initSocketListener()

                            val requestInterval = SharedPrefsUtils.getTripLocationInterval(baseContext)
                            delay(requestInterval)
                        }
                    }
                  } catch (e: java.lang.Exception) {
                      e.printStackTrace()
                      delay(SharedPrefsUtils.getTripLocationInterval(baseContext))
                  }

                }




            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * When the app is swiped from recents during a trip, a log row is written, and "app_killed" is
     * emitted if the trip socket is connected; otherwise the socket is only connected, and nothing
     * is emitted.
     */
    override fun  onTaskRemoved(rootIntent: Intent?) {
        serviceScope.launch {
            if (SharedPrefsUtils.isOnTripStatus(baseContext) == 1) {
                val locoutlog = LogItem(
                    "App Lifecycle",
                    "Cleared From Recent Apps",
                    "",
                    System.currentTimeMillis(),
                    SharedPrefsUtils.getTripId(
                        baseContext
                    ),
                    0
                )
                logDao.insertlog(locoutlog)
                if (App.getInstance()?.getTripSocket(baseContext)!!
                        .connected()
                ) {
                    App.getInstance()?.getTripSocket(baseContext)?.emit("app_killed")
                } else {
                    if (SharedPrefsUtils.getDriver_id(baseContext) != "") {
                        App.getInstance()?.getTripSocket(baseContext)?.connect()
                    }

                }

            }

        }

        super.onTaskRemoved(rootIntent)
    }


    /**
     * Add a location to the local db
     */
    private fun addLocation(locationmodel: LocationModel) {
        // Only store the location when both latitude and longitude differ from the previous one
        if (prev_location != null) {
            if (prev_location?.lat != locationmodel.lat) {
                if (prev_location?.lng != locationmodel.lng) {
                    // With a waypoint count of 10, the boundary falls when the row count is 9, 18,
                    // 27 and so on. At a boundary the row is inserted twice, and waypoints are
                    // sent when the driver status is 8.
                    if (locationDao.getCount() != 0 && locationDao.getCount() % (SharedPrefsUtils.getWaypointCount(
                            baseContext
                        )- 1) == 0) {
                        locationDao.insertLocation(locationmodel)
                        locationDao.insertLocation(locationmodel)
                        if (SharedPrefsUtils.getDriver_status(baseContext) == 8) {
                            sendWayPoints()
                        }
                    } else {
                        locationDao.insertLocation(locationmodel)
                    }

                    prev_location = locationmodel
                    return
                }
            }
        }

        if (prev_location == null) {
            prev_location = locationmodel
        }
    }


    /**
     * Reads every stored row and splits it into chunks of the waypoint count; only full chunks
     * become DistanceItems, whose index is the last row id divided by the count, e.g. ids 11–20
     * with count 10 give 20 / 10 = 2. A partial tail chunk is left out, and the response is
     * ignored.
     */
    private fun sendWayPoints() {

        serviceScope.launch {

        val locs = locationDao.queryLocation().chunked(SharedPrefsUtils.getWaypointCount(baseContext ))
        val waypoints = WaypointModel(
            SharedPrefsUtils.getTripId(
                baseContext
            )
        )

        for (loc in locs) {

            if (loc.size == SharedPrefsUtils.getWaypointCount(baseContext))
                waypoints.waypoints.add(
                    DistanceItem(
                        loc.last().id / SharedPrefsUtils.getWaypointCount(baseContext),
                        loc
                    )
                )
        }


        val request = sendTripWayPoints(waypoints)

            request.enqueue(object : Callback<WaypointRes> {
                override fun onResponse(call: Call<WaypointRes>, response: Response<WaypointRes>) {
                }

                override fun onFailure(call: Call<WaypointRes>, t: Throwable) {
                }
            })
        }
    }


    /**
     * Builds a new ApiInterface proxy on every call and returns the Call without running it; the
     * caller must enqueue or execute it.
     */
    fun sendTripWayPoints(
        param: WaypointModel

    ): Call<WaypointRes> {
        val apiService = retrofit.create(ApiInterface::class.java)
        return apiService.sendTripWayPoints(param)

    }

    /**
     * Asks for high-accuracy fixes every 3000 ms with the same minimum interval and a 3000 ms
     * maximum delay, so fixes come one at a time rather than in batches; the first fix is
     * delivered without waiting for an accurate one.
     */
    private fun createLocationRequest() {
        SharedPrefsUtils.getTripLocationInterval(baseContext)
        mLocationRequest = LocationRequest
            .Builder(Priority.PRIORITY_HIGH_ACCURACY,3000)
            .setWaitForAccurateLocation(false)
            .setMinUpdateIntervalMillis(3000)
            .setMaxUpdateDelayMillis(3000)
            .build()
    }

}

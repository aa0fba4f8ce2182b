/*
 * Runs as a foreground service that turns periodic location fixes into per-passenger arrival
 * estimates and pushes them over the trip socket. Each fix enters through the fused-location
 * callback and is trimmed to six decimals. While a trip is flagged, the fix is handed to main,
 * which walks the stored route (or a single stored destination) and calls calculateETA once per
 * stop. That method combines straight-line haversine minutes with a speed from toReturnSpeed and a
 * ratio from saveRatio or calculateRatio, and updateETA collects the results into route and
 * tripEta. emitToSocket sends tripEta and clears the in-memory lists only while the socket is
 * connected, while speeds, ratios and a start ratio persist in shared preferences between fixes. A
 * separate coroutine loop, started from onStartCommand for one trip mode, turns indigoRoute
 * durations into UTC arrival timestamps every 15 seconds.
 */
package com.dravirix.taskidriver.cab.components.dashboard.service

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.dravirix.taskidriver.App
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.components.dashboard.activity.Dashboard
import com.dravirix.taskidriver.cab.components.dashboard.model.ETARatio
import com.dravirix.taskidriver.delivery.components.dashboard.model.CalculatedRoute
import com.dravirix.taskidriver.delivery.components.dashboard.model.EstimatedArrivalTimes
import com.dravirix.taskidriver.delivery.components.dashboard.model.IndigoRoute
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripETA
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripIndigoETA
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * onCreate builds the location client, callback and request, but updates only start flowing once
 * onStartCommand registers them.
 */
class RoutingInfoService : Service() {
    private var mNotificationManager: NotificationManager? = null

    /**
     * Last built ETA payload; emitToSocket serializes it with Gson, which yields the JSON text
     * null if no ETA has been built yet.
     */
    private var tripEta: TripETA? = null
    /**
     * Payload built by the repeat loop for the indigoEta socket event.
     */
    private var tripIndigoEta: TripIndigoETA? = null

    private var mLocationRequest: LocationRequest? = null
    /**
     * Latest fix after formatDecimal; addMultipleLocations reads these as the first waypoint, and
     * the callback sets them before calling main.
     */
    var currentLat = 0.0
    var currentLng = 0.0
    /**
     * Minutes along the multi-stop path to the trip destination, set in main only for a started
     * pickup and kept across fixes; calculateETA uses it as the base estimate in that mode.
     */
    var estimatedMinutes = 0.0

    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var mLocationCallback: LocationCallback? = null


    /**
     * ETA rows collected since the last successful emit; updateETA passes this list into each new
     * tripEta.
     */
    val route = arrayListOf<CalculatedRoute>()
    /**
     * Input for the repeat loop; each item's duration in minutes becomes an arrival timestamp.
     */
    val indigoRoute = arrayListOf<IndigoRoute>()
    /**
     * Arrival rows built by the repeat loop; cleared together with indigoRoute, and only after a
     * connected emit.
     */
    var estIndigoETA = arrayListOf<EstimatedArrivalTimes>()
    /**
     * Speeds appended by saveSpeed and persisted as a whole under calculated_speed; cleared after
     * a successful ETA emit.
     */
    val saveSpeed = arrayListOf<CalculatedSpeed>()
    /**
     * Ratio rows appended by saveRatio and persisted as a whole under eta; cleared after a
     * successful ETA emit.
     */
    var saveETA = arrayListOf<ETARatio>()
    /**
     * Scratch waypoint list for addMultipleLocations; main clears it after each use because that
     * method only appends.
     */
    val locationList = mutableListOf<MultiLocation>()
    var minutes = 0.0
    /**
     * Trip status string refreshed on every fix; several methods compare it with pickupStarted to
     * choose the started-pickup branch.
     */
    var tripType = ""

    override fun onCreate() {
        try {
            // Called before any other setup, so a failure later in this block still leaves the
            // service in the foreground.
            startForeground(NOTIFICATION_ID, notification)
            callNotification()
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            mLocationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    LogUtils.e("Calling", TAG)
                    // Re-read on each batch, so a status change takes effect on the next fix.
                    tripType = SharedPrefsUtils.getTripStatus(baseContext).toString()
                    val newLocation = locationResult.locations
                    // A batch can hold several fixes; while a trip is flagged, each one runs a
                    // full ETA pass and, through main, its own emit.
                    for (location in newLocation) {
                        if (location != null) {
                            // Trimmed to six decimals through a string, e.g. 12.97160012345
                            // becomes "12.971600" and parses back as 12.9716.
                            currentLat = formatDecimal(location.latitude).toDouble()
                            currentLng = formatDecimal(location.longitude).toDouble()

                            // This flag drives calculateETA: with no stored ratio array it is true
                            // and fresh ratios are derived from route durations, otherwise stored
                            // ratios are reused through calculateRatio.
                            if (SharedPrefsUtils.getETARouteArray(baseContext, "eta") != null) {
                                SharedPrefsUtils.setETASaved(baseContext, false)
                            } else {
                                SharedPrefsUtils.setETASaved(baseContext, true)
                            }
                            // Without a flagged trip, fixes only update currentLat and currentLng
                            // and nothing is emitted.
                            if (SharedPrefsUtils.getHastrip(applicationContext)) {
                                main(
                                    currentLat,
                                    currentLng
                                )
                            }
                        }
                    }
                }
            }
            // Built here but registered only in onStartCommand through requestLocationUpdates.
            createLocationRequest()

            mNotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        } catch (e: Exception) {
            // Setup failures are logged and swallowed, so later methods can see null fields;
            // requestLocationUpdates skips the call entirely when the client is null.
            LogUtils.e(
                CommonUtil.getException(e)
            )
        }

    }

    @Suppress("SameReturnValue")
    @SuppressLint("MissingPermission")
    fun callNotification() {
        // Re-posts the notification only when the system reports this service as running in the
        // foreground.
        val started = serviceIsRunningInForeground(this)
        if (started) {
            mNotificationManager?.notify(
                NOTIFICATION_ID,
                notification
            )
        }
    }

    @Suppress("SameReturnValue")
    fun formatDecimal(circleValue: Double): String {
        return if (circleValue.toString().substringAfter(".").length > 6) {
            String.format(Locale.US, "%.6f", circleValue)
        } else {
            circleValue.toString()
        }

    }

    /**
     * Matches by class name among running services; on Android O and later getRunningServices
     * still returns the caller's own services, which is all this lookup needs.
     */
    fun serviceIsRunningInForeground(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (javaClass.name == service.service.className) {
                if (service.foreground) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * A getter, so every access builds a new notification whose title reflects the current on-trip
     * status.
     */
    private val notification: Notification
        get() {
            val intent = Intent(this, Dashboard::class.java)
            // Immutable pending intent that opens Dashboard, used both for the action button and
            // as the tap target.
            val pendingIntent = PendingIntent.getActivity(
                this,
                1425,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            // Build the notification
            val builder = NotificationCompat.Builder(
                this,
                CHANNEL_ID
            ).addAction(R.drawable.ic_launch, getString(R.string.launch_app), pendingIntent)
                .setContentText("Running in background")
                .setContentTitle(if (SharedPrefsUtils.isOnTripStatus(baseContext) == 1) "On Trip" else "")
                .setContentIntent(pendingIntent)
                .setOngoing(true).setSmallIcon(R.drawable.ic_logo)
                .setSound(null)
                .setWhen(System.currentTimeMillis()).apply {
                    setColor(
                        ContextCompat.getColor(
                            baseContext,
                            R.color.colorPrimaryDark
                        )
                    )
                }
            return builder.build()
        }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // Repeated on each start command, so a restart through START_STICKY also re-enters the
            // foreground.
            startForeground(NOTIFICATION_ID, notification)
            // Registers with Looper.myLooper(), which in onStartCommand is the main looper, so the
            // callback and the whole ETA pipeline run on the main thread.
            requestLocationUpdates()
            if (SharedPrefsUtils.isIndigo(baseContext)) {
                // Cancelling before relaunching keeps a single loop running when start commands
                // repeat.
                repeatJob?.cancel()
                repeatJob = null
                repeatJob = repeatRequest()
            }
        } catch (e: Exception) {
            LogUtils.e(
                CommonUtil.getException(e)
            )
            // Any failure while starting tracking stops the service instead of leaving it running
            // without updates.
            stopSelf()
        }
        // Asks the system to recreate the service after it is killed; the intent is then null,
        // which this method never reads.
        return START_STICKY
    }

    fun createLocationRequest() {
        SharedPrefsUtils.getETALocationInterval(baseContext)
        // High-accuracy fixes every 25 seconds, never delivered faster than that, and without
        // waiting for an accurate first fix.
        mLocationRequest = LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, 25000L)
            .setWaitForAccurateLocation(false)
            .setMinUpdateIntervalMillis(25000L)
            .setMaxUpdateDelayMillis(25000L)
            .build()
    }

    /**
     * If the client exists but the request or callback is null, the !! throws a
     * NullPointerException that onStartCommand catches before stopping the service.
     */
    fun requestLocationUpdates() {
        try {
            mFusedLocationClient?.requestLocationUpdates(
                mLocationRequest!!,
                mLocationCallback!!, Looper.myLooper()
            )
        } catch (unlikely: SecurityException) {
            Log.e(
                TAG,
                "Lost location permission. Could not request updates. $unlikely"
            )
        }
    }

    fun removeLocationUpdates() {
        try {
            mFusedLocationClient?.removeLocationUpdates(mLocationCallback!!)
            // Also stops the service, so calling this from outside ends tracking and the service
            // together.
            stopSelf()
        } catch (unlikely: SecurityException) {
            Log.e(
                TAG,
                "Lost location permission. Could not remove updates. $unlikely"
            )
        }

    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        // Must run before mLocationCallback is nulled, because it passes the callback with !!.
        removeLocationUpdates()
        mLocationCallback = null
        // The loop's scope is not tied to the service, so this cancel is what stops it.
        repeatJob?.cancel()
        repeatJob = null
        super.onDestroy()
    }

    // great-circle distance in km between two points
    fun haversineCalculation(
        startLatitude: Double,
        startingLongitude: Double,
        endingLatitude: Double,
        endingLongitude: Double
    ): Double {
        val R = 6371.0 // Radius of the earth

        // Two points one degree of latitude apart on one meridian give a ≈ sin(0.0087266)² ≈
        // 7.615e-5 and c ≈ 0.017453 rad, so the result is about 111.19 km.
        val latDistance = Math.toRadians(endingLatitude - startLatitude)
        val lonDistance = Math.toRadians(endingLongitude - startingLongitude)
        val a = sin(latDistance / 2).pow(2) +
                cos(Math.toRadians(startLatitude)) * cos(Math.toRadians(endingLatitude)) *
                sin(lonDistance / 2).pow(2)
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return R * c
    }

    /**
     * Computes straight-line minutes from the fix to one stop, then turns them into an ETA by one
     * of three paths. A started pickup works from estimatedMinutes and the stored start ratio. A
     * first pass with no stored ratios derives a ratio from tripEstimateTime. Later passes scale
     * by the stored ratio for empId. Each path ends in updateETA, except when calculateRatio finds
     * no ratio to use.
     */
    fun calculateETA(
        currentLat: Double, currentLon: Double, destLat: Double,
        destLon: Double, tripEstimateTime: Double, empId: Int, tripStatus: Int,
        gDistance: Double,
        gDuration: Double,
        transportBookingId: Long,
        loginTime: String?
    ) {
        // The same haversine math as haversineCalculation, written inline.
        val latDistance = Math.toRadians(destLat - currentLat)
        val lonDistance = Math.toRadians(destLon - currentLon)
        val a = Math.pow(Math.sin(latDistance / 2), 2.0) +
                Math.cos(Math.toRadians(currentLat)) * Math.cos(Math.toRadians(destLat)) *
                Math.pow(Math.sin(lonDistance / 2), 2.0)
        val c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
        val distance = 6371 * c // Distance in km
        SharedPrefsUtils.isEtaSpeedSaved(baseContext)
        // toReturnSpeed may also persist a speed as a side effect.
        var calculatedSpeed = toReturnSpeed(empId, gDistance, gDuration, tripStatus)
        // set default speed if speed is calculated 0
        if (calculatedSpeed == 0.0) {
            // A zero comes back when toReturnSpeed finds no stored entry for empId; 40 keeps the
            // division below finite.
            calculatedSpeed = 40.0
        }
        val speed = calculatedSpeed
        // Calculate time in hours
        val timeInHours = distance / speed
        // Convert time to minutes
        val measuredMinutes = roundValues(timeInHours) * 60
        // Started pickup: the ETA works from estimatedMinutes along the multi-stop path, not from
        // the straight-line minutes above.
        if ((tripStatus == 1 || tripStatus == -1) && tripType == "pickupStarted") {
            val startRatio = SharedPrefsUtils.getStartRatio(baseContext)
            // The start ratio is handled as text, so it is checked against the string null as well
            // as the empty string.
            if (startRatio != "null" && startRatio != "") {
                calculateRatio(
                    roundValues(estimatedMinutes),
                    empId,
                    tripStatus, currentLat, currentLon, transportBookingId, loginTime
                )
            } else {
                // First pass of a started pickup: with 30 route minutes over 19.8 path minutes the
                // ratio is 1.515, stored as 1.52, and the ETA is 19.8 × 1.52 = 30.1, about
                // tripEstimateTime itself.
                val ratio: Double = (tripEstimateTime / roundValues(estimatedMinutes))
                val etaTime: Double = (roundValues(estimatedMinutes) * roundValues(ratio))
                // Stored before saveRatio runs, because saveRatio reads the start ratio back from
                // preferences in this branch.
                SharedPrefsUtils.setStartRatio(baseContext, roundValues(ratio))

                saveRatio(roundValues(ratio), empId, tripStatus)
                updateETA(
                    roundValues(etaTime),
                    empId,
                    tripStatus, currentLat, currentLon, transportBookingId, loginTime
                )
            }
        } else {
            // Set by the location callback just before main: true only when no ratio array was
            // stored, so the first pass derives ratios and later passes reuse them.
            if (SharedPrefsUtils.isETASaved(baseContext)) {
                // The ratio of route duration to straight-line minutes for this stop; the ETA
                // built from it equals tripEstimateTime up to rounding.
                val ratio: Double = (tripEstimateTime / roundValues(measuredMinutes))
                val etaTime: Double = (roundValues(measuredMinutes) * roundValues(ratio))
                saveRatio(roundValues(ratio), empId, tripStatus)
                updateETA(
                    roundValues(etaTime),
                    empId,
                    tripStatus, currentLat, currentLon, transportBookingId, loginTime
                )

            } else {
                // Later passes scale fresh straight-line minutes by the stored ratio, e.g. 12
                // minutes × 1.52 = 18.24, sent as 18.
                calculateRatio(
                    measuredMinutes,
                    empId,
                    tripStatus, currentLat, currentLon, transportBookingId, loginTime
                )
            }
        }
    }

    /**
     * Returns a speed for empId and keeps the stored speed list in step. With both lists stored, a
     * started pickup recomputes and overwrites empId's entry, and otherwise equal list lengths
     * select reuse of a stored entry. In every other case a fresh speed is computed and appended:
     * gDistance / gDuration rounded to two decimals times 60, e.g. 12 / 18 = 0.6667 → 0.67 → 40.2.
     * A NaN or infinite quotient falls back to 40, and a zero result is stored and returned as 40.
     */
    fun toReturnSpeed(
        empId: Int,
        gDistance: Double,
        gDuration: Double,
        tripStatus: Int
    ): Double {

        val routeArray = SharedPrefsUtils.getRouteArray(baseContext, "Route_Array")
        val calculatedSpeed =
            SharedPrefsUtils.getETASpeedArray(baseContext, "calculated_speed")
        if (routeArray != null && calculatedSpeed != null) {
            if ((tripStatus == 1 || tripStatus == -1) && tripType == "pickupStarted") {
                val speed = gDistance / gDuration
                val speedPerHour: Double = if (!speed.isNaN() && !speed.isInfinite()) {
                    roundValues(speed) * 60
                } else {
                    40.0
                }
                if (speedPerHour == 0.0 || speedPerHour.isInfinite()) {
                    saveSpeed(40.0, empId)
                    return 40.0
                } else {
                    // This local list shadows the field of the same name; it replaces the stored
                    // array outright and leaves the in-memory field untouched.
                    val saveSpeed = arrayListOf<CalculatedSpeed>()
                    var toReturnSpeed = 0.0
                    for (newItem in calculatedSpeed) {
                        if (newItem.id == empId) {
                            toReturnSpeed = roundValues(speedPerHour)
                            saveSpeed.add(CalculatedSpeed(empId, roundValues(speedPerHour)))
                        } else {
                            saveSpeed.add(CalculatedSpeed(newItem.id, newItem.speed))
                        }

                    }
                    SharedPrefsUtils.saveETASpeedArray(
                        baseContext,
                        "calculated_speed",
                        saveSpeed
                    )
                    // Stays 0 if empId is not in the stored list; callers then fall back to 40.
                    return toReturnSpeed
                }
            } else {
                // With equal lengths the last entry matching empId is returned, or 0 if none
                // matches.
                if (routeArray.size == calculatedSpeed.size) {
                    var toReturnSpeed = 0.0
                    for (item in calculatedSpeed) {
                        if (item.id == empId) {
                            toReturnSpeed = item.speed
                        }
                    }
                    return toReturnSpeed
                } else {
                    val speed = gDistance / gDuration
                    val speedPerHour: Double = if (!speed.isNaN() && !speed.isInfinite()) {
                        roundValues(speed) * 60
                    } else {
                        40.0
                    }

                    if (speedPerHour == 0.0 || speedPerHour.isInfinite()) {
                        saveSpeed(40.0, empId)
                        return 40.0
                    } else {
                        saveSpeed(roundValues(speedPerHour), empId)
                        // Returns the unrounded product while storing the rounded one; both come
                        // from a two-decimal quotient times 60, so they differ only by
                        // floating-point error.
                        return speedPerHour
                    }

                }
            }
        } else {
            val speed = gDistance / gDuration
            val speedPerHour: Double = if (!speed.isNaN() && !speed.isInfinite()) {
                roundValues(speed) * 60
            } else {
                40.0
            }
            if (speedPerHour == 0.0 || speedPerHour.isInfinite()) {
                saveSpeed(40.0, empId)
                return 40.0
            } else {
                saveSpeed(roundValues(speedPerHour), empId)
                return speedPerHour
            }

        }

    }

    /**
     * Appends to the in-memory list and persists the whole list, so repeated calls before an emit
     * can store several entries for one employee; lookups in toReturnSpeed take the last match.
     */
    fun saveSpeed(speedPerHour: Double, empId: Int) {
        saveSpeed.add(CalculatedSpeed(empId, speedPerHour))
        SharedPrefsUtils.saveETASpeedArray(baseContext, "calculated_speed", saveSpeed)
    }

    /**
     * Picks the ratio from stored state: the start ratio for a started pickup, otherwise the last
     * stored ratio row for empId, or 0 when none matches. With no start ratio, or no stored ratio
     * array, it returns without adding an ETA row.
     */
    fun calculateRatio(
        measuredMinutes: Double,
        empId: Int,
        tripStatus: Int,
        lat: Double,
        lng: Double,
        transportBookingId: Long,
        loginTime: String?
    ) {
        if ((tripStatus == 1 || tripStatus == -1) && tripType == "pickupStarted") {
            val startRatio = SharedPrefsUtils.getStartRatio(baseContext)
            if (startRatio == null || startRatio == "") {
                return
            } else {
                calculateETAMinutes(
                    measuredMinutes,
                    startRatio.toDouble(),
                    empId,
                    tripStatus, lat, lng, transportBookingId, loginTime
                )
            }
        } else {
            val etaRatioArray = SharedPrefsUtils.getETARouteArray(baseContext, "eta")
            if (etaRatioArray != null) {
                var toReturnRatio = 0.0
                for (item in etaRatioArray) {
                    if (item.id == empId) {
                        toReturnRatio = item.ratio
                    }
                }
                calculateETAMinutes(
                    measuredMinutes,
                    toReturnRatio,
                    empId,
                    tripStatus, lat, lng, transportBookingId, loginTime
                )
            }
        }
    }

    /**
     * A ratio of 0 (no matching row) or infinity leaves the minutes unscaled, zero minutes give an
     * ETA of 0, and otherwise the rounded minutes and ratio are multiplied.
     */
    fun calculateETAMinutes(
        measuredMinutes: Double,
        ratio: Double,
        empId: Int,
        tripStatus: Int,
        lat: Double,
        lng: Double,
        transportBookingId: Long,
        loginTime: String?
    ) {
        if (ratio == 0.0 || ratio.isInfinite()) {

            val minutes = measuredMinutes
            val eta = roundValues(minutes) * 1.0
            updateETA(roundValues(eta), empId, tripStatus, lat, lng, transportBookingId, loginTime)

        } else if (measuredMinutes == 0.0) {
            updateETA(0.0, empId, tripStatus, lat, lng, transportBookingId, loginTime)
        } else {
            val minutes = measuredMinutes
            val eta = roundValues(minutes) * roundValues(ratio)

            updateETA(roundValues(eta), empId, tripStatus, lat, lng, transportBookingId, loginTime)
        }
    }

    /**
     * Infinite values are dropped; Math.rint rounds to the nearest whole minute with ties to even,
     * so 18.5 gives 18, and a NaN value becomes 0 through toInt. Every call appends one row, so
     * each stop adds a row per fix until emitToSocket clears the list.
     */
    fun updateETA(
        measuredEta: Double,
        id: Int,
        tripStatus: Int,
        lat: Double,
        lng: Double,
        transportBookingId: Long,
        loginTime: String?
    ) {
        if (!measuredEta.isInfinite()) {
            val eta = Math.rint(measuredEta)
            val location = ETALocation(lat, lng)
            SharedPrefsUtils.getETARouteArray(baseContext, "eta")
            route.add(CalculatedRoute(tripStatus, eta.toInt(), id, transportBookingId, false))
            // Rebuilt on every call from the full route list and the location passed to this call.
            tripEta = TripETA(
                SharedPrefsUtils.getTripId(baseContext), isPoolingTrip = false,
                eta = route,
                loc = location
            )
        }
    }

    /**
     * Ratios of 0, NaN or infinity are stored as 1.5 for the id. For a started pickup, the stored
     * array is copied with this id's row set to the stored start ratio; otherwise the new row is
     * appended. Both paths append to saveETA and persist the whole list, and calculateRatio reads
     * the last matching row.
     */
    fun saveRatio(ratio: Double, id: Int, tripStatus: Int) {
        if (ratio == 0.0 || ratio.isNaN() || ratio.isInfinite()) {
            val ratio = ETARatio(id, 1.5)
            saveETA.add(ratio)
            SharedPrefsUtils.saveETARouteArray(baseContext, "eta", saveETA)
        } else {
            LogUtils.e("StartRatio", ratio)
            if ((tripStatus == 1 || tripStatus == -1) && tripType == "pickupStarted") {
                val startRatio = SharedPrefsUtils.getStartRatio(baseContext)
                val etaRatioArray = SharedPrefsUtils.getETARouteArray(baseContext, "eta")
                // If either is missing, nothing is added and the current saveETA list is persisted
                // unchanged.
                if (etaRatioArray != null && startRatio != null && startRatio != "") {
                    for (item in etaRatioArray) {
                        if (item.id == id) {
                            val newItem = ETARatio(id, startRatio.toDouble())
                            saveETA.add(newItem)
                        } else {
                            val newItem = ETARatio(item.id, item.ratio)
                            saveETA.add(newItem)
                        }
                    }
                }

            } else {
                val ratio = ETARatio(id, ratio)
                saveETA.add(ratio)
            }

            SharedPrefsUtils.saveETARouteArray(baseContext, "eta", saveETA)
        }
    }

    fun roundValues(value: Double): Double {
        val decimalFormat = "%.2f".format(Locale.US, value)
        return decimalFormat.toDouble()
    }

    /**
     * Runs one ETA pass for the fix (cLat, cLong) and ends with emitToSocket. With a stored route,
     * each stop that has coordinates gets its own calculateETA call. Without one, the stored
     * destination is used, once per stored employee on a Drop trip or once with id 0 otherwise.
     */
    fun main(cLat: Double, cLong: Double) {

        val routeArray = SharedPrefsUtils.getRouteArray(baseContext, "Route_Array")
        // This local trip type shadows the field; this.tripType below still means the status
        // string set by the callback.
        val tripType = SharedPrefsUtils.getTripType(baseContext)
        if (routeArray != null && routeArray.isNotEmpty()) {

            for (item in routeArray) {
                if (item.location?.lat != null && item.location?.lng != null) {

                    // Pickup trips report login times, other trips logout times.
                    val logTime = if (tripType == "Pickup") {

                        item.loginTime

                    } else {
                        item.logoutTime
                    }
                    if ((item.tripStatus == 1 || item.tripStatus == -1) && this.tripType == "pickupStarted") {
                        LogUtils.e("ETA", "pickupStarted")
                        // These hold the trip destination read from preferences, not the current
                        // position.
                        val currentLat =
                            SharedPrefsUtils.getTripDestinationLatitude(baseContext)
                        val currentLng =
                            SharedPrefsUtils.getTripDestinationLongitude(baseContext)
                        // A destination that is unset or 0.0 skips the path estimate, leaving
                        // estimatedMinutes at its previous value.
                        if (!currentLat.isNullOrEmpty() && !currentLng.isNullOrEmpty() && currentLat != "0.0" && currentLng != "0.0") {
                            estimatedMinutes = roundValues(
                                addMultipleLocations(
                                    currentLat.toDouble(), currentLng.toDouble()
                                    , item.tripStatus, item.distance, item.duration, item.userID
                                )
                            )
                            LogUtils.e("estimatedMinutes", estimatedMinutes.toString())
                        }
                        if (estimatedMinutes >= 0.0) {
                            // Cleared here because addMultipleLocations only appends; otherwise
                            // the next call would extend the old path.
                            locationList.clear()
                            calculateETA(
                                cLat, cLong,
                                item.location.lat!!,
                                item.location.lng!!,
                                item.duration, item.userID, item.tripStatus, item.distance,
                                item.duration,
                                item.transportBookingId,
                                logTime
                            )
                        }

                    } else {
                        calculateETA(
                            cLat, cLong,
                            item.location.lat!!,
                            item.location.lng!!,
                            item.duration, item.userID, item.tripStatus, item.distance,
                            item.duration,
                            item.transportBookingId,
                            logTime
                        )

                    }
                }
            }

        } else {

            val tripDestinationLatitude = SharedPrefsUtils.getDestinationLatitude(baseContext)
            val tripDestinationLongitude = SharedPrefsUtils.getDestinationLongitude(baseContext)
            val duration = SharedPrefsUtils.getRouteInfoMinutes(baseContext)
            val distance = SharedPrefsUtils.getRouteInfoDistance(baseContext)

            // Every employee gets the same destination and ids of 0, so they share speed and ratio
            // lookups and differ only in booking id and logout time.
            if (SharedPrefsUtils.getTripType(baseContext) == "Drop") {
                val employees = SharedPrefsUtils.getETSEmployeesArray(
                    baseContext,
                    "Employees_Array"
                )
                if (employees != null) {
                    for (item in employees) {
                        if (!tripDestinationLatitude.isNullOrEmpty() && !tripDestinationLongitude.isNullOrEmpty() && !distance.isNullOrEmpty()
                        ) {
                            calculateETA(
                                cLat, cLong, tripDestinationLatitude.toDouble(),
                                tripDestinationLongitude.toDouble(), duration.toDouble(), 0, 0,
                                distance.toDouble(),
                                duration.toDouble(),
                                item.transportBookingId, item.logoutTime
                            )
                        }
                    }
                } else {

                    if (!tripDestinationLatitude.isNullOrEmpty() && !tripDestinationLongitude.isNullOrEmpty() && !distance.isNullOrEmpty())
                        calculateETA(
                            cLat, cLong, tripDestinationLatitude.toDouble(),
                            tripDestinationLongitude.toDouble(), duration.toDouble(), 0, 0,
                            distance.toDouble(),
                            duration.toDouble(),
                            0,
                            ""
                        )

                }
            } else {
                if (!tripDestinationLatitude.isNullOrEmpty() && !tripDestinationLongitude.isNullOrEmpty() && !distance.isNullOrEmpty())
                    calculateETA(
                        cLat, cLong, tripDestinationLatitude.toDouble(),
                        tripDestinationLongitude.toDouble(), duration.toDouble(), 0, 0,
                        distance.toDouble(),
                        duration.toDouble(),
                        0,
                        ""
                    )
            }
        }
        // Called on every pass, even one that added no row, in which case the tripEta built
        // earlier, or null, is sent again.
        emitToSocket()
    }

    /**
     * Sends only while the socket is connected; on that path both saved flags are set and the
     * speed, route and ratio lists are cleared. While disconnected nothing is cleared, so rows
     * from several fixes build up and go out together on the next connected emit.
     */
    fun emitToSocket() {

        if (App.instance?.getTripSocket(baseContext)?.connected() == true) {
            App.instance?.getTripSocket(baseContext)?.emit(
                "ETA",
                Gson().toJson(tripEta)
            )

            SharedPrefsUtils.setETASaved(baseContext, true)
            SharedPrefsUtils.setEtaSpeedSaved(baseContext, true)
            saveSpeed.clear()
            route.clear()
            saveETA.clear()
        }

    }

    /**
     * @param destLat the destination latitude
     * @param destLon the destination longitude
     * @return the estimated time in minutes for all waypoints
     */
    fun addMultipleLocations(
        destLat: Double, destLon: Double,
        tripStatus: Int, gDistance: Double, gDuration: Double, empId: Int
    ): Double {
        // Builds the path current fix → each stop still at status 0, in route order → destination,
        // and prices it with calculateTotalDistance; it expects locationList to be empty on entry,
        // which main ensures.
        val routeArray = SharedPrefsUtils.getRouteArray(baseContext, "Route_Array")
        locationList.add(
            MultiLocation(
                latitude = this.currentLat,
                longitude = this.currentLng
            )
        )
        if (routeArray != null) {
            for (item in routeArray) {
                if (item.tripStatus == 0) {
                    LogUtils.e("Employee", item)
                    if (item.location?.lat != null && item.location?.lng != null) {
                        locationList.add(MultiLocation(item.location.lat!!, item.location.lng!!))
                    }
                }
            }
        }
        // Add the end location (destination)
        locationList.add(MultiLocation(destLat, destLon))
        LogUtils.e("locationList", locationList.size)
        // Calculate the total distance and time for all locations
        return calculateTotalDistance(
            empId,
            locationList,
            gDistance,
            gDuration,
            tripStatus
        )

    }

    /**
     * Uses the same two-decimal hour rounding as calculateETA, so results move in steps of 0.6
     * minutes.
     */
    fun calculateTime(distance: Double, speed: Double): Double {
        // Calculate time in hours
        val timeInHours = distance / speed
        return roundValues(timeInHours) * 60
    }

    /**
     * Sums haversine legs between consecutive points, so n points give n − 1 legs and fewer than
     * two points give 0 km; e.g. legs of 4 and 6 km at 40 give 0.25 h, so 15 minutes. Its
     * toReturnSpeed call may persist a speed, so a started-pickup pass can store a speed twice for
     * one stop.
     */
    fun calculateTotalDistance(
        empId: Int,
        locations: List<MultiLocation>, gDistance: Double, gDuration: Double, trip: Int
    ): Double {
        var distance = 0.0
        for (i in 0 until locations.size - 1) {
            val start = locations[i]
            val end = locations[i + 1]
            distance += haversineCalculation(
                start.latitude, start.longitude, end.latitude, end.longitude
            )
        }
        SharedPrefsUtils.isEtaSpeedSaved(baseContext)
        var returnSpeed = toReturnSpeed(empId, gDistance, gDuration, trip)
        if (returnSpeed == 0.0) {
            returnSpeed = 40.0
        }
        return this.calculateTime(distance, returnSpeed)
    }


    /**
     * Handle of the single repeat loop; replaced in onStartCommand and cancelled in onDestroy.
     */
    private var repeatJob: Job? = null
    private fun repeatRequest(): Job {
        // Runs in its own scope on the IO dispatcher, independent of the service lifecycle, so the
        // socket and preference reads inside happen on IO threads.
        return CoroutineScope(Job() + Dispatchers.IO).launch {
            try {
                while (isActive) {
                    //do your background tasks here
                    if (indigoRoute.size != 0) {
                        // One timestamp for all items in this iteration, so arrival times differ
                        // only by duration.
                        val millis = TimeUtils.getNowMills()
                        for (item in indigoRoute) {

                            // Arrival is now plus duration minutes, formatted in UTC with a
                            // literal Z; e.g. a duration of 12 adds 720000 ms.
                            val outPut = TimeUtils.millis2String(
                                item.duration * 60 * 1000L + millis,
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
                                    timeZone = TimeZone.getTimeZone("UTC")
                                }
                            )
                            estIndigoETA.add(
                                EstimatedArrivalTimes(
                                    item.userID,
                                    item.transportBookingId,
                                    outPut
                                )
                            )
                        }
                        var status = ""
                        // Driver status codes 5, 6, 8 and 10 map to labels; any other code sends
                        // an empty status.
                        if (SharedPrefsUtils.getDriver_status(baseContext) == 5) {
                            status = "On the way"
                        } else if (SharedPrefsUtils.getDriver_status(baseContext) == 6) {
                            status = "Arrived"
                        } else if (SharedPrefsUtils.getDriver_status(baseContext) == 8) {
                            status = "Driver Started"
                        } else if (SharedPrefsUtils.getDriver_status(baseContext) == 10) {
                            status = "Driver Ended"
                        }
                        tripIndigoEta = TripIndigoETA(
                            SharedPrefsUtils.getTripId(baseContext), status, estIndigoETA
                        )
                        LogUtils.e("tripIndigoEta", tripIndigoEta)
                        if (App.instance?.getTripSocket(baseContext)?.connected() == true) {
                            LogUtils.e("SavedTime ==>", "${Gson().toJson(tripIndigoEta)}}")
                            App.instance?.getTripSocket(baseContext)?.emit(
                                "indigoEta",
                                Gson().toJson(tripIndigoEta)
                            )
                            // Cleared only after a connected emit; otherwise indigoRoute stays and
                            // the next iteration appends fresh rows to estIndigoETA.
                            indigoRoute.clear()
                            estIndigoETA.clear()

                        }
                    }
                    // Waits 15 seconds between iterations, whether or not anything was sent.
                    delay(15000L) // configure your delay here
                }
            } catch (ex: Exception) {
                // Any exception ends the loop for good; only a later start command in the same
                // trip mode launches a new one.
                ex.printStackTrace()
            }
        }
    }

    companion object {
        private const val TAG = "RoutingInfoService"
        private const val CHANNEL_ID = "location_updates"
        /**
         * Shared by startForeground and notify, so a later notify replaces the foreground
         * notification instead of adding a second one.
         */
        private const val NOTIFICATION_ID = 1454
    }
}

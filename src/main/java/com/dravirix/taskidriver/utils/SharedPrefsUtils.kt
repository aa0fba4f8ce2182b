/*
 * Persists the driver app's session, trip, location-tracking and document state on the device
 * through Android SharedPreferences, with one typed getter and setter for each key. Most scalar
 * values go to the app's default preferences file through the generic get and set helpers near the
 * bottom. Those setters write with commit, and the getters return the supplied default when a key
 * is absent. Lists of routes, started routes, ETA ratios, calculated speeds and employees are
 * turned into JSON with Gson, kept in separate private named files written with apply, and read
 * back as null when their key is missing. Coordinates, distances and ratios are stored as text, so
 * readers get a String and must parse it themselves.
 */
package com.dravirix.taskidriver.utils

import android.content.Context
import android.preference.PreferenceManager
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravirix.taskidriver.cab.components.dashboard.model.ETARatio
import com.dravirix.taskidriver.cab.components.dashboard.model.Employee
import com.dravirix.taskidriver.cab.components.dashboard.model.Route
import com.dravirix.taskidriver.cab.components.dashboard.service.CalculatedSpeed
import com.dravirix.taskidriver.cab.components.register.model.ScreenData

/**
 * Holds no state of its own. Every method opens the preferences again from the Context it is
 * given, so any Context of the same app reads and writes the same values, and nothing is cached
 * between calls.
 */
object SharedPrefsUtils {

    /**
     * The string values of these constants are the keys written to disk. Changing a value leaves
     * data saved under the old text unreachable, and two constants given the same text would
     * overwrite each other's data.
     */
    private const val DRIVER_ID = "driver_id"
    private const val USER_NAME = "user_name"
    private const val USER_EMAIL = "user_email"
    private const val USER_MOBILE = "user_mobile"
    private const val USER_AVATAR = "user_avatar"
    private const val IS_START = "is_started"
    private const val IS_LOGIN = "is_login"
    private const val IS_REGISTER = "is_register"
    private const val FCM_TOKEN = "fcm_token"
    private const val LATITUDE = "latitude"
    private const val LONGITUDE = "longitude"
    private const val OUTSIDE_BOUNDARY = "outside_boundary"
    private const val FCM_UPDATED = "fcm_updated"
    private const val INITIAL_METER_READING = "initial_meter_reading"
    private const val INITIAL_METER_DATE = "initial_meter_date"
    private const val FINAL_METER_READING = "final_meter_reading"
    private const val IS_FOREGROUND = "is_foreground"
    private const val ON_TRIP_END = "on_trip_end"
    private const val ON_TRIP_STATUS = "on_trip_status"
    private const val HERE_ROUTE_COUNT = "here_route_count"
    private const val DRIVER_STATUS = "driver_status"
    private const val SERVICE_ID = "service_id"
    /**
     * Kept apart from REQUESTING_LOCATION_UPDATES so the in-activity flag and the general flag can
     * be set independently. Both read false until they are written.
     */
    private const val REQUESTING_LOCATION_UPDATES_IN_ACTIVITY =
        "requesting_location_updates_activity"
    private const val REQUESTING_LOCATION_UPDATES = "requesting_location_updates"

    private const val LIVE_STATUS = "live_status"
    private const val HIGHEST_ACCURACY = "highest_accuracy"
    private const val LEAST_ACCURACY = "least_accuracy"
    private const val ACCURACY_SUM = "accuracy_sum"
    private const val DELIVERY_LOCATION_INTERVAL = "delivery_location_interval"
    private const val TRIP_LOCATION_INTERVAL = "trip_location_interval"
    private const val LAST_TRIP_LOCATION_TIME = "last_trip_location_time"

    /**
     * Preference keys are case-sensitive, and several keys from here on use mixed case, such as
     * speedLimit, WaitingLimit and geofenceRadius. The exact spelling must be kept to reach
     * existing data.
     */
    private const val SPEED_LIMIT = "speedLimit"
    private const val SPEED_BREAK_LIMIT = "speedBreak_Limit"
    private const val WAITING_LIMIT = "WaitingLimit"
    private const val WAITING_TIME = "WaitingSystemMillis"
    private const val TRIP_ID = "tripid"

    private const val REQUESTING_SPEED_LOCATION_UPDATES = "speed_location_updates"
    private const val WAYPOINT_COUNT = "waypoint_count"

    private const val FILE_PATH = "file_path"
    private const val FILE_PATHS = "file_paths"
    private const val DOC_TYPE = "doc_type"
    private const val VEHICLE = "vehicle"
    private const val METER = "meter"
    private const val REMARKS = "remarks"
    private const val ATTENDANCE = "attendance"

    private const val TOLL_FILE_PATH = "Toll_file_path"
    private const val SOS_NUMBER = "sos_number"
    private const val DRIVER_RATING = "driver_rating"
    private const val IS_AUDIO_PLAYED = "Play_Audio"

    private const val AVG_ACCURACY = "avg_accuracy"
    private const val TRIP_ESTIMATE = "trip_estimate"
    private const val TRIP_ZOOM_LEVEL = "trip_zoom_level"
    private const val TRIP_BEARING = "trip_bearing"
    private const val TRIP_REQUESTING = "trip_requesting"


    private const val ROUTE_INFO_MINUTES = "route_minutes"
    private const val ROUTE_INFO_DISTANCE = "route_distance"
    private const val DESTINATION_LATITUDE = "Destination_Latitude"
    private const val DESTINATION_LONGITUDE = "Destination_Longitude"
    private const val HAS_TRIP = "has_trip"
    /**
     * ROUTE_INFOS, STARTED_ROUTE_INFOS, ETA_LIST, ETA_SPEED and EMPLOYEE_LIST name whole
     * preference files passed to getSharedPreferences; they are not keys in the default file.
     * Inside each file, the caller supplies its own key.
     */
    private const val ROUTE_INFOS = "route_info"
    private const val STARTED_ROUTE_INFOS = "started_route_info"
    private const val FIRST_TIME_ETA = "first_time_eta"
    private const val FIRST_TIME_ETA_SPEED = "first_time_eta_Speed"
    private const val ETA_LIST = "save_eta"
    private const val ETA_SPEED = "Cal_Speed"
    private const val SINGLE_TRIP = "singleTrip"
    private const val START_RATIO = "Start_Ratio"
    private const val FIRST_EMPLOYEE_PICKED = "First_Employee_Picked"
    private const val TRIP_STATUS = "TRIP_STATUS"
    private const val ETA_LOCATION_INTERVAL = "ETA_location_interval"
    private const val DESTINATION_ETA_LATITUDE = "ETA_Destination_Latitude"
    private const val DESTINATION_ETA_LONGITUDE = "ETA_Destination_Longitude"
    private const val EMPLOYEE_LIST = "employees"
    private const val MARSHAL_VERIFY = "marshal_status"

    private const val TRIP_GEO_FENCE = "GEO_FENCE"
    private const val TRIP_GEO_FENCE_ENABLED = "GEO_FENCE_ENABLED"
    private const val TRIP_GEO_FENCE_RADIUS = "geofenceRadius"
    private const val GEO_FENCE_UPDATED = "GEO_FENCE_UPDATED"
    private const val HAS_PICKUP = "HAS_PICKUP"
    private const val IS_INDIGO = "Is_Indigo"
    private const val TRIP_TIME = "trip_time"
    private const val GEOFENCE_STATUS = "GEOFENCE_STATUS"
    private const val TRIP_TYPE = "TRIP_TYPE"
    private const val DESTINATION_GEOFENCE_LATITUDE = "Geofence_Destination_Latitude"
    private const val DESTINATION_GEOFENCE_LONGITUDE = "Geofence_Destination_Longitude"
    private const val DESTINATION_CALL_LISTENER = "Call_Listener_ENABLED"
    private const val ENDED_LATITUDE = "ended_latitude"
    private const val ENDED_LONGITUDE = "ended_longitude"
    private const val TRIP_LOG = "trip_log"
    private const val ETA_STATUS = "eta_status"
    private const val FLOW_INITIATED = "flow_initiated"


    fun setDriver_status(context: Context?, driver_status: Int) {
        setIntegerPreference(context, DRIVER_STATUS, driver_status)
    }

    /**
     * Returns 0 when nothing was stored. It reads through getIntegerPreference, so a value saved
     * earlier as a numeric string is still accepted.
     */
    fun getDriver_status(context: Context?): Int {
        return getIntegerPreference(context, DRIVER_STATUS, 0)
    }

    /*
     * Waypoint limit (default 100)
     */
    fun setWaypointCount(context: Context?, count: Int) {
        setIntegerPreference(context, WAYPOINT_COUNT, count)
    }

    fun getWaypointCount(context: Context?): Int {
        return getIntegerPreference(context, WAYPOINT_COUNT, 100)
    }

    /*
     * location update interval for active trip and delivery
     */
    fun setTripLocationInterval(context: Context?, interval: Long) {
        setLongPreference(context, TRIP_LOCATION_INTERVAL, interval)
    }

    fun getTripLocationInterval(context: Context?): Long {
        // Falls back to 5000 when unset. That is half the ETA interval default of 10000 and a
        // third of the delivery default of 15000.
        return getLongPreference(context, TRIP_LOCATION_INTERVAL, 5000)
    }

    /*
     * Last time at which a trip location update was recorded
     */
    fun setLastTripLocationTime(context: Context?, time: Long) {
        setLongPreference(context, LAST_TRIP_LOCATION_TIME, time)
    }

    fun getLastTripLocationTime(context: Context?): Long {
        // A result of 0 covers the case where no time has been stored yet, because 0 is the
        // default for a missing key.
        return getLongPreference(context, LAST_TRIP_LOCATION_TIME, 0)
    }

    fun setDeliveryLocationInterval(context: Context?, interval: Long) {
        setLongPreference(context, DELIVERY_LOCATION_INTERVAL, interval)
    }

    fun getDeliveryLocationInterval(context: Context?): Long {
        // Defaults to 15000 when no delivery interval has been saved.
        return getLongPreference(context, DELIVERY_LOCATION_INTERVAL, 15000)
    }

    /*
     * Shared Preferences for user Details
     */
    fun setToken_id(context: Context?, driver_id: String?) {
        // Writes under DRIVER_ID, the same key getDriver_id reads, so the string passed here is
        // exactly what getDriver_id later returns.
        setStringPreference(context, DRIVER_ID, driver_id)
    }

    fun getDriver_id(context: Context?): String {
        // Returns "" rather than null when no id is stored, so callers must test for an empty
        // string, not for null.
        return getStringPreference(context, DRIVER_ID)
    }

    fun setServiceId(context: Context?, service_id: Int) {
        setIntegerPreference(context, SERVICE_ID, service_id)
    }

    fun getServiceId(context: Context?): Int {
        // Unlike most integer getters here, the fallback is 1, not 0, when no service id has been
        // saved.
        return getIntegerPreference(context, SERVICE_ID, 1)
    }

    fun setDriverRating(context: Context?, likes: String?) {
        setStringPreference(context, DRIVER_RATING, likes)
    }

    fun getDriverRating(context: Context?): String {
        // Returns the rating text exactly as setDriverRating stored it, or "" if none was saved.
        return getStringPreference(context, DRIVER_RATING)
    }

    fun setUser_name(context: Context?, name: String?) {
        setStringPreference(context, USER_NAME, name)
    }

    fun getUser_name(context: Context?): String {
        return getStringPreference(context, USER_NAME)
    }

    /**
     * Replaces any earlier vehicle text. The write is a synchronous commit through
     * setStringPreference.
     */
    fun saveVehicle(context: Context, doctype: String) {
        setStringPreference(context, VEHICLE, doctype)
    }

    fun getVehicle(context: Context): String {
        return getStringPreference(context, VEHICLE)
    }

    fun saveRemarks(context: Context, doctype: String) {
        setStringPreference(context, REMARKS, doctype)
    }

    fun getRemarks(context: Context): String {
        return getStringPreference(context, REMARKS)
    }

    /**
     * Single value for the DOC_TYPE key. It is separate from the doctype inside each ScreenData
     * entry that addOrReplaceEntry matches on.
     */
    fun saveDoctype(context: Context, doctype: String) {
        setStringPreference(context, DOC_TYPE, doctype)
    }

    fun getDoctype(context: Context): String {
        return getStringPreference(context, DOC_TYPE)
    }

    fun saveFilePath(context: Context, filePath: String) {
        setStringPreference(context, FILE_PATH, filePath)
    }

    fun getFilePath(context: Context): String {
        return getStringPreference(context, FILE_PATH)
    }

    fun saveFilePaths(context: Context, filePaths: List<String>) {
        // Gson writes the list as a JSON array such as ["a.jpg","b.jpg"], which getFilePaths turns
        // back into a list. Each call replaces the whole stored array rather than adding to it.
        val gson = Gson()
        val json = gson.toJson(filePaths)
        setStringPreference(
            context,
            FILE_PATHS,
            json
        ) // Save JSON string to SharedPreferences
    }

    fun getFilePaths(context: Context): List<String> {
        val json = getStringPreference(context, FILE_PATHS)
        val gson = Gson()
        val type = object : TypeToken<List<String>>() {}.type
        // A missing key reads as "" through getStringPreference, so both the never-saved state and
        // an empty stored string return a new empty ArrayList.
        return if (!json.isNullOrEmpty()) {
            gson.fromJson<List<String>>(
                json,
                type
            )!! // Convert JSON string to a list
        } else {
            ArrayList()
        }
    }

    /**
     * Reads the ATTENDANCE JSON array of ScreenData. Missing text, empty text, or JSON that Gson
     * maps to null all yield a fresh empty mutable list, so callers can add to the result
     * directly.
     */
    fun getEntries(context: Context): MutableList<ScreenData> {
        val json = getStringPreference(context, ATTENDANCE)
        val gson = Gson()
        // The MutableList type token gives a list that addOrReplaceEntry and addEntry can change
        // in place before writing it back.
        val type = object : TypeToken<MutableList<ScreenData>>() {}.type
        return if (!json.isNullOrEmpty()) {
            gson.fromJson<MutableList<ScreenData>>(
                json,
                type
            ) ?: mutableListOf<ScreenData>()
        } else {
            mutableListOf<ScreenData>()
        }
    }

    /**
     * Read-modify-write of the whole list, with entries keyed by doctype. If the store holds
     * [A(doctype "x"), B("y")], passing C("y") saves [A, C], while passing D("z") saves [A, B, D].
     */
    fun addOrReplaceEntry(context: Context, entry: ScreenData) {
        val entries = getEntries(context)
        val index =
            entries.indexOfFirst { it.doctype == entry.doctype } // Find index by doctype

        if (index != -1) {
            entries[index] = entry // Replace existing entry
        } else {
            entries.add(entry) // Add new entry if not found
        }

        // Saving serializes the full list and overwrites the stored JSON, so edits made to the
        // list after this call are not persisted.
        saveEntries(context, entries)
    }

    /**
     * Appends without checking doctype, so repeated calls can store several entries with the same
     * doctype. Use addOrReplaceEntry to keep one entry per doctype.
     */
    fun addEntry(context: Context, entry: ScreenData) {
        val entries = getEntries(context)
        entries.add(entry)
        saveEntries(context, entries)
    }

    fun getEntriesList(context: Context?): MutableList<ScreenData> {
        // The context is asserted non-null with !!, so a null context throws NullPointerException
        // instead of being passed on to getEntries.
        return getEntries(context!!)
    }

    fun saveMeterReading(context: Context?, name: String?) {
        // Meter text kept under METER, separate from the initial and final meter reading keys that
        // clearTripPrefs resets.
        setStringPreference(context, METER, name)
    }

    fun getMeterReading(context: Context?): String {
        return getStringPreference(context, METER)
    }

    /**
     * Private, so every write to ATTENDANCE is a Gson-encoded ScreenData list that getEntries can
     * parse back. The write is committed synchronously.
     */
    private fun saveEntries(context: Context?, entries: List<ScreenData>) {
        val json = Gson().toJson(entries)
        setStringPreference(context, ATTENDANCE, json)
    }

    fun clearEntries(context: Context?) {
        val emptyList = mutableListOf<ScreenData>()
        // Stores the JSON text "[]" instead of removing the key. The key stays present, and
        // getEntries parses it to an empty list.
        setStringPreference(context, ATTENDANCE, Gson().toJson(emptyList))
    }

    fun setUser_email(context: Context?, name: String?) {
        setStringPreference(context, USER_EMAIL, name)
    }

    fun getUser_email(context: Context?): String {
        return getStringPreference(context, USER_EMAIL)
    }

    fun setUser_mobile(context: Context?, name: String?) {
        setStringPreference(context, USER_MOBILE, name)
    }

    fun getUser_mobile(context: Context?): String {
        return getStringPreference(context, USER_MOBILE)
    }

    fun setUser_avatar(context: Context?, avatar: String?) {
        setStringPreference(context, USER_AVATAR, avatar)
    }

    fun getUser_avatar(context: Context?): String {
        return getStringPreference(context, USER_AVATAR)
    }

    fun setLogin(context: Context?, login: Boolean) {
        setBooleanPreference(context, IS_LOGIN, login)
    }

    /**
     * Reads false until setLogin(true) has been committed, including on a fresh install.
     */
    fun isLogin(context: Context?): Boolean {
        return getBooleanPreference(context, IS_LOGIN, false)
    }

    fun setStarted(context: Context?, isStart: Boolean) {
        setBooleanPreference(context, IS_START, isStart)
    }

    fun isStarted(context: Context?): Boolean {
        return getBooleanPreference(context, IS_START, false)
    }

    fun setPlayAudio(context: Context?, isStart: Boolean) {
        setBooleanPreference(context, IS_AUDIO_PLAYED, isStart)
    }

    fun isAudioPlayed(context: Context?): Boolean {
        return getBooleanPreference(context, IS_AUDIO_PLAYED, false)
    }

    fun setForeground(context: Context?, status: Boolean) {
        setBooleanPreference(context, IS_FOREGROUND, status)
    }

    fun isForeground(context: Context?): Boolean {
        return getBooleanPreference(context, IS_FOREGROUND, false)
    }

    /**
     * Stores an Int, not a Boolean, and isOnTripEnd returns this same number.
     */
    fun setOnTripEnd(context: Context?, status: Int) {
        setIntegerPreference(context, ON_TRIP_END, status)
    }

    /**
     * Trip end state, 0 by default
     */
    fun isOnTripEnd(context: Context?): Int {
        return getIntegerPreference(context, ON_TRIP_END, 0)
    }

    /**
     * Also an Int; isOnTripStatus returns the last number stored here.
     */
    fun setOnTripStatus(context: Context?, status: Int) {
        setIntegerPreference(context, ON_TRIP_STATUS, status)
    }

    /**
     * Trip status, 0 by default
     */
    fun isOnTripStatus(context: Context?): Int {
        return getIntegerPreference(context, ON_TRIP_STATUS, 0)
    }

    /**
     * Boolean flag kept separate from HAS_TRIP and IS_START; each of the three has its own key and
     * its own default of false.
     */
    fun setTripRequesting(context: Context?, status: Boolean) {
        setBooleanPreference(context, TRIP_REQUESTING, status)
    }

    fun getTripRequesting(context: Context?): Boolean {
        return getBooleanPreference(context, TRIP_REQUESTING, false)
    }

    fun setRegister(context: Context?, register: Boolean) {
        setBooleanPreference(context, IS_REGISTER, register)
    }

    fun isRegister(context: Context?): Boolean {
        return getBooleanPreference(context, IS_REGISTER, false)
    }

    fun setSOSNumber(context: Context?, number: String?) {
        setStringPreference(context, SOS_NUMBER, number)
    }

    fun getSOSNumber(context: Context?): String {
        return getStringPreference(context, SOS_NUMBER)
    }

    fun setFcm(context: Context?, login: String?) {
        setStringPreference(context, FCM_TOKEN, login)
    }

    fun getFcm(context: Context?): String {
        return getStringPreference(context, FCM_TOKEN)
    }

    /**
     * latitude and longitude of provider
     */
    fun setLatitude(context: Context?, latitude: Double?) {
        // String.valueOf receives a boxed Double, so 12.9716 is stored as "12.9716", and a null
        // latitude is stored as the text "null" instead of removing the key. getLatitude then
        // returns that text, which readers must parse.
        setStringPreference(context, LATITUDE, java.lang.String.valueOf(latitude))
    }

    fun setLongitude(context: Context?, longitude: Double?) {
        setStringPreference(context, LONGITUDE, java.lang.String.valueOf(longitude))
    }

    /**
     * Returns "" when nothing was stored; otherwise it returns the text written by setLatitude.
     */
    fun getLatitude(context: Context?): String {
        return getStringPreference(context, LATITUDE)
    }

    fun getLongitude(context: Context?): String {
        return getStringPreference(context, LONGITUDE)
    }

    /** Short names of getLatitude/getLongitude, as the trip-end code reads them. */
    fun getLat(context: Context?): String = getLatitude(context)

    fun getLng(context: Context?): String = getLongitude(context)

    fun isOutsideBoundary(context: Context?): Boolean {
        // Unlike the other flags in this object, this one defaults to true. It reads true until
        // setOutsideBoundary(false) is committed.
        return getBooleanPreference(context, OUTSIDE_BOUNDARY, true)
    }

    fun setOutsideBoundary(context: Context?, status: Boolean) {
        setBooleanPreference(context, OUTSIDE_BOUNDARY, status)
    }

    fun isFcmUpdated(context: Context?): Boolean {
        return getBooleanPreference(context, FCM_UPDATED, false)
    }

    fun setFcmUpdated(context: Context?, status: Boolean) {
        setBooleanPreference(context, FCM_UPDATED, status)
    }

    /**
     * Initial meter reading
     */
    fun getInitialMeterReading(context: Context?): String {
        // Returns "" when unset or after clearTripPrefs, which writes "" here.
        return getStringPreference(context, INITIAL_METER_READING)
    }

    fun setInitialMeterReading(context: Context?, reading: String) {
        setStringPreference(context, INITIAL_METER_READING, reading)
    }

    /**
     * Initial meter reading date
     */
    fun getInitialMeterDate(context: Context?): Long {
        // 0 is both the default and the value clearTripPrefs writes back.
        return getLongPreference(context, INITIAL_METER_DATE, 0)
    }

    fun setInitialMeterDate(context: Context?, date: Long) {
        setLongPreference(context, INITIAL_METER_DATE, date)
    }

    /**
     * Final meter reading
     */
    fun getFinalMeterReading(context: Context?): String {
        return getStringPreference(context, FINAL_METER_READING)
    }

    fun setFinalMeterReading(context: Context?, reading: String) {
        setStringPreference(context, FINAL_METER_READING, reading)
    }

    /**
     * Here route count
     */
    fun getHereRouteCount(context: Context?): Int {
        // 0 is both the default and the value clearTripPrefs resets to, so a fresh install and a
        // cleared trip read the same.
        return getIntegerPreference(context, HERE_ROUTE_COUNT, 0)
    }

    fun setHereRouteCount(context: Context?, reading: Int) {
        setIntegerPreference(context, HERE_ROUTE_COUNT, reading)
    }

    fun requestingLocationUpdatesInActivity(context: Context?): Boolean {
        return getBooleanPreference(context, REQUESTING_LOCATION_UPDATES_IN_ACTIVITY, false)
    }

    fun setRequestingLocationUpdatesInActivity(
        context: Context?,
        requestingLocationUpdates: Boolean
    ) {
        setBooleanPreference(
            context,
            REQUESTING_LOCATION_UPDATES_IN_ACTIVITY,
            requestingLocationUpdates
        )
    }

    fun requestingLocationUpdates(context: Context?): Boolean {
        return getBooleanPreference(context, REQUESTING_LOCATION_UPDATES, false)
    }

    fun setRequestingLocationUpdates(context: Context?, requestingLocationUpdates: Boolean) {
        setBooleanPreference(context, REQUESTING_LOCATION_UPDATES, requestingLocationUpdates)
    }

    fun getLiveStatus(context: Context?): Int {
        // Integer status that defaults to 0 when no live status has been saved.
        return getIntegerPreference(context, LIVE_STATUS, 0)
    }

    fun setLiveStatus(context: Context?, live_status: Int) {
        setIntegerPreference(context, LIVE_STATUS, live_status)
    }

    /**
     * Sum of recorded accuracies
     */
    fun getAccuracySum(context: Context?): Float {
        // Starts at 0.0, the same value clearLocationPrefs writes, so a reset sum and a never-set
        // sum read alike.
        return getFloatPreference(context, ACCURACY_SUM, 0.0f)
    }

    fun setAccuracySum(context: Context?, accuracy_sum: Float) {
        setFloatPreference(context, ACCURACY_SUM, accuracy_sum)
    }

    /**
     * Least recorded accuracy
     */
    fun getLeastAccuracy(context: Context?): Float {
        // The default 15000.0 equals the value clearLocationPrefs writes back, so a reset key and
        // a never-set key both read 15000.0.
        return getFloatPreference(context, LEAST_ACCURACY, 15000.0f)
    }

    fun setLeastAccuracy(context: Context?, least_accuracy: Float) {
        setFloatPreference(context, LEAST_ACCURACY, least_accuracy)
    }

    /**
     * Highest recorded accuracy
     */
    fun getHighestAccuracy(context: Context?): Float {
        return getFloatPreference(context, HIGHEST_ACCURACY, 0.0f)
    }

    fun setHighestAccuracy(context: Context?, highest_accuracy: Float) {
        setFloatPreference(context, HIGHEST_ACCURACY, highest_accuracy)
    }

    /*
     * Average accuracy
     */
    fun getAvgAccuracy(context: Context?): Float {
        // Read back as 0.0 until set, matching the value clearLocationPrefs restores.
        return getFloatPreference(context, AVG_ACCURACY, 0.0f)
    }

    fun setAvgAccuracy(context: Context?, avg_accuracy: Float) {
        setFloatPreference(context, AVG_ACCURACY, avg_accuracy)
    }

    /*
     * Trip estimate
     */
    fun getTripEstimate(context: Context?): String {
        // Returns "" when unset or after clearLocationPrefs, which writes "" here.
        return getStringPreference(context, TRIP_ESTIMATE)
    }

    fun setTripEstimate(context: Context?, trip_estimate: String) {
        setStringPreference(context, TRIP_ESTIMATE, trip_estimate)
    }

    /*
     * Map zoom level for the trip
     */
    fun getTripZoom(context: Context?): Float? {
        // The declared Float? is never null here, because getFloatPreference always returns a
        // Float. A missing key gives 15.0.
        return getFloatPreference(context, TRIP_ZOOM_LEVEL, 15.0f)
    }

    fun setTripZoom(context: Context?, zoom_level: Float) {
        setFloatPreference(context, TRIP_ZOOM_LEVEL, zoom_level)
    }

    /*
     * Map bearing for the trip
     */
    fun getTripBearing(context: Context?): Float? {
        // Never null either; a missing key gives 0.0.
        return getFloatPreference(context, TRIP_BEARING, 0.0f)
    }

    fun setTripBearing(context: Context?, bearing: Float) {
        setFloatPreference(context, TRIP_BEARING, bearing)
    }

    fun getTripId(context: Context?): Long {
        // 0 is both the default and the value clearLocationPrefs resets to.
        return getLongPreference(context, TRIP_ID, 0)
    }

    fun setTripId(context: Context?, tripid: Long) {
        setLongPreference(context, TRIP_ID, tripid)
    }

    /**
     * Resets the accuracy figures, the geofence update flag, the TRIP_GEO_FENCE text, the trip id
     * and the trip estimate to the values their getters return when unset. Each setter commits on
     * its own, so these are eight separate disk writes, not one atomic change.
     */
    fun clearLocationPrefs(context: Context?) {
        setAvgAccuracy(context, 0.0f)
        setHighestAccuracy(context, 0.0f)
        setLeastAccuracy(context, 15000.0f)
        setAccuracySum(context, 0.0f)
        setGeoFenceUpdate(context, false)
        // Writes "" to TRIP_GEO_FENCE, which is also what isGeoFenseReached returns when that key
        // is missing.
        setGeoFenseReached(context, "")
        setTripId(context, 0)
        setTripEstimate(context, "")
    }

    /**
     * Resets the meter readings, the meter date and the route count to their getters' defaults.
     * The accuracy and trip-id keys are handled only by clearLocationPrefs, so a full reset needs
     * both methods.
     */
    fun clearTripPrefs(context: Context?) {
        setInitialMeterReading(context, "")
        setFinalMeterReading(context, "")
        setInitialMeterDate(context, 0)
        setHereRouteCount(context, 0)
    }

    /**
     * Shared reader for every string key in the default file. getString returns "" for a missing
     * key, and Kotlin's toString on a nullable String turns null into "null", so the result is
     * always non-null. A key holding a non-string type makes getString throw ClassCastException.
     */
    fun getStringPreference(context: Context?, key: String?): String {
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(
            context
        )
        return if (defaultSharedPreferences != null) defaultSharedPreferences.getString(
            key,
            ""
        ).toString() else ""
    }

    /**
     * Rejects a null or empty key and returns false without writing. commit writes to disk before
     * returning and reports whether it succeeded. A null value removes the key, so a later read
     * returns "".
     */
    fun setStringPreference(context: Context?, key: String?, value: String?): Boolean {
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(
            context
        )
        if (defaultSharedPreferences != null && !TextUtils.isEmpty(key)) {
            val editor = defaultSharedPreferences.edit()
            editor.putString(key, value)
            return editor.commit()
        }
        return false
    }

    /**
     * Returns defaultValue when the key is absent, so each float getter carries its own default,
     * such as 15000.0 for least accuracy or 15.0 for zoom.
     */
    fun getFloatPreference(context: Context?, key: String?, defaultValue: Float): Float {
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(
            context
        )
        return if (defaultSharedPreferences != null) defaultSharedPreferences.getFloat(
            key,
            defaultValue
        ) else defaultValue
    }

    /**
     * Unlike setStringPreference, the float, long, integer and boolean setters do not check the
     * key for emptiness.
     */
    fun setFloatPreference(context: Context?, key: String?, value: Float): Boolean {
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(
            context
        )
        if (defaultSharedPreferences != null) {
            val editor = defaultSharedPreferences.edit()
            editor.putFloat(key, value)
            return editor.commit()
        }
        return false
    }

    /**
     * The default is the caller's own, for example 5000 for the trip interval or 0 for the trip
     * id.
     */
    fun getLongPreference(context: Context?, key: String?, defaultValue: Long): Long {
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(
            context
        )
        return if (defaultSharedPreferences != null) defaultSharedPreferences.getLong(
            key,
            defaultValue
        ) else defaultValue
    }

    /**
     * Commits synchronously and returns commit's success flag.
     */
    fun setLongPreference(context: Context?, key: String?, value: Long): Boolean {
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(
            context
        )
        if (defaultSharedPreferences != null) {
            val editor = defaultSharedPreferences.edit()
            editor.putLong(key, value)
            return editor.commit()
        }
        return false
    }

    /**
     * Returns defaultValue when the key is absent. Only a key holding a different type reaches the
     * catch block.
     */
    fun getIntegerPreference(context: Context?, key: String?, defaultValue: Int): Int {
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(
            context
        )
        var value = defaultValue

        if (defaultSharedPreferences != null) {
            try {
                // Retrieve the value as an integer
                value = defaultSharedPreferences.getInt(key, defaultValue)
            } catch (e: ClassCastException) {
                // If it fails (because it was stored as a string), get it as a string and convert it to an integer
                if (defaultSharedPreferences != null) {
                    // The default given to getString does not apply here, because getInt has
                    // already shown that the key exists; getString therefore returns the stored
                    // text.
                    val stringValue = defaultSharedPreferences.getString(
                        key,
                        defaultValue.toString()
                    )
                    // A stored "42" parses to 42. Text such as "4.2" or "" makes toInt throw
                    // NumberFormatException, which this method does not catch, so string-valued
                    // keys must hold plain integers.
                    value = stringValue!!.toInt()
                }
            }
        }
        return value
    }

    /**
     * Always stores a real Int, so values written here take the getInt path on read and never need
     * the string fallback.
     */
    fun setIntegerPreference(context: Context?, key: String?, value: Int): Boolean {
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(
            context
        )
        if (defaultSharedPreferences != null) {
            val editor = defaultSharedPreferences.edit()
            editor.putInt(key, value)
            return editor.commit()
        }
        return false
    }

    fun getBooleanPreference(context: Context?, key: String?, defaultValue: Boolean): Boolean {
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(
            context
        )
        return if (defaultSharedPreferences != null) defaultSharedPreferences.getBoolean(
            key,
            defaultValue
        ) else defaultValue
    }

    /**
     * Commits synchronously like the other setters and returns whether the write succeeded.
     */
    fun setBooleanPreference(context: Context?, key: String?, value: Boolean): Boolean {
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(
            context
        )
        if (defaultSharedPreferences != null) {
            val editor = defaultSharedPreferences.edit()
            editor.putBoolean(key, value)
            return editor.commit()
        }
        return false
    }

    /**
     * Removes every key in the default file, but not the named files used for the route,
     * started-route, ETA, speed and employee lists. apply updates the in-memory copy at once and
     * writes to disk in the background, so reads right after this call see the cleared state.
     */
    fun clearSharedPreferences(context: Context?) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        preferences.edit().clear().apply()
    }

    /**
     * Removes one key from the default file only, after which its getter returns its default. The
     * removal uses apply, so the disk write is asynchronous.
     */
    fun deleteKeyPreferences(context: Context?, key: String?) {
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(
            context
        )
        if (defaultSharedPreferences != null) {
            val editor = defaultSharedPreferences.edit()
            editor.remove(key)
            editor.apply()
        }
    }

    /*
     * Driver speed limit
     */
    fun setDriverSpeedLimit(context: Context?, speedLimit: Int) {
        setIntegerPreference(context, SPEED_LIMIT, speedLimit)
    }

    fun getDriverSpeedLimit(context: Context?): Int {
        // Returns 0 when no speed limit has been stored.
        return getIntegerPreference(context, SPEED_LIMIT, 0)
    }

    /*
     * Driver speed break limit
     */
    fun setDriverSpeedBreakLimit(context: Context?, breakLimit: Int) {
        setIntegerPreference(context, SPEED_BREAK_LIMIT, breakLimit)
    }

    fun getDriverSpeedBreakLimit(context: Context?): Int {
        // Returns 0 when no speed break limit has been stored.
        return getIntegerPreference(context, SPEED_BREAK_LIMIT, 0)
    }

    /*
     * Long waiting limit
     */
    fun setLongWaitingLimit(context: Context?, waitingLimit: Int) {
        setIntegerPreference(context, WAITING_LIMIT, waitingLimit)
    }

    fun getLongWaitingLimit(context: Context?): Int {
        // Returns 0 when no waiting limit has been stored.
        return getIntegerPreference(context, WAITING_LIMIT, 0)
    }

    /*
     * Waiting time in milliseconds
     */
    fun setWaitingSystemMillis(context: Context?, waitingTime: Long) {
        setLongPreference(context, WAITING_TIME, waitingTime)
    }

    fun getWaitingSystemMillis(context: Context?): Long {
        // Returns 0 when no waiting time has been stored.
        return getLongPreference(context, WAITING_TIME, 0)
    }

    fun getRequestingSpeedLocationUpdates(context: Context?): Boolean {
        // A separate flag from the two other location-update flags, with its own key, also
        // defaulting to false.
        return getBooleanPreference(context, REQUESTING_SPEED_LOCATION_UPDATES, false)
    }

    fun setRequestingSpeedLocationUpdates(context: Context?, requestingLocationUpdates: Boolean) {
        setBooleanPreference(context, REQUESTING_SPEED_LOCATION_UPDATES, requestingLocationUpdates)
    }

    fun saveTollFilePath(context: Context, filePath: String) {
        setStringPreference(context, TOLL_FILE_PATH, filePath)
    }

    /**
     * Returns "" when no toll file path was saved. This key is separate from FILE_PATH and
     * FILE_PATHS.
     */
    fun getTollFilePath(context: Context): String {
        return getStringPreference(context, TOLL_FILE_PATH)
    }

    fun setRouteInfoMinutes(context: Context?, duration: Int) {
        setIntegerPreference(context, ROUTE_INFO_MINUTES, duration)
    }

    fun getRouteInfoMinutes(context: Context?): Int {
        // Defaults to 1 rather than 0 when no duration is stored.
        return getIntegerPreference(context, ROUTE_INFO_MINUTES, 1)
    }

    /*
     * route distance of trip, kept as string
     */
    fun setRouteInfoDistance(context: Context?, duration: Double) {
        // The Double is stored as text: 12.5 becomes "12.5", and getRouteInfoDistance returns that
        // text without parsing it.
        setStringPreference(context, ROUTE_INFO_DISTANCE, java.lang.String.valueOf(duration))
    }

    fun getRouteInfoDistance(context: Context?): String {
        return getStringPreference(context, ROUTE_INFO_DISTANCE)
    }

    /**
     * latitude and longitude of destination
     */
    fun setDestinationLatitude(context: Context?, latitude: Double?) {
        // Same conversion as setLatitude, so a null destination latitude is stored as "null".
        setStringPreference(context, DESTINATION_LATITUDE, java.lang.String.valueOf(latitude))
    }

    fun setDestinationLongitude(context: Context?, longitude: Double?) {
        setStringPreference(context, DESTINATION_LONGITUDE, java.lang.String.valueOf(longitude))
    }

    /**
     * Returns "" when unset. These DESTINATION_* keys are distinct from the ETA and geofence
     * destination pairs further down.
     */
    fun getDestinationLatitude(context: Context?): String {
        return getStringPreference(context, DESTINATION_LATITUDE)
    }

    fun getDestinationLongitude(context: Context?): String {
        return getStringPreference(context, DESTINATION_LONGITUDE)
    }

    /**
     * whether the driver has a trip
     */
    fun setHastrip(context: Context?, login: Boolean) {
        // A plain Boolean flag, read back by getHastrip with a default of false.
        setBooleanPreference(context, HAS_TRIP, login)
    }

    fun getHastrip(context: Context?): Boolean {
        return getBooleanPreference(context, HAS_TRIP, false)
    }

    /**
     * Each call replaces the list under the given key in the ROUTE_INFOS file with a new Gson
     * array. apply finishes the disk write later, but getRouteArray sees the new value at once.
     */
    fun saveRouteArray(context: Context, key: String, array: List<Route>) {
        val sharedPreferences =
            context.getSharedPreferences(ROUTE_INFOS, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        val gson = Gson()
        val json = gson.toJson(array)
        editor.putString(key, json)
        editor.apply()
    }

    /**
     * Returns null both when the key was never saved and, through ifEmpty, when the saved array is
     * empty. A non-empty array comes back as a mutable list.
     */
    fun getRouteArray(context: Context, key: String): MutableList<Route>? {
        val sharedPreferences =
            context.getSharedPreferences(ROUTE_INFOS, Context.MODE_PRIVATE)
        // Using null as the default lets a missing key be told apart from stored text.
        val json = sharedPreferences.getString(key, null)
        if (json == null) return null
        val gson = Gson()
        val type = object : TypeToken<List<Route>>() {
        }.type
        // An empty stored list is reported as no list
        return gson.fromJson<MutableList<Route>>(json, type).ifEmpty { null }
    }

    /**
     * Same format as saveRouteArray but in the STARTED_ROUTE_INFOS file, so a started list and a
     * planned list under the same key do not overwrite each other. clearAllRoutes does not touch
     * this file.
     */
    fun saveStartedRouteArray(context: Context, key: String, array: List<Route>) {
        val sharedPreferences =
            context.getSharedPreferences(STARTED_ROUTE_INFOS, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        val gson = Gson()
        val json = gson.toJson(array)
        editor.putString(key, json)
        editor.apply()
    }

    /**
     * Unlike getRouteArray, an empty stored array is returned as an empty list, not null; only a
     * missing key gives null.
     */
    fun getStartedRouteArray(context: Context, key: String): MutableList<Route>? {
        val sharedPreferences =
            context.getSharedPreferences(STARTED_ROUTE_INFOS, Context.MODE_PRIVATE)
        val json = sharedPreferences.getString(key, null)
        if (json == null) return null
        val gson = Gson()
        val type = object : TypeToken<List<Route>>() {
        }.type
        return gson.fromJson(json, type)
    }

    fun isETASaved(context: Context?): Boolean {
        // Reads false until setETASaved(true) has been committed.
        return getBooleanPreference(context, FIRST_TIME_ETA, false)
    }

    fun setETASaved(context: Context?, status: Boolean) {
        setBooleanPreference(context, FIRST_TIME_ETA, status)
    }

    /**
     * Stores the ETA ratio list as a JSON array under the caller's key in the ETA_LIST file.
     * clearAllETA empties that whole file.
     */
    fun saveETARouteArray(context: Context, key: String, array: MutableList<ETARatio>) {
        val sharedPreferences = context.getSharedPreferences(
            ETA_LIST,
            Context.MODE_PRIVATE
        )
        val editor = sharedPreferences.edit()
        val gson = Gson()
        val json = gson.toJson(array)
        editor.putString(key, json)
        editor.apply()
    }

    /**
     * Returns null only when the key is missing. An empty stored array comes back as an empty
     * list.
     */
    fun getETARouteArray(context: Context, key: String): MutableList<ETARatio>? {
        val sharedPreferences = context.getSharedPreferences(
            ETA_LIST,
            Context.MODE_PRIVATE
        )
        val json = sharedPreferences.getString(key, null)
        if (json == null) return null
        val gson = Gson()
        val type = object : TypeToken<List<ETARatio>>() {
        }.type
        return gson.fromJson(json, type)
    }

    /**
     * Clears only the ROUTE_INFOS file. Started routes, ETA ratios, speeds and employees are kept
     * in other files and are not affected.
     */
    fun clearAllRoutes(context: Context) {
        val sharedPreferences =
            context.getSharedPreferences(ROUTE_INFOS, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.clear()
        editor.apply()
    }

    /** Short names of clearAllSpeed/clearAllETA, as the ETS trip end calls them. */
    fun clearSpeed(context: Context) = clearAllSpeed(context)

    fun clearETA(context: Context) = clearAllETA(context)

    /**
     * Empties the whole ETA_LIST file, removing the list stored under every key by
     * saveETARouteArray.
     */
    fun clearAllETA(context: Context) {
        val sharedPreferences = context.getSharedPreferences(
            ETA_LIST,
            Context.MODE_PRIVATE
        )
        val editor = sharedPreferences.edit()
        editor.clear()
        editor.apply()
    }

    /**
     * saving is Trip single for provider
     */
    fun isSingleTrip(context: Context?): Boolean {
        return getBooleanPreference(context, SINGLE_TRIP, false)
    }

    fun setSingleTrip(context: Context?, status: Boolean) {
        setBooleanPreference(context, SINGLE_TRIP, status)
    }

    /**
     * Start Ratio for provider
     */
    fun setStartRatio(context: Context?, ratio: Double?) {
        // Stored as text like the coordinates, so 0.75 becomes "0.75" and a null ratio becomes
        // "null".
        setStringPreference(context, START_RATIO, java.lang.String.valueOf(ratio))
    }

    fun getStartRatio(context: Context?): String {
        return getStringPreference(context, START_RATIO)
    }

    fun isFirstEmployeePicked(context: Context?): Boolean {
        return getBooleanPreference(context, FIRST_EMPLOYEE_PICKED, false)
    }

    fun setFirstEmployeePicked(context: Context?, status: Boolean) {
        setBooleanPreference(context, FIRST_EMPLOYEE_PICKED, status)
    }

    /**
     * Free-form status text, distinct from the integer ON_TRIP_STATUS key.
     */
    fun setTripStatus(context: Context?, status: String?) {
        setStringPreference(context, TRIP_STATUS, status)
    }

    fun getTripStatus(context: Context?): String {
        return getStringPreference(context, TRIP_STATUS)
    }

    fun setETALocationInterval(context: Context?, interval: Long) {
        setLongPreference(context, ETA_LOCATION_INTERVAL, interval)
    }

    fun getETALocationInterval(context: Context?): Long {
        // Defaults to 10000 when no ETA interval has been stored.
        return getLongPreference(context, ETA_LOCATION_INTERVAL, 10000)
    }

    fun setTripTime(context: Context?, time: Long) {
        setLongPreference(context, TRIP_TIME, time)
    }

    fun getTripTime(context: Context?): Long {
        // Returns 0 when no trip time has been stored.
        return getLongPreference(context, TRIP_TIME, 0)
    }

    /**
     * Empties the whole ETA_SPEED file, removing every key saved by saveETASpeedArray.
     */
    fun clearAllSpeed(context: Context) {
        val sharedPreferences = context.getSharedPreferences(
            ETA_SPEED,
            Context.MODE_PRIVATE
        )
        val editor = sharedPreferences.edit()
        editor.clear()
        editor.apply()
    }

    /**
     * Replaces the speed list under the caller's key with a new JSON array; apply writes it to
     * disk in the background.
     */
    fun saveETASpeedArray(context: Context, key: String, array: MutableList<CalculatedSpeed>) {
        val sharedPreferences = context.getSharedPreferences(
            ETA_SPEED,
            Context.MODE_PRIVATE
        )
        val editor = sharedPreferences.edit()
        val gson = Gson()
        val json = gson.toJson(array)
        editor.putString(key, json)
        editor.apply()
    }

    /**
     * Returns null only when the key is missing. An empty stored array is returned as an empty
     * list.
     */
    fun getETASpeedArray(context: Context, key: String): MutableList<CalculatedSpeed>? {
        val sharedPreferences = context.getSharedPreferences(
            ETA_SPEED,
            Context.MODE_PRIVATE
        )
        val json = sharedPreferences.getString(key, null)
        if (json == null) return null
        val gson = Gson()
        val type = object : TypeToken<List<CalculatedSpeed>>() {
        }.type
        return gson.fromJson(json, type)
    }

    fun isEtaSpeedSaved(context: Context?): Boolean {
        // Separate flag from FIRST_TIME_ETA, so the ETA list and the speed list each keep their
        // own saved state.
        return getBooleanPreference(context, FIRST_TIME_ETA_SPEED, false)
    }

    fun setEtaSpeedSaved(context: Context?, status: Boolean) {
        setBooleanPreference(context, FIRST_TIME_ETA_SPEED, status)
    }

    fun setMarshalVerifyStatus(context: Context?, status: String?) {
        setStringPreference(context, MARSHAL_VERIFY, status)
    }

    fun getMarshalVerifyStatus(context: Context?): String {
        // Returns "" when no status was stored.
        return getStringPreference(context, MARSHAL_VERIFY)
    }

    fun setGeoFenseReached(context: Context?, geofence: String) {
        setStringPreference(context, TRIP_GEO_FENCE, geofence)
    }

    /**
     * Despite its "is" prefix, returns the stored String: "" when unset or after
     * clearLocationPrefs.
     */
    fun isGeoFenseReached(context: Context?): String {
        return getStringPreference(context, TRIP_GEO_FENCE)
    }

    fun isGeoFenceUpdated(context: Context?): Boolean {
        // Reads false when unset. clearLocationPrefs also writes false here.
        return getBooleanPreference(context, GEO_FENCE_UPDATED, false)
    }

    fun setGeoFenceUpdate(context: Context?, status: Boolean) {
        setBooleanPreference(context, GEO_FENCE_UPDATED, status)
    }

    fun setGeoFenceRadius(context: Context?, geofenceRadius: Int) {
        setIntegerPreference(context, TRIP_GEO_FENCE_RADIUS, geofenceRadius)
    }

    fun getGeoFenceRadius(context: Context?): Int {
        // Returns 0 when no radius has been stored.
        return getIntegerPreference(context, TRIP_GEO_FENCE_RADIUS, 0)
    }

    fun isGeoFenceEnabled(context: Context?): Boolean {
        return getBooleanPreference(context, TRIP_GEO_FENCE_ENABLED, false)
    }

    fun setGeoFenceEnabled(context: Context?, status: Boolean) {
        setBooleanPreference(context, TRIP_GEO_FENCE_ENABLED, status)
    }

    fun hasPickup(context: Context?): Boolean {
        return getBooleanPreference(context, HAS_PICKUP, false)
    }

    fun setHasPickup(context: Context?, status: Boolean) {
        setBooleanPreference(context, HAS_PICKUP, status)
    }

    fun isIndigo(context: Context?): Boolean {
        return getBooleanPreference(context, IS_INDIGO, false)
    }

    fun setIndigo(context: Context?, status: Boolean) {
        setBooleanPreference(context, IS_INDIGO, status)
    }

    fun setGeoFenceStatus(context: Context?, status: String?) {
        setStringPreference(context, GEOFENCE_STATUS, status)
    }

    fun getGeoFenceStatus(context: Context?): String {
        return getStringPreference(context, GEOFENCE_STATUS)
    }

    fun setTripType(context: Context?, tripType: String?) {
        setStringPreference(context, TRIP_TYPE, tripType)
    }

    fun getTripType(context: Context?): String {
        return getStringPreference(context, TRIP_TYPE)
    }

    /**
     * Geofence destination pair, kept apart from DESTINATION_* and the ETA destination pair. A
     * null value is stored as "null".
     */
    fun setGeofenceDestLat(context: Context?, latitude: Double?) {
        setStringPreference(
            context,
            DESTINATION_GEOFENCE_LATITUDE,
            java.lang.String.valueOf(latitude)
        )
    }

    fun setGeofenceDestLng(context: Context?, longitude: Double?) {
        setStringPreference(
            context,
            DESTINATION_GEOFENCE_LONGITUDE,
            java.lang.String.valueOf(longitude)
        )
    }

    /**
     * Returns the text written by setGeofenceDestLng, or "" when unset.
     */
    fun getGeofenceDestLng(context: Context?): String {
        return getStringPreference(context, DESTINATION_GEOFENCE_LONGITUDE)
    }

    fun getGeofenceDestLat(context: Context?): String {
        return getStringPreference(context, DESTINATION_GEOFENCE_LATITUDE)
    }

    /**
     * Writes to the EMPLOYEE_LIST file. No method in this object clears that file, so an entry
     * stays until the same key is saved again.
     */
    fun saveETSEmployees(context: Context, key: String, array: MutableList<Employee>) {
        val sharedPreferences = context.getSharedPreferences(
            EMPLOYEE_LIST,
            Context.MODE_PRIVATE
        )
        val editor = sharedPreferences.edit()
        val gson = Gson()
        val json = gson.toJson(array)
        editor.putString(key, json)
        editor.apply()
    }

    /**
     * Returns null only for a missing key. A stored empty array comes back as an empty list.
     */
    fun getETSEmployeesArray(context: Context, key: String): MutableList<Employee>? {
        val sharedPreferences = context.getSharedPreferences(
            EMPLOYEE_LIST,
            Context.MODE_PRIVATE
        )
        val json = sharedPreferences.getString(key, null)
        if (json == null) return null
        val gson = Gson()
        val type = object : TypeToken<List<Employee>>() {
        }.type
        return gson.fromJson(json, type)
    }

    /**
     * Writes the ETA destination pair, a third set of destination keys separate from the plain and
     * geofence destinations; a null latitude is stored as "null".
     */
    fun setTripDestinationLatitude(context: Context?, latitude: Double?) {
        setStringPreference(
            context,
            DESTINATION_ETA_LATITUDE,
            java.lang.String.valueOf(latitude)
        )
    }

    fun setTripDestinationLongitude(context: Context?, longitude: Double?) {
        setStringPreference(
            context,
            DESTINATION_ETA_LONGITUDE,
            java.lang.String.valueOf(longitude)
        )
    }

    /**
     * Returns "" when no ETA destination latitude was stored.
     */
    fun getTripDestinationLatitude(context: Context?): String {
        return getStringPreference(context, DESTINATION_ETA_LATITUDE)
    }

    fun getTripDestinationLongitude(context: Context?): String {
        return getStringPreference(context, DESTINATION_ETA_LONGITUDE)
    }

    fun isCallListenerEnabled(context: Context?): Boolean {
        // Reads false until setCallListenerEnabled(true) is committed.
        return getBooleanPreference(context, DESTINATION_CALL_LISTENER, false)
    }

    fun setCallListenerEnabled(context: Context?, status: Boolean) {
        setBooleanPreference(context, DESTINATION_CALL_LISTENER, status)
    }

    /**
     * Position (as stored by setLatitude/setLongitude) where the last trip ended or was cancelled.
     */
    fun setEndedLat(context: Context?, latitude: String?) {
        // Stores the text as given, with no conversion, so passing the output of getLatitude keeps
        // the same format, including "" or "null".
        setStringPreference(context, ENDED_LATITUDE, latitude)
    }

    fun setEndedLong(context: Context?, longitude: String?) {
        setStringPreference(context, ENDED_LONGITUDE, longitude)
    }

    /**
     * Returns the whole stored log text. setLog replaces it rather than appending, so adding a
     * line means reading, joining and writing it back.
     */
    fun getLog(context: Context?): String {
        return getStringPreference(context, TRIP_LOG)
    }

    fun setLog(context: Context?, log: String?) {
        setStringPreference(context, TRIP_LOG, log)
    }

    fun setEtastatus(context: Context?, status: Boolean) {
        // Boolean flag stored under the eta_status key and committed synchronously.
        setBooleanPreference(context, ETA_STATUS, status)
    }

    fun setFlowInitiated(context: Context?, status: Boolean) {
        // Boolean flag stored under flow_initiated and committed synchronously.
        setBooleanPreference(context, FLOW_INITIATED, status)
    }
}

/*
 * Stand-in backend, attendance area (tests only): the routes under login/android/driver/v1/attendance/
 * where a driver who marks attendance logs in for duty with one of the driver's vehicles, the
 * odometer reading, the place, remarks and the photos of the driver and the vehicle, and logs out
 * again with new photos. Each driver's entries live here in memory; the driver status answers
 * from them.
 */
package com.dravirix.taskidriver.stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class AttendanceArea internal constructor(private val server: StubServer) {

    /** One attendance login or logout: the vehicle, odometer reading, place, remarks and photos by name. */
    class Entry(val login: Boolean, val vehicleNo: String, val reading: String, val lat: Double, val lng: Double,
                val remarks: String, val photos: Map<String, ByteArray>)

    class Record {
        /** The driver marks attendance (the app shows its Attendance screen). */
        @Volatile var required = false
        val entries = CopyOnWriteArrayList<Entry>()
        val loggedIn get() = entries.lastOrNull()?.login == true
    }

    private val records = ConcurrentHashMap<StubServer.Driver, Record>()

    fun of(driver: StubServer.Driver): Record = records.getOrPut(driver) { Record() }

    init {
        server.route(BASE + "attendance/login") { call -> mark(call, true) }
        server.route(BASE + "attendance/logout") { call -> mark(call, false) }
    }

    /** The "data" part is the entry (Retrofit sends each item of the app's list as its own part); a logout is for the vehicle logged in with. */
    private fun mark(call: StubServer.ApiCall, login: Boolean): JsonObject {
        val record = of(call.driver!!)
        val data = runCatching { JsonParser.parseString(call.field("data")).asJsonObject }.getOrNull() ?: JsonObject()
        fun text(name: String) = data.get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        val vehicleNo = if (login) text("vehicleNo") else record.entries.lastOrNull()?.vehicleNo.orEmpty()
        val location = data.getAsJsonObject("location")
        return when {
            record.loggedIn == login -> StubServer.status(400, if (login) "You are already logged in" else "You are not logged in")
            server.register.account(call.driver).vehicles.none { it.vehicleno == vehicleNo } -> StubServer.status(400, "Select one of your vehicles")
            text("reading").toDoubleOrNull() == null -> StubServer.status(400, "Enter the odometer reading")
            PHOTOS.any { it !in call.files } -> StubServer.status(400, "Take every photo")
            else -> {
                record.entries += Entry(login, vehicleNo, text("reading"), location?.get("lat")?.asDouble ?: 0.0,
                    location?.get("lng")?.asDouble ?: 0.0, text("remarks"), PHOTOS.associateWith { call.files.getValue(it) })
                StubServer.status(200, if (login) "Logged in with $vehicleNo" else "Logged out from $vehicleNo")
            }
        }
    }

    companion object {
        private const val BASE = "login/android/driver/v1/"
        /** The photos of each entry, named as the app names its steps. */
        val PHOTOS = listOf("driverSelfie", "odometerReading", "front", "back", "left", "right", "dickey")
    }
}

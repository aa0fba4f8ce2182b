/*
 * Stand-in backend, cab trip area (tests only): the driver's start-up state (trip, driver, live
 * status), going online/offline, trip offers and their course (accept,
 * arrive, start with OTP, end with meter reading and waypoints, cancel with a reason), tolls, and
 * the trip socket namespace. Everything is answered from the state kept here per driver.
 */
package com.dravirix.taskidriver.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

class TripArea internal constructor(private val server: StubServer) {

    /** A place: address and coordinates. */
    data class Place(val address: String, val lat: Double, val lng: Double)

    /** A toll the driver added to a trip. */
    data class Toll(val id: Long, val amount: String, val receipt: ByteArray)

    /** One trip offered to a driver and its course. */
    class Trip(val id: Long, val driver: StubServer.Driver, val pickup: Place, val drop: Place, val otp: String,
               val meterReading: Boolean) {
        @Volatile var status = OFFERED
        @Volatile var cancelReason: String? = null
        @Volatile var startedAt: Place? = null
        @Volatile var endedAt: Place? = null
        val readings = ConcurrentHashMap<String, ByteArray>()
        val tolls = CopyOnWriteArrayList<Toll>()
        /** Waypoints the app sent, as (lat, lng), in the order received. */
        val waypoints = CopyOnWriteArrayList<Pair<Double, Double>>()
        val fare get() = "%.2f".format(BASE_FARE + tolls.sumOf { it.amount.toDouble() })
    }

    /** Per driver: live status (1 online), the last position reported over a socket, the trip on hand. */
    class DriverState {
        @Volatile var liveStatus = 0
        @Volatile var position: Pair<Double, Double>? = null
        @Volatile var trip: Trip? = null
    }

    private val ids = AtomicLong(1000)
    private val states = ConcurrentHashMap<StubServer.Driver, DriverState>()
    private val trips = ConcurrentHashMap<Long, Trip>()

    fun state(driver: StubServer.Driver): DriverState = states.getOrPut(driver) { DriverState() }
    val cancelReasons = listOf("Rider not reachable", "Vehicle breakdown", "Rider asked to cancel")

    /** Offers a new trip to the driver over the login socket; null if the driver isn't connected. */
    fun offer(mobile: String, pickup: Place, drop: Place, meterReading: Boolean = false): Trip? {
        val driver = server.driver(mobile) ?: return null
        val trip = Trip(ids.incrementAndGet(), driver, pickup, drop, (1000..9999).random().toString(), meterReading)
        trips[trip.id] = trip
        val offer = JsonObject().apply {
            add("trip", JsonObject().apply {
                addProperty("tripid", trip.id)
                add("source", place(pickup))
                addProperty("duration", "5 mins")
                addProperty("distance", "1.2 km")
                addProperty("category", "Sedan")
            })
            addProperty("tripTimer", OFFER_MILLIS)
        }
        return trip.takeIf { server.dispatch(mobile, offer) }
    }

    /** A trip the driver has already accepted (as after a restart of the app mid-trip). */
    fun accepted(mobile: String, pickup: Place, drop: Place, meterReading: Boolean = false): Trip {
        val driver = server.driver(mobile)!!
        val trip = Trip(ids.incrementAndGet(), driver, pickup, drop, (1000..9999).random().toString(), meterReading)
        trips[trip.id] = trip
        trip.status = ACCEPTED
        state(driver).trip = trip
        return trip
    }

    init {
        server.sockets.namespace("/sockettrip", NAMESPACE)
        val position = SocketIo.Handler { driver, args ->
            val loc = runCatching { parse(args[0]).let { it.getAsJsonObject("location") ?: it.getAsJsonObject("data").getAsJsonObject("location") } }.getOrNull()
            if (loc != null) state(driver).position = loc["lat"].asDouble to loc["lng"].asDouble
            null
        }
        server.sockets.on(LoginArea.NAMESPACE, "location", position)
        server.sockets.on(NAMESPACE, "location", position)

        server.route(LOGIN + "status") { call ->
            StubServer.status(200, "Driver status").apply {
                add("driver", JsonObject().apply {
                    addProperty("name", call.driver!!.name)
                    addProperty("photo", "")
                    addProperty("status", 1)
                    addProperty("attendance", server.attendance.of(call.driver!!).required)
                    addProperty("isLoggedIn", server.attendance.of(call.driver!!).loggedIn)
                })
                state(call.driver!!).trip?.let { addProperty("trip", it.id.toString()) }
            }
        }

        server.route(TRIP + "livestatus") { call -> live(call.driver!!, null) }
        server.route(TRIP + "livestatus/online") { call -> live(call.driver!!, 1) }
        server.route(TRIP + "livestatus/offline") { call -> live(call.driver!!, 0) }

        server.route(TRIP + "status") { call ->
            val trip = state(call.driver!!).trip
            if (trip == null) StubServer.status(204, "No active trip")
            else StubServer.status(200, "Trip status").apply { add("trip", tripJson(trip)) }
        }
        server.route(TRIP + "driverResponse") { call ->
            val trip = offered(call) ?: return@route StubServer.status(400, "Trip no longer available")
            trip.status = ACCEPTED
            state(call.driver!!).trip = trip
            StubServer.status(200, "Trip accepted").apply { add("trip", tripJson(trip)) }
        }
        server.route(TRIP + "decline") { call ->
            val trip = offered(call) ?: return@route StubServer.status(400, "Trip no longer available")
            trip.status = DECLINED
            StubServer.status(200, "Trip declined")
        }
        server.route(TRIP + "arrived") { call -> step(call, ACCEPTED, ARRIVED) }
        server.route(TRIP + "started/otp/verify") { call ->
            val trip = current(call)
            val ok = trip != null && trip.otp == call.field("otp")
            StubServer.status(if (ok) 200 else 400, if (ok) "OTP verified" else "Invalid OTP").apply { addProperty("isOTPVerified", ok) }
        }
        server.route(TRIP_V2 + "started") { call -> start(call) }
        server.route(TRIP_V2 + "started/reading") { call -> start(call) }
        server.route(TRIP_V2 + "ended") { call -> end(call) }
        server.route(TRIP + "ended/reading") { call -> end(call) }
        server.route(TRIP + "trip/waypoints") { call ->
            val trip = trips[call.json["tripid"]?.asLong ?: -1] ?: return@route StubServer.status(400, "Unknown trip")
            call.json.getAsJsonArray("waypoints")?.forEach { chunk ->
                chunk.asJsonObject.getAsJsonArray("points")?.forEach { p ->
                    trip.waypoints += p.asJsonObject["lat"].asDouble to p.asJsonObject["lng"].asDouble
                }
            }
            StubServer.status(200, "Waypoints saved")
        }
        server.route(TRIP + "cancel/reason") {
            StubServer.status(200, "Cancel reasons").apply { add("reasons", JsonArray().apply { cancelReasons.forEach(::add) }) }
        }
        server.route(TRIP + "cancel") { call ->
            val trip = current(call) ?: return@route StubServer.status(400, "No active trip")
            trip.cancelReason = call.field("reason")
            trip.status = CANCELLED
            state(call.driver!!).trip = null
            StubServer.status(200, "Trip cancelled").apply { add("trip", tripJson(trip)) }
        }
        server.route(TRIP + "toll/insert") { call ->
            val param = call.field("param")?.let(::parse) ?: call.json
            val trip = trips[param["tripid"]?.asLong ?: -1] ?: return@route StubServer.status(400, "Unknown trip")
            val receipt = call.files.values.firstOrNull() ?: return@route StubServer.status(400, "Toll receipt missing")
            trip.tolls += Toll(ids.incrementAndGet(), param["amount"].asString, receipt)
            StubServer.status(200, "Toll added")
        }
        server.route(TRIP + "toll") { call ->
            val trip = trips[call.json["tripid"]?.asLong ?: -1] ?: return@route StubServer.status(400, "Unknown trip")
            StubServer.status(200, "Tolls").apply {
                add("tolllist", JsonArray().apply {
                    trip.tolls.forEach { t -> add(JsonObject().apply {
                        addProperty("id", t.id); addProperty("amount", t.amount); addProperty("status", 0); addProperty("uplodedBy", 1)
                    }) }
                })
            }
        }
        server.route(TRIP + "toll/delete") { call ->
            val removed = trips[call.json["tripid"]?.asLong ?: -1]?.tolls?.removeIf { it.id == call.json["tollid"]?.asLong } == true
            StubServer.status(if (removed) 200 else 400, if (removed) "Toll deleted" else "Unknown toll")
        }
    }

    private fun live(driver: StubServer.Driver, set: Int?): JsonObject {
        val state = state(driver)
        if (set != null) state.liveStatus = set
        return StubServer.status(200, if (state.liveStatus == 1) "You are online" else "You are offline")
            .apply { addProperty("livestatus", state.liveStatus) }
    }

    private fun offered(call: StubServer.ApiCall): Trip? =
        trips[call.json["tripid"]?.asLong ?: -1]?.takeIf { it.driver === call.driver && it.status == OFFERED }

    private fun current(call: StubServer.ApiCall): Trip? =
        state(call.driver!!).trip?.takeIf { it.id == call.json["tripid"]?.takeIf { id -> !id.isJsonNull }?.asLong }

    private fun step(call: StubServer.ApiCall, from: Int, to: Int): JsonObject {
        val trip = current(call)?.takeIf { it.status == from } ?: return StubServer.status(400, "Not allowed in this trip state")
        trip.status = to
        return StubServer.status(200, STATUS_NAMES.getValue(to)).apply { add("trip", tripJson(trip)) }
    }

    private fun start(call: StubServer.ApiCall): JsonObject {
        val param = call.field("param")?.let(::parse) ?: call.json
        val trip = state(call.driver!!).trip?.takeIf { it.status == ARRIVED && it.id == param["tripid"]?.asLong }
            ?: return StubServer.status(400, "Not allowed in this trip state")
        if (param.has("otp") && param["otp"].asString != trip.otp) return StubServer.status(400, "Invalid OTP")
        if (trip.meterReading && call.files.isEmpty()) return StubServer.status(400, "Meter reading missing")
        call.files.forEach { (k, v) -> trip.readings[k] = v }
        trip.startedAt = Place("", param["lat"]?.asDouble ?: trip.pickup.lat, param["lng"]?.asDouble ?: trip.pickup.lng)
        trip.status = STARTED
        // The app redraws the trip when the server says it changed.
        server.sockets.emit(trip.driver, NAMESPACE, "refreshTripView", JsonObject().apply {
            addProperty("tripid", trip.id); addProperty("status", STATUS_NAMES[STARTED])
        })
        return StubServer.status(200, "Trip started").apply { add("trip", tripJson(trip)) }
    }

    private fun end(call: StubServer.ApiCall): JsonObject {
        val param = call.field("param")?.let(::parse) ?: call.json
        val trip = state(call.driver!!).trip?.takeIf { it.status == STARTED && it.id == param["tripid"]?.asLong }
            ?: return StubServer.status(400, "Not allowed in this trip state")
        if (trip.meterReading && call.files.isEmpty()) return StubServer.status(400, "Meter reading missing")
        call.files.forEach { (k, v) -> trip.readings[k] = v }
        trip.endedAt = Place("", param["lat"]?.asDouble ?: trip.drop.lat, param["lng"]?.asDouble ?: trip.drop.lng)
        trip.status = COMPLETED
        state(call.driver).trip = null
        return StubServer.status(200, "Trip completed").apply {
            addProperty("paymenttype", 1)
            add("trip", JsonObject().apply {
                addProperty("tripid", trip.id); addProperty("total", trip.fare)
                addProperty("message", "Collect the fare"); addProperty("date", System.currentTimeMillis())
            })
        }
    }

    private fun tripJson(trip: Trip) = JsonObject().apply {
        val goingTo = if (trip.status >= STARTED) trip.drop else trip.pickup
        addProperty("tripid", trip.id)
        addProperty("triptype", "")
        addProperty("meterReading", trip.meterReading)
        addProperty("isOTP", trip.status < STARTED)
        addProperty("isTollCollect", true)
        addProperty("cancelStatus", trip.status < STARTED)
        addProperty("APIKEY", "")
        add("destination", place(goingTo))
        add("tripDestination", place(trip.drop))
        add("status", JsonObject().apply { addProperty("id", trip.status); addProperty("name", STATUS_NAMES[trip.status]); addProperty("color", "#2E7D32") })
        add("user", JsonObject().apply { addProperty("id", 1); addProperty("mobile", "9000000001"); addProperty("name", "Rider") })
        addProperty("corporateID", 0)
        addProperty("hasPickUp", false)
        addProperty("isMultiple", false)
        addProperty("isEts", false)
        addProperty("fromWebApp", false)
    }

    private fun place(p: Place) = JsonObject().apply {
        addProperty("address", p.address)
        add("location", JsonObject().apply { addProperty("lat", p.lat); addProperty("lng", p.lng) })
    }

    private fun parse(e: com.google.gson.JsonElement): JsonObject =
        if (e.isJsonPrimitive) com.google.gson.JsonParser.parseString(e.asString).asJsonObject else e.asJsonObject

    private fun parse(s: String): JsonObject = com.google.gson.JsonParser.parseString(s).asJsonObject

    companion object {
        private const val LOGIN = "login/android/driver/v1/"
        private const val TRIP = "trip/android/driver/v1/"
        private const val TRIP_V2 = "trip/android/driver/v2/"
        const val NAMESPACE = "/trip/driver/v1"
        const val OFFERED = 4
        const val ACCEPTED = 5
        const val ARRIVED = 6
        const val STARTED = 8
        const val COMPLETED = 9
        const val CANCELLED = 10
        const val DECLINED = 11
        val STATUS_NAMES = mapOf(OFFERED to "Requested", ACCEPTED to "Driver Accepted", ARRIVED to "Driver Arrived",
            STARTED to "Driver Started", COMPLETED to "Completed", CANCELLED to "Cancelled", DECLINED to "Declined")
        private const val BASE_FARE = 150.0
        private const val OFFER_MILLIS = 30_000L
    }
}

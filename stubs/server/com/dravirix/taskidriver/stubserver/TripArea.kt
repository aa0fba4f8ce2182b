/*
 * Stand-in backend, cab trip area (tests only): the driver's start-up state (trip, driver, live
 * status), going online/offline, trip offers and their course (accept,
 * arrive, start with OTP, end with meter reading and waypoints, cancel with a reason), tolls, and
 * the trip socket namespace; trips of each kind (several riders, ETS legs, marshal, speed limits)
 * with their pickups and no-shows, change of destination, and the review after the trip.
 * Everything is answered from the state kept here per driver.
 */
package com.dravirix.taskidriver.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

class TripArea internal constructor(private val server: StubServer) {

    /** A place: address and coordinates. */
    data class Place(val address: String, val lat: Double, val lng: Double)

    /** A toll the driver added to a trip; status 0 waits for approval. */
    data class Toll(val id: Long, val amount: String, val receipt: ByteArray, val status: Int = 0)

    /** A rider of a trip: picked up at [place] (ETS and several riders: tripstatus 0 waiting, 1 picked, -1 no-show). */
    class Rider(val id: Int, var name: String, var mobile: String, val place: Place) {
        val otp = (1000..9999).random().toString()
        @Volatile var tripstatus = 0
        @Volatile var otpVerified = false
    }

    /** A marshal riding along on an ETS trip. */
    data class Marshal(val name: String, val mobile: String)

    /**
     * The kind of a trip, chosen when it is offered: OTP at the start or not, ETS with its leg
     * ("Pickup" or "Drop"), the riders' pickups (several make a trip of several riders unless ETS),
     * a marshal required, and the speed, sudden-braking and long-waiting limits watched on the trip.
     */
    data class Kind(val otp: Boolean = true, val ets: Boolean = false, val tripType: String = "",
                    val riders: List<Place> = emptyList(), val marshal: Boolean = false,
                    val speedLimit: Int = 0, val suddenBreakLimit: Int = 0, val longWaitingLimit: Int = 0)

    /** One trip offered to a driver and its course. */
    class Trip(val id: Long, val driver: StubServer.Driver, val pickup: Place, @Volatile var drop: Place, val otp: String,
               val meterReading: Boolean, val kind: Kind = Kind()) {
        @Volatile var status = OFFERED
        @Volatile var cancelReason: String? = null
        @Volatile var startedAt: Place? = null
        @Volatile var endedAt: Place? = null
        @Volatile var otpVerified = false
        @Volatile var marshal: Marshal? = null
        @Volatile var marshalOtp: String? = null
        /** Marshal checks passed ("start", "end"). */
        val marshalVerified: MutableSet<String> = ConcurrentHashMap.newKeySet()
        @Volatile var rating: Float? = null
        /** When the riders are to be picked up: the trip is for now, so when it was made. */
        val pickupAt = System.currentTimeMillis()
        val review = CopyOnWriteArrayList<String>()
        /** The riders: those the kind names, else one at the pickup. */
        val riders = (kind.riders.ifEmpty { listOf(pickup) }).mapIndexed { i, p ->
            Rider((id * 10 + i + 1).toInt(), "Rider ${id % 100}-${i + 1}", "9" + (id * 10 + i + 1).toString().padStart(9, '0'), p)
        }
        val several get() = riders.size > 1 && !kind.ets
        /** The rider the driver is to pick up next, else the first on board. */
        val rider get() = riders.firstOrNull { it.tripstatus == 0 } ?: riders.firstOrNull { it.tripstatus == 1 } ?: riders[0]
        val hasPickUp get() = (kind.ets || several) && riders.any { it.tripstatus == 0 }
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

    /** Marshals the server knows, by mobile: name. */
    val marshals = ConcurrentHashMap<String, String>()

    /** Rating ranges and the review options offered for each, covering every rating from 0 to 5. */
    val reviewOptions = listOf(
        Triple(0, 2, listOf("Rider was late", "Rider was rude", "Wrong pickup point")),
        Triple(3, 4, listOf("Rider was late", "Long wait at pickup")),
        Triple(5, 5, listOf("Polite rider", "On time")))

    /**
     * Offers a new trip of that kind to the driver over the login socket, with the distance and
     * time from the driver's last reported position and the category of the selected vehicle;
     * null if the driver isn't connected.
     */
    fun offer(mobile: String, pickup: Place, drop: Place, meterReading: Boolean = false, kind: Kind = Kind()): Trip? {
        val driver = server.driver(mobile) ?: return null
        val trip = Trip(ids.incrementAndGet(), driver, pickup, drop, (1000..9999).random().toString(), meterReading, kind)
        trips[trip.id] = trip
        val km = state(driver).position?.let { (lat, lng) -> km(lat, lng, pickup.lat, pickup.lng) }
        val offer = JsonObject().apply {
            add("trip", JsonObject().apply {
                addProperty("tripid", trip.id)
                add("source", place(pickup))
                addProperty("duration", km?.let { "${Math.round(it / CITY_KMPH * 60).coerceAtLeast(1)} mins" } ?: "")
                addProperty("distance", km?.let { "%.1f km".format(it) } ?: "")
                addProperty("category", server.register.account(driver).selected?.let { server.register.categories[it.categoryId] }.orEmpty())
            })
            addProperty("tripTimer", OFFER_MILLIS)
        }
        return trip.takeIf { server.dispatch(mobile, offer) }
    }

    /** A trip the driver has already accepted (as after a restart of the app mid-trip). */
    fun accepted(mobile: String, pickup: Place, drop: Place, meterReading: Boolean = false, kind: Kind = Kind()): Trip {
        val driver = server.driver(mobile)!!
        val trip = Trip(ids.incrementAndGet(), driver, pickup, drop, (1000..9999).random().toString(), meterReading, kind)
        trips[trip.id] = trip
        trip.status = ACCEPTED
        state(driver).trip = trip
        return trip
    }

    /**
     * The rider changes the drop of a started trip: the driver hears of it on the trip socket with
     * the trip as it now stands. Returns how many of the driver's trip sockets got it.
     */
    fun changeDestination(trip: Trip, to: Place): Int {
        trip.drop = to
        return server.sockets.emit(trip.driver, NAMESPACE, "DestinationChange",
            StubServer.status(200, "Destination changed").apply { add("trip", tripJson(trip)) })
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
                server.register.account(call.driver!!).let { a -> a.selected?.let { add("vehicle", server.register.vehicleJson(a, it)) } }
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
            if (ok) trip!!.otpVerified = true
            StubServer.status(if (ok) 200 else 400, if (ok) "OTP verified" else "Invalid OTP").apply { addProperty("isOTPVerified", ok) }
        }
        server.route(TRIP_V2 + "started") { call -> start(call) }
        server.route(TRIP_V2 + "started/reading") { call -> start(call) }
        server.route(TRIP + "multiUser/start") { call -> start(call) }
        server.route(TRIP + "multiUser/start/reading") { call -> start(call) }
        server.route(TRIP + "ets/start") { call -> start(call) }
        server.route(TRIP + "ets/drop/start") { call -> start(call) }
        server.route(TRIP_V2 + "ended") { call -> end(call) }
        server.route(TRIP + "ended/reading") { call -> end(call) }
        server.route(TRIP + "ended/multiple/reading") { call -> end(call) }
        server.route(TRIP_V2 + "ended/ets") { call -> end(call) }
        server.route(TRIP + "ets/otp/verify") { call -> riderOtp(call) }
        server.route(TRIP + "multiUser/otp/verify") { call -> riderOtp(call) }
        server.route(TRIP + "ets/pickup") { call -> pickup(call, 1) }
        server.route(TRIP + "multiUser/pickup") { call -> pickup(call, 1) }
        server.route(TRIP + "ets/noshow") { call -> pickup(call, -1) }
        server.route(TRIP + "multiUser/noshow") { call -> pickup(call, -1) }
        server.route(TRIP + "trip/add/marshal") { call ->
            val trip = current(call)?.takeIf { it.kind.marshal } ?: return@route StubServer.status(400, "This trip takes no marshal")
            val mobile = call.field("mobile").orEmpty()
            val name = marshals[mobile] ?: return@route StubServer.status(400, "No marshal with this mobile number")
            trip.marshal = Marshal(name, mobile)
            trip.marshalVerified.clear()
            refresh(trip)
            StubServer.status(200, "Marshal added")
        }
        server.route(TRIP + "trip/marshal/otp/generate") { call ->
            val trip = current(call)?.takeIf { it.marshal != null && it.marshal?.mobile == call.field("mobile") }
                ?: return@route StubServer.status(400, "No such marshal on this trip")
            trip.marshalOtp = (1000..9999).random().toString()
            StubServer.status(200, "OTP sent to the marshal")
        }
        server.route(TRIP + "trip/marshal/otp/verify") { call ->
            val trip = current(call)?.takeIf { it.marshal != null && it.marshal?.mobile == call.field("mobile") }
                ?: return@route StubServer.status(400, "No such marshal on this trip")
            val verify = call.field("verify")
            if (verify != "start" && verify != "end") return@route StubServer.status(400, "Nothing to verify")
            if (trip.marshalOtp == null || trip.marshalOtp != call.field("otp")) return@route StubServer.status(400, "Invalid OTP")
            trip.marshalOtp = null
            trip.marshalVerified += verify
            StubServer.status(200, "Marshal verified")
        }
        server.route(TRIP + "review/list") {
            StubServer.status(200, "Review options").apply {
                add("ratinglist", JsonArray().apply {
                    reviewOptions.forEach { (from, to, options) -> add(JsonObject().apply {
                        addProperty("from", from); addProperty("to", to)
                        add("review", JsonArray().apply { options.forEach(::add) })
                    }) }
                })
            }
        }
        server.route(TRIP + "review") { call ->
            val trip = trips[call.json["tripid"]?.takeIf { !it.isJsonNull }?.asLong ?: -1]
                ?.takeIf { it.driver === call.driver && it.status == COMPLETED && it.rating == null }
                ?: return@route StubServer.status(400, "No trip to review")
            val rating = call.json["rating"]?.asFloat ?: 0f
            if (rating < 1 || rating > 5) return@route StubServer.status(400, "Please rate the trip")
            val allowed = reviewOptions.filter { (from, to) -> rating >= from && rating <= to }.flatMap { it.third }
            val review = call.json.getAsJsonArray("review")?.map { it.asString }.orEmpty()
            if (!allowed.containsAll(review)) return@route StubServer.status(400, "Unknown review option")
            trip.rating = rating
            trip.review += review
            StubServer.status(200, "Thanks for your review")
        }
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
                        addProperty("id", t.id); addProperty("amount", t.amount); addProperty("message", "")
                        addProperty("status", t.status); addProperty("uplodedBy", UPLOADED_BY_DRIVER)
                    }) }
                })
            }
        }
        server.route(TRIP + "toll/delete") { call ->
            val trip = trips[call.json["tripid"]?.asLong ?: -1]?.takeIf { it.driver === call.driver }
            // Only a toll still waiting for approval can be taken back.
            val removed = trip?.tolls?.removeIf { it.id == call.json["tollid"]?.asLong && it.status == 0 } == true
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

    /** Starts the trip from its pickup (every start route of every kind). */
    private fun start(call: StubServer.ApiCall): JsonObject {
        val param = call.field("param")?.let(::parse) ?: call.json
        val trip = state(call.driver!!).trip?.takeIf { it.id == param["tripid"]?.asLong }
            ?: return StubServer.status(400, "Not allowed in this trip state")
        // The pickup leg's start may come twice (the app sends it from two places): once started, it stays so.
        if (trip.status == STARTED && trip.kind.ets) return started(trip)
        if (trip.status != ARRIVED) return StubServer.status(400, "Not allowed in this trip state")
        val otp = param["otp"]?.takeIf { !it.isJsonNull }?.asString
        if (trip.kind.otp && !trip.kind.ets && !trip.several && !trip.otpVerified && otp != trip.otp) return StubServer.status(400, "Invalid OTP")
        if (trip.kind.marshal && trip.marshal == null) return StubServer.status(400, "Please add Marshal.")
        if (trip.marshal != null && "start" !in trip.marshalVerified) return StubServer.status(400, "Verify the marshal first")
        if (trip.meterReading && call.files.isEmpty()) return StubServer.status(400, "Meter reading missing")
        call.files.forEach { (k, v) -> trip.readings[k] = v }
        trip.startedAt = Place("", param["lat"]?.asDouble ?: trip.pickup.lat, param["lng"]?.asDouble ?: trip.pickup.lng)
        trip.status = STARTED
        refresh(trip)
        return started(trip)
    }

    /** The app redraws the trip when the server says it changed. */
    private fun refresh(trip: Trip) = server.sockets.emit(trip.driver, NAMESPACE, "refreshTripView", JsonObject().apply {
        addProperty("tripid", trip.id); addProperty("status", STATUS_NAMES[trip.status])
    })

    private fun started(trip: Trip) = StubServer.status(200, "Trip started").apply { add("trip", tripJson(trip)); add("status", status(trip)) }

    /** A rider's OTP on a trip of several riders or an ETS trip. */
    private fun riderOtp(call: StubServer.ApiCall): JsonObject {
        val rider = current(call)?.riders?.firstOrNull { it.id.toLong() == call.json["employeeId"]?.asLong }
        val ok = rider != null && rider.otp == call.field("otp")
        if (ok) rider!!.otpVerified = true
        return StubServer.status(if (ok) 200 else 400, if (ok) "OTP verified" else if (rider == null) "Unknown rider" else "Invalid OTP")
            .apply { addProperty("isOTPVerified", ok) }
    }

    /** A rider picked up (1) or not shown (-1) on a started trip of several riders or an ETS trip. */
    private fun pickup(call: StubServer.ApiCall, to: Int): JsonObject {
        val trip = current(call)?.takeIf { it.kind.ets || it.several } ?: return StubServer.status(400, "No active trip")
        val rider = trip.riders.firstOrNull { it.id.toLong() == call.json["employeeId"]?.asLong && it.tripstatus == 0 }
            ?: return StubServer.status(400, "Unknown rider")
        if (to == 1 && trip.status != STARTED) return StubServer.status(400, "Start the trip first")
        rider.tripstatus = to
        refresh(trip)
        return StubServer.status(200, if (to == 1) "${rider.name} picked up" else "${rider.name} marked no-show")
            .apply { add("trip", tripJson(trip)); addProperty("hasPickUp", trip.hasPickUp); add("status", status(trip)) }
    }

    private fun end(call: StubServer.ApiCall): JsonObject {
        val param = call.field("param")?.let(::parse) ?: call.json
        val trip = state(call.driver!!).trip?.takeIf { it.status == STARTED && it.id == param["tripid"]?.asLong }
            ?: return StubServer.status(400, "Not allowed in this trip state")
        if (trip.hasPickUp) return StubServer.status(400, "Riders are still waiting to be picked up")
        if (trip.marshal != null && "end" !in trip.marshalVerified) return StubServer.status(400, "Verify the marshal first")
        if (trip.meterReading && call.files.isEmpty()) return StubServer.status(400, "Meter reading missing")
        call.files.forEach { (k, v) -> trip.readings[k] = v }
        param.getAsJsonArray("distances")?.forEach { chunk ->
            chunk.asJsonObject.getAsJsonArray("points")?.forEach { p ->
                trip.waypoints += p.asJsonObject["lat"].asDouble to p.asJsonObject["lng"].asDouble
            }
        }
        val lat = (param["lat"] ?: param["latitude"])?.asDouble
        val lng = (param["lng"] ?: param["longitude"])?.asDouble
        val end = Place("", lat ?: trip.drop.lat, lng ?: trip.drop.lng)
        trip.endedAt = end
        trip.status = COMPLETED
        state(call.driver).trip = null
        // The trip history lists it, with the selected vehicle; the driver earns the fare, as on the delivery side.
        val vehicle = server.register.account(call.driver).selected
        val from = trip.startedAt ?: trip.pickup
        val km = km(from.lat, from.lng, end.lat, end.lng)
        val fare = trip.fare.toDouble()
        server.history.of(call.driver).trips += HistoryArea.Trip(trip.id, System.currentTimeMillis(), trip.pickup.address, trip.drop.address,
            fare, fare, vehicle?.let { server.register.categories[it.categoryId] }.orEmpty(),
            km = String.format(Locale.ENGLISH, "%.1f km", km), duration = "${Math.round(km / CITY_KMPH * 60)} mins", vehicle = vehicle)
        return StubServer.status(200, "Trip completed").apply {
            addProperty("paymenttype", 1)
            add("trip", JsonObject().apply {
                addProperty("tripid", trip.id); addProperty("total", trip.fare)
                addProperty("message", "Collect the fare"); addProperty("date", System.currentTimeMillis())
            })
        }
    }

    private fun status(trip: Trip) = JsonObject().apply {
        addProperty("id", trip.status); addProperty("name", STATUS_NAMES[trip.status]); addProperty("color", "#2E7D32")
    }

    private fun tripJson(trip: Trip) = JsonObject().apply {
        val rider = trip.rider
        val goingTo = if (trip.hasPickUp) rider.place else if (trip.status >= STARTED) trip.drop else trip.pickup
        addProperty("tripid", trip.id)
        addProperty("triptype", trip.kind.tripType)
        addProperty("meterReading", trip.meterReading)
        addProperty("isOTP", trip.kind.otp && (trip.status < STARTED || trip.hasPickUp))
        addProperty("isOTPVerified", trip.otpVerified)
        addProperty("isTollCollect", true)
        addProperty("cancelStatus", trip.status < STARTED)
        addProperty("APIKEY", PLACES_KEY)
        add("destination", place(goingTo))
        add("tripDestination", place(trip.drop))
        add("status", status(trip))
        val from = trip.startedAt ?: trip.pickup
        val km = km(from.lat, from.lng, trip.drop.lat, trip.drop.lng)
        add("direction", JsonObject().apply {
            addProperty("duration", Math.round(km / CITY_KMPH * 3600)); addProperty("distance", km); addProperty("legslocation", "")
        })
        add("user", JsonObject().apply { addProperty("id", rider.id); addProperty("mobile", rider.mobile); addProperty("name", rider.name) })
        add("employees", JsonArray().apply {
            trip.riders.forEach { r -> add(JsonObject().apply {
                addProperty("id", r.id); addProperty("mobile", r.mobile); addProperty("name", r.name)
                addProperty("otpstatus", if (r.otpVerified) 1 else 0); addProperty("tripstatus", r.tripstatus)
                addProperty("time", SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(Date(trip.pickupAt))); addProperty("transportBookingId", trip.id); addProperty("loginTime", ""); addProperty("logoutTime", "")
                add("location", place(r.place)["location"])
            }) }
        })
        addProperty("corporateID", 0)
        addProperty("hasPickUp", trip.hasPickUp)
        addProperty("isMultiple", trip.several)
        addProperty("isEts", trip.kind.ets)
        if (trip.kind.ets || trip.several) {
            add("onTheWayDirections", routes(trip, state(trip.driver).position?.let { (lat, lng) -> Place("", lat, lng) } ?: trip.pickup))
            add("startDirections", routes(trip, trip.startedAt ?: trip.pickup))
        }
        addProperty("serviceType", if (trip.kind.tripType == "Drop") 2 else 1)
        addProperty("marshalEnabled", trip.kind.marshal)
        addProperty("hasMarshal", trip.kind.marshal)
        trip.marshal?.let { m -> add("marshal", JsonObject().apply { addProperty("name", m.name); addProperty("mobile", m.mobile) }) }
        addProperty("startMarshalVerify", trip.marshal != null && trip.status < STARTED && "start" !in trip.marshalVerified)
        addProperty("endMarshalVerify", trip.marshal != null && trip.status == STARTED && !trip.hasPickUp && "end" !in trip.marshalVerified)
        addProperty("speedLimit", trip.kind.speedLimit)
        addProperty("suddenBreakLimit", trip.kind.suddenBreakLimit)
        addProperty("longWaitingLimit", trip.kind.longWaitingLimit)
        addProperty("fromWebApp", false)
    }

    /** One Route (the app's model) per rider: the way from [from] to the rider through those before, in km and minutes. */
    private fun routes(trip: Trip, from: Place) = JsonArray().apply {
        var at = from
        var km = 0.0
        trip.riders.forEach { r ->
            km += km(at.lat, at.lng, r.place.lat, r.place.lng)
            at = r.place
            add(JsonObject().apply {
                addProperty("duration", km / CITY_KMPH * 60); addProperty("distance", km); addProperty("id", r.id)
                addProperty("tripstatus", r.tripstatus); addProperty("dataFrom", 0); addProperty("transportBookingId", trip.id)
                add("location", place(r.place)["location"])
            })
        }
    }

    /** Great-circle distance in km. */
    private fun km(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2).let { it * it }
        return 2 * 6371.0 * Math.asin(Math.sqrt(a))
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
        /** The average city speed the offers' times are reckoned with. */
        private const val CITY_KMPH = 24.0
        /** The Places key the trip hands the app (the Places stand-in takes any non-empty key). */
        private const val PLACES_KEY = "places-stand-in"
        /** TollAdapter's uplodedBy for a toll the driver added. */
        const val UPLOADED_BY_DRIVER = 2
        private const val OFFER_MILLIS = 30_000L
    }
}

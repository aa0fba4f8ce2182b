/*
 * Stand-in backend, history area (tests only): the driver's completed trips (overview, days, one
 * day's trips, one trip), payments made to the driver, and scheduled trips with their
 * confirmation, under login/android/driver/v1/, and their course under trip/android/driver/v1/
 * (on the way, which hands the trip to TripArea, and cancel). Each driver's records live here in
 * memory.
 */
package com.dravirix.taskidriver.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class HistoryArea internal constructor(private val server: StubServer) {

    /** A completed trip: fare (total) and the driver's share (earnings), paid out or not, and the vehicle it was driven with. */
    class Trip(
        val tripid: Long, val date: Long, val source: String, val destination: String,
        val total: Double, val earnings: Double, val category: String, val paymentmethod: String = "Cash",
        val km: String = "", val duration: String = "", var paid: Boolean = false, val vehicle: RegisterArea.Vehicle? = null,
    )

    /** A payout covering some trips; status 1 processing, 2 paid (with the bank's UTR). */
    class Payment(val refno: String, val date: Long, val trips: List<Trip>, var status: Int = 1, var utrno: String = "")

    /**
     * A scheduled trip for the driver: confirmstatus 0 until the driver accepts it (1); pickup and
     * drop coordinates (lat to lng) for when the driver sets out; the reason it was cancelled with.
     */
    class Scheduled(val tripid: Long, val date: Long, val source: String, val destination: String, val category: String,
                    val riderName: String, val riderMobile: String, var confirmstatus: Int = 0,
                    val sourceAt: Pair<Double, Double> = 0.0 to 0.0, val destinationAt: Pair<Double, Double> = 0.0 to 0.0) {
        @Volatile var cancelReason: String? = null
    }

    class Records {
        val trips = CopyOnWriteArrayList<Trip>()
        val payments = CopyOnWriteArrayList<Payment>()
        val scheduled = CopyOnWriteArrayList<Scheduled>()
    }

    private val records = ConcurrentHashMap<StubServer.Driver, Records>()

    fun of(driver: StubServer.Driver): Records = records.getOrPut(driver) { Records() }

    /** Pays the driver's unpaid trips out in one payment, processing until paid() gives its UTR. */
    fun payOut(driver: StubServer.Driver, refno: String, date: Long): Payment {
        val unpaid = of(driver).trips.filter { !it.paid }.onEach { it.paid = true }
        return Payment(refno, date, unpaid).also { of(driver).payments += it }
    }

    init {
        server.route(BASE + "trip/overview") { call ->
            val trips = of(call.driver!!).trips
            val today = day(System.currentTimeMillis())
            StubServer.status(200, "Overview").apply {
                add("overview", JsonObject().apply {
                    addProperty("total", money(trips.sumOf { it.total }))
                    addProperty("earnings", money(trips.sumOf { it.earnings }))
                    addProperty("todaysearning", money(trips.filter { day(it.date) == today }.sumOf { it.earnings }))
                    addProperty("driverpayment", money(of(call.driver).payments.sumOf { p -> p.trips.sumOf { it.earnings } }))
                    addProperty("completedtrips", trips.size)
                })
            }
        }

        server.route(BASE + "trip/history") { call ->
            val days = of(call.driver!!).trips.sortedByDescending { it.date }.groupBy { day(it.date) }.toList()
            page(call, days.size) { from, to ->
                add("trips", JsonArray().apply {
                    days.subList(from, to).forEach { (day, trips) ->
                        add(JsonObject().apply {
                            addProperty("historydate", day)
                            addProperty("total", money(trips.sumOf { it.total }))
                            addProperty("earnings", money(trips.sumOf { it.earnings }))
                            addProperty("paymentstatus", trips.all { it.paid })
                            addProperty("count", trips.size)
                        })
                    }
                })
            }
        }

        server.route(BASE + "trip/list") { call ->
            StubServer.status(200, "Trips").apply {
                add("trips", JsonArray().apply {
                    of(call.driver!!).trips.filter { day(it.date) == call.field("date") }.sortedBy { it.date }.forEach { t ->
                        add(JsonObject().apply {
                            addProperty("tripid", t.tripid); addProperty("date", t.date)
                            addProperty("source", t.source); addProperty("destination", t.destination)
                            addProperty("total", money(t.total)); addProperty("category", t.category)
                            addProperty("paymentmethod", t.paymentmethod); addProperty("paymentStatus", t.paid)
                        })
                    }
                })
            }
        }

        server.route(BASE + "trip/details") { call ->
            val t = of(call.driver!!).trips.firstOrNull { it.tripid.toString() == call.field("tripid") }
            if (t == null) StubServer.status(204, "Trip not found")
            else StubServer.status(200, "Trip details").apply {
                add("trips", JsonObject().apply {
                    addProperty("tripid", t.tripid); addProperty("km", t.km); addProperty("duration", t.duration)
                    addProperty("category", t.category); addProperty("triptype", "Normal"); addProperty("total", money(t.total))
                    addProperty("isTollCollect", false); addProperty("polyline", "")
                    add("date", JsonObject().apply { addProperty("start", t.date); addProperty("end", t.date) })
                    add("source", JsonObject().apply { addProperty("address", t.source) })
                    add("destination", JsonObject().apply { addProperty("address", t.destination); addProperty("date", t.date) })
                    add("details", JsonArray().apply {
                        add(pair("Fare", money(t.total))); add(pair("Your earnings", money(t.earnings))); add(pair("Payment", t.paymentmethod))
                    })
                    add("status", JsonObject().apply { addProperty("name", if (t.paid) "Paid" else "Unpaid"); addProperty("color", if (t.paid) "#2e7d32" else "#f9a825") })
                    t.vehicle?.let { add("vehicle", server.register.vehicleJson(server.register.account(call.driver), it)) }
                })
            }
        }

        server.route(BASE + "payment") { call ->
            val records = of(call.driver!!)
            val payments = records.payments.sortedByDescending { it.date }
            page(call, payments.size) { from, to ->
                addProperty("balance", money(records.trips.filter { !it.paid }.sumOf { it.earnings } + server.delivery.unpaid(call.driver).sumOf { it.fare }))
                add("payment", JsonArray().apply {
                    payments.subList(from, to).forEach { p ->
                        add(JsonObject().apply {
                            addProperty("refno", p.refno); addProperty("date", payDay(p.date))
                            addProperty("amount", money(p.trips.sumOf { it.earnings })); add("status", status(p))
                        })
                    }
                })
            }
        }

        server.route(BASE + "payment/get") { call ->
            val p = of(call.driver!!).payments.firstOrNull { it.refno == call.field("refno") }
            if (p == null) StubServer.status(204, "Payment not found")
            else StubServer.status(200, "Payment").apply {
                add("payment", JsonObject().apply {
                    addProperty("refno", p.refno); addProperty("date", payDay(p.date)); addProperty("utrno", p.utrno)
                    addProperty("amount", money(p.trips.sumOf { it.earnings })); add("status", status(p))
                    add("details", JsonArray().apply {
                        p.trips.forEach { t ->
                            add(JsonObject().apply {
                                addProperty("tripid", t.tripid); addProperty("date", payDay(t.date))
                                addProperty("querydate", day(t.date)); addProperty("amount", money(t.earnings))
                            })
                        }
                    })
                })
            }
        }

        server.route(BASE + "trip/myTrips") { call ->
            val now = System.currentTimeMillis()
            val scheduled = of(call.driver!!).scheduled
            val past = call.json.get("isPastTrip")?.asBoolean == true
            StubServer.status(200, "Scheduled trips").apply {
                addProperty("upcomingCount", scheduled.count { it.date >= now })
                addProperty("pastCount", scheduled.count { it.date < now })
                add("trips", scheduledJson(scheduled.filter { (it.date < now) == past }))
            }
        }

        // The assigned schedule: the driver's trips still to come, soonest first.
        server.route(BASE + "trip/assigned") { call ->
            val now = System.currentTimeMillis()
            StubServer.status(200, "Assigned trips").apply {
                add("trips", scheduledJson(of(call.driver!!).scheduled.filter { it.date >= now }))
            }
        }

        // On the way to an accepted scheduled trip: it leaves the schedule and becomes the
        // driver's trip on hand in TripArea; the login socket tells the app ("onTheWay").
        server.route(TRIP + "ontheway") { call ->
            val driver = call.driver!!
            val s = of(driver).scheduled.firstOrNull { it.tripid == call.json["tripid"]?.asLong }
            when {
                s == null -> StubServer.status(204, "Trip not found")
                s.confirmstatus != 1 -> StubServer.status(403, "Accept the trip first")
                server.trip.state(driver).trip != null -> StubServer.status(403, "Finish your current trip first")
                else -> {
                    of(driver).scheduled.remove(s)
                    val trip = server.trip.accepted(driver.mobile, TripArea.Place(s.source, s.sourceAt.first, s.sourceAt.second),
                        TripArea.Place(s.destination, s.destinationAt.first, s.destinationAt.second))
                    trip.riders[0].apply { name = s.riderName; mobile = s.riderMobile }
                    server.sockets.emit(driver, LoginArea.NAMESPACE, "onTheWay", JsonObject().apply { addProperty("tripid", trip.id) })
                    StubServer.status(200, "You are on the way").apply {
                        add("trip", JsonObject().apply {
                            addProperty("tripid", trip.id)
                            add("destination", JsonObject().apply {
                                addProperty("address", s.source)
                                add("location", JsonObject().apply { addProperty("lat", s.sourceAt.first); addProperty("lng", s.sourceAt.second) })
                            })
                        })
                    }
                }
            }
        }

        // Cancel of an accepted scheduled trip, for a driver with no trip on hand (TripArea's
        // cancel answers for the trip on hand).
        server.route(TRIP + "cancel", serves = { it != null && server.trip.state(it).trip == null }) { call ->
            val s = of(call.driver!!).scheduled.firstOrNull { it.tripid == call.json["tripid"]?.takeIf { id -> !id.isJsonNull }?.asLong }
            when {
                s == null -> StubServer.status(400, "No active trip")
                s.confirmstatus != 1 -> StubServer.status(400, "Only an accepted trip can be cancelled")
                else -> {
                    s.cancelReason = call.field("reason")
                    of(call.driver).scheduled.remove(s)
                    StubServer.status(200, "Scheduled trip cancelled")
                }
            }
        }

        // status 1 accepts the trip; 2 declines it, which hands it back (off the driver's list).
        server.route(BASE + "trip/confirm") { call ->
            val scheduled = of(call.driver!!).scheduled
            val trip = scheduled.firstOrNull { it.tripid.toString() == call.field("tripid") }
            when {
                trip == null -> StubServer.status(204, "Trip not found")
                trip.confirmstatus != 0 -> StubServer.status(400, "Trip already confirmed")
                call.field("status") == "1" -> { trip.confirmstatus = 1; StubServer.status(200, "Trip accepted") }
                call.field("status") == "2" -> { scheduled.remove(trip); StubServer.status(200, "Trip declined") }
                else -> StubServer.status(400, "Unknown status")
            }
        }
    }

    /** Scheduled trips as the app's ScheduleTripsItem, soonest first. */
    private fun scheduledJson(trips: List<Scheduled>) = JsonArray().apply {
        trips.sortedBy { it.date }.forEach { s ->
            add(JsonObject().apply {
                addProperty("tripid", s.tripid); addProperty("date", s.date); addProperty("confirmstatus", s.confirmstatus)
                addProperty("source", s.source); addProperty("destination", s.destination)
                addProperty("category", s.category); addProperty("triptype", "Scheduled")
                addProperty("cancelStatus", s.confirmstatus == 1)
                add("user", JsonObject().apply { addProperty("id", 0); addProperty("name", s.riderName); addProperty("mobile", s.riderMobile) })
            })
        }
    }

    /** A page (1-based) of PAGE rows: fills them in, and names the next page or -1 after the last. */
    private fun page(call: StubServer.ApiCall, size: Int, fill: JsonObject.(Int, Int) -> Unit): JsonObject {
        val page = call.field("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val from = minOf((page - 1) * PAGE, size)
        val to = minOf(from + PAGE, size)
        return StubServer.status(200, "History").apply {
            fill(from, to)
            addProperty("page", if (to < size) page + 1 else -1)
        }
    }

    private fun status(p: Payment) = JsonObject().apply {
        addProperty("id", p.status); addProperty("name", if (p.status == 2) "Paid" else "Processing")
    }

    private fun pair(key: String, value: String) = JsonObject().apply { addProperty("key", key); addProperty("value", value) }

    private fun money(amount: Double) = String.format(Locale.ENGLISH, "₹%.2f", amount)

    companion object {
        private const val BASE = "login/android/driver/v1/"
        private const val TRIP = "trip/android/driver/v1/"
        private const val PAGE = 10

        /** The day a time falls on, as the app shows and sends it back ("16 Dec 2026"). */
        fun day(millis: Long): String = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(java.util.Date(millis))

        /** Payment lists show their dates split at dashes ("16-Dec-2026"). */
        private fun payDay(millis: Long): String = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(java.util.Date(millis))
    }
}

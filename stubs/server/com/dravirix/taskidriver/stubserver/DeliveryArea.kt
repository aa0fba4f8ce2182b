/*
 * Stand-in backend, delivery area (tests only): the delivery driver's live status and orders.
 * An order is offered on the login socket ("tripRequest"), accepted (driverResponse) and then run
 * point by point: arrived at pickup, picked up (started), each drop delivered or undelivered with
 * a reason, or the whole order cancelled with a reason. Order status ids as the app reads them:
 * 5 going to pickup, 6 at pickup, 7 next drop to start, 8 going to the drop.
 * Also: the driver's scheduled orders (confirmed or declined, then set out on or cancelled), ended
 * orders as trip history, the delivery driver's documents (kept in RegisterArea's account), what of
 * them and the bank needs attention, and settings.
 */
package com.dravirix.taskidriver.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class DeliveryArea internal constructor(private val server: StubServer) {

    class Place(val address: String, val lat: Double, val lng: Double, val name: String = "", val mobile: String = "")

    /** A drop point; status 0 pending, 1 delivered, 2 undelivered (with reason). */
    class Point(val id: Int, val place: Place) {
        @Volatile var status = 0
        @Volatile var reason = ""
        @Volatile var photo: ByteArray? = null
        /** When it was reported delivered or undelivered (ms). */
        @Volatile var at = 0L
    }

    class Order(
        val id: Long,
        val pickup: Place,
        val customer: Place,
        val points: List<Point>,
        val photoRequired: Boolean = false,
        /** Cash to collect on delivery, or null when prepaid. */
        val cod: String? = null,
        /** The delivery charge: what the driver earns from the order. */
        val fare: Double = 0.0,
        /** When a scheduled order is due (ms); 0 for an order offered now. */
        val scheduledAt: Long = 0,
        val itemType: String = "",
    ) {
        @Volatile var driver: StubServer.Driver? = null
        /** 0 offered, 5..8 running (see the file header), 9 ended, 10 cancelled. */
        @Volatile var status = 0
        @Volatile var cancelReason: String? = null
        @Volatile var pickupPhoto: ByteArray? = null
        /** When it was picked up (ms). */
        @Volatile var pickedAt = 0L
        /** A scheduled order the driver has confirmed. */
        @Volatile var confirmed = false
        val declinedBy = ConcurrentHashMap.newKeySet<StubServer.Driver>()
        val current: Point? get() = points.firstOrNull { it.status == 0 }
        val running get() = status in 5..8
        /** When the last drop was reported (ms). */
        val ended get() = points.maxOfOrNull { it.at } ?: 0L
    }

    val orders = ConcurrentHashMap<Long, Order>()
    /** Live status per driver: 1 online, 0 offline (the default). */
    val live = ConcurrentHashMap<StubServer.Driver, Int>()
    val cancelReasons = listOf("Vehicle breakdown", "Customer not reachable")
    val undeliverReasons = listOf("Customer not available", "Wrong address")
    /** Milliseconds between the location updates the delivery app sends (a global setting). */
    @Volatile var locationInterval = 10_000L

    fun liveStatus(driver: StubServer.Driver) = live[driver] ?: 0

    /** Offers the order to the driver on the login socket; false if the driver isn't connected. */
    fun offer(driver: StubServer.Driver, order: Order): Boolean {
        orders[order.id] = order
        val trip = JsonObject().apply {
            addProperty("tripid", order.id)
            add("source", JsonObject().apply {
                addProperty("address", order.pickup.address)
                add("location", location(order.pickup))
            })
            addProperty("polyline", "")
            addProperty("duration", "5 min")
            addProperty("distance", "1.2 km")
            addProperty("category", "Delivery")
        }
        return server.dispatch(driver.mobile, JsonObject().apply { add("trip", trip); addProperty("tripTimer", 30_000L) })
    }

    /** Gives the order to the driver at once, at the given status (for tests that start mid-order). */
    fun assign(driver: StubServer.Driver, order: Order, status: Int = 5): Order {
        orders[order.id] = order.also { it.driver = driver; it.status = status }
        return order
    }

    fun orderOf(driver: StubServer.Driver?) = orders.values.firstOrNull { it.driver === driver && it.running }

    /** The driver's scheduled orders not yet started, the soonest first. */
    private fun scheduled(driver: StubServer.Driver) =
        orders.values.filter { it.driver === driver && it.scheduledAt > 0 && it.status == 0 }.sortedBy { it.scheduledAt }

    /** The driver's ended orders, the latest first. */
    private fun ended(driver: StubServer.Driver) =
        orders.values.filter { it.driver === driver && it.status == 9 }.sortedByDescending { it.ended }

    private fun paid(driver: StubServer.Driver, order: Order) =
        server.history.of(driver).payments.any { p -> p.trips.any { it.tripid == order.id } }

    /** The driver's ended orders not yet paid out. */
    fun unpaid(driver: StubServer.Driver) = ended(driver).filter { !paid(driver, it) }

    /** Pays the driver's unpaid ended orders out in one payment (listed with the cab payments). */
    fun payOut(driver: StubServer.Driver, refno: String, date: Long): HistoryArea.Payment {
        val trips = unpaid(driver).map {
            HistoryArea.Trip(it.id, it.ended, it.pickup.address, it.points.last().place.address, it.fare, it.fare, "Delivery", paid = true)
        }
        return HistoryArea.Payment(refno, date, trips).also { server.history.of(driver).payments += it }
    }

    init {
        server.deliveryRoute(TRIP + "livestatus") { call -> liveAnswer(call.driver!!) }
        server.deliveryRoute(TRIP + "livestatus/online") { call -> live[call.driver!!] = 1; liveAnswer(call.driver) }
        server.deliveryRoute(TRIP + "livestatus/offline") { call -> live[call.driver!!] = 0; liveAnswer(call.driver) }
        server.deliveryRoute(TRIP + "status/delivery") { call ->
            StubServer.status(200, "").apply { orderOf(call.driver)?.let { add("trip", tripJson(it)) } }
        }
        server.deliveryRoute(LOGIN + "status/delivery") { call ->
            StubServer.status(200, "").apply {
                add("driver", JsonObject().apply {
                    addProperty("name", call.driver!!.name)
                    addProperty("photo", "")
                    addProperty("status", 1)
                })
            }
        }
        server.deliveryRoute(TRIP + "cancel/reason") { reasons(cancelReasons) }
        server.deliveryRoute(TRIP + "delivered/reason") { reasons(undeliverReasons) }

        server.deliveryRoute(TRIP + "driverResponse") { call ->
            val order = orders[call.json.get("orderid")?.asLong]
            if (order == null || order.status != 0 || call.driver in order.declinedBy) StubServer.status(400, "Order no longer available")
            else {
                assign(call.driver!!, order)
                StubServer.status(200, "Order accepted").apply { add("trip", tripJson(order)) }
            }
        }
        server.deliveryRoute(TRIP + "decline") { call ->
            orders[call.json.get("orderid")?.asLong]?.declinedBy?.add(call.driver!!)
            StubServer.status(200, "Order declined")
        }
        server.deliveryRoute(TRIP + "arrived/delivery") { call -> step(call, 5) { it.status = 6 } }
        server.deliveryRoute(TRIP + "started/delivery") { call -> step(call, 6, 7) { picked(it) } }
        server.deliveryRoute(TRIP + "started/delivery/image") { call ->
            step(call, 6, 7) { it.pickupPhoto = call.files["photo"]; picked(it) }
        }
        server.deliveryRoute(TRIP + "delivered") { call -> delivered(call) }
        server.deliveryRoute(TRIP + "delivered/image") { call -> delivered(call) }
        server.deliveryRoute(TRIP + "cancel") { call ->
            val order = orderOf(call.driver)
            if (order == null) StubServer.status(400, "No running order")
            else {
                order.cancelReason = call.field("reason")
                order.status = 10
                StubServer.status(200, "Order ${order.id} cancelled")
            }
        }

        // The documents step is done once the documents the delivery app asks for are in (police
        // clearance is not among them).
        server.deliveryRoute(LOGIN + "document/delivery") { call ->
            val driver = call.driver!!
            val docs = server.register.account(driver).documents
            if (driver.nextSteps == 2 && DELIVERY_DOCS.all { docs.containsKey(it) }) driver.nextSteps = 3
            StubServer.status(200, "Documents").apply {
                add("documents", JsonObject().apply {
                    RegisterArea.DRIVER_DOCS.forEach { type ->
                        val doc = docs[type]
                        add(type, JsonObject().apply {
                            addProperty("image", doc?.image.orEmpty())
                            addProperty("verified", doc?.verified ?: -1)
                            addProperty("reason", doc?.reason.orEmpty())
                            addProperty("no", doc?.no.orEmpty())
                            addProperty("expdate", doc?.expdate.orEmpty())
                        })
                    }
                })
            }
        }

        // As the cab's status/document: a document needs attention until it is verified, the bank
        // until it is added; upcoming counts the scheduled orders still to come.
        server.deliveryRoute(LOGIN + "status/document/delivery") { call ->
            val account = server.register.account(call.driver!!)
            val documents = DELIVERY_DOCS.count { account.documents[it]?.verified != 1 }
            val bank = if (account.bank == null) 1 else 0
            StubServer.status(200, "Document status").apply {
                add("documentStatus", JsonObject().apply {
                    add("driverDocument", server.register.attention(documents, "$documents driver document(s) need your attention"))
                    add("bankDetails", server.register.attention(bank, "Add your bank details"))
                    addProperty("notification", documents + bank)
                    addProperty("upcoming", scheduled(call.driver).count { it.scheduledAt >= System.currentTimeMillis() })
                })
            }
        }

        server.deliveryRoute(LOGIN + "settings/delivery") { call ->
            val account = server.register.account(call.driver!!)
            StubServer.status(200, "Settings").apply {
                add("settings", JsonObject().apply { addProperty("sos", account.sos); addProperty("sound", account.sound) })
                add("globalsettings", JsonObject().apply { addProperty("deliverylocationinterval", locationInterval.toString()) })
            }
        }

        server.deliveryRoute(LOGIN + "delivery/assigned") { call ->
            StubServer.status(200, "Scheduled orders").apply {
                add("trips", JsonArray().apply {
                    scheduled(call.driver!!).forEach { o ->
                        add(JsonObject().apply {
                            addProperty("orderid", o.id); addProperty("date", o.scheduledAt)
                            addProperty("confirmstatus", if (o.confirmed) 1 else 0)
                            addProperty("triptype", "Scheduled"); addProperty("source", o.pickup.address)
                            add("user", JsonObject().apply {
                                addProperty("name", o.customer.name); addProperty("mobile", o.customer.mobile.toLongOrNull())
                            })
                        })
                    }
                })
            }
        }
        server.deliveryRoute(LOGIN + "delivery/confirm") { call ->
            val order = scheduled(call.driver!!).firstOrNull { it.id == call.json.get("orderid")?.asLong }
            when {
                order == null -> StubServer.status(204, "Order not found")
                order.confirmed -> StubServer.status(400, "Order already confirmed")
                else -> { order.confirmed = true; StubServer.status(200, "Order confirmed") }
            }
        }
        // Declining hands the order back: it leaves the driver's schedule.
        server.deliveryRoute(LOGIN + "delivery/decline") { call ->
            val order = scheduled(call.driver!!).firstOrNull { it.id == call.json.get("orderid")?.asLong }
            when {
                order == null -> StubServer.status(204, "Order not found")
                order.confirmed -> StubServer.status(400, "Order already confirmed")
                else -> { order.declinedBy += call.driver; order.driver = null; StubServer.status(200, "Order declined") }
            }
        }

        // On the way to a confirmed scheduled order: it leaves the schedule and becomes the
        // driver's running order, going to the pickup.
        server.deliveryRoute(TRIP + "ontheway/delivery") { call ->
            val order = scheduled(call.driver!!).firstOrNull { it.id == call.json.get("orderid")?.asLong }
            when {
                order == null -> StubServer.status(204, "Order not found")
                !order.confirmed -> StubServer.status(403, "Confirm the order first")
                orderOf(call.driver) != null -> StubServer.status(403, "Finish your current order first")
                else -> StubServer.status(200, "You are on the way").apply { add("trip", tripJson(assign(call.driver, order))) }
            }
        }
        // Cancel of a confirmed scheduled order: cancelled with its reason, it leaves the schedule.
        server.deliveryRoute(TRIP + "cancel/delivery") { call ->
            val order = scheduled(call.driver!!).firstOrNull { it.id == call.json.get("orderid")?.asLong }
            when {
                order == null -> StubServer.status(400, "Order not found")
                !order.confirmed -> StubServer.status(400, "Only a confirmed order can be cancelled")
                else -> { order.cancelReason = call.field("reason"); order.status = 10; StubServer.status(200, "Order cancelled") }
            }
        }

        server.deliveryRoute(LOGIN + "delivery/overview") { call ->
            val orders = ended(call.driver!!)
            val today = HistoryArea.day(System.currentTimeMillis())
            StubServer.status(200, "Overview").apply {
                add("overview", JsonObject().apply {
                    addProperty("total", money(orders.sumOf { it.fare }))
                    addProperty("earnings", money(orders.sumOf { it.fare }))
                    addProperty("todaysearning", money(orders.filter { HistoryArea.day(it.ended) == today }.sumOf { it.fare }))
                    addProperty("driverpayment", money(orders.filter { paid(call.driver, it) }.sumOf { it.fare }))
                    addProperty("completedtrips", orders.size)
                })
            }
        }
        server.deliveryRoute(LOGIN + "delivery/history") { call ->
            val days = ended(call.driver!!).groupBy { HistoryArea.day(it.ended) }.toList()
            val page = call.json.get("page")?.asInt?.coerceAtLeast(1) ?: 1
            val from = minOf((page - 1) * PAGE, days.size)
            val to = minOf(from + PAGE, days.size)
            StubServer.status(200, "History").apply {
                add("trips", JsonArray().apply {
                    days.subList(from, to).forEach { (day, orders) ->
                        add(JsonObject().apply {
                            addProperty("historydate", day)
                            addProperty("earnings", money(orders.sumOf { it.fare }))
                            addProperty("count", orders.size)
                        })
                    }
                })
                addProperty("page", if (to < days.size) page + 1 else -1)
            }
        }
        server.deliveryRoute(LOGIN + "delivery/list") { call ->
            StubServer.status(200, "Orders").apply {
                add("trips", JsonArray().apply {
                    ended(call.driver!!).filter { HistoryArea.day(it.ended) == call.field("date") }.forEach { o ->
                        add(JsonObject().apply {
                            addProperty("orderid", o.id); addProperty("date", o.ended); addProperty("source", o.pickup.address)
                            addProperty("total", money(o.fare)); addProperty("distance", km(o))
                            addProperty("multiorder", o.points.size > 1)
                            add("paymentDetails", JsonObject().apply { addProperty("status", if (paid(call.driver, o)) 1 else 0) })
                        })
                    }
                })
            }
        }
        server.deliveryRoute(LOGIN + "delivery/details") { call ->
            val o = ended(call.driver!!).firstOrNull { it.id == call.json.get("orderid")?.asLong }
            if (o == null) StubServer.status(204, "Order not found")
            else StubServer.status(200, "Order details").apply {
                val paid = paid(call.driver, o)
                add("trips", JsonObject().apply {
                    addProperty("orderid", o.id); addProperty("km", km(o)); addProperty("mapurl", "")
                    addProperty("duration", "${(o.ended - o.pickedAt).coerceAtLeast(0) / 60_000} min")
                    addProperty("total", money(o.fare)); addProperty("category", "Delivery"); addProperty("itemType", o.itemType)
                    add("date", JsonObject().apply { addProperty("start", o.pickedAt); addProperty("end", o.ended) })
                    add("source", JsonObject().apply {
                        addProperty("address", o.pickup.address); addProperty("contactName", o.pickup.name)
                        addProperty("contactNumber", o.pickup.mobile); addProperty("date", o.pickedAt)
                        add("location", location(o.pickup))
                    })
                    add("deliverypoints", JsonArray().apply {
                        o.points.forEach { p ->
                            add(JsonObject().apply {
                                addProperty("_id", p.id.toString()); addProperty("date", p.at); addProperty("status", p.status)
                                addProperty("address", p.place.address); addProperty("contactName", p.place.name)
                                addProperty("contactNumber", p.place.mobile)
                            })
                        }
                    })
                    add("details", JsonArray().apply {
                        add(JsonObject().apply { addProperty("key", "Delivery charge"); addProperty("value", money(o.fare)) })
                        add(JsonObject().apply { addProperty("key", "Cash on delivery"); addProperty("value", o.cod ?: "Prepaid") })
                    })
                    add("status", JsonObject().apply { addProperty("name", if (paid) "Paid" else "Unpaid"); addProperty("color", if (paid) "#2e7d32" else "#f9a825") })
                })
            }
        }
    }

    private fun picked(order: Order) {
        if (order.pickedAt == 0L) order.pickedAt = System.currentTimeMillis()
        order.status = 8
    }

    /** The great-circle distance from the pickup through the drops. */
    private fun km(order: Order): String {
        val stops = listOf(order.pickup) + order.points.map { it.place }
        val meters = stops.zipWithNext { a, b ->
            val h = Math.pow(Math.sin(Math.toRadians(b.lat - a.lat) / 2), 2.0) + Math.cos(Math.toRadians(a.lat)) *
                Math.cos(Math.toRadians(b.lat)) * Math.pow(Math.sin(Math.toRadians(b.lng - a.lng) / 2), 2.0)
            2 * 6_371_000 * Math.asin(Math.sqrt(h))
        }.sum()
        return String.format(Locale.ENGLISH, "%.1f km", meters / 1000)
    }

    private fun money(amount: Double) = String.format(Locale.ENGLISH, "₹%.2f", amount)

    private fun liveAnswer(driver: StubServer.Driver) = StubServer.status(200, if (liveStatus(driver) == 1) "You are online" else "You are offline")
        .apply { addProperty("livestatus", liveStatus(driver)) }

    private fun reasons(list: List<String>) = StubServer.status(200, "").apply {
        add("reasons", JsonArray().apply { list.forEach { add(it) } })
    }

    /** The request of a JSON call, or the "param" part of a multipart one. */
    private fun body(call: StubServer.ApiCall): JsonObject =
        call.field("param")?.let { JsonParser.parseString(it).asJsonObject } ?: call.json

    /** Moves the driver's running order on when it is at one of the [from] statuses. */
    private fun step(call: StubServer.ApiCall, vararg from: Int, move: (Order) -> Unit): JsonObject {
        val order = orderOf(call.driver)?.takeIf { it.id == body(call).get("orderid")?.asLong && it.status in from }
            ?: return StubServer.status(400, "Order is not at this step")
        move(order)
        return StubServer.status(200, "").apply { add("trip", tripJson(order)) }
    }

    private fun delivered(call: StubServer.ApiCall): JsonObject {
        val req = body(call)
        val order = orderOf(call.driver)?.takeIf { it.id == req.get("orderid")?.asLong && it.status == 8 }
        val point = order?.current?.takeIf { it.id == req.get("deliverypointID")?.asInt }
            ?: return StubServer.status(400, "No drop to report")
        point.status = req.get("status").asInt
        point.reason = req.get("reason")?.asString.orEmpty()
        point.photo = call.files["photo"]
        point.at = System.currentTimeMillis()
        order.status = if (order.current == null) 9 else 7
        val end = JsonObject().apply {
            addProperty("tripid", order.id)
            addProperty("message", if (point.status == 1) "Order delivered" else "Order not delivered")
            if (order.status == 9) {
                addProperty("total", money(order.fare))
                addProperty("date", System.currentTimeMillis())
            }
        }
        return StubServer.status(200, "").apply { add("trip", end) }
    }

    private fun location(place: Place) = JsonObject().apply {
        addProperty("lat", place.lat)
        addProperty("lng", place.lng)
    }

    /** The order as the app's Trip: the destination is the pickup until picked up, then the drop. */
    private fun tripJson(order: Order) = JsonObject().apply {
        val point = order.current
        val place = if (order.status <= 6 || point == null) order.pickup else point.place
        addProperty("orderid", order.id)
        addProperty("deliverypointID", point?.id ?: 0)
        add("status", JsonObject().apply {
            addProperty("id", order.status)
            addProperty("name", STATUS_NAMES[order.status].orEmpty())
        })
        add("destination", JsonObject().apply {
            addProperty("address", place.address)
            add("location", location(place))
            addProperty("name", place.name)
            addProperty("mobile", place.mobile)
        })
        add("user", JsonObject().apply {
            addProperty("name", order.customer.name)
            addProperty("mobile", order.customer.mobile)
        })
        addProperty("paymentmethod", if (order.cod != null) 1 else 2)
        addProperty("amount", order.cod.orEmpty())
        addProperty("isPhotoRequired", order.photoRequired)
        addProperty("orderStatus", "Order")
    }

    companion object {
        private const val TRIP = "trip/android/driver/v1/"
        private const val LOGIN = "login/android/driver/v1/"
        private const val PAGE = 10
        val DELIVERY_DOCS = RegisterArea.DRIVER_DOCS - "policeclearance"
        private val STATUS_NAMES = mapOf(5 to "Going to pickup", 6 to "At pickup", 7 to "Next drop", 8 to "Going to drop")
    }
}

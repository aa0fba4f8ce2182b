/*
 * Stand-in backend, delivery area (tests only): the delivery driver's live status and orders.
 * An order is offered on the login socket ("tripRequest"), accepted (driverResponse) and then run
 * point by point: arrived at pickup, picked up (started), each drop delivered or undelivered with
 * a reason, or the whole order cancelled with a reason. Order status ids as the app reads them:
 * 5 going to pickup, 6 at pickup, 7 next drop to start, 8 going to the drop.
 */
package com.dravirix.taskidriver.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.ConcurrentHashMap

class DeliveryArea internal constructor(private val server: StubServer) {

    class Place(val address: String, val lat: Double, val lng: Double, val name: String = "", val mobile: String = "")

    /** A drop point; status 0 pending, 1 delivered, 2 undelivered (with reason). */
    class Point(val id: Int, val place: Place) {
        @Volatile var status = 0
        @Volatile var reason = ""
        @Volatile var photo: ByteArray? = null
    }

    class Order(
        val id: Long,
        val pickup: Place,
        val customer: Place,
        val points: List<Point>,
        val photoRequired: Boolean = false,
        /** Cash to collect on delivery, or null when prepaid. */
        val cod: String? = null,
    ) {
        @Volatile var driver: StubServer.Driver? = null
        /** 0 offered, 5..8 running (see the file header), 9 ended, 10 cancelled. */
        @Volatile var status = 0
        @Volatile var cancelReason: String? = null
        @Volatile var pickupPhoto: ByteArray? = null
        val declinedBy = ConcurrentHashMap.newKeySet<StubServer.Driver>()
        val current: Point? get() = points.firstOrNull { it.status == 0 }
        val running get() = status in 5..8
    }

    val orders = ConcurrentHashMap<Long, Order>()
    /** Live status per driver: 1 online, 0 offline (the default). */
    val live = ConcurrentHashMap<StubServer.Driver, Int>()
    val cancelReasons = listOf("Vehicle breakdown", "Customer not reachable")
    val undeliverReasons = listOf("Customer not available", "Wrong address")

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
        server.deliveryRoute(TRIP + "started/delivery") { call -> step(call, 6, 7) { it.status = 8 } }
        server.deliveryRoute(TRIP + "started/delivery/image") { call ->
            step(call, 6, 7) { it.pickupPhoto = call.files["photo"]; it.status = 8 }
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
    }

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
        order.status = if (order.current == null) 9 else 7
        val end = JsonObject().apply {
            addProperty("tripid", order.id)
            addProperty("message", if (point.status == 1) "Order delivered" else "Order not delivered")
            if (order.status == 9) {
                addProperty("total", order.cod ?: "0.00")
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
        private val STATUS_NAMES = mapOf(5 to "Going to pickup", 6 to "At pickup", 7 to "Next drop", 8 to "Going to drop")
    }
}

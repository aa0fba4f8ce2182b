/*
 * Stand-in backend, trip log area (tests only): the log rows the app keeps on a trip while it is
 * offline (GPS, calls, screen lock, ...) and sends when it is back online
 * (trip/android/driver/v1/trip/log). Each driver's rows are kept here in the order received.
 */
package com.dravirix.taskidriver.stubserver

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class LogArea internal constructor(server: StubServer) {

    /** One log row: what happened (process, action, status), when, on which trip. */
    class Row(val tripid: Long, val process: String, val action: String, val status: String, val time: Long)

    private val rows = ConcurrentHashMap<StubServer.Driver, CopyOnWriteArrayList<Row>>()

    fun of(driver: StubServer.Driver): List<Row> = rows.getOrPut(driver) { CopyOnWriteArrayList() }

    init {
        server.route("trip/android/driver/v1/trip/log") { call ->
            val log = call.json.getAsJsonArray("log")
            if (log == null || log.size() == 0) return@route StubServer.status(400, "No log rows")
            val tripid = call.json.get("tripid")?.takeIf { !it.isJsonNull }?.asLong ?: 0
            val received = log.map { e ->
                val o = e.asJsonObject
                fun text(name: String) = o.get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
                Row(o.get("tripid")?.takeIf { !it.isJsonNull }?.asLong ?: tripid, text("process"), text("action"), text("status"),
                    o.get("time")?.takeIf { !it.isJsonNull }?.asLong ?: 0)
            }
            rows.getOrPut(call.driver!!) { CopyOnWriteArrayList() } += received
            StubServer.status(200, "${received.size} log rows saved")
        }
    }
}

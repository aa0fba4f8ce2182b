/*
 * Stand-in backend, Socket.IO part (tests only): Engine.IO v4 / Socket.IO v5 over a websocket
 * alone, as socket.io-client 2.x speaks it with transports ["websocket"] and no upgrade. Engine.IO:
 * open packet, server ping "2" / client pong "3". Socket.IO: namespace connect, authorised by the
 * driver token in the "param" query (a JSON object), events both ways, acks for the app's events.
 * Every event the app sends is kept on its driver; areas add answers with on(namespace, event).
 */
package com.dravirix.taskidriver.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class SocketIo internal constructor(private val server: StubServer) {

    /** An event the app sent: namespace, name and arguments. */
    data class Event(val namespace: String, val name: String, val args: JsonArray)

    /** Answers an event; what it returns is the ack sent back when the app asked for one. */
    fun interface Handler {
        fun handle(driver: StubServer.Driver, args: JsonArray): JsonArray?
    }

    private val namespaces = ConcurrentHashMap<String, String>() // namespace -> engine path
    private val handlers = ConcurrentHashMap<String, Handler>()
    private val connections = CopyOnWriteArrayList<Connection>()
    private val pinger = Executors.newSingleThreadScheduledExecutor { Thread(it, "stub-socketio-ping").apply { isDaemon = true } }

    init {
        pinger.scheduleAtFixedRate({ connections.forEach { it.ping() } }, PING_INTERVAL, PING_INTERVAL, TimeUnit.MILLISECONDS)
    }

    /** Opens a namespace on the engine path (e.g. "/socketlogin") the app's Manager uses for it. */
    internal fun namespace(path: String, namespace: String) {
        namespaces[namespace] = path
    }

    internal fun on(namespace: String, event: String, handler: Handler) {
        handlers["$namespace $event"] = handler
    }

    /** Sends an event to every socket of the driver on that namespace; returns how many got it. */
    fun emit(driver: StubServer.Driver, namespace: String, event: String, vararg args: JsonElement): Int {
        val packet = JsonArray().apply { add(event); args.forEach { add(it) } }
        return connections.count { it.joined[namespace] === driver && it.send(frame('2', namespace, null, packet)) }
    }

    internal fun accept(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val param = url.queryParameter("param")?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() }
        return MockResponse().withWebSocketUpgrade(Connection(url.encodedPath.trimEnd('/'), param))
    }

    internal fun closeAll() {
        pinger.shutdownNow()
        connections.forEach { it.ws?.close(1001, null) }
        connections.clear()
    }

    private inner class Connection(val path: String, val param: JsonObject?) : WebSocketListener() {
        val sid: String = UUID.randomUUID().toString()
        val joined = ConcurrentHashMap<String, StubServer.Driver>()
        @Volatile var ws: WebSocket? = null
        @Volatile var lastPong = System.currentTimeMillis()

        fun send(text: String) = ws?.send(text) ?: false

        fun ping() {
            if (System.currentTimeMillis() - lastPong > PING_INTERVAL + PING_TIMEOUT) ws?.close(1000, "ping timeout")
            else send("2")
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            ws = webSocket
            connections += this
            val open = JsonObject().apply {
                addProperty("sid", sid)
                add("upgrades", JsonArray())
                addProperty("pingInterval", PING_INTERVAL)
                addProperty("pingTimeout", PING_TIMEOUT)
                addProperty("maxPayload", 1_000_000)
            }
            send("0$open")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            when (text.firstOrNull()) {
                '3' -> lastPong = System.currentTimeMillis()
                '2' -> send("3" + text.substring(1))
                '4' -> packet(text.substring(1))
                '1' -> webSocket.close(1000, null)
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            connections -= this
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            connections -= this
        }

        /** One Socket.IO packet: type, optional "/namespace,", optional ack id, optional JSON. */
        private fun packet(p: String) {
            var i = 1
            var namespace = "/"
            if (p.getOrNull(i) == '/') {
                val comma = p.indexOf(',', i).let { if (it < 0) p.length else it }
                namespace = p.substring(i, comma)
                i = minOf(comma + 1, p.length)
            }
            val digits = p.drop(i).takeWhile(Char::isDigit)
            val ackId = digits.toIntOrNull()
            val data = p.substring(i + digits.length).takeIf { it.isNotEmpty() }?.let(JsonParser::parseString)
            when (p[0]) {
                '0' -> connect(namespace)
                '1' -> joined.remove(namespace)
                '2' -> event(namespace, data?.asJsonArray ?: return, ackId)
            }
        }

        private fun connect(namespace: String) {
            val driver = server.driverByToken(param?.get("token")?.takeIf { !it.isJsonNull }?.asString)
            val refusal = when {
                namespaces[namespace] != path -> "Invalid namespace"
                driver == null -> "Not authorized"
                else -> null
            }
            if (refusal != null) {
                send(frame('4', namespace, null, JsonObject().apply { addProperty("message", refusal) }))
                return
            }
            joined[namespace] = driver!!
            send(frame('0', namespace, null, JsonObject().apply { addProperty("sid", UUID.randomUUID().toString()) }))
        }

        private fun event(namespace: String, data: JsonArray, ackId: Int?) {
            val driver = joined[namespace] ?: return
            val name = data.firstOrNull()?.asString ?: return
            val args = JsonArray().apply { data.drop(1).forEach { add(it) } }
            driver.received += Event(namespace, name, args)
            val answer = handlers["$namespace $name"]?.handle(driver, args)
            if (ackId != null) send(frame('3', namespace, ackId, answer ?: JsonArray()))
        }
    }

    private fun frame(type: Char, namespace: String, ackId: Int?, data: JsonElement?) =
        "4" + type + (if (namespace != "/") "$namespace," else "") + (ackId ?: "") + (data ?: "")

    companion object {
        const val PING_INTERVAL = 25_000L
        const val PING_TIMEOUT = 20_000L
    }
}

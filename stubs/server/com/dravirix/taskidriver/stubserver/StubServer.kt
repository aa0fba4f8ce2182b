/*
 * Stand-in for the app's backend server, for tests only (not part of the app build). It answers
 * on the app's own host, https://www.driver-app.example (port 443), from its in-memory state:
 * the JVM reaches it through the hosts file and trust store named in surefire's argLine (pom.xml).
 * REST calls are POSTs routed by path to the areas (LoginArea, ...); Socket.IO runs in SocketIo.
 * Tests seed drivers, read the OTP it issued, and offer trips with dispatch().
 */
package com.dravirix.taskidriver.stubserver

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

class StubServer {

    /** A driver account: what the server knows and hands out about it. */
    class Driver(
        val mobile: String,
        var serviceId: Int,
        var nextSteps: Int,
        var name: String,
        var email: String,
    ) {
        /** Session token, sent back by the app as the "token" header and socket param; a new one after a logout. */
        @Volatile var token: String = newToken()
            internal set
        @Volatile var otp: String? = null
        @Volatile var device: JsonElement? = null
        /** The device's Firebase messaging token the app sent last. */
        @Volatile var fcmToken: String? = null
        /** Socket events the app sent for this driver, oldest first. */
        val received = CopyOnWriteArrayList<SocketIo.Event>()

        fun toJson() = JsonObject().apply {
            addProperty("name", name)
            addProperty("mobile", mobile)
            addProperty("email", email)
            addProperty("photo", "")
            addProperty("rating", "0")
            addProperty("nextSteps", nextSteps)
            addProperty("token", token)
            addProperty("activeservice", serviceId)
            add("services", com.google.gson.JsonArray().apply { add(serviceId) })
        }
    }

    /** One REST call as a route sees it: JSON or multipart fields, uploaded files, the driver. */
    class ApiCall(val request: RecordedRequest, val driver: Driver?) {
        val json: JsonObject = JsonObject()
        val files = HashMap<String, ByteArray>()

        init {
            val type = request.getHeader("Content-Type").orEmpty()
            if (type.startsWith("multipart/")) {
                MultipartReader(request.body, type.toMediaType().parameter("boundary")!!).use { reader ->
                    while (true) {
                        val part = reader.nextPart() ?: break
                        val disposition = part.headers["Content-Disposition"].orEmpty()
                        val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                        if (disposition.contains("filename=")) files[name] = part.body.readByteArray()
                        else json.addProperty(name, part.body.readUtf8())
                    }
                }
            } else if (request.bodySize > 0) {
                val parsed = JsonParser.parseString(request.body.readUtf8())
                if (parsed.isJsonObject) parsed.asJsonObject.entrySet().forEach { (k, v) -> json.add(k, v) }
            }
        }

        fun field(name: String): String? = json.get(name)?.takeIf { !it.isJsonNull }?.asString
    }

    private class Route(val open: Boolean, val serves: (Driver?) -> Boolean, val handle: (ApiCall) -> JsonObject)

    private val web = MockWebServer()
    private val routes = ConcurrentHashMap<String, List<Route>>()
    private val drivers = ConcurrentHashMap<String, Driver>()
    internal val sockets = SocketIo(this)
    val login = LoginArea(this)
    val trip = TripArea(this)
    val register = RegisterArea(this)
    val history = HistoryArea(this)
    val support = SupportArea(this)
    val delivery = DeliveryArea(this)
    val attendance = AttendanceArea(this)
    val logs = LogArea(this)

    /**
     * Adds a POST route (path without the leading slash); open routes need no session token. Where
     * areas share a path, the newest route that [serves] the calling driver answers.
     */
    internal fun route(path: String, open: Boolean = false, serves: (Driver?) -> Boolean = { true }, handle: (ApiCall) -> JsonObject) {
        routes.merge(path, listOf(Route(open, serves, handle))) { old, new -> new + old }
    }

    /** A route of the delivery service: on a path cab shares, only delivery drivers get this one. */
    internal fun deliveryRoute(path: String, handle: (ApiCall) -> JsonObject) =
        route(path, serves = { it != null && it.serviceId != 1 }, handle = handle)

    fun start() {
        checkNotNull(System.getProperty("jdk.net.hosts.file")) { "run with -Djdk.net.hosts.file (see surefire argLine)" }
        web.useHttps(serverCertificates().sslSocketFactory(), false)
        web.protocols = listOf(Protocol.HTTP_1_1)
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
        web.start(InetAddress.getByName(HOST), 443) // where the hosts file points the app's host
    }

    fun shutdown() {
        sockets.closeAll()
        web.shutdown()
    }

    /** Registers a driver account (its token is ready for tests that start logged in). */
    fun seedDriver(
        mobile: String,
        serviceId: Int = 1,
        nextSteps: Int = 0,
        name: String = "Driver $mobile",
        email: String = "driver$mobile@driver-app.example",
    ): Driver = Driver(mobile, serviceId, nextSteps, name, email).also { drivers[key(mobile)] = it }

    /** The paths of the REST calls that reached the server so far, oldest first. */
    val calls = CopyOnWriteArrayList<String>()

    /** The OTP last issued to this mobile and not yet used, or null. */
    fun otpFor(mobile: String): String? = driver(mobile)?.otp

    /** Offers a trip to the driver on the login socket ("tripRequest"); false if not connected. */
    fun dispatch(mobile: String, trip: JsonObject): Boolean {
        return sockets.emit(driver(mobile) ?: return false, LoginArea.NAMESPACE, "tripRequest", trip) > 0
    }

    fun driver(mobile: String?): Driver? = mobile?.let { drivers[key(it)] }

    internal fun driverByToken(token: String?): Driver? = drivers.values.firstOrNull { it.token == token }

    /** Mobiles are matched by their digits without leading zeros (the app sends some as numbers). */
    private fun key(mobile: String) = mobile.filter(Char::isDigit).trimStart('0')

    private fun answer(request: RecordedRequest): MockResponse {
        if (request.getHeader("Upgrade").equals("websocket", ignoreCase = true)) return sockets.accept(request)
        val path = request.requestUrl!!.encodedPath.removePrefix("/").also { calls += it }
        val candidates = routes[path]
            ?: return json(404, status(404, "Not found"))
        if (request.method != "POST") return json(405, status(405, "Method not allowed"))
        val driver = driverByToken(request.getHeader("token"))
        val route = candidates.firstOrNull { it.serves(driver) } ?: candidates.last()
        if (!route.open && driver == null) return json(401, status(401, "Session expired. Please login again."))
        return json(200, route.handle(ApiCall(request, driver)))
    }

    private fun json(code: Int, body: JsonObject) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString())

    companion object {
        const val HOST = "www.driver-app.example"

        internal fun newToken() = UUID.randomUUID().toString().replace("-", "")

        /** The app's response envelope: responsestatus and message. */
        fun status(code: Int, message: String) = JsonObject().apply {
            addProperty("responsestatus", code)
            addProperty("message", message)
        }

        /**
         * The server's certificate for HOST, made once into target/ beside the trust store named by
         * javax.net.ssl.trustStore, which gets that certificate as its only entry.
         */
        @Synchronized
        private fun serverCertificates(): HandshakeCertificates {
            val trustStore = File(checkNotNull(System.getProperty("javax.net.ssl.trustStore")) {
                "run with -Djavax.net.ssl.trustStore (see surefire argLine)"
            })
            val pem = File(trustStore.parentFile, "stub-server.pem")
            val held = if (pem.exists()) HeldCertificate.decode(pem.readText()) else {
                HeldCertificate.Builder().commonName(HOST).addSubjectAlternativeName(HOST)
                    .duration(3650, TimeUnit.DAYS).build()
                    .also { pem.parentFile.mkdirs(); pem.writeText(it.certificatePem() + it.privateKeyPkcs8Pem()) }
            }
            if (!trustStore.exists() || trustStore.lastModified() < pem.lastModified()) {
                val store = KeyStore.getInstance(System.getProperty("javax.net.ssl.trustStoreType") ?: "PKCS12")
                store.load(null, null)
                store.setCertificateEntry(HOST, held.certificate)
                val password = System.getProperty("javax.net.ssl.trustStorePassword").orEmpty().toCharArray()
                trustStore.outputStream().use { store.store(it, password) }
            }
            return HandshakeCertificates.Builder().heldCertificate(held).build()
        }
    }
}

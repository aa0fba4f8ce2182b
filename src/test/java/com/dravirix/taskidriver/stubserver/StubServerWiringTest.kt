package com.dravirix.taskidriver.stubserver

import android.app.Application
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URI
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The settings that point the app's fixed host at the stand-in backend work under Robolectric: a
 * default OkHttp client reaches it over TLS, and a socket.io client joins the login namespace.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StubServerWiringTest {
    private val server = StubServer()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun appHostReachesStandInOverHttpsAndSocketIo() {
        val request = Request.Builder().url("https://www.driver-app.example/login/android/driver/v1/version")
            .post(ByteArray(0).toRequestBody()).build()
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        assertEquals(200, JsonParser.parseString(body).asJsonObject["responsestatus"].asInt)

        val driver = server.seedDriver("9876543210")
        val opts = IO.Options().apply {
            transports = arrayOf("websocket")
            upgrade = false
            path = "/socketlogin"
            query = "param=" + JSONObject().put("token", driver.token)
        }
        val socket = Manager(URI("https://www.driver-app.example"), opts).socket("/login/driver/v1")
        val events = ArrayBlockingQueue<String>(4)
        socket.on(Socket.EVENT_CONNECT) { events.add("connect") }
        socket.on("tripRequest") { events.add(it[0].toString()) }
        socket.connect()
        try {
            assertEquals("connect", events.poll(10, TimeUnit.SECONDS))
            assertTrue(server.dispatch("9876543210", JsonObject().apply { addProperty("tripid", 7) }))
            assertEquals("{\"tripid\":7}", events.poll(10, TimeUnit.SECONDS))
        } finally {
            socket.disconnect()
        }
    }
}

package com.dravirix.taskidriver.delivery.components.dashboard.activity

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.stubserver.StubServer
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Swiping the trip button at a stop that needs no photo reports it delivered and opens the end screen. */
@RunWith(RobolectricTestRunner::class)
class DashboardDeliveryDeliverTest {
    private val server = StubServer()

    @Before
    fun setUp() {
        // Retrofit answers on the main looper, as on a device, only when it sees a Dalvik VM.
        System.setProperty("java.vm.name", "Dalvik")
        server.start()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun idleUntil(done: () -> Boolean) {
        var waited = 0
        while (!done() && waited++ < 50) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun swipeWithoutPhotoSendsDeliveredAndOpensTripEnd() {
        val app = RuntimeEnvironment.getApplication()
        val driver = server.seedDriver("9876543210", serviceId = 2)
        SharedPrefsUtils.setToken_id(app, driver.token)
        SharedPrefsUtils.setServiceId(app, 2)
        SharedPrefsUtils.setLogin(app, true)
        SharedPrefsUtils.setFcmUpdated(app, true)
        SharedPrefsUtils.setLatitude(app, 12.97)
        SharedPrefsUtils.setLongitude(app, 77.59)
        SharedPrefsUtils.setLastTripLocationTime(app, System.currentTimeMillis())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.READ_PHONE_STATE)
        server.route("trip/android/driver/v1/status/delivery") {
            StubServer.status(200, "").apply {
                add("trip", JsonParser.parseString("""{"orderid":501,"deliverypointID":3,"status":{"id":8,"name":"At drop"},
                    "isPhotoRequired":false,"paymentmethod":2,"orderStatus":"Order",
                    "destination":{"address":"12 First St, Bengaluru","location":{"lat":12.98,"lng":77.6},"name":"Asha","mobile":"9000000001"},
                    "user":{"name":"Ravi","mobile":9000000002}}"""))
            }
        }
        var delivered: JsonObject? = null
        server.route("trip/android/driver/v1/delivered") { call ->
            delivered = call.json
            StubServer.status(200, "Delivered").apply {
                add("trip", JsonParser.parseString("""{"message":"Order delivered","total":"120.00"}"""))
            }
        }

        val activity = Robolectric.buildActivity(DashboardDelivery::class.java).setup().get()
        val panel = activity.findViewById<View>(R.id.dash_bottom_lyt)
        idleUntil { panel.findViewById<View>(R.id.trip_action_bt) != null }
        val slider = panel.findViewById<View>(R.id.trip_action_bt).findViewById<SeekBar>(R.id.sb_swipe)
        slider.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        slider.layout(0, 0, 600, 100)
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 5f, MotionEvent.ACTION_MOVE to 300f,
                MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_UP to 600f)) {
            slider.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 50f, 0))
        }
        val started = ArrayList<org.robolectric.shadows.ShadowActivity.IntentForResult>()
        idleUntil {
            generateSequence { shadowOf(activity).nextStartedActivityForResult }.forEach { started.add(it) }
            started.any { it.intent.component?.className == TripEndActivity::class.java.name }
        }

        assertNotNull(delivered)
        assertEquals(501L, delivered!!.get("orderid").asLong)
        assertEquals(1, delivered!!.get("status").asInt)
        val tripEnd = started.single { it.intent.component?.className == TripEndActivity::class.java.name }
        assertEquals(true, tripEnd.intent.getBooleanExtra("isFromDashboard", false))
    }
}

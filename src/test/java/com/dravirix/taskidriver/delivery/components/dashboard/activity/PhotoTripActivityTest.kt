package com.dravirix.taskidriver.delivery.components.dashboard.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import com.dravirix.taskidriver.databinding.PackagePhotoBinding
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
import java.io.File
import java.time.Duration

/** At a stop past the start, the package photo goes with the delivered report and the end screen opens. */
@RunWith(RobolectricTestRunner::class)
class PhotoTripActivityTest {
    private val server = StubServer()

    @Before
    fun setUp() {
        // Retrofit answers on the main looper, as on a device, only when it sees a Dalvik VM.
        System.setProperty("java.vm.name", "Dalvik")
        server.start()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun confirmedPhotoIsSentWithTheDeliveredReport() {
        val app = RuntimeEnvironment.getApplication()
        val driver = server.seedDriver("9876543210", serviceId = 2)
        SharedPrefsUtils.setToken_id(app, driver.token)
        SharedPrefsUtils.setServiceId(app, 2)
        SharedPrefsUtils.setDriver_status(app, 8)
        SharedPrefsUtils.setLatitude(app, 12.97)
        SharedPrefsUtils.setLongitude(app, 77.59)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        var report: JsonObject? = null
        var photo: ByteArray? = null
        server.route("trip/android/driver/v1/delivered/image") { call ->
            report = JsonParser.parseString(call.field("param")).asJsonObject
            photo = call.files["photo"]
            StubServer.status(200, "Delivered").apply {
                add("trip", JsonParser.parseString("""{"message":"Order delivered","total":"80.00"}"""))
            }
        }

        val intent = Intent(app, PhotoTripActivity::class.java).putExtra("orderid", 501L).putExtra("deliverypointID", 3)
        val activity = Robolectric.buildActivity(PhotoTripActivity::class.java, intent).setup().get()
        val binding = PackagePhotoBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.openCameraBt.performClick()
        val camera = shadowOf(activity).nextStartedActivityForResult
        shadowOf(app).clearNextStartedActivities()
        val file = File.createTempFile("package", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("image_path", file.path))
        binding.confirmBt.performClick()

        var waited = 0
        while (shadowOf(app).peekNextStartedActivity() == null && waited++ < 50) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertNotNull(report)
        assertEquals(501L, report!!.get("orderid").asLong)
        assertEquals(3, report!!.get("deliverypointID").asInt)
        assertEquals(1, report!!.get("status").asInt)
        assertEquals(3, photo?.size)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(TripEndActivity::class.java.name, next.component?.className)
        assertEquals(false, next.getBooleanExtra("isFromDashboard", true))
    }
}

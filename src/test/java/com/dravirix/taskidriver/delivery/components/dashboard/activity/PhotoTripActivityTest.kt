/*
 * Runs PhotoTripActivity under Robolectric for order 501 at drop 3, with a photo required and both
 * the driver's local status and the server order at 8. The test taps the camera button and answers
 * the camera request with a temporary three-byte file. It then taps confirm and polls until some
 * activity is started. The stub's drop record must then hold the photo and a delivered status, and
 * the started screen must be TripEndActivity.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.delivery.components.DeliveryDriver
import com.dravirix.taskidriver.databinding.PackagePhotoBinding
import com.dravirix.taskidriver.stubserver.DeliveryArea
import com.dravirix.taskidriver.stubserver.StubServer
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/** At a stop past the start, the package photo goes with the delivered report and the end screen opens. */
@RunWith(RobolectricTestRunner::class)
class PhotoTripActivityTest {
    private val server = StubServer()
    /**
     * This is kept so tearDown can take the activity down itself, since it is built with
     * Robolectric directly rather than through Screens.launch.
     */
    private var screen: ActivityController<PhotoTripActivity>? = null

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        screen?.pause()?.stop()?.destroy()
        server.shutdown()
    }

    @Test
    fun confirmedPhotoIsSentWithTheDeliveredReport() {
        val app = RuntimeEnvironment.getApplication()
        val driver = DeliveryDriver.signIn(server, "9876543210")
        SharedPrefsUtils.setDriver_status(app, 8)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val drop = DeliveryArea.Point(3, DeliveryArea.Place("12 First St, Bengaluru", 12.98, 77.6))
        server.delivery.assign(driver, DeliveryArea.Order(501, DeliveryArea.Place("Shop, MG Rd, Bengaluru", 12.97, 77.59),
            DeliveryArea.Place("", 0.0, 0.0, "Ravi", "9000000002"), listOf(drop), photoRequired = true), status = 8)

        val intent = Intent(app, PhotoTripActivity::class.java).putExtra("orderid", 501L).putExtra("deliverypointID", 3)
        val activity = Robolectric.buildActivity(PhotoTripActivity::class.java, intent).setup().also { screen = it }.get()
        val binding = PackagePhotoBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        shadowOf(Looper.getMainLooper()).idle()
        Screens.tap(binding.openCameraBt)
        // The camera request is captured, then the started-activities queue is cleared, so the
        // later peek sees only what confirm starts.
        val camera = shadowOf(activity).nextStartedActivityForResult
        shadowOf(app).clearNextStartedActivities()
        val file = File.createTempFile("package", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Hands the file's path back under "image_path" with RESULT_OK, as the camera screen's
        // result.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("image_path", file.path))
        shadowOf(Looper.getMainLooper()).idle()
        Screens.tap(binding.confirmBt)

        var waited = 0
        // Runs up to 50 rounds of 100 ms, about 5 seconds. The real sleep lets background work
        // finish, and idleFor advances the main looper's clock to run its callbacks.
        while (shadowOf(app).peekNextStartedActivity() == null && waited++ < 50) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertEquals(1, drop.status)
        assertEquals(3, drop.photo?.size)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(TripEndActivity::class.java.name, next.component?.className)
        // The default is true, so false here means the extra was actually set.
        assertEquals(false, next.getBooleanExtra("isFromDashboard", true))
    }
}

/*
 * Walks a signed-in driver, for whom attendance is required, through Attendance from the
 * Dashboard's drawer. Login is first refused, then a vehicle is picked and the seven photos are
 * taken. The odometer photo also carries a reading. Remarks are added and Login is tapped, and the
 * stub server records a single entry. Reopened, the screen offers Logout, and repeating the steps
 * with a new reading sends it. Because each screen is launched on its own, the helpers find each
 * started intent and hand each result back by hand.
 */
package com.dravirix.taskidriver.cab.components.profile.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.cab.components.Drawer
import com.dravirix.taskidriver.cab.components.SignedIn
import com.dravirix.taskidriver.cab.components.dashboard.activity.CameraActivity
import com.dravirix.taskidriver.cab.components.register.activities.AttendanceUpload
import com.dravirix.taskidriver.cab.components.vehicles.AttendanceVehiclesActivity
import com.dravirix.taskidriver.stubserver.AttendanceArea
import com.dravirix.taskidriver.stubserver.RegisterArea
import com.dravirix.taskidriver.stubserver.StubServer
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Attendance from the Dashboard's drawer: a vehicle, the seven photos and the odometer reading, then Login. */
@RunWith(RobolectricTestRunner::class)
class AttendanceTest {
    /**
     * The server starts in the field initializer. JUnit builds a new instance for each test, so
     * each test gets its own server.
     */
    private val server = StubServer().apply { start() }
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        Screens.closeAll()
        server.shutdown()
    }

    /** The next started screen of that class, and the intent that started it (other intents are passed over). */
    private fun started(type: Class<*>): Intent {
        var intent: Intent? = null
        Screens.awaitMain("${type.simpleName} to start") {
            // Drains the started-activity queue until it is empty or an intent for the wanted
            // class turns up. Any non-matching intents drained along the way are consumed, which
            // means a later call cannot see them.
            intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            intent != null
        }
        // The wait's condition held only once intent was set.
        return intent!!
    }

    /** The screen started for a result hands its result back to [to]. */
    private fun answer(to: Activity, request: Intent, from: Activity) {
        // Lets work posted to the main looper in the next 200 ms run, so that `from` has set its
        // result before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Results are passed between separately launched screens by hand, delivering from's result
        // code and data to `to` for the request that started `from`.
        shadowOf(to).receiveResult(request, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        // Runs whatever the result handler posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps a step, photographs it (the camera app answers with a picture) and uploads it. */
    private fun capture(screen: ActivityController<DriverAttendanceActivity>, step: Int, reading: String? = null) {
        Screens.tap(screen.get().findViewById(step))
        val uploadIntent = started(AttendanceUpload::class.java)
        val upload = Screens.launch(uploadIntent)
        val cameraIntent = started(CameraActivity::class.java)
        val camera = Screens.launch(cameraIntent)
        // CameraActivity itself asks a camera app for a picture. first() fails the test if no such
        // intent was started.
        val picture = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
        // An 8 × 8 bitmap in the "data" extra, the thumbnail form a camera app returns.
        shadowOf(camera).receiveResult(picture, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        answer(upload, cameraIntent, camera)
        // Only the odometer step is given a reading.
        reading?.let { upload.findViewById<TextView>(R.id.odometer_et).text = it }
        Screens.tap(upload.findViewById(R.id.next_bt))
        // The upload's result returns to the attendance screen.
        answer(screen.get(), uploadIntent, upload)
    }

    @Test
    fun logsInForDutyWithAVehicleAndItsPhotos() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val driver = SignedIn.driver(server, "9876543210")
        // Makes attendance required for this driver.
        server.attendance.of(driver).required = true
        val vehicle = server.register.addVehicle(driver, "KA01AB1234", "Maruti", "Dzire", 1)
        // Every vehicle document gets a file and verified = 1.
        RegisterArea.VEHICLE_DOCS.forEach { vehicle.documents[it] = RegisterArea.Document("$it.jpg", verified = 1) }
        val dashboard = Drawer.dashboard()
        // The Dashboard must have the driver's status stored before Attendance is opened.
        Screens.awaitMain("the driver status") { SharedPrefsUtils.isOnTripStatus(app) == 2 }

        Drawer.tap(dashboard, "Attendance")
        val screen = Screens.launch(DriverAttendanceActivity::class.java, started(DriverAttendanceActivity::class.java))
        Screens.awaitMain("the Login button") { screen.get().findViewById<TextView>(R.id.login_bt).isShown }
        Screens.tap(screen.get().findViewById(R.id.login_bt))
        // Tapping Login with no steps taken only shows this message.
        assertTrue(Screens.visibleTexts(screen.get()).contains("Please complete all the steps"))

        Screens.tap(screen.get().findViewById(R.id.select_vehicle))
        val vehiclesIntent = started(AttendanceVehiclesActivity::class.java)
        val vehicles = Screens.launch(vehiclesIntent)
        val rows = vehicles.findViewById<RecyclerView>(R.id.vehicles_rview)
        // Waits until the first row has been bound before tapping it.
        Screens.awaitMain("the vehicle list") { rows.findViewHolderForAdapterPosition(0) != null }
        Screens.tap(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        // `===` checks that the server selected this very vehicle object, not an equal copy.
        Screens.awaitMain("the vehicle chosen") { server.register.account(driver).selected === vehicle }
        // Each check idles 100 ms so the vehicle screen can finish itself after the selection.
        Screens.awaitMain("the selection confirmed") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); vehicles.isFinishing }
        answer(screen.get(), vehiclesIntent, vehicles)

        capture(screen, R.id.selfie_bt)
        capture(screen, R.id.odometer_bt, reading = "12345")
        listOf(R.id.exterior_front_bt, R.id.exterior_back_bt, R.id.exterior_left_bt, R.id.exterior_right_bt, R.id.dickey_bt)
            .forEach { capture(screen, it) }
        screen.get().findViewById<TextView>(R.id.remarksEt).text = "Morning shift"
        Screens.tap(screen.get().findViewById(R.id.login_bt))

        val record = server.attendance.of(driver)
        Screens.awaitMain("the attendance login") { record.loggedIn }
        // single() fails unless exactly one entry was recorded.
        val entry = record.entries.single()
        assertEquals("KA01AB1234", entry.vehicleNo)
        assertEquals("12345", entry.reading)
        assertEquals("Morning shift", entry.remarks)
        // The entry must hold a photo under every name in PHOTOS and under no other name.
        assertEquals(AttendanceArea.PHOTOS.toSet(), entry.photos.keys)

        // The server's message closes the screen; opened again, it offers Logout to the logged-in driver.
        // The answer comes back on OkHttp's thread; the message shows half a second after it.
        val message = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.ok_bt) != null } }
        // Each check idles another 100 ms, so the half-second delay runs out within the wait.
        Screens.awaitMain("the server's message") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); message() != null }
        Screens.tap(message()!!.findViewById(R.id.ok_bt))
        Drawer.tap(dashboard, "Attendance")
        val again = Screens.launch(DriverAttendanceActivity::class.java, started(DriverAttendanceActivity::class.java))
        Screens.awaitMain("the Logout button") { again.get().findViewById<View>(R.id.logout_bt).isShown }
        // The logged-in driver is shown Logout in place of Login.
        assertFalse(again.get().findViewById<View>(R.id.login_bt).isShown)

        // Logging out with the steps taken again, still with no location stored, sends the logout.
        // Each step's result redraws the screen, which shows Logout again once the status is back.
        val loggedIn = { Screens.awaitMain("the logged-in status") { again.get().findViewById<View>(R.id.logout_bt).isShown } }
        capture(again, R.id.selfie_bt)
        // The next step is tapped only after the redraw has shown Logout again.
        loggedIn()
        capture(again, R.id.odometer_bt, reading = "12400")
        listOf(R.id.exterior_front_bt, R.id.exterior_back_bt, R.id.exterior_left_bt, R.id.exterior_right_bt, R.id.dickey_bt)
            .forEach { loggedIn(); capture(again, it) }
        loggedIn()
        Screens.tap(again.get().findViewById(R.id.logout_bt))
        Screens.awaitMain("the attendance logout") { !record.loggedIn }
        // The reading sent with the logout is the one on the last entry.
        assertEquals("12400", record.entries.last().reading)
    }
}

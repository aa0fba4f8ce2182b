/*
 * Drives a signed-in cab driver's Dashboard against a StubServer through several flows: going
 * online and offline, taking an offered trip, and carrying an accepted trip through arrival, OTP,
 * meter readings, tolls, the end and cancellation. Each test opens the screen with open. Tests
 * that need location or offers run the started services with runService and feed positions through
 * LocationViewModelSingleton. Screens the app starts are taken from the application's
 * started-activity queue by follow. Camera answers are handed back with receiveResult. Assertions
 * look at the server's trip and driver state, at SharedPrefsUtils, and at the visible texts.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.TextView
import android.app.Activity
import android.graphics.Bitmap
import androidx.recyclerview.widget.RecyclerView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.cab.components.SignedIn
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationViewModelSingleton
import com.dravirix.taskidriver.cab.components.dashboard.service.LocationUpdatesService
import com.dravirix.taskidriver.cab.components.dashboard.service.RequestingService
import com.dravirix.taskidriver.stubserver.LoginArea
import com.dravirix.taskidriver.stubserver.StubServer
import com.google.gson.JsonParser
import com.dravirix.taskidriver.stubserver.TripArea
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * The cab dashboard of a logged-in driver, against the stand-in server. Robolectric neither
 * reports the default network nor runs started services, so the tests do both as Android would.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private val server = StubServer()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Signed in by setUp before each test; every test works on this one driver.
     */
    private lateinit var driver: StubServer.Driver

    @Before
    fun setUp() {
        server.start()
        driver = SignedIn.driver(server, "9876543210")
    }

    /** Services the test ran; stopped at the end, as Android stops them with the app. */
    private val services = ArrayList<ServiceController<*>>()
    @After
    fun tearDown() {
        Screens.closeAll()
        services.forEach { it.destroy() }
        server.shutdown()
    }

    /**
     * Launches the Dashboard, then calls onAvailable on every registered network callback with the
     * active network, as Drawer.dashboard does.
     */
    private fun open(): Dashboard {
        val dashboard = Screens.launch(Dashboard::class.java, Intent(app, Dashboard::class.java)).get()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        return dashboard
    }

    /** Runs the service of that class the app asked to start, as Android would. */
    private fun <T : Service> runService(type: Class<T>): T {
        val started = shadowOf(app)
        var intent: Intent? = null
        Screens.awaitMain("${type.simpleName} to start") {
            // generateSequence pops started-service intents until one names the class. Intents
            // passed over are dropped, and any after the match stay queued for a later call.
            intent = generateSequence { started.nextStartedService }.firstOrNull { it.component?.className == type.name }
            intent != null
        }
        // Creates the service with the app's own intent and delivers one start command with flags
        // 0 and start id 1, as a single startService would.
        return Robolectric.buildService(type, intent).create().startCommand(0, 1).also { services += it }.get()
    }

    /** Launches the screen of that class the app started; other intents (outside apps) are passed over. */
    private fun <T : Activity> follow(type: Class<T>): T {
        var intent: Intent? = null
        Screens.awaitMain("${type.simpleName} to start") {
            // Unlike Screens.follow, which launches the next started screen whatever it is, this
            // drops intents for other classes.
            intent = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == type.name }
            intent != null
        }
        return Screens.launch(type, intent!!).get()
    }

    /** Drags a finger across [view], which must be shown on screen with a size, as [Screens.tap] checks. */
    private fun drag(view: View, dx: Float) {
        assertTrue("$view is not shown with a size", view.isShown && view.width > 0 && view.height > 0)
        // All three events share one time, so the gesture has no duration. Down lands 10 px in
        // from the view's left and top edges, and move and up land at 10 + dx. So dx 0 is a press
        // and release in place, and dx 400 is a drag 400 px to the right.
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dx, MotionEvent.ACTION_UP to dx)
            .forEach { (action, x) -> view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f + x, 10f, 0)) }
    }

    /** A position fix, as the location provider hands it to the app. */
    private fun fix(place: TripArea.Place) =
        LocationViewModelSingleton.updateLocation(Location("gps").apply { latitude = place.lat; longitude = place.lng })

    /** The driver swipes the trip button of the dashboard's trip panel to its end. */
    private fun swipe(dashboard: Dashboard) {
        val bar = dashboard.findViewById<SeekBar>(R.id.sb_swipe)
        assertTrue("$bar is not shown with a size", bar.isShown && bar.width > 0 && bar.height > 0)
        // Setting progress in code never calls onStopTrackingTouch, so the listener's release
        // callback is invoked by hand at progress 95.
        bar.progress = 95
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
    }

    /** Photographs the meter (the camera app answers with a picture) and submits the reading. */
    private fun takeReading(meter: MeterReadingActivity, reading: String) {
        Screens.tap(meter.findViewById<View>(R.id.take_reading_bt))
        val camera = follow(CameraActivity::class.java)
        val picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // Answers CameraActivity's request to the camera app with RESULT_OK and an 8 by 8 bitmap
        // in the data extra.
        shadowOf(camera).receiveResult(shadowOf(camera).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("data", picture))
        // Passes the result code and intent that CameraActivity set back to the meter screen, as
        // the answer to its own request.
        shadowOf(meter).receiveResult(shadowOf(meter).nextStartedActivityForResult.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        // Waits until the form has given the submit button a height, because Screens.tap needs a
        // size.
        Screens.awaitMain("the reading form") { meter.findViewById<View>(R.id.submit_bt).height > 0 }
        meter.findViewById<TextView>(R.id.meterreading_et).text = reading
        Screens.tap(meter.findViewById<View>(R.id.submit_bt))
    }

    @Test
    fun opensAndLoadsTheDriversState() {
        // Set on the server only; the assertions below expect open to copy these values into the
        // preferences.
        server.trip.state(driver).liveStatus = 1
        server.register.account(driver).sos = "112"
        open()
        Screens.awaitMain("the live status") { SharedPrefsUtils.getLiveStatus(app) == 1 }
        assertEquals(2, SharedPrefsUtils.isOnTripStatus(app)) // no trip on the server
        assertEquals("112", SharedPrefsUtils.getSOSNumber(app))
    }

    @Test
    fun toggleGoesOnlineThenOffline() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val dashboard = open()
        // Waits for the start-up load, with on-trip status 2, before the toggle is touched.
        Screens.awaitMain("the start-up state") { SharedPrefsUtils.isOnTripStatus(app) == 2 }
        // Gives the app a position before it goes online.
        fix(TripArea.Place("MG Road, Bengaluru", 12.975, 77.606))
        val toggle = dashboard.findViewById<View>(R.id.driver_status_bt)
        // A press and release in place on the toggle.
        drag(toggle, 0f)
        Screens.awaitMain("going online") { server.trip.state(driver).liveStatus == 1 && SharedPrefsUtils.getLiveStatus(app) == 1 }
        // The location service reports the driver, now online, on the login socket.
        runService(LocationUpdatesService::class.java)
        // Looks for a location event whose first argument is a JSON string whose status is 1.
        Screens.awaitMain("the online driver on the login socket") {
            driver.received.any { it.namespace == LoginArea.NAMESPACE && it.name == "location" &&
                JsonParser.parseString(it.args[0].asString).asJsonObject["status"].asInt == 1 }
        }
        // The same press again toggles back; liveStatus 0 on both the server and in the
        // preferences means offline.
        drag(toggle, 0f)
        Screens.awaitMain("going offline") { server.trip.state(driver).liveStatus == 0 && SharedPrefsUtils.getLiveStatus(app) == 0 }
    }

    @Test
    fun offeredTripAcceptedShowsOnTheDashboard() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Already online on the server, so the toggle is not needed.
        server.trip.state(driver).liveStatus = 1
        val dashboard = open()
        LocationViewModelSingleton.updateLocation(Location("gps").apply { latitude = 12.9716; longitude = 77.5946 })
        runService(LocationUpdatesService::class.java)
        // The service's report over the login socket is what sets the driver's position on the
        // server.
        Screens.awaitMain("the position on the login socket") { server.trip.state(driver).position != null }

        // The pickup at 12.975, 77.606 lies about 1.29 km in a straight line from the position
        // 12.9716, 77.5946 set above (0.0034° north, 0.0114° east), which is 1.3 km to one
        // decimal. The !! fails the test if no trip was offered.
        val trip = server.trip.offer(driver.mobile, TripArea.Place("MG Road, Bengaluru", 12.975, 77.606),
            TripArea.Place("Kempegowda Airport, Bengaluru", 13.198, 77.706))!!
        val requesting = runService(RequestingService::class.java)
        // RequestingService shows the offer by adding views to the WindowManager, and the shadow
        // lists those views.
        val window = Shadow.extract<ShadowWindowManagerImpl>(requesting.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        // Exactly one added view holds address_tv; single fails if there are none or several.
        val overlay = window.views.single { it.findViewById<View>(R.id.address_tv) != null }
        assertEquals("MG Road, Bengaluru", overlay.findViewById<TextView>(R.id.address_tv).text.toString())
        // The offer's distance runs from the position the driver last reported to the pickup.
        assertEquals("1.3 km", overlay.findViewById<TextView>(R.id.distance_tv).text.toString())
        // A 400 px drag to the right on the trip button's first child accepts the offer.
        drag(overlay.findViewById<ViewGroup>(R.id.tripbutton).getChildAt(0), 400f)

        Screens.awaitMain("the accepted trip on the dashboard") { Screens.visibleTexts(dashboard).contains("Arrived") }
        assertEquals(TripArea.ACCEPTED, trip.status)
        // One view shows exactly MG Road, not the pickup's full name.
        assertTrue(Screens.visibleTexts(dashboard).contains("MG Road"))
    }

    @Test
    fun arriveStartWithOtpThenEndWithMeterReadingAndWaypoints() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_MEDIA_IMAGES)
        val pickup = TripArea.Place("MG Road, Bengaluru", 12.975, 77.606)
        val drop = TripArea.Place("Kempegowda Airport, Bengaluru", 13.198, 77.706)
        // With meterReading on, both the start and the end pass through MeterReadingActivity
        // below.
        val trip = server.trip.accepted(driver.mobile, pickup, drop, meterReading = true)
        val dashboard = open()
        // Places the driver at the pickup before the location service runs.
        fix(pickup)
        runService(LocationUpdatesService::class.java)
        Screens.awaitMain("the trip panel") { Screens.visibleTexts(dashboard).contains("Arrived") }

        // The first swipe marks arrival at the pickup; the button then reads START TRIP.
        swipe(dashboard)
        Screens.awaitMain("arriving") { trip.status == TripArea.ARRIVED && Screens.visibleTexts(dashboard).contains("START TRIP") }
        // The second swipe opens TripOtpActivity, and the trip's OTP from the server is typed
        // there.
        swipe(dashboard)
        val otp = follow(TripOtpActivity::class.java)
        otp.findViewById<TextView>(R.id.otp_et).text = trip.otp
        Screens.tap(otp.findViewById<View>(R.id.verify_bt))
        // Start reading 12345; the end below submits 12400.
        takeReading(follow(MeterReadingActivity::class.java), "12345")
        Screens.awaitMain("the start") { trip.status == TripArea.STARTED && Screens.visibleTexts(dashboard).contains("END TRIP") }

        fix(drop)
        // Waits until the drop's latitude is stored as the string 13.198, so the end is sent from
        // the drop.
        Screens.awaitMain("the new position") { SharedPrefsUtils.getLatitude(app) == "13.198" }
        swipe(dashboard)
        takeReading(follow(MeterReadingActivity::class.java), "12400")
        Screens.awaitMain("the end") { trip.status == TripArea.COMPLETED }
        // One reading per end of the trip, under the keys start and end.
        assertEquals(setOf("start", "end"), trip.readings.keys)
        // LocationDao.queryLocation reads the newest stored point: the end sends the drop.
        Screens.awaitMain("the waypoints") { trip.waypoints.isNotEmpty() }
        // The last waypoint the server received is the drop's latitude and longitude.
        assertEquals(drop.lat to drop.lng, trip.waypoints.last())
        val end = follow(TripEndActivity::class.java)
        // The closing screen shows the fare the server holds for the trip.
        assertTrue(Screens.visibleTexts(end).contains(trip.fare))
    }

    @Test
    fun addsATollAndListsIt() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val trip = server.trip.accepted(driver.mobile, TripArea.Place("MG Road, Bengaluru", 12.975, 77.606),
            TripArea.Place("Kempegowda Airport, Bengaluru", 13.198, 77.706))
        val dashboard = open()
        Screens.awaitMain("the trip panel") { Screens.visibleTexts(dashboard).contains("Arrived") }
        // Tapping the toll area starts TollListActivity, which is taken straight off the queue
        // next.
        Screens.tap(dashboard.findViewById<View>(R.id.toll_lyt))
        val started = shadowOf(app).nextStartedActivity
        val list = Screens.launch(TollListActivity::class.java, started)
        Screens.tap(list.get().findViewById<View>(R.id.add_toll_bt))
        val add = follow(TollActivity::class.java)
        // Paused by hand while TollActivity is in front, as Android would do. The resume below
        // brings it back, and only then must the new toll appear.
        list.pause()
        // The screen offers camera or gallery; the driver picks the camera.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.camera_bt))
        val camera = follow(CameraActivity::class.java)
        val picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        shadowOf(camera).receiveResult(shadowOf(camera).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("data", picture))
        // The same camera round trip as takeReading, answered to TollActivity.
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        add.findViewById<TextView>(R.id.toll_fee_et).text = "85"
        Screens.tap(add.findViewById<View>(R.id.submit_bt))

        // Waits until the server holds one toll and the add screen is finishing on its own.
        Screens.awaitMain("the toll on the server") { trip.tolls.size == 1 && add.isFinishing }
        // The fee typed as 85 reaches the server as the string 85.
        assertEquals("85", trip.tolls.single().amount)
        list.resume()
        Screens.awaitMain("the toll in the list") { Screens.visibleTexts(list.get()).contains("85") }
    }

    @Test
    fun cancelsTheTripWithAReason() {
        val trip = server.trip.accepted(driver.mobile, TripArea.Place("MG Road, Bengaluru", 12.975, 77.606),
            TripArea.Place("Kempegowda Airport, Bengaluru", 13.198, 77.706))
        val dashboard = open()
        Screens.awaitMain("the trip panel") { Screens.visibleTexts(dashboard).contains("Arrived") }
        Screens.tap(dashboard.findViewById<View>(R.id.trip_cancel_bt))
        Screens.awaitMain("the cancel reasons") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.reason_tv) != null }
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.cancel_rview)
        // Taps the second row, at adapter position 1, which the dialog's list must already have
        // bound.
        Screens.tap(rows.findViewHolderForAdapterPosition(1)!!.itemView)

        // The trip panel's Arrived label disappears once the cancel has gone through.
        Screens.awaitMain("the cancel") { trip.status == TripArea.CANCELLED && Screens.visibleTexts(dashboard).none { it == "Arrived" } }
        // The row at position 1 carries cancelReasons[1], so the list shows the reasons in the
        // server's order.
        assertEquals(server.trip.cancelReasons[1], trip.cancelReason)
        // Back to on-trip status 2, the same as a start with no trip.
        assertEquals(2, SharedPrefsUtils.isOnTripStatus(app))
    }
}

/*
 * Robolectric test of the swipe at a cash stop. It signs a delivery driver in, assigns an order at
 * status 8 with cod and fare, and builds DashboardDelivery through a controller kept in screen, so
 * tearDown can pause, stop and destroy it. idleUntil polls with both a real sleep and a looper
 * advance, so replies from the stub server's threads can land. collectCash swipes the slider and
 * returns the dialog it opens. It runs twice: Cancel must bring the slider back for the second
 * swipe, and Confirm must report the drop delivered and start TripEndActivity for a result.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.activity

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.delivery.components.DeliveryDriver
import com.dravirix.taskidriver.stubserver.DeliveryArea
import com.dravirix.taskidriver.stubserver.StubServer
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Swiping the trip button at a cash stop that needs no photo asks to collect the cash: Cancel brings
 * the slider back, Confirm reports it delivered and opens the end screen with the order's fare.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardDeliveryDeliverTest {
    private val server = StubServer()
    private var screen: ActivityController<DashboardDelivery>? = null

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        Screens.closeAll()
        screen?.pause()?.stop()?.destroy()
        server.shutdown()
    }

    /**
     * Tries up to 50 times, 100 ms of real time and 100 ms of looper time each, so about five
     * seconds. It returns quietly when time runs out and leaves the following asserts to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        var waited = 0
        while (!done() && waited++ < 50) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun swipeAtACashStopWithoutPhotoSendsDeliveredAndOpensTripEnd() {
        val app = RuntimeEnvironment.getApplication()
        val driver = DeliveryDriver.signIn(server, "9876543210")
        SharedPrefsUtils.setLastTripLocationTime(app, System.currentTimeMillis())
        val drop = DeliveryArea.Point(3, DeliveryArea.Place("12 First St, Bengaluru", 12.98, 77.6, "Asha", "9000000001"))
        val order = server.delivery.assign(driver, DeliveryArea.Order(501, DeliveryArea.Place("Shop, MG Rd, Bengaluru", 12.97, 77.59),
            DeliveryArea.Place("", 0.0, 0.0, "Ravi", "9000000002"), listOf(drop), cod = "250.00", fare = 75.0), status = 8)

        // setup runs create, start and resume; keeping the controller lets tearDown end the
        // activity's lifecycle.
        val activity = Robolectric.buildActivity(DashboardDelivery::class.java).setup().also { screen = it }.get()
        val panel = activity.findViewById<View>(R.id.dash_bottom_lyt)
        // The trip button is added to the panel later, so the wait ends once it can be found.
        idleUntil { panel.findViewById<View>(R.id.trip_action_bt) != null }
        val slider = panel.findViewById<View>(R.id.trip_action_bt).findViewById<SeekBar>(R.id.sb_swipe)
        // Each call idles the looper and checks that the slider shows with a real size. It then
        // swipes across the slider and waits for the dialog's OK button. Last, it checks the title
        // reads "Collect Cash" and returns that dialog.
        val collectCash = {
            shadowOf(Looper.getMainLooper()).idle()
            // A swipe, not a click: the slider must show with a size, and the finger crosses its width.
            assertTrue("the trip button shows on screen with a size",
                slider.isShown && slider.width > 0 && slider.height > 0 && slider.getGlobalVisibleRect(Rect()))
            val w = slider.width.toFloat()
            val t = SystemClock.uptimeMillis()
            for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 5f, MotionEvent.ACTION_MOVE to w / 2,
                    MotionEvent.ACTION_MOVE to w, MotionEvent.ACTION_UP to w)) {
                // Every event shares down time and event time t and runs along the slider's
                // vertical middle, with x going 5, half the width, then the full width.
                slider.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, slider.height / 2f, 0))
            }
            idleUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.ok_bt)?.isLaidOut == true }
            assertEquals("Collect Cash", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title_tv).text.toString())
            ShadowDialog.getLatestDialog()
        }
        // The second collectCash call must find the slider shown again after Cancel, or its assert
        // fails.
        Screens.tap(collectCash().findViewById(R.id.cancel_bt))
        Screens.tap(collectCash().findViewById(R.id.ok_bt))
        // nextStartedActivityForResult hands out each start only once, so every start read during
        // the wait is kept here for the checks below.
        val started = ArrayList<org.robolectric.shadows.ShadowActivity.IntentForResult>()
        idleUntil {
            generateSequence { shadowOf(activity).nextStartedActivityForResult }.forEach { started.add(it) }
            started.any { it.intent.component?.className == TripEndActivity::class.java.name }
        }

        // Confirm must leave the drop at status 1 and the order at 9.
        assertEquals(1, drop.status)
        assertEquals(9, order.status)
        // single also checks that TripEndActivity was started exactly once.
        val tripEnd = started.single { it.intent.component?.className == TripEndActivity::class.java.name }
        assertEquals(true, tripEnd.intent.getBooleanExtra("isFromDashboard", false))
        val end = Screens.launch(tripEnd.intent)
        // The order's fare of 75.0 must show as "₹75.00"; the failure message lists every visible
        // text.
        assertTrue(Screens.visibleTexts(end).toString(), Screens.visibleTexts(end).containsAll(listOf("Trip earnings", "₹75.00")))
        Screens.tap(end.findViewById(R.id.submit_bt))
    }
}

/*
 * Robolectric test that the dashboard's status button puts the driver online. It signs in through
 * DeliveryDriver and builds DashboardDelivery through a controller, which tearDown destroys. It
 * binds DeliveryDashboardBinding to the content view's root to reach the button and presses it. It
 * then polls until the app stores live status 1 and checks that both the server and the
 * preferences hold 1.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.activity

import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.delivery.components.DeliveryDriver
import com.dravirix.taskidriver.databinding.DeliveryDashboardBinding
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
import java.time.Duration

/** The dashboard's online/offline button asks the server to put the driver online. */
@RunWith(RobolectricTestRunner::class)
class DashboardDeliveryOnlineTest {
    private val server = StubServer()
    private var screen: ActivityController<DashboardDelivery>? = null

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
    fun tappingTheOfflineButtonGoesOnline() {
        val app = RuntimeEnvironment.getApplication()
        val driver = DeliveryDriver.signIn(server, "9876543210")

        val activity = Robolectric.buildActivity(DashboardDelivery::class.java).setup().also { screen = it }.get()
        // The first child of android.R.id.content is the root of the activity's layout, which bind
        // needs in order to find driverStatusBt.
        val binding = DeliveryDashboardBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        shadowOf(Looper.getMainLooper()).idle()
        // The toggle answers the finger's press, not a click: Screens.tap checks that it shows, then it is pressed.
        Screens.tap(binding.driverStatusBt)
        // Only ACTION_DOWN is sent; the test relies on the press alone.
        binding.driverStatusBt.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))

        // Up to 50 tries of a 100 ms real sleep plus 100 ms of looper time, so that the server's
        // reply has time to land.
        var waited = 0
        while (SharedPrefsUtils.getLiveStatus(app) != 1 && waited++ < 50) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // The server's own record must show the driver live, as well as the stored preference.
        assertEquals(1, server.delivery.liveStatus(driver))
        assertEquals(1, SharedPrefsUtils.getLiveStatus(app))
    }
}

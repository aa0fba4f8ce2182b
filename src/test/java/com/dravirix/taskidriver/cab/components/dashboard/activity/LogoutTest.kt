/*
 * Tests logging out from the drawer on the cab Dashboard and on the delivery dashboard. Each test
 * taps Logout, confirms with the dialog's ok button, and waits until a Welcome intent shows up
 * among the recorded started activities. The cab test then checks what the server and the
 * preferences hold after logout. The delivery test goes on to sign back in through Welcome's
 * mobile and OTP panels and checks that the driver comes back offline.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.Welcome
import com.dravirix.taskidriver.cab.components.Drawer
import com.dravirix.taskidriver.cab.components.SignedIn
import com.dravirix.taskidriver.delivery.components.DeliveryDriver
import com.dravirix.taskidriver.delivery.components.dashboard.activity.DashboardDelivery
import com.dravirix.taskidriver.stubserver.StubServer
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Drawer → Logout → Yes: the server ends the session's token and the app opens Welcome. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    private val server = StubServer().apply { start() }
    private val app = RuntimeEnvironment.getApplication()
    @After
    fun tearDown() {
        Screens.closeAll()
        server.shutdown()
    }

    @Test
    fun logoutEndsTheSessionAndOpensWelcome() {
        val driver = SignedIn.driver(server, "9876543210")
        val token = driver.token
        // The driver is live on the server before logout; afterwards the same record must read 0.
        server.trip.state(driver).liveStatus = 1
        val dashboard = Drawer.dashboard()
        // Logout is tapped only once start-up has written its on-trip status to the preferences.
        Screens.awaitMain("the start-up state") { SharedPrefsUtils.isOnTripStatus(app) == 2 }

        Drawer.tap(dashboard, "Logout")
        // ok_bt is the confirm button of the logout dialog.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok_bt))

        var next: Intent? = null
        Screens.awaitMain("Welcome") {
            // Drains recorded activity intents until one targets Welcome. Any intents ahead of it
            // are discarded.
            next = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == Welcome::class.java.name }
            next != null
        }
        Screens.launch(next!!)
        // Logout has to replace the session token that the driver held before.
        assertNotEquals(token, driver.token)
        assertEquals(0, server.trip.state(driver).liveStatus)
        // Logout also clears the driver id stored on the phone.
        assertEquals("", SharedPrefsUtils.getDriver_id(app))
    }

    @Test
    fun aDeliveryDriverLoggedOutIsOfflineOnLoggingBackIn() {
        val driver = DeliveryDriver.signIn(server, "9876543211")
        // The server marks the delivery driver as live, so the first dashboard opens online.
        server.delivery.live[driver] = 1
        val dashboard = DeliveryDriver.dashboard()
        val hint = "Go online to receive delivery requests"
        // Online means both the stored live status is 1 and the go-online hint is absent.
        Screens.awaitMain("the online dashboard") { SharedPrefsUtils.getLiveStatus(app) == 1 && hint !in Screens.visibleTexts(dashboard) }

        Drawer.tap(dashboard, "Logout")
        Screens.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok_bt))
        val welcome = Screens.follow("Welcome")
        // Signs back in with the same driver's mobile and OTP.
        welcome.findViewById<EditText>(R.id.mobile_et).setText(driver.mobile)
        Screens.tap(welcome.findViewById(R.id.continue_bt))
        Screens.awaitMain("the OTP panel") { welcome.findViewById<View>(R.id.otp_screen).isShown }
        welcome.findViewById<EditText>(R.id.otp_et).setText(driver.otp)
        Screens.tap(welcome.findViewById(R.id.verify_bt))
        var next: Intent? = null
        Screens.awaitMain("the dashboard") {
            // Only the delivery dashboard's intent is launched; everything drained before it is
            // discarded.
            next = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == DashboardDelivery::class.java.name }
            next != null
        }
        val again = Screens.launch(next!!)

        // The wait ends when the server has seen its second /livestatus call in this test. The
        // first call comes from the dashboard that was opened before logout.
        Screens.awaitMain("the live status") { server.calls.count { it.endsWith("/livestatus") } == 2 }
        Thread.sleep(500) // its answer comes back to the main looper
        shadowOf(Looper.getMainLooper()).idle()
        // The dashboard opened after re-login shows the go-online hint, and the server holds the
        // driver's live status as 0.
        assertTrue(hint in Screens.visibleTexts(again))
        assertEquals(0, server.delivery.liveStatus(driver))
    }
}

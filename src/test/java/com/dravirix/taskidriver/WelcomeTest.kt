/*
 * Each test starts a fresh StubServer and a fresh Welcome screen. It drives the screen by typing
 * into fields and tapping buttons, then waits on the main looper for the server's answer. logIn
 * chains the mobile, OTP and verify steps and returns whichever activity login starts. The two
 * routing tests differ only in the seeded service id: 1 leads to Dashboard and 2 to
 * DashboardDelivery.
 */
package com.dravirix.taskidriver

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.dravirix.taskidriver.cab.components.dashboard.activity.Dashboard
import com.dravirix.taskidriver.delivery.components.dashboard.activity.DashboardDelivery
import com.dravirix.taskidriver.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The login screen against the stand-in server: mobile number, OTP, and where login leads. */
@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    private val server = StubServer()
    private lateinit var welcome: Activity

    @Before
    fun setUp() {
        server.start()
        // Launched through Screens, so Screens.closeAll in tearDown closes it.
        welcome = Screens.launch(Intent(RuntimeEnvironment.getApplication(), Welcome::class.java))
    }

    @After
    fun tearDown() {
        Screens.closeAll()
        server.shutdown()
    }

    private fun type(id: Int, text: String) = welcome.findViewById<EditText>(id).setText(text)

    private fun tap(id: Int) = Screens.tap(welcome.findViewById<View>(id))

    /** Types the mobile number, taps Continue and waits for the OTP panel. */
    private fun requestOtp(mobile: String) {
        type(R.id.mobile_et, mobile)
        tap(R.id.continue_bt)
        Screens.awaitMain("the OTP panel") { welcome.findViewById<View>(R.id.otp_screen).isShown }
    }

    /**
     * Returns the screen that login starts, launched as Android would; Screens.follow waits up to
     * 20 seconds for it.
     */
    private fun logIn(mobile: String): Activity {
        requestOtp(mobile)
        // The OTP was requested just above; the !! makes a missing OTP fail here instead of typing
        // nothing.
        type(R.id.otp_et, server.otpFor(mobile)!!)
        tap(R.id.verify_bt)
        return Screens.follow("login to route")
    }

    @Test
    fun cabDriverLogsInToDashboard() {
        server.seedDriver("9876543210", serviceId = 1)
        val screen = logIn("9876543210")
        assertEquals(Dashboard::class.java, screen.javaClass)
    }

    @Test
    fun deliveryDriverLogsInToDashboardDelivery() {
        server.seedDriver("9876543211", serviceId = 2)
        val screen = logIn("9876543211")
        assertEquals(DashboardDelivery::class.java, screen.javaClass)
    }

    @Test
    fun invalidMobileShowsMessageAndSendsNothing() {
        type(R.id.mobile_et, "12")
        tap(R.id.continue_bt)
        Screens.awaitMain("the message") { "Please enter a valid mobile number" in Screens.visibleTexts(welcome) }
        // server.calls lists the requests the server received; an empty list shows the short
        // number was turned away before any request was sent.
        assertEquals(emptyList<String>(), server.calls)
    }

    @Test
    fun wrongOtpShowsServersMessage() {
        server.seedDriver("9876543212")
        requestOtp("9876543212")
        // Types an OTP that is sure to differ from the issued one: 2222 if the server gave 1111,
        // otherwise 1111.
        type(R.id.otp_et, if (server.otpFor("9876543212") == "1111") "2222" else "1111")
        tap(R.id.verify_bt)
        Screens.awaitMain("the server's message") { "Invalid OTP" in Screens.visibleTexts(welcome) }
        // After a wrong OTP, the driver stays on the OTP panel.
        assertTrue(welcome.findViewById<View>(R.id.otp_screen).isShown)
    }

    @Test
    fun unregisteredMobileShowsContactAdmin() {
        // This number is never seeded, so the server has no driver with it.
        type(R.id.mobile_et, "9876543219")
        tap(R.id.continue_bt)
        Screens.awaitMain("the 204 message") {
            "Looks like you aren't registered with us. Please contact Admin to register." in Screens.visibleTexts(welcome)
        }
    }
}

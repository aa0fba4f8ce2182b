/*
 * Logs a new driver in through Welcome against a StubServer. It then checks that the
 * service-choice screen turns Confirm down while nothing is chosen. Once cab is picked, it checks
 * that the screen starts Register with the driver's mobile and stores service id 1.
 */
package com.dravirix.taskidriver

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.dravirix.taskidriver.cab.components.register.activities.Register
import com.dravirix.taskidriver.stubserver.StubServer
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A new driver with no service yet logs in, chooses the cab service and goes on to register. */
@RunWith(RobolectricTestRunner::class)
class SelectServiceTest {
    private val server = StubServer()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() {
        Screens.closeAll()
        server.shutdown()
    }

    /**
     * Unlike Screens.follow, this returns the started intent without launching it, so its target
     * class and extras can be checked first. Taking it also empties the queue for the later
     * assertNull.
     */
    private fun next(what: String): Intent {
        Screens.awaitMain(what) { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun newDriverChoosesCabThenRegisters() {
        server.seedDriver("9876543270", serviceId = 0, nextSteps = 1)
        val welcome = Screens.launch(Intent(app, Welcome::class.java))
        welcome.findViewById<EditText>(R.id.mobile_et).setText("9876543270")
        Screens.tap(welcome.findViewById(R.id.continue_bt))
        Screens.awaitMain("the OTP panel") { welcome.findViewById<View>(R.id.otp_screen).isShown }
        welcome.findViewById<EditText>(R.id.otp_et).setText(server.otpFor("9876543270"))
        Screens.tap(welcome.findViewById(R.id.verify_bt))

        val choose = next("the service choice")
        assertEquals(SelectServiceActivity::class.java.name, choose.component!!.className)
        val select = Screens.launch(choose)
        fun hints() = Screens.visibleTexts(select).count { it == "Select Service" } // the title, and the hint
        // Counted before the tap, so the wait only passes once one more Select Service text has
        // appeared. If the title alone shows, this is 1 and the wait needs 2.
        val title = hints()
        Screens.tap(select.findViewById(R.id.confirm_bt)) // nothing chosen yet
        Screens.awaitMain("the hint") { hints() == title + 1 }
        // The refused Confirm started no screen.
        assertNull(shadowOf(app).peekNextStartedActivity())
        Screens.tap(select.findViewById(R.id.cab_service_bt))
        Screens.tap(select.findViewById(R.id.confirm_bt))

        val register = next("cab registration")
        assertEquals(Register::class.java.name, register.component!!.className)
        // The mobile typed at login travels to Register as the mobile extra.
        assertEquals("9876543270", register.getStringExtra("mobile"))
        // Choosing cab stored service id 1 in the preferences by the time Register was started.
        assertEquals(1, SharedPrefsUtils.getServiceId(app))
    }
}

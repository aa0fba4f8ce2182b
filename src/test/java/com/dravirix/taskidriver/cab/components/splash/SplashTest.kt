/*
 * Checks that the launcher screen, once the version check is done, opens the screen named by the
 * stored registration state. nextScreen polls for the first activity that Splash starts, and the
 * test stores a state before calling it and then reads the intent's target and extras.
 */
package com.dravirix.taskidriver.cab.components.splash

import android.content.Intent
import android.os.Looper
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

/** The launcher checks the version with the server, then opens the screen the stored state names. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val server = StubServer()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Polls for up to ten seconds of real time, idling the main looper each round and sleeping 50
     * ms in between, so work off the main looper can finish.
     */
    private fun nextScreen(): Intent {
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(splash).nextStartedActivity?.let { return it }
            // Throws AssertionError when nothing is started before the deadline.
            Thread.sleep(50)
        }
        throw AssertionError("Splash opened no screen")
    }

    @Test
    fun opensTheRegistrationOfTheStoredService() {
        val context = RuntimeEnvironment.getApplication()
        SharedPrefsUtils.setRegister(context, true)
        // With registration pending and service id 2, the expected target is the delivery
        // package's Register, not the cab one.
        SharedPrefsUtils.setServiceId(context, 2)
        SharedPrefsUtils.setUser_mobile(context, "9876543210")
        val register = nextScreen()
        assertEquals(
            com.dravirix.taskidriver.delivery.components.register.activities.Register::class.java.name,
            register.component?.className
        )
        assertEquals("9876543210", register.getStringExtra("mobile"))
    }
}

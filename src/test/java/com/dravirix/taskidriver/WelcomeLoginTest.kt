package com.dravirix.taskidriver

import android.content.Intent
import android.os.Looper
import android.view.View
import com.dravirix.taskidriver.cab.components.dashboard.activity.Dashboard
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
import org.robolectric.Shadows.shadowOf

/** A registered cab driver asks for an OTP, enters it and lands on the cab dashboard. */
@RunWith(RobolectricTestRunner::class)
class WelcomeLoginTest {
    private val server = StubServer()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("no $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun otpLoginOpensTheCabDashboard() {
        server.seedDriver("9876543210", serviceId = 1, nextSteps = 0)
        val welcome = Robolectric.buildActivity(Welcome::class.java).setup().get()
        welcome.binding.mobileEt.setText("9876543210")
        welcome.binding.continueBt.performClick()
        waitFor("OTP sent") { server.otpFor("9876543210") != null }
        waitFor("OTP panel") { welcome.binding.loginScreen.visibility == View.GONE }

        welcome.binding.otpEt.setText(server.otpFor("9876543210"))
        welcome.binding.verifyBt.performClick()
        var next: Intent? = null
        waitFor("next screen") { shadowOf(welcome).nextStartedActivity?.also { next = it } != null }
        assertEquals(Dashboard::class.java.name, next?.component?.className)
        assertTrue(SharedPrefsUtils.isLogin(welcome))
        assertEquals(1, SharedPrefsUtils.getServiceId(welcome))
    }
}

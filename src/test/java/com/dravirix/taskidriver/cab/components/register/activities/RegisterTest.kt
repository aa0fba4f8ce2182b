package com.dravirix.taskidriver.cab.components.register.activities

import android.content.Intent
import android.os.Looper
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.components.register.fragments.BankDetails
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.stubserver.StubServer
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Registration resumes at the step the server reports as next for this driver. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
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
    fun theStepTheServerNamesIsShown() {
        val driver = server.seedDriver("9876543210", serviceId = 1, nextSteps = 3)
        server.route("login/android/driver/v1/status/registration/steps/completed") { call ->
            StubServer.status(200, "").apply { addProperty("nextStep", call.driver!!.nextSteps) }
        }
        val app = RuntimeEnvironment.getApplication()
        SharedPrefsUtils.setToken_id(app, driver.token)
        val register = Robolectric.buildActivity(Register::class.java,
            Intent(app, Register::class.java).putExtra("mobile", "9876543210")).setup().get()

        EventBus.getDefault().post(Events.RegisterStep(2))

        waitFor("bank details step") {
            register.supportFragmentManager.findFragmentById(R.id.fragment_lyt) is BankDetails
        }
    }
}

package com.dravirix.taskidriver.delivery.components.register.activities

import android.Manifest
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.delivery.components.register.fragments.DriverDocuments
import com.dravirix.taskidriver.stubserver.StubServer
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The delivery Register screen opens the step the server says the driver is at. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    private val server = StubServer()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() {
        Screens.closeAll()
        server.shutdown()
    }

    @Test
    fun opensTheServersStep() {
        val app = RuntimeEnvironment.getApplication()
        val driver = server.seedDriver("9876543215", serviceId = 2, nextSteps = 2)
        SharedPrefsUtils.setToken_id(app, driver.token)
        SharedPrefsUtils.setServiceId(app, 2)
        SharedPrefsUtils.setRegister(app, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val register = Screens.launch(Intent(app, Register::class.java)
            .putExtra("mobile", driver.mobile).putExtra("nextSteps", driver.nextSteps)) as FragmentActivity
        // On a device the location settings check asks for the step; Play services can't run
        // here, so the test posts the step event the steps post.
        EventBus.getDefault().post(Events.RegisterStep(driver.nextSteps))
        Screens.awaitMain("the documents step") {
            register.supportFragmentManager.findFragmentById(R.id.fragment_lyt) is DriverDocuments
        }
    }
}

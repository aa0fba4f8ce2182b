package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.Welcome
import com.dravirix.taskidriver.cab.components.Drawer
import com.dravirix.taskidriver.cab.components.SignedIn
import com.dravirix.taskidriver.stubserver.StubServer
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
    private val opened = ArrayList<Activity>()

    @After
    fun tearDown() {
        opened.forEach { it.finish() }
        Drawer.closeAll()
        server.shutdown()
    }

    @Test
    fun logoutEndsTheSessionAndOpensWelcome() {
        val driver = SignedIn.driver(server, "9876543210")
        val token = driver.token
        server.trip.state(driver).liveStatus = 1
        val dashboard = Drawer.dashboard().also { opened += it }
        Screens.awaitMain("the start-up state") { SharedPrefsUtils.isOnTripStatus(app) == 2 }

        Drawer.tap(dashboard, "Logout")
        Screens.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok_bt))

        var next: Intent? = null
        Screens.awaitMain("Welcome") {
            next = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == Welcome::class.java.name }
            next != null
        }
        opened += Screens.launch(next!!)
        assertNotEquals(token, driver.token)
        assertEquals(0, server.trip.state(driver).liveStatus)
        assertEquals("", SharedPrefsUtils.getDriver_id(app))
    }
}

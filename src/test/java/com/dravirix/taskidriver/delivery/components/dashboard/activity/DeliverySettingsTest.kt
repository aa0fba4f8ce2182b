/*
 * Checks that opening the delivery dashboard stores the location interval the StubServer reports,
 * read back through SharedPrefsUtils after sign-in.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.activity

import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.delivery.components.DeliveryDriver
import com.dravirix.taskidriver.stubserver.StubServer
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The dashboard takes the server's location interval, the one the delivery LocationUpdatesService waits between updates. */
@RunWith(RobolectricTestRunner::class)
class DeliverySettingsTest {
    private val server = StubServer()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() {
        Screens.closeAll()
        server.shutdown()
    }

    @Test
    fun theDashboardKeepsTheServersLocationInterval() {
        val app = RuntimeEnvironment.getApplication()
        DeliveryDriver.signIn(server, "9876543233")
        // It is set after sign-in and before the dashboard opens, so the stored value can only
        // come from a request made once the dashboard is up.
        server.delivery.locationInterval = 7_000
        DeliveryDriver.dashboard()
        // The interval is stored as a Long, so the check compares it with 7_000L.
        Screens.awaitMain("the interval") { SharedPrefsUtils.getDeliveryLocationInterval(app) == 7_000L }
    }
}

/*
 * Signs in a delivery driver on a StubServer that is started before each test, assigns an order
 * with one drop and a cash amount, then opens the dashboard. The test taps the trip panel's cancel
 * button and picks a reason from the "cancelbottomsheet" sheet. It then waits until the same
 * bottom container holds the driver document status layout. After each test, screens are closed
 * before the server shuts down.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.activity

import android.view.View
import android.view.ViewGroup
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.delivery.components.DeliveryDriver
import com.dravirix.taskidriver.stubserver.DeliveryArea
import com.dravirix.taskidriver.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Once the order is cancelled, the dashboard's panel is the idle one again, not the finished order's. */
@RunWith(RobolectricTestRunner::class)
class DeliveryIdlePanelTest {
    private val server = StubServer()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() {
        Screens.closeAll()
        server.shutdown()
    }

    @Test
    fun aCancelledOrderLeavesTheIdlePanel() {
        val driver = DeliveryDriver.signIn(server, "9876543234")
        val order = server.delivery.assign(driver, DeliveryArea.Order(1001, DeliveryArea.Place("Shop 4, MG Road, Bengaluru", 12.97, 77.59),
            DeliveryArea.Place("", 0.0, 0.0, "Ravi", "9000000002"),
            listOf(DeliveryArea.Point(3, DeliveryArea.Place("12 First St, Bengaluru", 12.98, 77.6, "Asha", "9000000001"))), cod = "350.00"))
        val dashboard = DeliveryDriver.dashboard()
        // The container is looked up once, and each wait searches inside it again, so a layout
        // inflated into it later is still found.
        val panel = dashboard.findViewById<ViewGroup>(R.id.dash_bottom_lyt)
        Screens.awaitMain("the trip panel") { panel.findViewById<View>(R.id.trip_cancel_bt) != null }

        Screens.tap(panel.findViewById(R.id.trip_cancel_bt))
        DeliveryDriver.pickReason(dashboard, "cancelbottomsheet", "Vehicle breakdown")
        Screens.awaitMain("the idle panel") { panel.findViewById<View>(R.id.driverdoc_status_lyt) != null }

        // This is read from the stub's order record, so it checks that the cancel reached the
        // server, not only that the panel changed.
        assertEquals(10, order.status)
        assertNull(panel.findViewById(R.id.trip_action_bt))
    }
}

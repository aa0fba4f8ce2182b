/*
 * Signs in a driver, assigns two scheduled orders with status 0, and works the Scheduled trips
 * screen opened from the dashboard drawer. One test confirms order 801, whose customer has an
 * empty mobile, checks the call button's message, and declines 802. The other cancels 803 with a
 * reason and sets out on 804, which leads back to the dashboard. Each step waits on the list's
 * rows, then checks the StubServer's order records.
 */
package com.dravirix.taskidriver.delivery.components.schedule

import android.view.View
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.cab.components.Lists
import com.dravirix.taskidriver.delivery.components.DeliveryDriver
import com.dravirix.taskidriver.stubserver.DeliveryArea
import com.dravirix.taskidriver.stubserver.StubServer
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Scheduled orders from the delivery dashboard's drawer: confirmed (a customer with no number to call) or declined, then cancelled or set out on. */
@RunWith(RobolectricTestRunner::class)
class DeliveryScheduleTest {
    private val server = StubServer()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() {
        Screens.closeAll()
        server.shutdown()
    }

    /**
     * Builds an order with one drop, scheduled inHours from now in milliseconds: inHours = 2 gives
     * now + 7_200_000. The customer mobile defaults to a number, and passing "" gives an order
     * with none.
     */
    private fun order(id: Long, pickup: String, inHours: Int, mobile: String = "9000000002") = DeliveryArea.Order(id, DeliveryArea.Place(pickup, 12.97, 77.59),
        DeliveryArea.Place("", 0.0, 0.0, "Ravi", mobile),
        listOf(DeliveryArea.Point(1, DeliveryArea.Place("12 First St, Bengaluru", 12.98, 77.6))),
        scheduledAt = System.currentTimeMillis() + inHours * 3_600_000L)

    @Test
    fun confirmOneOrderAndDeclineTheOther() {
        val driver = DeliveryDriver.signIn(server, "9876543231")
        // The empty mobile here is what the call button's "No Mobile Number Found" check relies on
        // later.
        val first = server.delivery.assign(driver, order(801, "Shop 1, MG Road", 2, mobile = ""), status = 0)
        val second = server.delivery.assign(driver, order(802, "Shop 2, Brigade Road", 5), status = 0)

        val dashboard = DeliveryDriver.dashboard()
        // The drawer's count sits in the action view of the scheduled trips menu item and must
        // read 2, one for each assigned order.
        val count = dashboard.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.scheduled_trips_bt).actionView!!
            .findViewById<android.widget.TextView>(R.id.count_tv)
        Screens.awaitMain("the drawer's count") { count.text.toString() == "2" }
        val screen = DeliveryDriver.openFromDrawer(dashboard, "Scheduled trips")
        Screens.awaitMain("the two orders") { Lists.rows(screen, R.id.schedule_rview).size == 2 }
        // The taps below address rows by index, so row 0 is pinned to order 801 first.
        assertEquals("Shop 1, MG Road", Lists.rows(screen, R.id.schedule_rview)[0].findViewById<android.widget.TextView>(R.id.destination_tv).text.toString())

        Screens.tap(Lists.rows(screen, R.id.schedule_rview)[0].findViewById<View>(R.id.accept_bt))
        Screens.awaitMain("the order confirmed") {
            // firstOrNull lets the check return false instead of throwing while the list has no
            // rows.
            Lists.rows(screen, R.id.schedule_rview).firstOrNull()?.findViewById<View>(R.id.on_the_way_lyt)?.visibility == View.VISIBLE
        }
        assertEquals(true, first.confirmed)
        Screens.tap(Lists.rows(screen, R.id.schedule_rview)[0].findViewById<View>(R.id.call_bt))
        assertTrue("No Mobile Number Found" in Screens.visibleTexts(screen))

        // Row 1 is still order 802, and declining it must clear its driver and leave it
        // unconfirmed.
        Screens.tap(Lists.rows(screen, R.id.schedule_rview)[1].findViewById<View>(R.id.reject_bt))
        Screens.awaitMain("the declined order gone") { Lists.rows(screen, R.id.schedule_rview).size == 1 }
        assertNull(second.driver)
        assertEquals(false, second.confirmed)
    }

    @Test
    fun cancelOneConfirmedOrderAndSetOutOnTheOther() {
        val driver = DeliveryDriver.signIn(server, "9876543237")
        // Both orders start confirmed, the state in which this test uses the rows' cancel and
        // submit buttons.
        val first = server.delivery.assign(driver, order(803, "Shop 3, MG Road", 2), status = 0).apply { confirmed = true }
        val second = server.delivery.assign(driver, order(804, "Shop 4, Brigade Road", 5), status = 0).apply { confirmed = true }

        val screen = DeliveryDriver.openFromDrawer(DeliveryDriver.dashboard(), "Scheduled trips")
        Screens.awaitMain("the two orders") { Lists.rows(screen, R.id.schedule_rview).size == 2 }
        Screens.tap(Lists.rows(screen, R.id.schedule_rview)[0].findViewById<View>(R.id.cancel_bt))
        DeliveryDriver.pickReason(screen, "cancelbottomsheet", "Customer not reachable")
        Screens.awaitMain("the cancelled order gone") { Lists.rows(screen, R.id.schedule_rview).size == 1 }
        assertEquals(10, first.status)
        assertEquals("Customer not reachable", first.cancelReason)

        // After the cancel, row 0 is order 804. Submitting it opens the dashboard, and the server
        // status becomes 5.
        Screens.tap(Lists.rows(screen, R.id.schedule_rview)[0].findViewById<View>(R.id.submit_bt))
        val dashboard = Screens.follow("the dashboard")
        Screens.awaitMain("the way to the pickup") { Screens.visibleTexts(dashboard).containsAll(listOf("Going to pickup", "Shop 4")) }
        assertEquals(5, second.status)
    }
}

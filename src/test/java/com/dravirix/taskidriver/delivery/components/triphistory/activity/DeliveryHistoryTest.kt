/*
 * Seeds finished orders through ended, opens Trip history from the dashboard drawer, and walks
 * from the overview down to one order's details. The first test goes from the overview to the day
 * list, the day's orders and then the details. The second pays out two orders, adds an unpaid one,
 * and goes from the overview to the payments, one payment's orders and the details.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.activity

import android.view.View
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.cab.components.Lists
import com.dravirix.taskidriver.delivery.components.DeliveryDriver
import com.dravirix.taskidriver.stubserver.DeliveryArea
import com.dravirix.taskidriver.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Trip history from the delivery dashboard's drawer: an order's details, opened from its day or
 * from its payment; the balance of the orders not yet paid.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryHistoryTest {
    private val server = StubServer()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() {
        Screens.closeAll()
        server.shutdown()
    }

    /** An order picked up half an hour before [at] whose drops ended with [statuses] (1 delivered, 2 undelivered). */
    private fun ended(driver: StubServer.Driver, id: Long, pickup: String, fare: Double, at: Long, vararg statuses: Int) {
        // Drop i gets id i + 1, an address numbered i + 1, and a latitude 0.01 further north per
        // index. For example, statuses (1, 2) give drops 1 and 2 at 12.975 and 12.985, both ended
        // at [at].
        val points = statuses.mapIndexed { i, s ->
            DeliveryArea.Point(i + 1, DeliveryArea.Place("${i + 1} Church St, Bengaluru", 12.975 + i * 0.01, 77.6))
                .apply { status = s; this.at = at }
        }
        // The order is stored with status 9 and a pickedAt 1_800_000 ms before [at], the gap the
        // details screen is expected to show as "30 min".
        server.delivery.assign(driver, DeliveryArea.Order(id, DeliveryArea.Place(pickup, 12.97, 77.59),
            DeliveryArea.Place("", 0.0, 0.0, "Ravi", "9000000002"), points, fare = fare), status = 9).pickedAt = at - 1_800_000
    }

    @Test
    fun anOrderOfTheDayOpensItsDetails() {
        val driver = DeliveryDriver.signIn(server, "9876543232")
        val now = System.currentTimeMillis()
        // Two orders a minute apart: fares of 40 + 60 make the "₹100.00" total and the count of 2
        // that the overview awaits.
        ended(driver, 901, "Shop 1, MG Road", 40.0, now - 60_000, 1)
        ended(driver, 902, "Shop 2, Brigade Road", 60.0, now, 1, 2)

        val overview = DeliveryDriver.openFromDrawer(DeliveryDriver.dashboard(), "Trip history")
        Screens.awaitMain("the overview") { "₹100.00" in Screens.visibleTexts(overview) }
        assertEquals("2", overview.findViewById<android.widget.TextView>(R.id.trips_tv).text.toString())

        Screens.tap(overview.findViewById(R.id.trip_history_lyt))
        val days = Screens.follow("the history")
        // Both orders fall on one day, so the day list has a single row.
        Screens.awaitMain("the day") { Lists.rows(days, R.id.trips_rview).size == 1 }
        Screens.tap(Lists.rows(days, R.id.trips_rview)[0])
        val orders = Screens.follow("the day's orders")
        Screens.awaitMain("the orders") { Lists.rows(orders, R.id.trips_rview).size == 2 }
        // Row 0 is order 902, the later one, and it is the order opened for details.
        assertEquals("Shop 2, Brigade Road", Lists.rows(orders, R.id.trips_rview)[0].findViewById<android.widget.TextView>(R.id.source_tv).text.toString())

        Screens.tap(Lists.rows(orders, R.id.trips_rview)[0])
        val details = Screens.follow("the order's details")
        Screens.awaitMain("the delivery points") { Lists.rows(details, R.id.delivery_rview).size == 2 }
        val texts = Screens.visibleTexts(details)
        // Drop statuses 1 and 2 of order 902 are expected as "Delivered" and "Returned"; the
        // collected texts form the failure message.
        assertTrue(texts.toString(), texts.containsAll(listOf("902", "Shop 2, Brigade Road", "30 min", "Delivered", "Returned", "₹60.00")))
    }

    @Test
    fun aPaidOrderOpensFromItsPayment() {
        val driver = DeliveryDriver.signIn(server, "9876543236")
        val now = System.currentTimeMillis()
        ended(driver, 911, "Shop 1, MG Road", 40.0, now - 60_000, 1)
        ended(driver, 912, "Shop 2, Brigade Road", 60.0, now, 1)
        // PAY-7 is expected to cover 911 and 912, the two orders assigned before it, while 913 is
        // added after it.
        server.delivery.payOut(driver, "PAY-7", now)
        ended(driver, 913, "Shop 3, Church St", 300.0, now, 1)

        val overview = DeliveryDriver.openFromDrawer(DeliveryDriver.dashboard(), "Trip history")
        // The overview total sums all three fares: 40 + 60 + 300 = 400.
        Screens.awaitMain("the overview") { "₹400.00" in Screens.visibleTexts(overview) }
        Screens.tap(overview.findViewById(R.id.payment_history_lyt))
        val payments = Screens.follow("the payments")
        Screens.awaitMain("the payment") { Lists.rows(payments, R.id.my_recycler_view).size == 1 }
        // payment_tv must hold 300, the fare of 913 alone, the one order added after the payout.
        assertEquals("₹300.00", payments.findViewById<android.widget.TextView>(R.id.payment_tv).text.toString())
        Screens.tap(Lists.rows(payments, R.id.my_recycler_view)[0])
        val payment = Screens.follow("the payment's orders")
        Screens.awaitMain("its two orders") { Lists.rows(payment, R.id.my_recycler_view).size == 2 }
        // Row 1 of the payment's orders is 911, as the text awaited on the details screen
        // confirms.
        Screens.tap(Lists.rows(payment, R.id.my_recycler_view)[1])
        val details = Screens.follow("the order's details")
        Screens.awaitMain("the order") { "911" in Screens.visibleTexts(details) }
        assertTrue(Screens.visibleTexts(details).containsAll(listOf("Shop 1, MG Road", "Paid")))
    }
}

/*
 * Walks the trip history and payment screens against a stub server, starting from the overview.
 * setUp seeds one driver with two trips about a day apart, so the history lists two days. overview
 * waits until the trip count reads 2, and today follows the history screen into its latest day.
 * Each later screen is picked up with Screens.follow after the tap that opens it.
 */
package com.dravirix.taskidriver.cab.components.triphistory

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.widget.TextView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.cab.components.Lists
import com.dravirix.taskidriver.cab.components.SignedIn
import com.dravirix.taskidriver.cab.components.triphistory.activity.TripHistoryOverview
import com.dravirix.taskidriver.stubserver.HistoryArea
import com.dravirix.taskidriver.stubserver.StubServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Trip history and payments, from the overview the Dashboard's drawer opens. */
@RunWith(RobolectricTestRunner::class)
class TripHistoryTest {
    private val server = StubServer()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var driver: StubServer.Driver
    /**
     * Taken as each test instance is made, so the seeded trip times are relative to that test's
     * start.
     */
    private val now = System.currentTimeMillis()

    @Before
    fun setUp() {
        server.start()
        driver = SignedIn.driver(server, "9876543240")
        // Trip 501 is 26 hours old and trip 502 one minute old, so they fall on two days and the
        // latest day holds only 502.
        server.history.of(driver).trips += listOf(
            HistoryArea.Trip(501, now - 26 * 3600_000L, "Edappally", "Fort Kochi", 300.0, 240.0, "Sedan"),
            HistoryArea.Trip(502, now - 60_000L, "Kakkanad", "Cochin Airport", 850.0, 680.0, "Sedan", km = "32 km"),
        )
    }

    @After
    fun tearDown() {
        Screens.closeAll()
        server.shutdown()
    }

    private fun overview() = Screens.launch(Intent(app, TripHistoryOverview::class.java)).also { screen ->
        Screens.awaitMain("the overview") { screen.findViewById<TextView>(R.id.trips_tv).text.toString() == "2" }
    }

    @Test
    fun aDayOfTheHistoryOpensItsTripsAndATripItsDetails() {
        val overview = overview()
        // 920.00 is the sum of the second amounts, 240.0 + 680.0, not of the first, 300.0 + 850.0,
        // which would give 1150.00.
        assertEquals("₹920.00", overview.findViewById<TextView>(R.id.earnings_tv).text.toString())
        // Two days are listed, and the latest one has one trip, trip 502 to Cochin Airport.
        val trips = today(overview, days = 2, trips = 1)
        assertEquals(true, "Cochin Airport" in Lists.texts(Lists.rows(trips, R.id.trips_rview)[0]))
        Screens.tap(Lists.rows(trips, R.id.trips_rview)[0])

        val details = Screens.follow("the trip's details")
        Screens.awaitMain("the details") { details.findViewById<TextView>(R.id.tripid_tv).text.toString() == "502" }
        assertEquals("32 km", details.findViewById<TextView>(R.id.distance_tv).text.toString())
        // The answers are cached in the app's own storage, which other apps can't read.
        assertEquals(false, File(Environment.getExternalStorageDirectory(), "taSkiDriver").exists())
        assertEquals(true, File(app.cacheDir, "taSkiDriver").isDirectory)
    }

    @Test
    fun aPaidPaymentShowsItsBankReference() {
        server.history.payOut(driver, "PAY1001", now).apply { status = 2; utrno = "UTR998877" }
        Screens.tap(overview().findViewById(R.id.payment_history_lyt))
        val payments = Screens.follow("the payments")
        Screens.awaitMain("the payment") { Lists.rows(payments, R.id.my_recycler_view).size == 1 }
        Screens.tap(Lists.rows(payments, R.id.my_recycler_view)[0])

        val payment = Screens.follow("the payment's details")
        Screens.awaitMain("the reference") { payment.findViewById<TextView>(R.id.urn_no_tv).text.toString() == "UTR998877" }
        // The payment's details list two rows, as many as the trips seeded in setUp.
        Screens.awaitMain("its trips") { Lists.rows(payment, R.id.my_recycler_view).size == 2 }
    }

    companion object {
        /** From the overview, opens the history of [days] days and today's, the latest, once it lists [trips] trips. */
        fun today(overview: Activity, days: Int, trips: Int): Activity {
            Screens.tap(overview.findViewById(R.id.trip_history_lyt))
            val history = Screens.follow("the history")
            Screens.awaitMain("the days") { Lists.rows(history, R.id.trips_rview).size == days }
            Screens.tap(Lists.rows(history, R.id.trips_rview)[0])
            val today = Screens.follow("the day's trips")
            Screens.awaitMain("the day's trips") { Lists.rows(today, R.id.trips_rview).size == trips }
            return today
        }
    }
}

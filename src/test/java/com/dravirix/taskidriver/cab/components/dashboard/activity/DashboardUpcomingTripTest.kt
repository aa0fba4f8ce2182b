/*
 * Drives the Dashboard's upcoming-trip card: each test seeds the signed-in driver's scheduled
 * trips on a StubServer, taps the card's buttons, and checks what the server and the app did.
 * setUp has to run before any entry is added, because it starts the server, signs the driver in
 * and takes the driver's scheduled list from the server's history. Each test adds entries to that
 * list, opens the Dashboard through open(), and waits on the main looper for the card's title. It
 * then taps reject, accept, cancel, call or the on-the-way button and asserts on the same list, on
 * the server's trip state, or on the intents Robolectric recorded. tearDown destroys the service
 * and activity the test built, in that order, and stops the server last.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.Manifest
import android.content.Intent
import android.location.Location
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.cab.components.SignedIn
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationViewModelSingleton
import com.dravirix.taskidriver.cab.components.dashboard.service.LocationUpdatesService
import com.dravirix.taskidriver.stubserver.HistoryArea
import com.dravirix.taskidriver.stubserver.StubServer
import com.dravirix.taskidriver.stubserver.TripArea
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog

/** The cab Dashboard's upcoming-trip card: the driver's assigned schedule and its actions. */
@RunWith(RobolectricTestRunner::class)
class DashboardUpcomingTripTest {
    private val server = StubServer()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One day ahead in epoch milliseconds (24 × 3,600,000 = 86,400,000 ms), counted from the clock
     * at construction, so every seeded trip lies in the future. Where a test seeds two trips, the
     * second is one hour later.
     */
    private val tomorrow = System.currentTimeMillis() + 24 * 3600_000L
    private lateinit var driver: StubServer.Driver
    private lateinit var scheduled: MutableList<HistoryArea.Scheduled>
    /**
     * Nullable so that tearDown can skip a screen that a test never opened.
     */
    private var screen: ActivityController<Dashboard>? = null
    /**
     * Only the on-the-way test builds this service; it stays null in the other tests.
     */
    private var service: ServiceController<LocationUpdatesService>? = null

    @Before
    fun setUp() {
        server.start()
        driver = SignedIn.driver(server, "9876543290")
        scheduled = server.history.of(driver).scheduled
    }

    @After
    fun tearDown() {
        // Each ?. call does nothing if the controller was never set. The activity then goes
        // through pause, stop and destroy in lifecycle order.
        service?.destroy()
        screen?.pause()?.stop()?.destroy()
        server.shutdown()
    }

    private fun open(): Dashboard {
        // setup() takes the activity through create, start and resume before any network is
        // reported.
        screen = Robolectric.buildActivity(Dashboard::class.java, Intent(app, Dashboard::class.java)).setup()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Sends onAvailable for the active network to every callback the app registered, which
        // makes the Dashboard see itself as online. The !! fails the test if the shadow has no
        // active network.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        return screen!!.get()
    }

    /**
     * Uses `in` on a collection, so this is true only when the text equals one of the visible
     * texts exactly, not when it is merely part of one.
     */
    private fun shown(dashboard: Dashboard, text: String) = text in Screens.visibleTexts(dashboard)

    @Test
    fun rejectsOneAcceptsTheNextAndCallsTheRider() {
        // Two pending trips an hour apart: the card has to show the earlier one first.
        scheduled += HistoryArea.Scheduled(701, tomorrow, "Kakkanad", "Cochin Airport", "Sedan", "Meera", "9000000001")
        scheduled += HistoryArea.Scheduled(702, tomorrow + 3600_000L, "Aluva", "Vyttila", "Sedan", "Ravi", "9000000002")
        val dashboard = open()
        // The card's title is "Upcoming Trip - " followed by the rider's name.
        Screens.awaitMain("the upcoming trip") { shown(dashboard, "Upcoming Trip - Meera") }

        // Rejecting the first trip has to bring up the second one on the same card.
        Screens.tap(dashboard.findViewById(R.id.up_reject_bt))
        Screens.awaitMain("the next trip") { shown(dashboard, "Upcoming Trip - Ravi") }
        Screens.tap(dashboard.findViewById(R.id.up_accept_bt))
        // The cancel button appears only once the accepted trip is redrawn, and the wait ends at
        // that point.
        Screens.awaitMain("the accepted trip") { dashboard.findViewById<View>(R.id.up_cancel_bt).isShown }
        // Only the second trip should remain, with a confirmstatus of 1. The rejected entry must
        // be gone from the server's list, not just flagged.
        assertEquals(listOf(702L to 1), scheduled.map { it.tripid to it.confirmstatus })

        Screens.tap(dashboard.findViewById(R.id.up_call_bt))
        // generateSequence drains the recorded started activities until none is left, and any()
        // stops at the first dial intent carrying the accepted rider's number.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }
            .any { it.action == Intent.ACTION_DIAL && it.data.toString() == "tel:9000000002" })
    }

    @Test
    fun cancelsAnAcceptedTripWithAReasonAndShowsTheNext() {
        // With confirmstatus = 1 the trip counts as already accepted, so the card opens straight
        // onto its cancel button.
        val trip = HistoryArea.Scheduled(703, tomorrow, "Edappally", "Fort Kochi", "Sedan", "Anu", "9000000003", confirmstatus = 1)
        scheduled += trip
        scheduled += HistoryArea.Scheduled(705, tomorrow + 3600_000L, "Aluva", "Vyttila", "Sedan", "Ravi", "9000000002")
        val dashboard = open()
        Screens.awaitMain("the upcoming trip") { shown(dashboard, "Upcoming Trip - Anu") }

        Screens.tap(dashboard.findViewById(R.id.up_cancel_bt))
        // The dialog may not exist yet, so the ?. keeps the wait going instead of throwing.
        Screens.awaitMain("the cancel reasons") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.reason_tv) != null }
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.cancel_rview)
        // Taps the second reason row. findViewHolderForAdapterPosition returns null for a row that
        // is not laid out, and the !! then fails the test.
        Screens.tap(rows.findViewHolderForAdapterPosition(1)!!.itemView)

        Screens.awaitMain("the cancel") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.message_tv)?.text == "Scheduled trip cancelled"
        }
        // The cancelled trip is removed and the later trip remains.
        assertEquals(listOf(705L), scheduled.map { it.tripid })
        // The stored reason must be the server's entry at index 1. This matches only if the dialog
        // lists the reasons in the server's order.
        assertEquals(server.trip.cancelReasons[1], trip.cancelReason)
        Screens.awaitMain("the next upcoming trip") { shown(dashboard, "Upcoming Trip - Ravi") }
    }

    @Test
    fun onTheWayMakesItTheTripOnHand() {
        // Location permission is granted before the Dashboard opens, so the app can start its
        // location service.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        scheduled += HistoryArea.Scheduled(704, tomorrow, "Kakkanad", "Cochin Airport", "Sedan", "Meera", "9000000001",
            confirmstatus = 1, sourceAt = 10.015 to 76.341, destinationAt = 10.152 to 76.392)
        val dashboard = open()
        // Feeds a position fix a short distance from the trip's source coordinates.
        LocationViewModelSingleton.updateLocation(Location("gps").apply { latitude = 10.02; longitude = 76.33 })
        Screens.awaitMain("LocationUpdatesService to start") {
            // Drains started services until it finds the location service, then builds it with
            // that intent; startCommand(0, 1) passes flags 0 and start id 1. Intents for other
            // services that come first are drained and discarded.
            generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == LocationUpdatesService::class.java.name }
                ?.let { service = Robolectric.buildService(LocationUpdatesService::class.java, it).create().startCommand(0, 1) } != null
        }
        // The driver's position has to reach the server before the on-the-way action can work from
        // it.
        Screens.awaitMain("the position on the login socket") { server.trip.state(driver).position != null }
        Screens.awaitMain("the upcoming trip") { shown(dashboard, "Upcoming Trip - Meera") }

        // submit_bt is the card's on-the-way action for an accepted trip.
        Screens.tap(dashboard.findViewById(R.id.submit_bt))
        Screens.awaitMain("the trip on hand") { shown(dashboard, "Arrived") }
        val trip = server.trip.state(driver).trip!!
        // The trip on hand must be ACCEPTED, and its pickup address must come from the scheduled
        // trip's source.
        assertEquals(TripArea.ACCEPTED to "Kakkanad", trip.status to trip.pickup.address)
        // Once it becomes the trip on hand, the scheduled entry is removed from the list.
        assertTrue(scheduled.isEmpty())
        assertTrue(shown(dashboard, "Meera"))
        // On the trip panel, the call button dials the same rider the scheduled trip named.
        Screens.tap(dashboard.findViewById(R.id.trip_user_call_bt))
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }
            .any { it.action == Intent.ACTION_DIAL && it.data.toString() == "tel:9000000001" })
    }
}

/*
 * Checks that the scheduled trips screen lets a driver accept one trip and decline another. Two
 * trips are seeded on the stub server, the screen is launched, and rows are read fresh after each
 * tap because the list is redrawn. The end checks compare the server's list with the rows left on
 * screen.
 */
package com.dravirix.taskidriver.cab.components.schedule

import android.Manifest
import android.content.Intent
import android.view.View
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.cab.components.Lists
import com.dravirix.taskidriver.cab.components.SignedIn
import com.dravirix.taskidriver.stubserver.HistoryArea
import com.dravirix.taskidriver.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Scheduled trips: the driver accepts one and declines another. */
@RunWith(RobolectricTestRunner::class)
class ScheduleActivityTest {
    private val server = StubServer()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.start()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun tearDown() {
        Screens.closeAll()
        server.shutdown()
    }

    @Test
    fun anAcceptedTripStaysReadyToStartAndADeclinedOneLeavesTheList() {
        val driver = SignedIn.driver(server, "9876543250")
        // 24 * 3600_000 ms is one day ahead, and the second trip is an hour after the first, so
        // both count as scheduled and keep that order.
        val tomorrow = System.currentTimeMillis() + 24 * 3600_000L
        val scheduled = server.history.of(driver).scheduled
        scheduled += HistoryArea.Scheduled(701, tomorrow, "Kakkanad", "Cochin Airport", "Sedan", "Meera", "9000000001")
        scheduled += HistoryArea.Scheduled(702, tomorrow + 3600_000L, "Aluva", "Vyttila", "Sedan", "Ravi", "9000000002")
        val screen = Screens.launch(Intent(app, ScheduleActivity::class.java))
        // Reads the rows again on each call, since accepting or declining redraws the list.
        fun rows() = Lists.rows(screen, R.id.schedule_rview)
        Screens.awaitMain("the trips") { rows().size == 2 }

        Screens.tap(rows()[0].findViewById(R.id.accept_bt))
        // Accepting keeps both rows, and the first one then shows its on-the-way layout.
        Screens.awaitMain("the accepted trip") { rows().size == 2 && rows()[0].findViewById<View>(R.id.on_the_way_lyt).isShown }
        Screens.tap(rows()[1].findViewById(R.id.reject_bt))
        Screens.awaitMain("the list without the declined trip") { rows().size == 1 }

        // After the decline, the server holds only trip 701, and its confirmstatus is 1.
        assertEquals(listOf(701L to 1), scheduled.map { it.tripid to it.confirmstatus })
        assertEquals(listOf("Meera"), rows().map { Lists.texts(it) }.flatten().filter { it == "Meera" || it == "Ravi" })
    }
}

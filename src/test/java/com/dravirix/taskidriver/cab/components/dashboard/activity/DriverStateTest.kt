/*
 * Checks how the Dashboard reflects the signed-in driver's state on the server: the banners for
 * documents, bank and vehicle, the badge on the drawer's scheduled-trips item, the selected
 * vehicle card, and the stored messaging token. The server starts and the driver signs in while
 * the test instance is being built, so a test only seeds the server's areas before open() reaches
 * the Dashboard through the drawer. tearDown closes every screen before it shuts the server down.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.view.View
import android.widget.TextView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.cab.components.Drawer
import com.dravirix.taskidriver.cab.components.SignedIn
import com.dravirix.taskidriver.cab.components.splash.FCMReq
import com.dravirix.taskidriver.stubserver.HistoryArea
import com.dravirix.taskidriver.stubserver.RegisterArea
import com.dravirix.taskidriver.stubserver.StubServer
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What the Dashboard shows of the driver's state on the server: documents, bank, vehicles, schedule, messaging token. */
@RunWith(RobolectricTestRunner::class)
class DriverStateTest {
    /**
     * Property initializers run in order for each test instance, so the server is already running
     * when the driver signs in on the line below.
     */
    private val server = StubServer().apply { start() }
    private val app = RuntimeEnvironment.getApplication()
    private val driver = SignedIn.driver(server, "9876543210")
    @After
    fun tearDown() {
        Screens.closeAll()
        server.shutdown()
    }

    private fun open() = Drawer.dashboard()

    @Test
    fun documentsNeedingAttentionUpcomingTripsAndTheVehicleShow() {
        val account = server.register.account(driver)
        // Marks every driver document verified = 1. The next two lines set one document to 2 and
        // remove another, which gives the two documents the asserted message counts.
        RegisterArea.DRIVER_DOCS.forEach { account.documents[it] = RegisterArea.Document("$it.jpg", verified = 1) }
        account.documents["pancard"]!!.verified = 2
        account.documents.remove("policeclearance")
        // The branch is registered before saveBank refers to its code. With bank details saved,
        // the bank banner is expected to be GONE.
        server.register.branches["HDFC0000123"] = RegisterArea.Branch("HDFC Bank", "MG Road", "Bengaluru")
        server.register.saveBank(driver, "Driver", "HDFC0000123", "1234567890")
        server.register.categories[1] = "Sedan"
        // A selected vehicle whose documents are all verified hides the vehicle banner and fills
        // the bottom card.
        val vehicle = server.register.addVehicle(driver, "KA01AB1234", "Maruti", "Dzire", 1, select = true)
        RegisterArea.VEHICLE_DOCS.forEach { vehicle.documents[it] = RegisterArea.Document("$it.jpg", verified = 1) }
        val now = System.currentTimeMillis()
        // Adds trips with ids 500, 501 and 502: two are one and two hours ahead of now, and one is
        // an hour in the past.
        listOf(now + 3_600_000, now + 7_200_000, now - 3_600_000).forEachIndexed { i, date ->
            server.history.of(driver).scheduled += HistoryArea.Scheduled(500L + i, date, "MG Road", "Airport", "Sedan", "Rider", "9000000001")
        }

        val dashboard = open()
        // The badge lives in the action view of the drawer item; the !! fails the test if the item
        // has none.
        val count = dashboard.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view)
            .menu.findItem(R.id.scheduled_trips_bt).actionView!!.findViewById<TextView>(R.id.count_tv)
        // Only this wait is polled. The banners and card are read at once afterwards, on the
        // assumption that they are set by the time the badge is.
        Screens.awaitMain("the document status") { count.text.toString() == "2" }
        assertEquals("2 driver document(s) need your attention", dashboard.findViewById<TextView>(R.id.driverdoc_msg_tv).text.toString())
        assertEquals(View.VISIBLE, dashboard.findViewById<View>(R.id.driverdoc_status_lyt).visibility)
        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.bank_status_lyt).visibility)
        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.vehicle_status_lyt).visibility)
        val card = dashboard.findViewById<View>(R.id.dash_bottom_lyt)
        val vehicleCard = listOf(R.id.vehicle_category_tv, R.id.vehicle_model_tv, R.id.vehicle_no_tv).map { card.findViewById<TextView>(it) }
        assertTrue(vehicleCard.all { it.isShown })
        // The card shows category, model and number in that order, taken from the selected
        // vehicle.
        assertEquals(listOf("Sedan", "Dzire", "KA01AB1234"), vehicleCard.map { it.text.toString() })
    }

    /** Play services can't hand out a messaging token here: the test gives it as its completion listener would. */
    @Test
    fun theMessagingTokenIsStoredOnTheDriver() {
        val dashboard = open()
        // The token goes through the Dashboard's view model. The preferences flag set afterwards
        // shows that the server call has finished.
        dashboard.dashboardViewModel.fcmUpdate(FCMReq("fcm-token-1"))
        Screens.awaitMain("the token update") { SharedPrefsUtils.isFcmUpdated(app) }
        assertEquals("fcm-token-1", driver.fcmToken)
    }
}

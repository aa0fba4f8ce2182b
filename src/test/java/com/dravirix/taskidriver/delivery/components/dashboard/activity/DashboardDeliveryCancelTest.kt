/*
 * Robolectric tests of the dashboard's cancel button. pickReason seeds a delivery driver, assigns
 * the shared order at a given status and marks the driver live on the server. It stores the login
 * preferences, grants the permissions and launches DashboardDelivery. After waiting for the trip
 * panel and for the live status, it taps cancel and picks a reason on the sheet with the given
 * tag. At status 5 the sheet is tagged "cancelbottomsheet"; at status 8 it is
 * "undeliverbottomsheet". The asserts read the order and the drop afterwards, which the stub
 * server changes when the app reports.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.delivery.components.DeliveryDriver
import com.dravirix.taskidriver.stubserver.DeliveryArea
import com.dravirix.taskidriver.stubserver.StubServer
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The trip panel's cancel button: a reason from the server's list cancels the order, or at a drop marks it undelivered. */
@RunWith(RobolectricTestRunner::class)
class DashboardDeliveryCancelTest {
    private val server = StubServer()
    /**
     * Held by the test and passed to the server, so the asserts can read the statuses and reasons
     * the server writes into these objects.
     */
    private val drop = DeliveryArea.Point(3, DeliveryArea.Place("12 First St, Bengaluru", 12.98, 77.6, "Asha", "9000000001"))
    private val order = DeliveryArea.Order(701, DeliveryArea.Place("Shop 4, MG Road, Bengaluru", 12.97, 77.59),
        DeliveryArea.Place("", 0.0, 0.0, "Ravi", "9000000002"), listOf(drop))

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() {
        Screens.closeAll()
        server.shutdown()
    }

    /** Opens the dashboard of an online driver on [order] at [status] and picks [reason] on the cancel button's sheet. */
    private fun pickReason(status: Int, sheetTag: String, reason: String): Activity {
        val app = RuntimeEnvironment.getApplication()
        val driver = server.seedDriver("9876543210", serviceId = 2)
        server.delivery.assign(driver, order, status)
        // Sets the server's live status to 1 before launch; pickReason then waits until the app
        // has stored live status 1 as well, before tapping.
        server.delivery.live[driver] = 1
        SharedPrefsUtils.setToken_id(app, driver.token)
        SharedPrefsUtils.setServiceId(app, 2)
        SharedPrefsUtils.setLogin(app, true)
        SharedPrefsUtils.setLatitude(app, 12.97)
        SharedPrefsUtils.setLongitude(app, 77.59)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.READ_PHONE_STATE)
        val dashboard = Screens.launch(Intent(app, DashboardDelivery::class.java))
        val panel = dashboard.findViewById<ViewGroup>(R.id.dash_bottom_lyt)
        // The cancel button exists only once the panel has filled in; waiting for isLaidOut gives
        // the tap a view with a size.
        Screens.awaitMain("the trip panel") { panel.findViewById<View>(R.id.trip_cancel_bt)?.isLaidOut == true }
        Screens.awaitMain("the live status") { SharedPrefsUtils.getLiveStatus(app) == 1 }
        Screens.tap(panel.findViewById(R.id.trip_cancel_bt))
        DeliveryDriver.pickReason(dashboard, sheetTag, reason)
        return dashboard
    }

    /**
     * Unlike DeliveryDriver.find, this does not check isShown, so it matches the text anywhere in
     * the dialog's view tree.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun cancelReasonCancelsTheOrderAndTheIdlePanelKnowsTheDriverIsOnline() {
        val dashboard = pickReason(5, "cancelbottomsheet", "Customer not reachable")
        Screens.awaitMain("the cancelled dialog") {
            // Looks only at the most recent dialog, which must hold the "Trip Cancelled" text.
            ShadowDialog.getLatestDialog()?.window?.decorView?.let { find(it, "Trip Cancelled") } != null
        }
        // After the cancel, the order must have status 10 and the chosen reason. The app's on-trip
        // status must read 2 and the go-online hint must be hidden.
        assertEquals(10, order.status)
        assertEquals("Customer not reachable", order.cancelReason)
        assertEquals(2, SharedPrefsUtils.isOnTripStatus(dashboard))
        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.go_online_hint).visibility)
    }

    @Test
    fun undeliverReasonAtTheDropReportsItUndelivered() {
        val dashboard = pickReason(8, "undeliverbottomsheet", "Wrong address")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        Screens.awaitMain("the trip end screen") {
            // peek does not consume the started intent, so each pass of the wait sees it again.
            app.peekNextStartedActivity()?.component?.className == TripEndActivity::class.java.name
        }
        // An undelivered drop must end with drop status 2, its reason set, and order status 9.
        assertEquals(2, drop.status)
        assertEquals("Wrong address", drop.reason)
        assertEquals(9, order.status)
        assertEquals(dashboard.javaClass, DashboardDelivery::class.java)
    }
}

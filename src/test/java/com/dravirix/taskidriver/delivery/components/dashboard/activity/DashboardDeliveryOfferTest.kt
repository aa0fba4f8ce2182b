/*
 * Robolectric test of an order offer accepted on the overlay. A live delivery driver is stored as
 * logged in and the dashboard is launched. follow then turns each service the app starts into a
 * running service through a ServiceController. LocationUpdatesService runs first; offer is retried
 * until the server can send the order, after which RequestingService runs and adds an overlay
 * window. A drag on the overlay's trip button accepts the order. The test then waits for the
 * dashboard to show the pickup and checks the server's order and the stored trip status. The
 * controllers are kept in services so tearDown can destroy them.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.delivery.components.dashboard.service.LocationUpdatesService
import com.dravirix.taskidriver.delivery.components.dashboard.service.RequestingService
import com.dravirix.taskidriver.stubserver.DeliveryArea
import com.dravirix.taskidriver.stubserver.StubServer
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

/** An order the server offers on the login socket, accepted on the overlay, shows on the dashboard. */
@RunWith(RobolectricTestRunner::class)
class DashboardDeliveryOfferTest {
    private val server = StubServer()
    private val services = ArrayList<ServiceController<*>>()

    @Before
    fun setUp() = server.start()

    /** Stops the services this test ran, so their socket loops don't reach later tests' app. */
    @After
    fun tearDown() {
        services.forEach { it.destroy() }
        Screens.closeAll()
        server.shutdown()
    }

    /** Waits for the app to start the service of [type], and runs it as Android would. */
    private fun <T : android.app.Service> follow(type: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        Screens.awaitMain(type.simpleName) {
            // Drains started services until one of the wanted class turns up; any other service
            // met before it is consumed and dropped.
            generateSequence { app.nextStartedService }.firstOrNull { it.component?.className == type.name }?.let { intent = it }
            intent != null
        }
        // Calls create and then startCommand with flags 0 and start id 1, the same order in which
        // Android starts a service.
        return Robolectric.buildService(type, intent).also { services += it }.create().startCommand(0, 1).get()
    }

    @Test
    fun acceptedOfferShowsThePickupOnTheDashboard() {
        val app = RuntimeEnvironment.getApplication()
        val driver = server.seedDriver("9876543210", serviceId = 2)
        server.delivery.live[driver] = 1
        SharedPrefsUtils.setToken_id(app, driver.token)
        SharedPrefsUtils.setServiceId(app, 2)
        SharedPrefsUtils.setLogin(app, true)
        SharedPrefsUtils.setLatitude(app, 12.97)
        SharedPrefsUtils.setLongitude(app, 77.59)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.READ_PHONE_STATE)
        val dashboard = Screens.launch(Intent(app, DashboardDelivery::class.java))
        follow(LocationUpdatesService::class.java)

        val order = DeliveryArea.Order(601, DeliveryArea.Place("Shop 4, MG Road, Bengaluru", 12.97, 77.59),
            DeliveryArea.Place("", 0.0, 0.0, "Ravi", "9000000002"),
            listOf(DeliveryArea.Point(1, DeliveryArea.Place("12 First St, Bengaluru", 12.98, 77.6, "Asha", "9000000001"))))
        // offer returns false until the server can deliver the order, so awaitMain retries it.
        Screens.awaitMain("the login socket") { server.delivery.offer(driver, order) }
        follow(RequestingService::class.java)
        val windows = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        // Relies on the overlay being the last view added to the window manager, that is, the one
        // RequestingService just added.
        val overlay = windows.views.last()
        assertEquals("Shop 4, MG Road, Bengaluru", overlay.findViewById<TextView>(R.id.address_tv).text.toString())
        val stepper = overlay.findViewById<View>(R.id.tripbutton).findViewById<View>(R.id.view_background)
        // A press at x 0 and a release at x 500, with no moves between them, makes the drag across
        // the trip button.
        stepper.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 10f, 0))
        stepper.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 500f, 10f, 0))

        Screens.awaitMain("the pickup on the dashboard") {
            // The dashboard must show only the part of the pickup address before its first comma.
            dashboard.findViewById<View>(R.id.dash_bottom_lyt).findViewById<TextView>(R.id.primary_address)?.text?.toString() == "Shop 4"
        }
        // Acceptance must assign the driver on the server, move the order to status 5 and store
        // on-trip status 1.
        assertSame(driver, order.driver)
        assertEquals(5, order.status)
        assertEquals(1, SharedPrefsUtils.isOnTripStatus(app))
    }
}

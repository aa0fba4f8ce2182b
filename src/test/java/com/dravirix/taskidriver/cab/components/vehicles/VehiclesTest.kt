/*
 * Robolectric tests of the driver's vehicle screens, run against a StubServer. setUp starts the
 * server, signs in a driver and names vehicle category 3, which every vehicle here uses. Each test
 * adds vehicles to the server's register, launches a screen and waits on the main looper for the
 * list's rows. After that it reads the row views, or the register, to check the outcome. tearDown
 * closes the launched screens and then shuts the server down.
 */
package com.dravirix.taskidriver.cab.components.vehicles

import android.content.Intent
import android.view.View
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.cab.components.Lists
import com.dravirix.taskidriver.cab.components.SignedIn
import com.dravirix.taskidriver.stubserver.RegisterArea
import com.dravirix.taskidriver.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The driver's vehicles: choosing the one to drive, and a vehicle's documents. */
@RunWith(RobolectricTestRunner::class)
class VehiclesTest {
    private val server = StubServer()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var driver: StubServer.Driver

    @Before
    fun setUp() {
        server.start()
        driver = SignedIn.driver(server, "9876543230")
        server.register.categories[3] = "Sedan"
    }

    @After
    fun tearDown() {
        Screens.closeAll()
        server.shutdown()
    }

    /**
     * Sets every document named in VEHICLE_DOCS to verified = 1 and returns the same vehicle
     * through apply, so it can wrap addVehicle in a single expression.
     */
    private fun verified(vehicle: RegisterArea.Vehicle) = vehicle.apply {
        RegisterArea.VEHICLE_DOCS.forEach { documents[it] = RegisterArea.Document("", verified = 1) }
    }

    @Test
    fun aVerifiedVehicleTappedBecomesTheSelectedOne() {
        // Only this first vehicle is added with select = true, so row 0 should show the tick and
        // row 1 should not.
        verified(server.register.addVehicle(driver, "KL07AB1234", "Maruti", "Dzire", 3, select = true))
        val other = verified(server.register.addVehicle(driver, "KL07CD5678", "Honda", "City", 3))
        val screen = Screens.launch(Intent(app, VehiclesActivity::class.java))
        // Looks up the rows again on every call, so after the tap it reads the list as it stands
        // then.
        fun tick(row: Int) = Lists.rows(screen, R.id.vehicles_rview)[row].findViewById<View>(R.id.status_icon).visibility
        // Reading ticks before both rows exist would index past the list.
        Screens.awaitMain("the vehicles") { Lists.rows(screen, R.id.vehicles_rview).size == 2 }
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(tick(0), tick(1)))

        Screens.tap(Lists.rows(screen, R.id.vehicles_rview)[1])
        Screens.awaitMain("the new choice on the list") { tick(1) == View.VISIBLE && tick(0) == View.GONE }
        // assertSame checks that the register's selection is the very object returned for the
        // second vehicle, which shows the tap reached the server and not only the list.
        assertSame(other, server.register.account(driver).selected)
    }

    @Test
    fun aVehiclesDocumentsShowTheirReviewFromTheVehicleList() {
        val vehicle = server.register.addVehicle(driver, "KL07AB1234", "Maruti", "Dzire", 3, select = true)
        // The insurance document gets verified = 2 and a reason; that reason text is what the
        // documents screen must show.
        vehicle.documents["insurance"] = RegisterArea.Document("", verified = 2, reason = "Insurance has expired", expdate = "20240101")
        val list = Screens.launch(Intent(app, SelectVehiclesActivity::class.java))
        Screens.awaitMain("the vehicle") { Lists.rows(list, R.id.vehicles_rview).size == 1 }
        Screens.tap(Lists.rows(list, R.id.vehicles_rview)[0])

        // follow picks up the activity that the row tap started.
        val documents = Screens.follow("the vehicle's documents")
        Screens.awaitMain("the review") { "Insurance has expired" in Screens.visibleTexts(documents) }
    }
}

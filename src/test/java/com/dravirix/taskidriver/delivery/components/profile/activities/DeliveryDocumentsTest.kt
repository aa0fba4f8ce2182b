/*
 * Covers driver documents against a StubServer. The first test seeds three document records on the
 * account and waits for the dashboard's document and bank banners. It then opens the drawer's
 * documents screen and reads which check icons show. The second test starts registration at step 2
 * with every delivery document present and waits for the Register screen to switch to BankDetails.
 */
package com.dravirix.taskidriver.delivery.components.profile.activities

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.delivery.components.DeliveryDriver
import com.dravirix.taskidriver.delivery.components.register.activities.Register
import com.dravirix.taskidriver.delivery.components.register.fragments.BankDetails
import com.dravirix.taskidriver.stubserver.RegisterArea
import com.dravirix.taskidriver.stubserver.DeliveryArea
import com.dravirix.taskidriver.stubserver.StubServer
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Driver documents: registration's step moves on once they are in; the dashboard says what needs
 * attention, and the drawer's screen shows each one's status.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryDocumentsTest {
    private val server = StubServer()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() {
        Screens.closeAll()
        server.shutdown()
    }

    @Test
    fun documentsShowTheirStatusAndARejectionReason() {
        val driver = DeliveryDriver.signIn(server, "9876543230")
        val docs = server.register.account(driver).documents
        // Only the entry with verified = 2 carries a reason, and that reason is the text the
        // documents screen is later awaited for.
        docs["photo"] = RegisterArea.Document("", verified = 1)
        docs["licensefront"] = RegisterArea.Document("", verified = 2, reason = "Licence photo is blurred")
        docs["idproof"] = RegisterArea.Document("", verified = 0)

        val dashboard = DeliveryDriver.dashboard()
        Screens.awaitMain("the documents and bank banners") {
            Screens.visibleTexts(dashboard).containsAll(listOf("5 driver document(s) need your attention", "Add your bank details"))
        }
        val screen = DeliveryDriver.openFromDrawer(dashboard, "Driver documents")
        Screens.awaitMain("the rejection reason") { "Licence photo is blurred" in Screens.visibleTexts(screen) }
        // The ids are mapped in a fixed order, so the expected list lines up pair by pair. The
        // three seeded documents show their check, while licenseback and pancard, never seeded,
        // are GONE.
        val shown = listOf(R.id.photo_check, R.id.licensefront_check, R.id.idproof_check, R.id.licenseback_check, R.id.pancard_check)
            .map { screen.findViewById<View>(it).visibility }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE), shown)
    }

    @Test
    fun registrationMovesOnOnceTheDocumentsAreIn() {
        // The account starts at step 2, and the final assert expects the stub to hold 3 once the
        // documents step is done.
        val driver = DeliveryDriver.signIn(server, "9876543235", nextSteps = 2)
        val docs = server.register.account(driver).documents
        // Every key in DELIVERY_DOCS gets a record, not just some of them, before the Register
        // screen opens.
        DeliveryArea.DELIVERY_DOCS.forEach { docs[it] = RegisterArea.Document("", verified = 0) }
        val register = Screens.launch(Intent(RuntimeEnvironment.getApplication(), Register::class.java)
            .putExtra("mobile", driver.mobile).putExtra("nextSteps", driver.nextSteps)) as FragmentActivity
        // On a device the location settings check asks for the step; Play services can't run here.
        EventBus.getDefault().post(Events.RegisterStep(driver.nextSteps))
        Screens.awaitMain("the bank details step") {
            register.supportFragmentManager.findFragmentById(R.id.fragment_lyt) is BankDetails
        }
        // This is read from the stub's driver record after the fragment changes, so it shows the
        // step as the server now holds it.
        assertEquals(3, driver.nextSteps)
    }
}

/*
 * Exercises four profile screens against the stub server, each test starting with a newly
 * signed-in driver. A rejected licence shows its reason and opens the upload screen with its
 * status and number. Bank details load the saved account and save a changed number. A duty
 * category switched on is saved and still shown after the list reloads. A new SOS number is saved
 * both on the server and in shared preferences.
 */
package com.dravirix.taskidriver.cab.components.profile.activities

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.cab.components.Lists
import com.dravirix.taskidriver.cab.components.SignedIn
import com.dravirix.taskidriver.cab.components.register.activities.DocumentUpload
import com.dravirix.taskidriver.stubserver.RegisterArea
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
import java.time.Duration

/** The profile screens the Dashboard's drawer opens: documents, bank details, settings. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val server = StubServer()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set in setUp, before any test body runs.
     */
    private lateinit var driver: StubServer.Driver

    @Before
    fun setUp() {
        server.start()
        driver = SignedIn.driver(server, "9876543220")
    }

    @After
    fun tearDown() {
        Screens.closeAll()
        server.shutdown()
    }

    @Test
    fun aRejectedDocumentShowsWhyAndOpensForUploadAgain() {
        val docs = server.register.account(driver).documents
        // Every driver document starts at verified = 1, and the next line overrides only the
        // licence front.
        RegisterArea.DRIVER_DOCS.forEach { docs[it] = RegisterArea.Document("", verified = 1) }
        docs["licensefront"] = RegisterArea.Document("", verified = 2, reason = "Licence photo is blurred", no = "KL0720110012345")
        val screen = Screens.launch(Intent(app, DriverDocumentsActivity::class.java))
        Screens.awaitMain("the reason") { "Licence photo is blurred" in Screens.visibleTexts(screen) }

        Screens.tap(screen.findViewById(R.id.licensefront_bt))
        // The upload screen was started for a result, so its intent is read from the for-result
        // queue.
        val upload = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(DocumentUpload::class.java.name, upload.component!!.className)
        // The default of -1 makes a missing extra fail the check rather than match.
        assertEquals(2, upload.getIntExtra("verifystatus", -1))
        assertEquals("KL0720110012345", upload.getStringExtra("no"))
    }

    @Test
    fun bankDetailsShowTheSavedAccountAndSaveAChange() {
        // The branch is registered under the code that the saved bank uses, so the details can
        // resolve it.
        server.register.branches["HDFC0000123"] = RegisterArea.Branch("HDFC Bank", "Kakkanad", "Infopark, Kochi")
        server.register.saveBank(driver, "Anil Kumar", "HDFC0000123", "11112222")
        val screen = Screens.launch(Intent(app, BankDetailsActivity::class.java))
        val account = screen.findViewById<EditText>(R.id.accountno_et)
        Screens.awaitMain("the saved account") { account.text.toString() == "11112222" }
        // "Kakkanad" comes from the branch entry, since saveBank was given only the name, code and
        // account.
        assertEquals("Kakkanad", screen.findViewById<EditText>(R.id.branch_et).text.toString())

        account.setText("33334444")
        Screens.tap(screen.findViewById(R.id.next_bt))
        Screens.awaitMain("the screen to close") { screen.isFinishing }
        assertEquals("33334444", server.register.account(driver).bank!!.get("accountno").asString)
    }

    @Test
    fun aDutyCategorySwitchedOnStaysOn() {
        server.register.categories[1] = "Hatchback"
        server.register.categories[3] = "Sedan"
        // The selected vehicle is in category 3, so category 3 starts switched on and category 1
        // does not.
        server.register.addVehicle(driver, "KL07AB1234", "Maruti", "Dzire", 3, select = true)
        val screen = Screens.launch(Intent(app, SettingsActivity::class.java))
        fun switch(row: Int) = Lists.rows(screen, R.id.duty_rview)[row].findViewById<SwitchCompat>(R.id.switch_bt)
        Screens.awaitMain("the categories") { Lists.rows(screen, R.id.duty_rview).size == 2 }
        // Row 0 is off and row 1 is on before anything is tapped.
        assertEquals(listOf(false, true), listOf(switch(0).isChecked, switch(1).isChecked))

        val list = screen.findViewById<RecyclerView>(R.id.duty_rview)
        val shown = list.adapter
        Screens.tap(switch(0))
        // The tap makes the screen fetch the list again, which is seen as a new adapter object
        // replacing the old one.
        Screens.awaitMain("the list reloaded from the server") { list.adapter !== shown }
        assertEquals(listOf(true, true), listOf(switch(0).isChecked, switch(1).isChecked))
        // The switch on row 0 was saved for category 1.
        assertEquals(true, server.register.account(driver).duty[1])
    }

    @Test
    fun aNewSosNumberIsSavedForTheDriver() {
        server.register.account(driver).sos = "112"
        val screen = Screens.launch(Intent(app, SettingsActivity::class.java))
        val sos = screen.findViewById<EditText>(R.id.sos_et)
        Screens.awaitMain("the saved number") { sos.text.toString() == "112" }
        // The number is typed into a focused field, as a user does, before the save button is
        // tapped.
        sos.requestFocus()
        sos.setText("9847000000")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the save button shown is drawn
        Screens.tap(screen.findViewById(R.id.sos_bt))

        // The test waits for the number in shared preferences and then checks that the server
        // holds the same number.
        Screens.awaitMain("the number saved") { SharedPrefsUtils.getSOSNumber(app) == "9847000000" }
        assertEquals("9847000000", server.register.account(driver).sos)
    }
}

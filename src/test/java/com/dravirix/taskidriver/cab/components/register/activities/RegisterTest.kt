/*
 * Drives the driver registration screen through each of its five steps against a stub server, one
 * test per step, and checks both the next step shown and what the server stored. Each test seeds
 * the server, creates a signed-in driver whose nextSteps names the step, and opens Register
 * through openRegister. The helpers type, tap, pick and tapRow act on views as a finger would, and
 * they idle the main looper so queued work runs first. Upload steps build the upload activity by
 * hand, feed it an image from the Gallery provider, and hand its result back to Register.
 */
package com.dravirix.taskidriver.cab.components.register.activities

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.provider.MediaStore
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListPopupWindow
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.cab.components.SignedIn
import com.dravirix.taskidriver.cab.components.dashboard.activity.Dashboard
import com.dravirix.taskidriver.cab.components.register.fragments.BankDetails
import com.dravirix.taskidriver.cab.components.register.fragments.DriverDocuments
import com.dravirix.taskidriver.cab.components.register.fragments.VehicleDetails
import com.dravirix.taskidriver.cab.components.register.fragments.VehicleDocuments
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.stubserver.RegisterArea
import com.dravirix.taskidriver.stubserver.StubServer
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import com.google.android.material.textfield.TextInputLayout
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/** Registration: each step the server names is filled in and moves the server's step on. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    /**
     * A new StubServer for each test instance, so accounts and lookups seeded in one test never
     * reach another; started in setUp and shut down in tearDown.
     */
    private val server = StubServer()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.start()
        // Location and media permissions are granted up front, so no permission prompt stands
        // between a step and its views.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_MEDIA_IMAGES)
    }

    @After
    fun tearDown() {
        // Screens are closed before the server stops, so no screen still waiting on an answer is
        // left talking to a stopped server.
        Screens.closeAll()
        server.shutdown()
    }

    /**
     * Opens Register as Welcome does. On a device the location settings check then asks the server
     * for the step; Play services can't run here, so the test posts the step event the steps post.
     */
    private fun openRegister(driver: StubServer.Driver): FragmentActivity {
        // The mobile and nextSteps extras match the driver seeded on the server, so the server's
        // answers and the screen agree on which driver and step are meant.
        val register = Screens.launch(Register::class.java, Intent(app, Register::class.java)
            .putExtra("mobile", driver.mobile).putExtra("nextSteps", driver.nextSteps)).get()
        // The event carries driver.nextSteps, so the fragment shown matches the step the test
        // seeded (1 personal details, 2 driver documents, 3 bank, 4 vehicle, 5 vehicle documents,
        // as the tests use them).
        EventBus.getDefault().post(Events.RegisterStep(driver.nextSteps))
        return register
    }

    /**
     * The fragment now in the fragment_lyt container; the tests check its type to know which step
     * the screen has moved to.
     */
    private fun FragmentActivity.step() = supportFragmentManager.findFragmentById(R.id.fragment_lyt)

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Taps a view once the screen has drawn what the last step showed. */
    private fun Activity.tap(id: Int) {
        // A short idle first lets any layout or animation queued by the last action finish, so the
        // view is drawn and can take the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Screens.tap(findViewById(id))
    }

    /** Picks a dropdown row as a user does: taps the field's arrow, then the row in the list it opens. */
    private fun Activity.pick(id: Int, row: Int) = findViewById<AutoCompleteTextView>(id).run {
        // Waits until the adapter holds more than row entries; for example, row 1 needs at least
        // two, and entries that arrive from the server come in late.
        Screens.awaitMain("the choices") { adapter != null && adapter.count > row }
        // The end icon belongs to the nearest TextInputLayout above the field, found by walking up
        // the parent chain.
        Screens.tap(generateSequence(parent) { it.parent }.filterIsInstance<TextInputLayout>().first()
            .findViewById(com.google.android.material.R.id.text_input_end_icon))
        // The dropdown's ListPopupWindow is held in the private mPopup field, so it is read by
        // reflection to reach the list of rows.
        val list = ReflectionHelpers.getField<ListPopupWindow>(this, "mPopup").listView!!
        list.setSelection(row) // scrolled to, as a finger would
        shadowOf(Looper.getMainLooper()).idle()
        // List children are numbered from the first visible row, not from the adapter start; for
        // example, row 7 with firstVisiblePosition 4 is child 3.
        Screens.tap(list.getChildAt(row - list.firstVisiblePosition))
    }

    /** Taps a row of a list, laying the list out first if it has not been. */
    private fun Activity.tapRow(id: Int, row: Int) = findViewById<RecyclerView>(id).run {
        // A RecyclerView that has never been laid out has no view holders, so it is measured and
        // laid out at a fixed 720 by 1600 size before the row is looked up.
        if (findViewHolderForAdapterPosition(row) == null) {
            measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            layout(0, 0, 720, 1600)
        }
        Screens.tap(findViewHolderForAdapterPosition(row)!!.itemView)
    }

    /** The gallery the picker returns from: it gives the picked image's file path (the _data column). */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query returns the same one-row cursor with only the DATA column, whatever the uri,
         * projection or selection, so any image uri resolves to the same file.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply {
                // Writes three bytes to pan.jpg in the cache on each query, so the path returned
                // always names a file that exists and is not empty.
                addRow(arrayOf(File(context!!.cacheDir, "pan.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path))
            }
        override fun getType(uri: Uri) = "image/jpeg"
        /**
         * Insert, delete and update change nothing; insert gives null and the other two report
         * zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** Chooses the gallery in the upload screen's picker dialog and picks an image there. */
    private fun pickFromGallery(upload: Activity) {
        // The upload screen opens its picker dialog by itself, so the test waits for that dialog
        // before tapping its gallery button.
        Screens.awaitMain("the picker dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.gallery_bt))
        // The provider is registered under gallery.test, the authority of the uri handed back
        // below, so the screen can resolve that uri through Gallery.
        Robolectric.setupContentProvider(Gallery::class.java, "gallery.test")
        // Answers the activity the gallery button started for a result with RESULT_OK and the
        // image uri, as the system picker would.
        shadowOf(upload).receiveResult(shadowOf(upload).nextStartedActivityForResult.intent,
            Activity.RESULT_OK, Intent().setData(Uri.parse("content://gallery.test/images/1")))
    }

    @Test
    fun personalDetailsMoveTheDriverOnToDocuments() {
        // nextSteps = 1 makes openRegister show the personal details step.
        val driver = SignedIn.driver(server, "9876543210", nextSteps = 1)
        // State and city ids differ from their list positions, so the assertion below shows that
        // the ids come from the rows picked.
        server.register.states += RegisterArea.State(18, "Kerala", mapOf(181 to "Kochi", 182 to "Kollam"))
        server.register.states += RegisterArea.State(17, "Karnataka", mapOf(172 to "Mysuru", 171 to "Bengaluru"))
        val register = openRegister(driver)
        Screens.awaitMain("the personal details step") { register.findViewById<View>(R.id.full_name_et)?.isShown == true }
        register.type(R.id.full_name_et, "Anil Kumar")
        register.type(R.id.email_et, "anil@mail.example")
        register.pick(R.id.state_tv, 1) // Kerala, after Karnataka
        register.pick(R.id.city_tv, 1) // Kollam
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20)) // the resend timer runs out
        register.tap(R.id.resend_otp)
        // The OTP is read from the server, and only once the resend request has reached it.
        Screens.awaitMain("the OTP") { server.otpFor(driver.mobile) != null }
        register.type(R.id.otp_et, server.otpFor(driver.mobile)!!)
        register.tap(R.id.next_bt)

        Screens.awaitMain("the documents step") { register.step() is DriverDocuments }
        assertEquals("Anil Kumar", driver.name)
        // Row 1 of the states is Kerala, id 18, and row 1 of its cities is Kollam, id 182, so the
        // account must hold 18 to 182.
        assertEquals(18 to 182, server.register.account(driver).run { stateId to cityId })
    }

    @Test
    fun theLastDriverDocumentUploadedMovesTheDriverOnToBankDetails() {
        val driver = SignedIn.driver(server, "9876543211", nextSteps = 2)
        // Every driver document except the pancard is already on the server, so uploading the
        // pancard is the last one and should finish the step.
        RegisterArea.DRIVER_DOCS.filter { it != "pancard" }.forEach {
            server.register.account(driver).documents[it] = RegisterArea.Document("uploaded")
        }
        val register = openRegister(driver)
        Screens.awaitMain("the documents step") { register.findViewById<View>(R.id.pancard)?.isShown == true }
        register.tap(R.id.pancard)
        // The intent Register started for the pancard upload; it is also the key used to hand the
        // result back.
        val opened = shadowOf(register).nextStartedActivityForResult.intent
        // The upload activity is built from that intent by hand, since Robolectric does not start
        // activities on its own.
        val upload = Robolectric.buildActivity(DocumentUpload::class.java, opened).setup().get()
        pickFromGallery(upload)
        upload.type(R.id.licenseno_et, "ABCDE1234F")
        upload.tap(R.id.upload_bt)
        Screens.awaitMain("the upload to finish") { upload.isFinishing }
        // Register only learns the upload finished when it gets this result for the intent it
        // started.
        shadowOf(register).receiveResult(opened, Activity.RESULT_OK, Intent())

        Screens.awaitMain("the bank details step") { register.step() is BankDetails }
        assertEquals("ABCDE1234F", server.register.account(driver).documents["pancard"]!!.no)
    }

    @Test
    fun bankDetailsWithTheLookedUpBranchMoveTheDriverOnToTheVehicle() {
        val driver = SignedIn.driver(server, "9876543212", nextSteps = 3)
        // The branch lookup is keyed by the IFSC code typed below.
        server.register.branches["SBIN0001234"] = RegisterArea.Branch("State Bank", "MG Road", "MG Road, Kochi")
        val register = openRegister(driver)
        Screens.awaitMain("the bank step") { register.findViewById<View>(R.id.accountno_et)?.isShown == true }
        register.type(R.id.full_name_et, "Anil Kumar")
        register.type(R.id.accountno_et, "12345678901")
        register.type(R.id.ifsc_et, "SBIN0001234")
        // Next is tapped only after the branch field has been filled from the lookup, so the
        // details sent carry the bank's name.
        Screens.awaitMain("the branch") { register.findViewById<EditText>(R.id.branch_et).text.toString() == "MG Road" }
        register.tap(R.id.next_bt)

        Screens.awaitMain("the vehicle step") { register.step() is VehicleDetails }
        assertEquals("State Bank", server.register.account(driver).bank!!.get("bank").asString)
    }

    @Test
    fun vehicleDetailsMoveTheDriverOnToVehicleDocuments() {
        val driver = SignedIn.driver(server, "9876543213", nextSteps = 4)
        // Each lookup holds exactly one entry, so row 0 of every dropdown is that entry and the
        // model Dzire belongs to category 3.
        server.register.categories[3] = "Sedan"
        server.register.makers += RegisterArea.Maker(1, "Maruti", listOf(RegisterArea.Model(11, "Dzire", 3)))
        server.register.colors[5] = "White"
        server.register.fuels[2] = "Diesel"
        val register = openRegister(driver)
        Screens.awaitMain("the vehicle step") { register.step() is VehicleDetails }
        register.pick(R.id.manufacturer, 0)
        register.pick(R.id.model, 0)
        register.pick(R.id.color, 0)
        register.pick(R.id.year_et, 7) // this year
        register.tap(R.id.fuel_et)
        Screens.awaitMain("the fuels") { register.findViewById<RecyclerView>(R.id.fuel_rview).adapter != null }
        // The fuel list shows up after the tap and has not been laid out, so it gets the same
        // fixed size before its first row's toggle is tapped.
        register.findViewById<RecyclerView>(R.id.fuel_rview).run {
            measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            layout(0, 0, 720, 1600)
            Screens.tap(findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.fuel_type))
        }
        // Each of the three fields opens a search list, and its first row is chosen.
        listOf(R.id.state_tv, R.id.rto_tv, R.id.series_tv).forEach { field ->
            register.tap(field)
            register.tapRow(R.id.search_rview, 0) // AN, 01, A
        }
        register.type(R.id.vehicle_no, "1234")
        register.tap(R.id.next_bt)

        Screens.awaitMain("the vehicle documents step") { register.step() is VehicleDocuments }
        val vehicle = server.register.account(driver).vehicles.single()
        // The number is joined from the three rows picked and the typed digits: AN + 01 + A + 1234
        // gives AN01A1234.
        assertEquals("AN01A1234" to "Dzire", vehicle.vehicleno to vehicle.model)
    }

    @Test
    fun theLastVehicleDocumentUploadedCompletesRegistrationAndOpensTheDashboard() {
        val driver = SignedIn.driver(server, "9876543214", nextSteps = 5)
        // The vehicle exists on the server with every document except the exterior, so that upload
        // is the last one.
        val vehicle = server.register.addVehicle(driver, "KL07AB1234", "Maruti", "Dzire", 3)
        RegisterArea.VEHICLE_DOCS.filter { it != "exterior" }.forEach { vehicle.documents[it] = RegisterArea.Document("uploaded") }
        val register = openRegister(driver)
        Screens.awaitMain("the vehicle documents step") { register.findViewById<View>(R.id.exterior_bt)?.isShown == true }
        register.tap(R.id.exterior_bt)
        val opened = shadowOf(register).nextStartedActivityForResult.intent
        val upload = Robolectric.buildActivity(VehicleDocUpload::class.java, opened).setup().get()
        pickFromGallery(upload)
        upload.tap(R.id.upload_bt)
        Screens.awaitMain("the upload to finish") { upload.isFinishing }
        // Once the last vehicle document is in, the result should end registration rather than
        // show another step.
        shadowOf(register).receiveResult(opened, Activity.RESULT_OK, Intent())

        Screens.awaitMain("the Dashboard") {
            // Drains every activity started so far, since the dashboard may come after others;
            // generateSequence stops at the first null.
            generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == Dashboard::class.java.name }
        }
        // A finished registration leaves the driver with no steps and stores the login in shared
        // preferences.
        assertEquals(0, driver.nextSteps)
        assertEquals(true, SharedPrefsUtils.isLogin(app))
    }
}

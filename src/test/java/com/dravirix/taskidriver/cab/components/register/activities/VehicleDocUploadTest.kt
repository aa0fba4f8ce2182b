/*
 * Checks that the vehicle document upload screen refuses an insurance without an expiry date. An
 * image is fed in through RegisterTest's Gallery provider, then upload is tapped and the screen's
 * texts are searched for the prompt.
 */
package com.dravirix.taskidriver.cab.components.register.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VehicleDocUploadTest {
    private val server = StubServer()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Gathers, depth first, the text of every TextView under a view, EditTexts included; other
     * leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun anInsuranceIsNotUploadedWithoutItsExpiryDate() {
        // The extras give the document type, screen title and inserttype; here the type is
        // insurance with no expiry date filled in.
        val intent = Intent(RuntimeEnvironment.getApplication(), VehicleDocUpload::class.java)
            .putExtra("doctype", "insurance").putExtra("title", "Insurance").putExtra("inserttype", 0)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val screen = Robolectric.buildActivity(VehicleDocUpload::class.java, intent).setup().get()
        // Upload shows once a picture is picked: the gallery in the picker dialog gives one.
        Screens.awaitMain("the picker dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.gallery_bt))
        // Registered before the result arrives, so the content uri below resolves to the
        // provider's file.
        Robolectric.setupContentProvider(RegisterTest.Gallery::class.java, "gallery.test")
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent,
            Activity.RESULT_OK, Intent().setData(Uri.parse("content://gallery.test/images/1")))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the upload button shown is drawn
        Screens.tap(screen.findViewById(R.id.upload_bt))

        // The prompt is searched in the whole window, so it counts wherever on the screen it
        // shows.
        assertTrue(texts(screen.window.decorView).contains("Enter Expiry Date"))
    }
}

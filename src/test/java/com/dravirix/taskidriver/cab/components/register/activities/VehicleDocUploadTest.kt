package com.dravirix.taskidriver.cab.components.register.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravirix.taskidriver.R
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

@RunWith(RobolectricTestRunner::class)
class VehicleDocUploadTest {
    private val server = StubServer()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun anInsuranceIsNotUploadedWithoutItsExpiryDate() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VehicleDocUpload::class.java)
            .putExtra("doctype", "insurance").putExtra("title", "Insurance").putExtra("inserttype", 0)
        val screen = Robolectric.buildActivity(VehicleDocUpload::class.java, intent).setup().get()

        screen.findViewById<View>(R.id.upload_bt).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(texts(screen.window.decorView).contains("Enter Expiry Date"))
    }
}

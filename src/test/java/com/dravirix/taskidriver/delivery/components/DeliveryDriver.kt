package com.dravirix.taskidriver.delivery.components

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.delivery.components.dashboard.activity.DashboardDelivery
import com.dravirix.taskidriver.stubserver.StubServer
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Test support: a delivery driver (service 2) signed in, stored the way Welcome stores a login; the
 * screens it opens from the dashboard's drawer, launched through [Screens.launch] and closed by [Screens.closeAll].
 */
object DeliveryDriver {
    private val app get() = RuntimeEnvironment.getApplication()

    fun signIn(server: StubServer, mobile: String, nextSteps: Int = 0): StubServer.Driver {
        val driver = server.seedDriver(mobile, serviceId = 2, nextSteps = nextSteps)
        SharedPrefsUtils.setUser_name(app, driver.name)
        SharedPrefsUtils.setUser_mobile(app, driver.mobile)
        SharedPrefsUtils.setToken_id(app, driver.token)
        SharedPrefsUtils.setServiceId(app, 2)
        if (nextSteps in 1..3) SharedPrefsUtils.setRegister(app, true) else SharedPrefsUtils.setLogin(app, true)
        SharedPrefsUtils.setLatitude(app, 12.97)
        SharedPrefsUtils.setLongitude(app, 77.59)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.READ_PHONE_STATE)
        return driver
    }

    fun dashboard(): Activity = Screens.launch(Intent(app, DashboardDelivery::class.java))

    /** Opens the dashboard's drawer with its profile button and taps the item titled [title]. */
    fun openFromDrawer(dashboard: Activity, title: String): Activity {
        while (shadowOf(app).nextStartedActivity != null) Unit
        Screens.tap(dashboard.findViewById(R.id.profile_bt))
        // Robolectric draws no frames by itself; the drawer slides open as frames are drawn.
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            dashboard.window.decorView.draw(frame)
        }
        val label = find(dashboard.findViewById(R.id.nav_view), title)!!
        Screens.tap(generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return Screens.follow(title)
    }

    /** The shown view whose text is [text]. */
    fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the row whose text is [reason] on the reasons sheet tagged [tag] that [screen] shows. */
    fun pickReason(screen: Activity, tag: String, reason: String) {
        var row: View? = null
        Screens.awaitMain("the reason $reason") {
            val sheet = (screen as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
            row = sheet?.dialog?.window?.decorView?.let { find(it, reason) }
            row != null
        }
        Screens.tap(generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() })
    }
}

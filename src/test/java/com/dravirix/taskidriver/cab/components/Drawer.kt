package com.dravirix.taskidriver.cab.components

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.cab.components.dashboard.activity.Dashboard
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test support: the Dashboard's drawer, opened by its profile button, and its rows by title. */
object Drawer {
    /** Opens the Dashboard and reports the network, as Android does; the Dashboard loads the driver's state then. */
    fun dashboard(): Dashboard {
        val app = RuntimeEnvironment.getApplication()
        val dashboard = Screens.launch(Dashboard::class.java, Intent(app, Dashboard::class.java)).get()
        online()
        return dashboard
    }

    /** The default network is (back) up. */
    fun online() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
    }

    /** Opens the drawer and taps the row titled [title]; the row's screen starts after a short delay. */
    fun tap(dashboard: Activity, title: String) {
        Screens.tap(dashboard.findViewById(R.id.profile_bt))
        // The drawer slides open over the frames the screen draws.
        val root = dashboard.window.decorView
        val frame = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        repeat(60) { root.draw(frame); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        Screens.tap(row(dashboard.findViewById(R.id.nav_view), title)!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /** The shown row holding the text [title], or null. */
    fun row(view: View, title: String): View? {
        if (!view.isShown) return null
        if (view is ViewGroup) for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            if (child is TextView && child.text.toString() == title) return view
            row(child, title)?.let { return it }
        }
        return null
    }
}

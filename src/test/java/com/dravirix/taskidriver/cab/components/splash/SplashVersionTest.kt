/*
 * Checks that the launcher refuses to go on when the app's version is below the server's minimum:
 * it shows the server's message in a dialog, starts no screen, and closes once OK is tapped.
 */
package com.dravirix.taskidriver.cab.components.splash

import android.view.View
import android.widget.TextView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The launcher stops with the server's message when the app's version is below the server's minimum. */
@RunWith(RobolectricTestRunner::class)
class SplashVersionTest {
    private val server = StubServer().apply { start() }

    @After
    fun tearDown() {
        Screens.closeAll()
        server.shutdown()
    }

    @Test
    fun anAppBelowTheMinimumVersionIsRefused() {
        server.login.minimumVersionCode = 206 // the app is 205
        server.login.latestVersionCode = 207
        server.login.latestVersionName = "1.1.99"
        val app = RuntimeEnvironment.getApplication()
        val splash = Screens.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        Screens.awaitMain("the version answer") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()

        // The message ends with the latest version name the server gave.
        assertTrue(dialog.findViewById<TextView>(R.id.message_tv).text.endsWith("no longer supported. Please update to 1.1.99."))
        // No activity has been started, so the launcher went no further than the dialog.
        assertNull(shadowOf(app).nextStartedActivity)
        Screens.tap(dialog.findViewById<View>(R.id.ok_bt))
        // OK finishes the launcher screen.
        assertTrue(splash.isFinishing)
    }
}

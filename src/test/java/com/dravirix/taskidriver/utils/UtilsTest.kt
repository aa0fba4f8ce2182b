/*
 * Checks under Robolectric that Utils.isConnectedToInternet follows the ConnectivityManager's
 * active network.
 */
package com.dravirix.taskidriver.utils

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilsTest {

    @Test
    fun connectivityFollowsTheActiveNetwork() {
        val app = RuntimeEnvironment.getApplication()
        val utils = Utils(app)
        // Passes with no setup, on the default active network the Robolectric shadow provides.
        assertTrue(utils.isConnectedToInternet())
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Clearing the active network must read as offline.
        shadowOf(cm).setActiveNetworkInfo(null)
        assertFalse(utils.isConnectedToInternet())
    }
}

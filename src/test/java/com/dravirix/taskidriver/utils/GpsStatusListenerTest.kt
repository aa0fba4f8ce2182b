/*
 * Checks under Robolectric that GpsStatusListener, observed with observeForever, reports the GPS
 * provider's state as soon as it is observed, and again after the provider changes and a
 * providers-changed broadcast is delivered on the main looper.
 */
package com.dravirix.taskidriver.utils

import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.lifecycle.Observer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GpsStatusListenerTest {

    @Test
    fun reportsGpsStateAndItsChanges() {
        val app = RuntimeEnvironment.getApplication()
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS starts off, so the value the listener gives on observing must be Disabled.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val listener = GpsStatusListener(app)
        val seen = mutableListOf<GpsStatus?>()
        listener.observeForever(Observer { seen.add(it) })
        // last() throws on an empty list, so this also requires a value before any broadcast.
        assertTrue(seen.last() is GpsStatus.Disabled)

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Enabling the provider alone is not enough: the listener is expected to re-read the state
        // on this broadcast.
        app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        // Runs the queued main-looper work so the broadcast reaches the listener before the
        // assertion.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(seen.last() is GpsStatus.Enabled)
    }
}

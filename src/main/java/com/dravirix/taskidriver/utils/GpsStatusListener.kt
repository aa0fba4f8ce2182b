/*
 * Publishes whether the GPS provider is on as LiveData, and does work only while something
 * observes it. Becoming active registers a receiver for provider-change broadcasts and reads the
 * state once. Each broadcast re-reads the state, and becoming inactive unregisters the receiver,
 * so checkGpsStatus is the one place the value is set.
 */
package com.dravirix.taskidriver.utils

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import androidx.lifecycle.LiveData

/**
 * Emits GpsStatus.Enabled or GpsStatus.Disabled while observed: the current state on becoming
 * active, then again each time the location providers change.
 */
class GpsStatusListener(private val application: Application) : LiveData<GpsStatus?>() {

    private val providersReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            checkGpsStatus()
        }
    }

    override fun onActive() {
        super.onActive()
        application.registerReceiver(providersReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
        // Read once here, because the broadcast comes only on a later change.
        checkGpsStatus()
    }

    override fun onInactive() {
        super.onInactive()
        application.unregisterReceiver(providersReceiver)
    }

    private fun checkGpsStatus() {
        val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        value = if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) GpsStatus.Enabled() else GpsStatus.Disabled()
    }
}

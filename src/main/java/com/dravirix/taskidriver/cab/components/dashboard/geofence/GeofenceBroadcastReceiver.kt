/*
 * Turns a geofencing broadcast into a status string that is stored through SharedPrefsUtils and
 * re-sent as a local broadcast. onReceive picks the status by checking the intent, then the
 * decoded event, then its error flag, then its transition type. sendCustomBroadcast puts that
 * string into an intent extra for listeners inside the app. On the error path the status is only
 * broadcast, not stored, and a toast is shown.
 */
package com.dravirix.taskidriver.cab.components.dashboard.geofence

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.dravirix.taskidriver.utils.SharedPrefsUtils

class GeofenceBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            val geofencingEvent = GeofencingEvent.fromIntent(intent)
            // An event with an error returns early, so the stored status keeps whatever value it
            // had before.
            if (geofencingEvent != null && geofencingEvent.hasError()) {
                sendCustomBroadcast(context, "Event Error" )
                LogUtils.e("GEOFENCE", "Error: ${geofencingEvent.errorCode}")
                Toast.makeText(context, "Event 1 Error", Toast.LENGTH_SHORT).show()
                return
            }


            if (geofencingEvent != null) {
                when (geofencingEvent.geofenceTransition) {
                    Geofence.GEOFENCE_TRANSITION_ENTER -> {
                        SharedPrefsUtils.setGeoFenseReached(context, "Entered")
                        sendCustomBroadcast(context, "Enter")
                    }
                    Geofence.GEOFENCE_TRANSITION_EXIT -> {
                        SharedPrefsUtils.setGeoFenseReached(context, "Exit")
                        sendCustomBroadcast(context, "Exit")
                    }
                    else -> {
                        // Any transition other than enter or exit, for example dwell, is recorded
                        // and broadcast as "Error".
                        SharedPrefsUtils.setGeoFenseReached(context, "Error")
                        sendCustomBroadcast(context, "Error")
                    }
                }
            }
            else{
                SharedPrefsUtils.setGeoFenseReached(context, "Event Null")
                sendCustomBroadcast(context, "Event Null")
            }
        }
        else{
            SharedPrefsUtils.setGeoFenseReached(context, "Intent Null")
            sendCustomBroadcast(context, "Intent Null")
        }
    }

    private fun sendCustomBroadcast(context: Context?, data: String) {
        // Create the Intent
        val intent = Intent("com.example.ACTION_DATA").apply {
            putExtra("data_key", data)
        }
        // When context is null, the broadcast is silently skipped.
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }
}

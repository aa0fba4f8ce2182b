/*
 * Starts one of two location-update foreground services whenever this receiver gets a broadcast,
 * choosing by the service id stored in SharedPrefsUtils.
 */
package com.dravirix.taskidriver.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import com.dravirix.taskidriver.cab.components.dashboard.service.LocationUpdatesService
import com.dravirix.taskidriver.delivery.components.dashboard.service.LocationUpdatesService as DeliveryLocationUpdatesService
import com.dravirix.taskidriver.utils.SharedPrefsUtils

class AutoStartReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            // Only id 1 selects the cab LocationUpdatesService; any other value, such as 2,
            // selects the delivery service.
            val serviceIntent = if (SharedPrefsUtils.getServiceId(context) == 1)
                Intent(context, LocationUpdatesService::class.java)
            else
                Intent(context, DeliveryLocationUpdatesService::class.java)
            if (context != null)
                // ContextCompat.startForegroundService calls startForegroundService on API 26 and
                // above and startService below it.
                ContextCompat.startForegroundService(context, serviceIntent)
        } catch (e: Exception) {
                    // Failures are caught and printed, so the broadcast finishes without
                    // rethrowing.
                    e.printStackTrace()
        }
    }
}

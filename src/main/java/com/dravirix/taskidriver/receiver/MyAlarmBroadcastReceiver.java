/*
 * Handles an alarm broadcast by keeping the CPU awake briefly, choosing the cab or delivery
 * location-updates service from the stored service id, and starting it with a wakeful start before
 * letting go of its own lock.
 */
package com.dravirix.taskidriver.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.dravirix.taskidriver.cab.components.dashboard.service.LocationUpdatesService;
import com.dravirix.taskidriver.utils.SharedPrefsUtils;

public class MyAlarmBroadcastReceiver extends BroadcastReceiver {
    PowerManager.WakeLock screenWakeLock;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A partial lock keeps only the CPU running; the 60000 ms timeout lets it lapse after one
        // minute even if the release below is never reached.
        if (screenWakeLock == null) {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            screenWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyAlarmBroadcastReceiver::lock");
            screenWakeLock.acquire(60000L);
        } else {
            // When a lock already exists it is released here and not acquired again, so the rest
            // of this call runs without this receiver's own lock.
            try {
                screenWakeLock.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Service id 1 is the cab flavour; anything else uses the delivery service
        int serviceId = SharedPrefsUtils.INSTANCE.getServiceId(context);
        Intent serviceIntent;
        if (serviceId==1) {
            serviceIntent = new Intent(context, LocationUpdatesService.class);
        } else {
            serviceIntent = new Intent(context,
                    com.dravirix.taskidriver.delivery.components.dashboard.service.LocationUpdatesService.class);
        }
        WakefulBroadcastReceiver.startWakefulService(context, serviceIntent);
        // Releasing an unheld lock throws, so isHeld guards this; from here the wakeful start
        // keeps the device awake for the service.
        if (screenWakeLock != null && screenWakeLock.isHeld()) {
            screenWakeLock.release();
        }
    }
}

/*
 * Handles Firebase data pushes and token refreshes. Each push reads a JSON string from the
 * "message" data key and briefly wakes a dark screen. For type 3, on Android versions below S, it
 * starts whichever location service matches the stored service id if that service is not already
 * running. It then builds a notification through NotificationHelper, chosen by the numeric "type",
 * and posts it under a random id. onNewToken saves each refreshed token into shared preferences.
 */
package com.dravirix.taskidriver.fcm

import android.content.Intent
import android.os.Build
import android.os.PowerManager
import android.util.Log
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.LogUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.dravirix.taskidriver.cab.components.dashboard.service.LocationUpdatesService
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import java.util.Random

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Unused; the log call below passes its own tag string.
     */
    private val TAG = "MyFirebaseMessagingService"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Only the data payload's "message" entry is read. Any notification payload on the
        // RemoteMessage is ignored.
        val data = remoteMessage.data["message"]
        Log.e("MyFirebaseMessaging", "data: ${data}")

        // A missing or malformed "message" is ignored and the push is dropped.
        val jsonobj = try { JsonParser().parse(data).asJsonObject } catch (e: Exception) { return }

        // Wakes the screen only if it is off, so that the notification is seen.
        val pm: PowerManager = baseContext.getSystemService(POWER_SERVICE) as PowerManager
        val isScreenOn: Boolean = pm.isInteractive // check if screen is on
        if (!isScreenOn) {
            val wl: PowerManager.WakeLock = pm.newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP, "myApp:notificationLock"
            )
            // The timed acquire releases the lock by itself after 3000 ms, so no release call is
            // needed.
            wl.acquire(3000) // timeout in milliseconds
        }

        // This check sits outside the try, so a "type" that is not a number throws from here. A
        // type 3 push both starts the service here and goes on to post a chat notification below.
        if (jsonobj.has("type") &&jsonobj.get("type").asInt==3)
        {
            // Only runs below Android S; on S and later no service is started from here.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                // Service id 1 selects the cab LocationUpdatesService, and any other id selects
                // the delivery one.
                if(SharedPrefsUtils.getServiceId(baseContext)==1)
                {
                    if(!CommonUtil.isMyServiceRunning(this,LocationUpdatesService::class.java))
                    {
                        applicationContext.startForegroundService(Intent(applicationContext, LocationUpdatesService::class.java))
                    }
                }
                else
                {
                    if(!CommonUtil.isMyServiceRunning(this,com.dravirix.taskidriver.delivery.components.dashboard.service.LocationUpdatesService::class.java))
                    {
                        applicationContext.startForegroundService(Intent(baseContext, com.dravirix.taskidriver.delivery.components.dashboard.service.LocationUpdatesService::class.java))
                    }
                }
            }
        }

        // Any required field that is missing or has the wrong type throws inside this block. The
        // exception is printed and no notification is posted.
        try
        {

                // A type other than 0 to 4 posts nothing.
                if (jsonobj.has("type")) {
                    if (jsonobj.get("type").asInt == 1) {
                        val notification: NotificationHelper = NotificationHelper(this)
                        val title = jsonobj.get("title").asString
                        val text = jsonobj.get("text").asString

                        // "vehicletoken" and "vehicleno" are optional and default to "". "page"
                        // and "service" are required.
                        val notification1: NotificationCompat.Builder = notification.getPrimaryNotification(
                            title, text,
                            jsonobj.get("page").asInt,
                            if (jsonobj.has("vehicletoken")) jsonobj.get("vehicletoken").asString.toString() else "",
                            if (jsonobj.has("vehicleno")) jsonobj.get("vehicleno").asString.toString() else "",
                            jsonobj.get("service").asInt
                        )
                        val notification2 = NotificationHelper(this)
                        // A random id lets each push add a new notification instead of replacing
                        // the previous one; the same id could repeat only by chance.
                        notification2.notify(Random().nextInt(), notification1)
                    } else if (jsonobj.get("type").asInt == 2) {
                        val notification: NotificationHelper = NotificationHelper(this)
                        val title = jsonobj.get("title").asString
                        val text = jsonobj.get("text").asString

                        // The third argument uses "vehicletoken" if present, else "tripid", else
                        // "". For example, a push with only tripid "T9" passes "T9".
                        val notification1: NotificationCompat.Builder = notification.getSecondaryNotification(
                            title, text,
                            jsonobj.get("page").asInt,
                            if (jsonobj.has("vehicletoken")) jsonobj.get("vehicletoken").asString.toString() else if (jsonobj.has(
                                    "tripid"
                                )
                            ) jsonobj.get("tripid").asString.toString() else "",
                            if (jsonobj.has("vehicleno")) jsonobj.get("vehicleno").asString.toString() else "",
                            jsonobj.get("service").asInt
                        )
                        val notification2 = NotificationHelper(this)
                        notification2.notify(Random().nextInt(), notification1)
                    } else if (jsonobj.get("type").asInt == 4) {
                        val notification: NotificationHelper = NotificationHelper(this)
                        val employeetoken = jsonobj.get("employeetoken").asString
                        val employeename = jsonobj.get("employeename").asString
                        val color = jsonobj.get("color").asString
                        val message = jsonobj.get("message").asString
                        val title = jsonobj.get("title").asString

                        // Chat notifications require every field: employee token, name, color,
                        // message, title, page and service.
                        val notification1: NotificationCompat.Builder = notification.getChatNotification(
                            employeetoken,
                            employeename,
                            color,
                            message,
                            title,
                            jsonobj.get("page").asInt,
                            jsonobj.get("service").asInt
                        )
                        val notification2 = NotificationHelper(this)
                        notification2.notify(Random().nextInt(), notification1)
                    } else if (jsonobj.get("type").asInt == 0) {
                        val notification: NotificationHelper = NotificationHelper(this)
                        val title = jsonobj.get("title").asString
                        val text = jsonobj.get("text").asString

                        val notification1: NotificationCompat.Builder = notification.getDefaultNotification(
                            title, text,
                            jsonobj.get("page").asInt,
                            if (jsonobj.has("vehicletoken")) jsonobj.get("vehicletoken").asString.toString() else "",
                            if (jsonobj.has("vehicleno")) jsonobj.get("vehicleno").asString.toString() else "",
                            jsonobj.get("service").asInt
                        )
                        val notification2 = NotificationHelper(this)
                        notification2.notify(Random().nextInt(), notification1)
                    } else if (jsonobj.get("type").asInt == 3) {
                    // Type 3 builds the same chat notification as type 4, after the
                    // location-service step above.
                    val notification: NotificationHelper = NotificationHelper(this)
                    val employeetoken = jsonobj.get("employeetoken").asString
                    val employeename = jsonobj.get("employeename").asString
                    val color = jsonobj.get("color").asString
                    val message = jsonobj.get("message").asString
                    val title = jsonobj.get("title").asString

                    val notification1: NotificationCompat.Builder = notification.getChatNotification(
                        employeetoken,
                        employeename,
                        color,
                        message,
                        title,
                        jsonobj.get("page").asInt,
                        jsonobj.get("service").asInt
                    )
                    val notification2 = NotificationHelper(this)
                    notification2.notify(Random().nextInt(), notification1)
                    }
                }



        }catch (e:Exception){e.printStackTrace()}

    }

    /**
     * Called when Firebase issues a new registration token.
     */
    override fun onNewToken(token: String) {

        LogUtils.e("token refreshed")
        // Stores the token so that later reads through SharedPrefsUtils get the current value.
        SharedPrefsUtils.setFcm(baseContext, token)

    }

}

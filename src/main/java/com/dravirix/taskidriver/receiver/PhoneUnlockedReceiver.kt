/*
 * Works out whether the phone counts as locked and reports that state to a socket or to the local
 * log. The lock flag is true when the keyguard restricts input or when the screen is not
 * interactive. With the network available, a coroutine chooses a socket by on-trip status: 1 uses
 * the trip socket and 2 uses the login socket. It emits screenlockStatus on that socket, or
 * connects the socket if it is down and a driver id is stored. Without network, only status 1
 * writes a ScreenLock entry to LogDao.
 */
package com.dravirix.taskidriver.receiver

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager

import com.blankj.utilcode.util.NetworkUtils
import com.dravirix.taskidriver.App
import com.dravirix.taskidriver.model.LogItem
import com.dravirix.taskidriver.persistance.dao.LogDao
import com.dravirix.taskidriver.utils.SharedPrefsUtils

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.json.JSONObject

class PhoneUnlockedReceiver : BroadcastReceiver() {
    @Inject
    lateinit var logDao: LogDao
    /**
     * SupervisorJob on the IO dispatcher keeps one failing launch from cancelling the others in
     * this scope.
     */
    val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onReceive(context: Context, intent: Intent?) {
        // Injection must come before the offline branch reads logDao.
        AndroidInjection.inject(this, context)
            val km: KeyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // inKeyguardRestrictedInputMode is true while the keyguard is shown.
        var locked = km.inKeyguardRestrictedInputMode()
        if (!locked) {
            val myKM = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            val isScreenOn: Boolean = myKM.isInteractive
            // A dark screen counts as locked even without a keyguard: keyguard off and screen off
            // gives locked = true, which is sent as isLocked 1.
            if (!isScreenOn) {
                locked = true
            }
        }

        serviceScope.launch{
            // The network check and all socket calls run on the IO dispatcher rather than the
            // caller's thread.
            if (NetworkUtils.isAvailable()) {
            if (SharedPrefsUtils.isOnTripStatus(context) == 1) {
                // When the socket is down, this broadcast's lock state is not sent; only a connect
                // is attempted.
                if (App.instance?.getTripSocket(context)?.connected()!!) {
                    // Updates data..
                    App.instance?.getTripSocket(context)?.emit("screenlockStatus",JSONObject()
                        .put("isLocked", if(locked) 1 else 0))
                } else {
                    // connect socket..
                    if(SharedPrefsUtils.getDriver_id(context) != "")
                        // An empty driver id skips the connect, so the socket stays disconnected.
                        App.instance?.getTripSocket(context)?.connect()
                }
                } else if (SharedPrefsUtils.isOnTripStatus(context) == 2) {
                // Status 2 follows the same emit-or-connect steps as status 1, but on the login
                // socket.
                if (App.instance?.getLoginSocket(context)?.connected()!!) {
                    // Updates data..
                    App.instance?.getLoginSocket(context)?.emit("screenlockStatus",JSONObject()
                        .put("isLocked", if(locked) 1 else 0))
                } else {
                    // connect socket..
                    if(SharedPrefsUtils.getDriver_id(context) != "")
                        App.instance?.getLoginSocket(context)?.connect()
                }
            }
        }else{
            // Offline, the lock state is stored as the text true or false together with the trip
            // id; status 2 logs nothing here.
            serviceScope.launch {
                if (SharedPrefsUtils.isOnTripStatus(context) == 1) {
                    val logItem = LogItem(
                        "ScreenLock",
                        locked.toString(),
                        "",
                        System.currentTimeMillis(),
                        SharedPrefsUtils.getTripId(context),
                        0
                    )
                    // The entry is written only when the status read inside this inner coroutine
                    // is 1.
                    logDao.insertlog(logItem)
                }
            }
        }
        }
    }
}

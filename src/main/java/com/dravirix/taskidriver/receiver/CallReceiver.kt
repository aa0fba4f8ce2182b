/*
 * Records phone-call state changes in the local log table while a trip is active. Each broadcast's
 * state extra is compared with the ringing, idle and off-hook states. A match launches a coroutine
 * on the IO dispatcher. That coroutine checks the stored on-trip status and, when it is 1, inserts
 * a "Call" LogItem through the injected LogDao with a state label, the current time and the stored
 * trip id. Other states, or a missing state extra, record nothing.
 */
package com.dravirix.taskidriver.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager

import com.dravirix.taskidriver.model.LogItem
import com.dravirix.taskidriver.persistance.dao.LogDao
import com.dravirix.taskidriver.utils.SharedPrefsUtils

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class CallReceiver : BroadcastReceiver() {
    @Inject
    lateinit var logDao: LogDao
    /**
     * SupervisorJob keeps one failed insert from cancelling the scope, so later launches in it
     * still run.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onReceive(context: Context?, intent: Intent) {
        // Injection must come before any coroutine reads logDao, since the lateinit field is unset
        // until then.
        AndroidInjection.inject(this,context)
            if (intent.getStringExtra("state") == TelephonyManager.EXTRA_STATE_RINGING) {
                serviceScope.launch {
                // The status check runs inside the coroutine, so the preference read happens on
                // the IO dispatcher and not on the caller's thread.
                if(SharedPrefsUtils.isOnTripStatus(context) == 1){
                    // All three branches pass an empty third argument and 0 as the last argument,
                    // and differ only in the state label.
                    val logItem = LogItem(
                        "Call",
                        "Incoming RINGING",
                        "",
                        System.currentTimeMillis(),
                        SharedPrefsUtils.getTripId(context),
                        0
                    )
                    logDao.insertlog(logItem)
                }
                }
        } else if (intent.getStringExtra("state") == TelephonyManager.EXTRA_STATE_IDLE) {
                serviceScope.launch {
                    if(SharedPrefsUtils.isOnTripStatus(context) == 1){
                        val logItem = LogItem(
                            "Call",
                            "Incoming/Outgoing IDLE",
                            "",
                            System.currentTimeMillis(),
                            SharedPrefsUtils.getTripId(context),
                            0
                        )
                        logDao.insertlog(logItem)
                    }
                }
        } else if (intent.getStringExtra("state") == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                serviceScope.launch {
                    if(SharedPrefsUtils.isOnTripStatus(context) == 1){
                        val logItem = LogItem(
                            "Call",
                            "Incoming/Outgoing OFFHOOK",
                            "",
                            System.currentTimeMillis(),
                            SharedPrefsUtils.getTripId(context),
                            0
                        )
                        logDao.insertlog(logItem)
                    }
                }
        }
    }
}

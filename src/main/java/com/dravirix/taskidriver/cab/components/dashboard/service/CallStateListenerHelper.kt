/*
 * Bridges TelephonyManager call-state events to a CallStateListener. A listener must be set before
 * startListening registers phoneStateListener, and stopListening unregisters it. The isListening
 * flag guards both calls, so repeated start or stop calls do not register or unregister twice.
 * Each state change is mapped to onRinging, onIdle or onOffHook on the current listener.
 */
package com.dravirix.taskidriver.cab.components.dashboard.service

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

class CallStateListenerHelper(context: Context) {

    private val telephonyManager: TelephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    private var listener: CallStateListener? = null
    private var isListening = false

    fun setCallStateListener(listener: CallStateListener) {
        this.listener = listener
    }

    fun startListening() {
        if (!isListening && listener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
            isListening = true
        }
    }

    fun stopListening() {
        if (isListening && listener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
            isListening = false
        }
    }

    /**
     * Declared after the methods but initialized during construction, so it exists before
     * startListening can be called. Any state other than the three handled ones is ignored.
     */
    private val phoneStateListener = object : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            super.onCallStateChanged(state, phoneNumber)
            when (state) {
                TelephonyManager.CALL_STATE_RINGING -> listener?.onRinging(phoneNumber)
                TelephonyManager.CALL_STATE_IDLE -> listener?.onIdle()
                TelephonyManager.CALL_STATE_OFFHOOK -> listener?.onOffHook()
            }
        }
    }
}

package com.dravirix.taskidriver.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS Retriever result registered by the login screen and hands the OTP found in
 * the message to its listeners; a retriever timeout is passed on as onSmsTimeOut.
 */
class SmsBroadcastReceiver : BroadcastReceiver() {

    private var listener: SmsListener? = null
    private var listener2: SmsListener? = null

    fun setListener(listener: SmsListener) {
        this.listener = listener
    }

    fun setListener2(listener: SmsListener) {
        this.listener2 = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return
        val extras = intent.extras ?: return
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as Status? ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val otp = extractOtp(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)) ?: return
                listener?.onSmsReceived(otp)
                listener2?.onSmsReceived(otp)
            }
            CommonStatusCodes.TIMEOUT -> {
                listener?.onSmsTimeOut()
                listener2?.onSmsTimeOut()
            }
        }
    }

    interface SmsListener {
        fun onSmsReceived(message: String)
        fun onSmsTimeOut()
    }

    companion object {
        /** The first group of exactly four digits in the message: the login OTP, or null. */
        fun extractOtp(message: String?): String? {
            return message?.let { Regex("(?<![0-9])[0-9]{4}(?![0-9])").find(it)?.value }
        }
    }
}

/*
 * Handles SMS Retriever broadcasts. When the status in the extras is SUCCESS, it reads and logs
 * the message text and passes it to SmsBroadcastReceiver.extractOtp, posting any non-null result
 * on the default EventBus. Any other status code is only logged.
 */
package com.dravirix.taskidriver.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.dravirix.taskidriver.cab.interfaces.Events
import org.greenrobot.eventbus.EventBus

class MySMSBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // These checks on the intent, its action and its extras must pass before the non-null
        // assertion and the casts below run.
        if (intent != null && SmsRetriever.SMS_RETRIEVED_ACTION == intent.action && intent.extras != null) {
            val extras = intent.extras!!
                // The status extra is cast without a type check, so the broadcast must carry a
                // Status object.
                val status: Status = extras.get(SmsRetriever.EXTRA_STATUS) as Status
                Log.e("Message",""+status.toString())
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get SMS message contents
                        val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                        // The full message is logged before extraction, and nothing is posted when
                        // extractOtp returns null.
                        Log.e("Message", message)
                        // The OTP goes to the screens that subscribe to SMSReceived.
                        SmsBroadcastReceiver.extractOtp(message)?.let { EventBus.getDefault().post(Events.SMSReceived(it)) }
                    }
                }
        }
    }
}

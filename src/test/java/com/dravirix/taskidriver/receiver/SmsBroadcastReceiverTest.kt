package com.dravirix.taskidriver.receiver

import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmsBroadcastReceiverTest {

    private fun retrieved(status: Int, message: String?) = Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(Bundle().apply {
        putParcelable(SmsRetriever.EXTRA_STATUS, Status(status))
        putString(SmsRetriever.EXTRA_SMS_MESSAGE, message)
    })

    @Test
    fun passesTheOtpFromTheMessageAndTheTimeout() {
        val events = mutableListOf<String>()
        val receiver = SmsBroadcastReceiver()
        receiver.setListener(object : SmsBroadcastReceiver.SmsListener {
            override fun onSmsReceived(message: String) { events.add(message) }
            override fun onSmsTimeOut() { events.add("timeout") }
        })
        val context = RuntimeEnvironment.getApplication()
        receiver.onReceive(context, retrieved(CommonStatusCodes.SUCCESS, "<#> 4821 is your login OTP. Ref 120345 FA+9qCX9VSu"))
        receiver.onReceive(context, retrieved(CommonStatusCodes.TIMEOUT, null))
        assertEquals(listOf("4821", "timeout"), events)
    }
}

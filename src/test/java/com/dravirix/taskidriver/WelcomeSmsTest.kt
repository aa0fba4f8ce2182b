/*
 * Opens Welcome on its own, with no StubServer, and sends it an SMS Retriever broadcast whose
 * status is SUCCESS. It checks that 4821, the number in the message text, lands in the OTP field.
 */
package com.dravirix.taskidriver

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The login screen fills the OTP field from the SMS the SMS Retriever hands over. */
@RunWith(RobolectricTestRunner::class)
class WelcomeSmsTest {

    @Test
    fun retrievedSmsFillsTheOtp() {
        val welcome = Robolectric.buildActivity(Welcome::class.java).setup().get()
        // Sent through the activity's own context, so a receiver Welcome registered for
        // SMS_RETRIEVED_ACTION can get it.
        welcome.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(Bundle().apply {
            putParcelable(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            putString(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> 4821 is your login OTP FA+9qCX9VSu")
        }))
        // Robolectric delivers broadcasts through the main looper, so nothing reaches Welcome
        // until the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("4821", welcome.binding.otpEt.text.toString())
    }
}

/*
 * Sends the entered OTP for verification when a network is available, and shows a no-internet
 * alert otherwise; both branches do their UI work on the main dispatcher. The request type and
 * view-model call depend on the isETS, isMultiple and isVerifyOnly flags. When none is set and the
 * trip already reports a pickup, callNext runs instead of verification.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import com.blankj.utilcode.util.NetworkUtils
import com.dravirix.taskidriver.cab.components.dashboard.model.OTPReq
import com.dravirix.taskidriver.cab.components.dashboard.model.OTPReqs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TripOtpActivity.initListenerWithNetworkCheck() {
    if (NetworkUtils.isAvailable()) {
        withContext(Dispatchers.Main){
            // The flags are tested in this order, so isETS wins when several are set at once.
            if (isETS) {
                val verifyOTPRequest = OTPReq(tripid, empId!!.toLong(), binding.otpEt.text.toString())
                dashboardViewModel.verifyOTP(verifyOTPRequest)
            }else if (isMultiple){
                val verifyOTPRequest = OTPReq(tripid, empId!!.toLong(), binding.otpEt.text.toString())
                dashboardViewModel.verifyMultiuserOTP(verifyOTPRequest)
            }else if (isVerifyOnly){
                val verifyOTPRequest = OTPReqs(tripid, binding.otpEt.text.toString())
                dashboardViewModel.verifynormalOTP(verifyOTPRequest)
            }else{
                // Only a status whose hasPickUp is true takes this path; a null status or flag
                // falls through to normal OTP verification.
                if (tripstatus?.hasPickUp!=null && tripstatus?.hasPickUp == true){
                    callNext()
                    ShowDialog(true)
                    // Returning here skips the ShowDialog call after the branches, so the dialog
                    // is shown only once.
                    return@withContext
                }

                val verifyOTPRequest = OTPReqs(tripid, binding.otpEt.text.toString())
                dashboardViewModel.verifynormalOTP(verifyOTPRequest)
            }
            ShowDialog(true)
        }
    } else {
        withContext(Dispatchers.Main){
            showAlerter("No internet connection","Please check whether you have an active internet connection.")
        }
    }
}

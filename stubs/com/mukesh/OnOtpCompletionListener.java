/*
 * Stand-in for mukesh OtpView's listener (com.mukesh), which no registry serves here: told the
 * code once an OtpView holds all its digits.
 */
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}

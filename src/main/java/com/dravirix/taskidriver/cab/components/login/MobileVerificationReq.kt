/*
 * Request body for mobile verification, holding the number as a String, unlike LoginReq.
 */
package com.dravirix.taskidriver.cab.components.login

import com.google.gson.annotations.SerializedName

data class MobileVerificationReq(
    @SerializedName("mobile")
    val mobile: String? = ""
)

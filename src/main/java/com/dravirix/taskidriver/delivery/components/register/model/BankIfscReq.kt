/*
 * Wraps an IFSC code as the only field of a lookup request.
 */
package com.dravirix.taskidriver.delivery.components.register.model

import com.google.gson.annotations.SerializedName

data class BankIfscReq(
    @SerializedName("ifsc")
    val ifsc: String? = ""
)

/*
 * Carries only a nullable integer status, read from the JSON key status.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class PaymentDetails(

    @SerializedName("status")
    var status: Int? = 0
)

/*
 * Request body carrying only an insert type, defaulting to 0.
 */
package com.dravirix.taskidriver.delivery.components.register.model

import com.google.gson.annotations.SerializedName

data class GetDocumentReq(
    @SerializedName("inserttype")
    val inserttype: Int? = 0
)

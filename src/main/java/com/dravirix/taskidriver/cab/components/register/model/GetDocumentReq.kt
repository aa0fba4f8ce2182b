/*
 * Wraps one inserttype integer under the JSON key inserttype, with a default of 0.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

data class GetDocumentReq(
    @SerializedName("inserttype")
    val inserttype: Int? = 0
)

/*
 * A key and value pair of strings read by Gson; both fields are mutable.
 */
package com.dravirix.taskidriver.cab.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class DetailsItem(
    @SerializedName("value")
    var value: String? = "",
    @SerializedName("key")
    var key: String? = ""
    )

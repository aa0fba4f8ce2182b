/*
 * Gson model with a single mutable field that holds the delivery location interval as a string,
 * not a number.
 */
package com.dravirix.taskidriver.delivery.components.profile.model

import com.google.gson.annotations.SerializedName

data class GlobalSettings(

        @SerializedName("deliverylocationinterval")
        var deliverylocationinterval:String? = ""
)

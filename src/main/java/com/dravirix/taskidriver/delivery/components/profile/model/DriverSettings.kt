/*
 * Gson model holding a driver's name, id and token; the id is read from the JSON key _id.
 */
package com.dravirix.taskidriver.delivery.components.profile.model

import com.google.gson.annotations.SerializedName

data class DriverSettings (
        @SerializedName("name")
        val name:String? = "",
        @SerializedName("_id")
        val id:String? = "",
        @SerializedName("token")
        val token:String? = ""
        )

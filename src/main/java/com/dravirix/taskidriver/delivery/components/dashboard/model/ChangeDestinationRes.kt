/*
 * Gson-mapped reply to a destination change: response status, message and response text, plus a
 * Trip that defaults to null.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class ChangeDestinationRes(
    @SerializedName("responsestatus")val responsestatus:Int ?=0,
    @SerializedName("message")val message:String ?="",
    @SerializedName("response")val response:String ?="",
    @SerializedName("trip")val trip:Trip ?=null
)

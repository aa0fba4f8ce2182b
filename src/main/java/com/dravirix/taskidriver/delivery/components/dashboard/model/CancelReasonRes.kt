/*
 * Gson-mapped reply with a list of reason strings, null by default, plus response status and text.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class CancelReasonRes(
    @SerializedName("responsestatus")val responsestatus:Int ?=0,
    @SerializedName("reasons")val reasons:ArrayList<String> ?=null,
    @SerializedName("response")val response:String ?=""

)

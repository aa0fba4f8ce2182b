/*
 * Gson-mapped call status for a trip id, with status defaulting to 0.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class CallStatus(
    @SerializedName("tripid")val tripid: Long ?=null,
    @SerializedName("status")val status: Int ?=0

   )

/*
 * Gson request body that pairs a batch of log rows with a trip id.
 */
package com.dravirix.taskidriver.model

import com.google.gson.annotations.SerializedName

data class SendLogReq(
        @SerializedName("log")
        var log: List<LogItem>? = null,
        @SerializedName("tripid")
        var tripid: Long? = 0
)

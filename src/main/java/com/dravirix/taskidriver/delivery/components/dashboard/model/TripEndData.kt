package com.dravirix.taskidriver.delivery.components.dashboard.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Summary of an ended trip: message, total earned and end time in ms.
 */
@Parcelize
data class TripEndData(
    @SerializedName("tripid")
    val tripid: Long? = 0,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("total")
    val total: String? = null,
    @SerializedName("date")
    val date: Long? = null
) : Parcelable

package com.dravirix.taskidriver.cab.components.dashboard.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The ended trip in TripEndRes: total is the fare text, date the end time in milliseconds.
 */
@Parcelize
data class TripEndData(
    @SerializedName("tripid") val tripid: Long? = 0L,
    @SerializedName("message") val message: String? = "",
    @SerializedName("total") val total: String? = "",
    @SerializedName("date") val date: Long? = 0L
) : Parcelable

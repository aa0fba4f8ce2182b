/*
 * Wraps one trip id under the JSON key tripid; Parcelize generates its Parcel code.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TripId (
    @SerializedName("tripid")
    val tripId:Long? = 0L
) : Parcelable

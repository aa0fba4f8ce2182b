package com.dravirix.taskidriver.cab.components.dashboard.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A point of a Source, Destination or Employee. A missing lat or lng reads as 0.0.
 */
@Parcelize
data class Location(
    @SerializedName("lat") var lat: Double? = 0.0,
    @SerializedName("lng") var lng: Double? = 0.0
) : Parcelable

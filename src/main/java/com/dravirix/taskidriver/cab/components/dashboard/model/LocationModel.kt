/*
 * Holds one location fix (coordinates, accuracy, time and a sent flag) for JSON mapping under the
 * given keys.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class LocationModel(
    @SerializedName("lat")
    var lat: Double = 0.0,

    @SerializedName("lng")
    var lng: Double = 0.0,

    @SerializedName("acc")
    var acc: Float = 0f,

    @SerializedName("time")
    var time: Long = 0,

    @SerializedName("is_sent")
    var is_sent: Int = 0
){

    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    @SerializedName("id")
    var id: Int = 0

}

/*
 * Holds longitude and latitude as Doubles, read by Gson from "lng" and "lat".
 */
package com.dravirix.taskidriver.cab.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class Location(
   @SerializedName("lng")
   var lng: Double? = 0.0,
   @SerializedName("lat")
   var lat: Double? = 0.0
)

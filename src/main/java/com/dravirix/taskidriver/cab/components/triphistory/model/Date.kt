/*
 * Holds a start and end pair of Longs, read by Gson.
 */
package com.dravirix.taskidriver.cab.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class Date (
    @SerializedName("start")
    val start: Long? = 0,
    @SerializedName("end")
    val end: Long? = 0,
)

/*
 * Gson-mapped reply holding response text, an integer response status and a polyline string, each
 * defaulting to null.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class BoundaryRes(
    @SerializedName("response")val response:String ?=null,
    @SerializedName("responsestatus")val responsestatus:Int ?=null,
    @SerializedName("polyline")val polyline:String ?=null

)

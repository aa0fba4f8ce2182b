/*
 * Pairs a trip id, defaulting to 0, with a new destination typed by the cab module's
 * DestinationData.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.model

import com.dravirix.taskidriver.cab.components.dashboard.model.DestinationData
import com.google.gson.annotations.SerializedName

data class ChangeDestinationReq(
    @SerializedName("destination")val destination:DestinationData ?=null,
    @SerializedName("tripid")val tripid:Long ?= 0L

)

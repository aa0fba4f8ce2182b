package com.dravirix.taskidriver.delivery.components.dashboard.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Reply of orderDelivered; passed on to TripEndActivity as "tripdata".
 */
@Parcelize
data class DeliveryRes(
    @SerializedName("trip")
    val trip: TripEndData? = null,
    @SerializedName("responsestatus")
    val responsestatus: Int? = 0,
    @SerializedName("message")
    val message: String? = ""
) : Parcelable

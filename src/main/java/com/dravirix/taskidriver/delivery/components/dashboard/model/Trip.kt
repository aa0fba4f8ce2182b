/*
 * Gson and Parcelize models for a delivery order and its drop point. Fields map one to one onto
 * JSON keys, with Trip nesting Status, Destination, Direction and User, and all of them nullable.
 * status, destination and direction are var, so a holder can replace them in place, and every
 * other holder of the same object sees the change. Parcelable lets a whole order, nested objects
 * included, travel in an Intent.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.model

import android.os.Parcelable
import com.dravirix.taskidriver.cab.components.dashboard.model.Direction
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationData
import com.dravirix.taskidriver.delivery.components.schedule.User
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The current delivery order as the trip status, accept, arrive and start responses give it.
 */
@Parcelize
data class Trip(
    @SerializedName("orderid")
    val orderid: Long? = 0,
    @SerializedName("deliverypointID")
    val deliverypointID: Int? = 0,
    @SerializedName("status")
    var status: Status? = null,
    @SerializedName("destination")
    var destination: Destination? = null,
    @SerializedName("direction")
    var direction: Direction? = null,
    @SerializedName("user")
    val user: User? = null,
    @SerializedName("paymentmethod")
    val paymentmethod: Int? = 0,
    @SerializedName("amount")
    val amount: String? = "",
    @SerializedName("isNoContactDelivery")
    val isNoContactDelivery: Boolean? = false,
    @SerializedName("note")
    val note: String? = "",
    @SerializedName("orderStatus")
    val orderStatus: String? = null,
    @SerializedName("isPhotoRequired")
    val isPhotoRequired: Boolean? = false,
    @SerializedName("APIKEY")
    val apiKey: String? = ""
) : Parcelable {
    /**
     * The value comes from the upper-case APIKEY key but lives in the property apiKey; this
     * accessor returns that same value under the key's spelling.
     */
    fun getAPIKEY(): String? = apiKey
}

/**
 * The delivery point of a Trip: where it goes and who receives it.
 */
@Parcelize
data class Destination(
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("location")
    val location: LocationData? = null,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("mobile")
    val mobile: String? = "",
    @SerializedName("buildingNumber")
    val buildingNumber: String? = ""
) : Parcelable

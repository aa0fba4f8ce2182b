/*
 * Holds a trip response whose fields Gson maps from JSON keys, and implements Parcelable so it can
 * travel through an Android Parcel. The parcel constructor and writeToParcel must handle the same
 * fields in the same order.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TripRes(
        @field:SerializedName("trip") val trip: Trip? = null,
        @field:SerializedName("response") val response: String? = "",
        @field:SerializedName("responsestatus") val responsestatus: Int? = 0,
        @field:SerializedName("message") val message: String? = "",
        @field:SerializedName("errorFlag") val errorFlag: Int? = 0) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. The nullable Ints go through readValue
     * with a safe cast, so a written null comes back as null rather than 0.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(Trip::class.java.classLoader),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(trip, flags)
        parcel.writeString(response)
        parcel.writeValue(responsestatus)
        parcel.writeString(message)
        parcel.writeValue(errorFlag)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it and rebuilds instances through the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<TripRes> {
        override fun createFromParcel(parcel: Parcel): TripRes {
            return TripRes(parcel)
        }

        override fun newArray(size: Int): Array<TripRes?> {
            return arrayOfNulls(size)
        }
    }
}

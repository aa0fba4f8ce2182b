/*
 * Carries a trip id and a status for a confirmation request, serialised to JSON by Gson and passed
 * between Android components as a Parcelable.
 */
package com.dravirix.taskidriver.cab.components.schedule

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TripConfirmReq(
    @SerializedName("tripid")
    val tripid: Long?= 0,
    @SerializedName("status")
    val status: Int? = null
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them. readValue keeps nulls, and as?
     * turns a value of any other type into null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Int::class.java.classLoader) as? Int) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(tripid)
        parcel.writeValue(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TripConfirmReq> {
        override fun createFromParcel(parcel: Parcel): TripConfirmReq {
            return TripConfirmReq(parcel)
        }

        override fun newArray(size: Int): Array<TripConfirmReq?> {
            return arrayOfNulls(size)
        }
    }
}

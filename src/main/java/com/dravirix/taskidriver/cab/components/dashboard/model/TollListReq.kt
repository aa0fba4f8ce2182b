/*
 * Request body that carries the trip id under the JSON key "tripid". It is made Parcelable by hand
 * around that single nullable Long.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TollListReq(
    @SerializedName("tripid")
    val tripid: Long?=0
) : Parcelable{
    /**
     * Reads the one value that writeToParcel writes. readValue gives null when a null was written,
     * so the as? cast keeps tripid null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(tripid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TollListReq> {
        override fun createFromParcel(parcel: Parcel): TollListReq {
            return TollListReq(parcel)
        }

        override fun newArray(size: Int): Array<TollListReq?> {
            return arrayOfNulls(size)
        }
    }
}

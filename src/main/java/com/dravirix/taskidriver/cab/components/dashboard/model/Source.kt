/*
 * Gson-mapped address with an optional Location, made Parcelable through a secondary constructor
 * that CREATOR calls.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Source(
    @SerializedName("address")
    val address: String? = "",
    @SerializedName("location")
    val location: Location? = null

) : Parcelable {
    /**
     * Reads address, then location, in the same order writeToParcel writes them. Location's class
     * loader is passed so that readParcelable can build that type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(Location::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeParcelable(location, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Source> {
        override fun createFromParcel(parcel: Parcel): Source {
            // Delegates to the Parcel constructor, so the read order is kept in one place.
            return Source(parcel)
        }

        override fun newArray(size: Int): Array<Source?> {
            return arrayOfNulls(size)
        }
    }
}

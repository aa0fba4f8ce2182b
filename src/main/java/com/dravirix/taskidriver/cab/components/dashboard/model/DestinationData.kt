/*
 * Has the same shape as Destination but holds a LocationData location instead. Gson maps the
 * address and location keys. Parcelable writes the address string and then the nested location,
 * and the Creator reads them back in that order.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DestinationData(@SerializedName("address") var address: String? = null,
                           @SerializedName("location") val location: LocationData? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeParcelable(location, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DestinationData> {
        override fun createFromParcel(parcel: Parcel): DestinationData {
            return DestinationData(
                    parcel.readString(),
                    parcel.readParcelable(DestinationData::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<DestinationData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DestinationData> = Creator()
    }

}

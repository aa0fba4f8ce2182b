/*
 * Holds an address string and a nested Location, with Gson mapping both fields. writeToParcel
 * writes the address first and then the location, and the separate Creator class reads them back
 * in that same order.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Destination(@SerializedName("address") var address: String? = null,
                       @SerializedName("location") val location: Location? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeParcelable(location, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Destination> {
        override fun createFromParcel(parcel: Parcel): Destination {
            // Destination's class loader is passed to readParcelable so it can find the nested
            // Location class. The two reads must keep the order used in writeToParcel.
            return Destination(
                    parcel.readString(),
                    parcel.readParcelable(Destination::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<Destination?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Destination> = Creator()
    }

}

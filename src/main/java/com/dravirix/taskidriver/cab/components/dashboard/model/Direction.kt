/*
 * Holds a required duration, an optional distance and a legslocation string from Gson. It flattens
 * them to a Parcel that the Creator reads back field by field in the same order.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Direction(
    @SerializedName("duration") val duration: Int,
    @SerializedName("distance") val distance: Double? = 0.0,
    @SerializedName("legslocation") val legslocation: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(duration)
        // A flag goes before the double because writeDouble cannot store null. A flag of 0 means
        // no distance, and 1 means a double follows. For a distance of 12.5, the parcel holds the
        // duration, then 1, then 12.5, then legslocation.
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distance)
        }
        parcel.writeString(legslocation)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Direction> {
        override fun createFromParcel(parcel: Parcel): Direction {
            return Direction(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Direction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Direction> = Creator()
    }

}

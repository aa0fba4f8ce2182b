/*
 * Gson-mapped trip id, status string and web flag, also passed through an Android Parcel. Fields
 * are written and read back by position in the order tripId, status, isFromWeb. Any added field
 * has to go at the same place in both writeToParcel and createFromParcel, or every later read
 * shifts.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RefreshTrip(
    @SerializedName("tripid")
    val tripId: Long? = 0L,
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("isFromWeb  ")
    val isFromWeb: Boolean? = false
) : Parcelable {

    // Each nullable boxed value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (tripId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(tripId)
        }
        // No presence flag is needed here, since Parcel.writeString records a null string on its
        // own.
        parcel.writeString(status)
        if (isFromWeb == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFromWeb) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RefreshTrip> {
        override fun createFromParcel(parcel: Parcel): RefreshTrip {
            // Mirrors writeToParcel: a 0 flag restores null, otherwise the next int gives the
            // Boolean.
            return RefreshTrip(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<RefreshTrip?> {
            return arrayOfNulls(size)
        }
    }
}

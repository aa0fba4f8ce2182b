/*
 * Gson-mapped trip id and web flag that can also travel through an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel must write and read the same fields in the same order, because a
 * Parcel stores no field names and values are matched by position only.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OntheWay(
    @SerializedName("tripid")
    val tripId: Long? = 0L,
    @SerializedName("isFromWeb  ")
    val isFromWeb: Boolean? = false
) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (tripId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(tripId)
        }
        if (isFromWeb == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean itself is stored as an int, so tripId=5 with isFromWeb=true writes 1,
            // 5L, 1, 1.
            parcel.writeInt(if (isFromWeb) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OntheWay> {
        override fun createFromParcel(parcel: Parcel): OntheWay {
            // Reads the presence flag before each value, and a flag of 0 restores null.
            return OntheWay(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<OntheWay?> {
            return arrayOfNulls(size)
        }
    }
}

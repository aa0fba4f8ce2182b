/*
 * Pairs an integer id with a mutable double ratio and makes it Parcelable, so it can be passed
 * through Bundles or Intents. CREATOR rebuilds it by reading the fields back in the order
 * writeToParcel wrote them.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import android.os.Parcel
import android.os.Parcelable

data class ETARatio(val id: Int, var ratio: Double) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, then ratio. createFromParcel reads them in this same order, so any change here
     * must be matched there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeDouble(ratio)
    }

    class Creator : Parcelable.Creator<ETARatio> {
        override fun createFromParcel(parcel: Parcel): ETARatio {
            return ETARatio(
                parcel.readInt(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ETARatio?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ETARatio> = Creator()
    }
}

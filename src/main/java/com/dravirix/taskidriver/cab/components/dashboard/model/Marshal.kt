/*
 * Holds a name and a mobile number that Gson maps from JSON and that can pass through an Android
 * Parcel, with a nested Creator rebuilding it.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Marshal(
    @SerializedName("name")
    val name: String? = "",

    @SerializedName("mobile")
    val mobile: String? = ""

):Parcelable{

    /**
     * The order here, name then mobile, must match the reads in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(mobile)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Marshal> {
        override fun createFromParcel(parcel: Parcel): Marshal {
            // Arguments are evaluated left to right, so the first string read becomes name and the
            // second becomes mobile.
            return Marshal(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Marshal?> {
            return arrayOfNulls(size)
        }

    }
    companion object {
        /**
         * Exposes CREATOR as a static Java field, which Android requires when it rebuilds a
         * Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Marshal> = Creator()
    }
}

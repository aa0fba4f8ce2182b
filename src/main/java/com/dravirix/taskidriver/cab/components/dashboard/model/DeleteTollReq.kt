/*
 * Carries a toll id and a trip id as a Parcelable, so the pair can be passed between Android
 * components; Gson maps the two ids to the JSON keys tollid and tripid.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeleteTollReq(@SerializedName("tollid") val tollid: Long? = 0,
                         @SerializedName("tripid") val tripid: Long? = 0) : Parcelable {
    /**
     * Reads the two values in the order writeToParcel wrote them. The safe cast turns a null or
     * non-Long entry into null, so the default of 0 does not apply here.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Long::class.java.classLoader) as? Long) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag with each value, which lets a null id come back out as
        // null.
        parcel.writeValue(tollid)
        parcel.writeValue(tripid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeleteTollReq> {
        override fun createFromParcel(parcel: Parcel): DeleteTollReq {
            return DeleteTollReq(parcel)
        }

        override fun newArray(size: Int): Array<DeleteTollReq?> {
            return arrayOfNulls(size)
        }
    }

}

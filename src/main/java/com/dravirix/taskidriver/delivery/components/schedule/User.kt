/*
 * User holds a name and mobile number read from JSON through Gson field names and passed between
 * Android components as a Parcelable. The fields are written in a fixed order, and the Parcel
 * constructor reads them back in that same order.
 */
package com.dravirix.taskidriver.delivery.components.schedule

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("name")
    val name: String? = "",

    @SerializedName("mobile")
    val mobile: Long? = 0

) : Parcelable {
    /**
     * The reads must mirror writeToParcel's order of name then mobile. The `as? Long` cast turns a
     * null or non-Long value into a null mobile rather than throwing.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as? Long) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeValue(mobile)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

}

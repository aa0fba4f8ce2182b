/*
 * Employee entry that mixes Gson-named fields (mobile, name, location) with plain ones and is made
 * Parcelable by hand. writeToParcel and Creator.createFromParcel share one fixed field sequence,
 * so adding or reordering a property means editing both. Location travels as a nested Parcelable
 * and may be null.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Employee(
    val id: Int, @SerializedName("mobile") val mobile: String,
    @SerializedName("name")
    val name: String, val otpstatus: Int,
    val tripstatus: Int, val time: String,val transportBookingId:Long, val loginTime: String,val logoutTime: String,@SerializedName("location")
    val location: Location? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the parcel layout: id, mobile, name, otpstatus, tripstatus,
     * time, transportBookingId, loginTime, logoutTime, location.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(mobile)
        parcel.writeString(name)
        parcel.writeInt(otpstatus)
        parcel.writeInt(tripstatus)
        parcel.writeString(time)
        parcel.writeLong(transportBookingId)
        parcel.writeString(loginTime)
        parcel.writeString(logoutTime)
        // When location is null, writeParcelable writes a null marker, and readParcelable later
        // returns null for it.
        parcel.writeParcelable(location, flags)
    }

    class Creator : Parcelable.Creator<Employee> {
        override fun createFromParcel(parcel: Parcel): Employee {
            // Each readString is forced non-null with !!, to match the non-null String properties.
            // A null string in the parcel would throw a NullPointerException here.
            return Employee(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(Employee::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<Employee?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Employee> = Creator()
    }
}

/*
 * Gson-mapped route and trip record that is also passed between Android components as a Parcel. It
 * holds duration, distance, the JSON id as userID, trip status, an optional LocationData, a
 * booking id, and login and logout times. writeToParcel and createFromParcel walk the nine fields
 * in declaration order, and the two lists must stay aligned because values are read back by
 * position only.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Route(
    @SerializedName("duration")
    val duration: Double,
    @SerializedName("distance")
    val distance: Double,
    @SerializedName("id")
    val userID: Int,
    @SerializedName("tripstatus")
    val tripStatus: Int,
    @SerializedName("dataFrom")
    val dataFrom: Int,
    @SerializedName("location")
    val location: LocationData? = null,
    @SerializedName("transportBookingId")
    val transportBookingId:Long,
    @SerializedName("loginTime")
    val loginTime: String? = null,
    @SerializedName("logoutTime")
    val logoutTime: String? = null
) : Parcelable {

    /**
     * The primitive fields cannot be null, so they are written with no presence flag, unlike in
     * OntheWay and RefreshTrip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(duration)
        parcel.writeDouble(distance)
        parcel.writeInt(userID)
        parcel.writeInt(tripStatus)
        parcel.writeInt(dataFrom)
        // writeParcelable stores a null marker when location is null, and readParcelable turns
        // that marker back into null.
        parcel.writeParcelable(location, flags)
        parcel.writeLong(transportBookingId)
        parcel.writeString(loginTime)
        parcel.writeString(logoutTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Route> {
        override fun createFromParcel(parcel: Parcel): Route {
            return Route(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readParcelable<LocationData>(Route::class.java.classLoader),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Route?> {
            return arrayOfNulls(size)
        }
    }
}

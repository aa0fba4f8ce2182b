/*
 * Holds the trip-end reply that Gson fills from the JSON keys named in SerializedName, and lets it
 * travel through an Android Parcel. CREATOR rebuilds an instance through the Parcel constructor,
 * which reads the fields back in the order writeToParcel wrote them.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TripEndRes (
    @SerializedName("trip") val trip : TripEndData? = null,
    @SerializedName("response") val response : String? = "",
    @SerializedName("paymenttype") val paymenttype : Int? = 0,
    @SerializedName("responsestatus") val responsestatus : Int? = 0,
    @SerializedName("message") val message : String? = ""
) : Parcelable{
    /**
     * Reads must follow the write order in writeToParcel exactly, or values land in the wrong
     * fields. The Int fields go through readValue, so a null that was written comes back as null
     * instead of 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(TripEndData::class.java.classLoader),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(trip, flags)
        parcel.writeString(response)
        parcel.writeValue(paymenttype)
        parcel.writeValue(responsestatus)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TripEndRes> {
        override fun createFromParcel(parcel: Parcel): TripEndRes {
            return TripEndRes(parcel)
        }

        override fun newArray(size: Int): Array<TripEndRes?> {
            return arrayOfNulls(size)
        }
    }

}

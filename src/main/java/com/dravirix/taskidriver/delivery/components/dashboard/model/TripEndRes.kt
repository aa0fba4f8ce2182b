/*
 * Holds a trip-end response whose fields Gson fills from the SerializedName keys, and makes it
 * Parcelable so it can be written to and rebuilt from an Android Parcel.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TripEndRes(
    @SerializedName("trip")
    val trip: TripEndData? = null,
    @SerializedName("response")
    val response: String? = "",
    @SerializedName("paymenttype")
    val paymenttype: Int? = 0,
    @SerializedName("responsestatus")
    val responsestatus: Int? = 0,
    @SerializedName("message")
    val message: String? = ""
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them: trip, response, paymenttype,
     * responsestatus, message. Reordering either side would put values into the wrong fields.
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
        // Unlike writeInt, writeValue records a type tag, so a null Int comes back as null through
        // readValue.
        parcel.writeValue(paymenttype)
        parcel.writeValue(responsestatus)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this static CREATOR to rebuild instances, and newArray returns an array of
     * nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<TripEndRes> {
        override fun createFromParcel(parcel: Parcel): TripEndRes {
            return TripEndRes(parcel)
        }

        override fun newArray(size: Int): Array<TripEndRes?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Response holding a toll list, response text, a status code and a message. Gson fills it from
 * JSON, and Parcelable lets it travel between Android components. Each Toll in the list is written
 * through Toll's own writeToParcel.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TollListRes(
    @SerializedName("tolllist")
    val tolllist: ArrayList<Toll>?=null,
    @SerializedName("response")
    val response: String?="",
    @SerializedName("responsestatus")
    val responsestatus: Int?=0,
    @SerializedName("message")
    val message: String?=""
) : Parcelable {
    /**
     * createTypedArrayList rebuilds each element with Toll.CREATOR and returns null if a null list
     * was written, matching writeTypedList. The remaining reads follow the write order.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(Toll),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(tolllist)
        parcel.writeString(response)
        parcel.writeValue(responsestatus)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TollListRes> {
        override fun createFromParcel(parcel: Parcel): TollListRes {
            return TollListRes(parcel)
        }

        override fun newArray(size: Int): Array<TollListRes?> {
            return arrayOfNulls(size)
        }
    }

}

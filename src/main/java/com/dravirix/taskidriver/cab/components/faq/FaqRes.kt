/*
 * Holds the FAQ list response that Gson fills from the JSON keys named in the annotations. It is
 * Parcelable, so it can be passed in a Bundle or Intent.
 */
package com.dravirix.taskidriver.cab.components.faq

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FaqRes(

    @SerializedName("help")
    var help: List<HelpItem>? = null,

    @SerializedName("response")
    var response: String? = "",

    @SerializedName("responsestatus")
    var responsestatus: Int? = 0,

    @SerializedName("page")
    var page: Int? = 0

) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing the order on one
     * side only would misread every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(HelpItem),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(help)
        parcel.writeString(response)
        // writeValue is used for the nullable Ints so a null status or page survives the round
        // trip, and the constructor casts them back with as?.
        parcel.writeValue(responsestatus)
        parcel.writeValue(page)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a Parcelable's factory by the field name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<FaqRes> {
        override fun createFromParcel(parcel: Parcel): FaqRes {
            return FaqRes(parcel)
        }

        override fun newArray(size: Int): Array<FaqRes?> {
            return arrayOfNulls(size)
        }
    }
}

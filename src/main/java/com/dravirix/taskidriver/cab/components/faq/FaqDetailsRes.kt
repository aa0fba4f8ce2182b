/*
 * Holds the FAQ details reply that Gson fills from the JSON keys "faq", "response" and
 * "responsestatus", and lets it be passed between Android components as a Parcelable.
 */
package com.dravirix.taskidriver.cab.components.faq

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FaqDetailsRes(

    @field:SerializedName("faq")
    var faq: FaqItem? = null,

    @field:SerializedName("response")
    var response: String? = "",

    @field:SerializedName("responsestatus")
    var responsestatus: Int? = 0

) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them (faq, response, responsestatus);
     * changing one order without the other shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(FaqItem::class.java.classLoader),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(faq, flags)
        parcel.writeString(response)
        // Written with writeValue so a null status comes back as null rather than 0.
        parcel.writeValue(responsestatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FaqDetailsRes> {
        override fun createFromParcel(parcel: Parcel): FaqDetailsRes {
            return FaqDetailsRes(parcel)
        }

        override fun newArray(size: Int): Array<FaqDetailsRes?> {
            return arrayOfNulls(size)
        }
    }
}

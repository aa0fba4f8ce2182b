/*
 * Carries one toll entry: its id, amount and message as text, and its status and uploader codes.
 * It implements Parcelable by hand, so it can be passed in a Bundle or Intent.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Toll(
    @SerializedName("id")
    val id: Long?=0,
    @SerializedName("amount")
    val amount: String?="",
    @SerializedName("message")
    val message: String?="",
    @SerializedName("status")
    val status: Int?=0,
    @SerializedName("uplodedBy")
    val uplodedBy: Int?=0
) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them. writeValue stores a type
     * tag, so a null id or code comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(amount)
        parcel.writeString(message)
        parcel.writeValue(status)
        parcel.writeValue(uplodedBy)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it; TollListRes also uses it to rebuild each
     * list element.
     */
    companion object CREATOR : Parcelable.Creator<Toll> {
        override fun createFromParcel(parcel: Parcel): Toll {
            return Toll(parcel)
        }

        override fun newArray(size: Int): Array<Toll?> {
            return arrayOfNulls(size)
        }
    }
}

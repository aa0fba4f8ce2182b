/*
 * Holds one help entry with an id, a category and an update time, filled by Gson from the
 * annotated keys. It is Parcelable so it can be nested inside FaqRes.
 */
package com.dravirix.taskidriver.cab.components.faq

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HelpItem(

    @SerializedName("id")
    var id: Int? = 0,

    @SerializedName("category")
    var category: String? = "",

    @SerializedName("updatedAt")
    var updatedAt: Long? = 0
) : Parcelable {
    /**
     * Reads id, category and updatedAt in the order writeToParcel writes them. The nullable Int
     * and Long go through readValue and as?, so nulls are kept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(category)
        parcel.writeValue(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * FaqRes passes this CREATOR to createTypedArrayList to rebuild its help list.
     */
    companion object CREATOR : Parcelable.Creator<HelpItem> {
        override fun createFromParcel(parcel: Parcel): HelpItem {
            return HelpItem(parcel)
        }

        override fun newArray(size: Int): Array<HelpItem?> {
            return arrayOfNulls(size)
        }
    }
}

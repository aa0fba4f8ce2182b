/*
 * Holds one FAQ category and its question list as parsed by Gson, and makes it Parcelable so it
 * can ride inside FaqDetailsRes; the parcel constructor and writeToParcel must stay in the same
 * field order.
 */
package com.dravirix.taskidriver.cab.components.faq

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FaqItem(

    @field:SerializedName("id")
    var id: Int? = 0,

    @field:SerializedName("category")
    var category: String? = "",

    @field:SerializedName("updatedAt")
    var updatedAt: Long? = 0L,

    @field:SerializedName("categories")
    var categories: MutableList<CategoriesItem>? = null

) : Parcelable {
    /**
     * Order mirrors writeToParcel: id, category, updatedAt, then the list. The list is rebuilt
     * through CategoriesItem's companion Creator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.createTypedArrayList(CategoriesItem)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id and updatedAt go through writeValue, which keeps a null distinct from 0 when read
        // back.
        parcel.writeValue(id)
        parcel.writeString(category)
        parcel.writeValue(updatedAt)
        parcel.writeTypedList(categories)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FaqItem> {
        override fun createFromParcel(parcel: Parcel): FaqItem {
            return FaqItem(parcel)
        }

        override fun newArray(size: Int): Array<FaqItem?> {
            return arrayOfNulls(size)
        }
    }
}

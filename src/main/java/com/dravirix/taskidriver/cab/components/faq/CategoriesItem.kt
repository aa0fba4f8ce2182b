/*
 * A FAQ question and answer that Gson fills from JSON and that can be put in an Intent or Bundle
 * as a Parcelable. The parcel holds question, answer and isExpanded in that order, and the
 * secondary constructor reads them back in the same order.
 */
package com.dravirix.taskidriver.cab.components.faq

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One question of a FAQ topic. isExpanded is screen state only: FaqQuestionAdapter opens the
 * answer of the row that has it set.
 */
data class CategoriesItem(

    @field:SerializedName("question")
    var question: String? = "",

    @field:SerializedName("answer")
    var answer: String? = "",

    var isExpanded: Boolean? = false

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question)
        parcel.writeString(answer)
        // writeValue keeps null apart from false; on reading, as? turns anything that is not a
        // Boolean into null.
        parcel.writeValue(isExpanded)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoriesItem> {
        override fun createFromParcel(parcel: Parcel): CategoriesItem {
            return CategoriesItem(parcel)
        }

        override fun newArray(size: Int): Array<CategoriesItem?> {
            return arrayOfNulls(size)
        }
    }
}

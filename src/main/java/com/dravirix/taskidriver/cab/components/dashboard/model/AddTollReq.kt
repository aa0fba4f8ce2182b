/*
 * Request body that pairs a toll amount with a trip id. Gson serializes it, and it is Parcelable
 * so it can be passed in a Bundle.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AddTollReq(

	@field:SerializedName("amount")
	val amount: String? = "",

	@field:SerializedName("tripid")
	val tripid: Long? = 0

) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readValue(Long::class.java.classLoader) as? Long
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(amount)
		parcel.writeValue(tripid)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<AddTollReq> {
		override fun createFromParcel(parcel: Parcel): AddTollReq {
			return AddTollReq(parcel)
		}

		override fun newArray(size: Int): Array<AddTollReq?> {
			return arrayOfNulls(size)
		}
	}
}

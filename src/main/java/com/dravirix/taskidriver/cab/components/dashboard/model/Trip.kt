/*
 * Carries a trip record that Gson decodes from JSON through each property's SerializedName key,
 * and passes it between Android components as a Parcelable. writeToParcel writes every property
 * into the parcel in a fixed order. The secondary constructor, called through the CREATOR
 * companion, reads them back in that same order. All properties except user go through private
 * Parcel extension helpers that put a presence int before each value, so nulls survive the round
 * trip. The two sides share only the Parcel's read/write position, so the order of their calls is
 * the contract between them.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import com.dravirix.taskidriver.cab.components.dashboard.model.User

/**
 * Several Kotlin names differ from their JSON keys (usersPickupLoc, longWaiting, speedBreakLimit,
 * onTheWayRoute, startRouteInfo), so renaming a property must keep its SerializedName string
 * unchanged. employees and startRouteInfo have no default value, so any caller must supply them.
 */
data class Trip(
    @SerializedName("tripid")
    val tripid: Long? = 0,
    @SerializedName("triptype")
    val triptype: String? = "",
    @SerializedName("meterReading")
    val meterReading: Boolean? = false,
    @SerializedName("cancelStatus")
    val cancelStatus: Boolean? = false,
    @SerializedName("isOTP")
    val isOTP: Boolean? = false,
    @SerializedName("isOTPVerified")
    val isOTPVerified: Boolean? = false,
    @SerializedName("isTollCollect")
    val isTollCollect: Boolean? = false,
    @SerializedName("APIKEY")
    val APIKEY: String? = "",
    @SerializedName("haltStatus")
    val haltStatus: String? = "",
    @SerializedName("destination")
    var destination: Destination? = null,
    @SerializedName("tripDestination")
    var tripDestination: Destination? = null,
    @SerializedName("usersPickupLocation")
    var usersPickupLoc: Destination? = null,
    @SerializedName("status")
    var status: Status? = null,
    @SerializedName("direction")
    var direction: Direction? = null,
    @SerializedName("user")
    val user: User? = null,

    @SerializedName("corporateID")
    val corporateID: Int? = 0,
    @SerializedName("hasPickUp")
    val hasPickUp: Boolean? = false,
    @SerializedName("isMultiple")
    val isMultiple: Boolean? = false,
    @SerializedName("isEts")
    val isEts: Boolean? = false,
    @SerializedName("employees")
    val employees: List<Employee>?,

    @SerializedName("serviceType")
    val serviceType: Int? = 0,
    @SerializedName("speedLimit")
    val speedLimit: Int? = 0,
    @SerializedName("hasMarshal")
    var hasMarshal: Boolean? = false,
    @SerializedName("startMarshalVerify")
    var startMarshalVerify: Boolean? = false,
    @SerializedName("endMarshalVerify")
    var endMarshalVerify: Boolean? = false,
    @SerializedName("longWaitingLimit")
    val longWaiting: Int? = 0,
    @SerializedName("suddenBreakLimit")
    val speedBreakLimit: Int? = 0,
    @SerializedName("onTheWayDirections")
    val onTheWayRoute: List<Route>? = null,
    @SerializedName("startDirections")
    val startRouteInfo: List<Route>?,
    @SerializedName("marshalEnabled")
    var marshalEnabled: Boolean? = false,
    @SerializedName("marshal")
    var marshal: Marshal? = null,
    @SerializedName("isGeoFenceEnabled")
    val isGeoFenceEnabled: Boolean? = false,
    @SerializedName("geoFenceRadius")
    val geoFenceRadius: Int? = 0,
    @SerializedName("isIndigo")
    val isIndigo: Boolean? = false,
    @SerializedName("fromWebApp")
    val fromWebApp: Boolean? = false
) : Parcelable {
    // Each read must match the write at the same position in writeToParcel. Adding, removing or
    // reordering a property on one side only shifts every later read and yields wrong values or an
    // underflow. Route is passed as its companion object, which must therefore be a
    // Parcelable.Creator of Route.
    constructor(parcel: Parcel) : this(
        parcel.readNullableLong(),
        parcel.readString(),
        parcel.readNullableBoolean(),
        parcel.readNullableBoolean(),
        parcel.readNullableBoolean(),
        parcel.readNullableBoolean(),
        parcel.readNullableBoolean(),
        parcel.readString(),
        parcel.readString(),
        parcel.readNullableParcelable(Destination.CREATOR),
        parcel.readNullableParcelable(Destination.CREATOR),
        parcel.readNullableParcelable(Destination.CREATOR),
        parcel.readNullableParcelable(parcelableCreator<Status>()),
        parcel.readNullableParcelable(Direction.CREATOR),
        parcel.readParcelable(Trip::class.java.classLoader),
        parcel.readNullableInt(),
        parcel.readNullableBoolean(),
        parcel.readNullableBoolean(),
        parcel.readNullableBoolean(),
        parcel.readNullableList(Employee.CREATOR),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableBoolean(),
        parcel.readNullableBoolean(),
        parcel.readNullableBoolean(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableList(Route),
        parcel.readNullableList(Route),
        parcel.readNullableBoolean(),
        parcel.readNullableParcelable(Marshal.CREATOR),
        parcel.readNullableBoolean(),
        parcel.readNullableInt(),
        parcel.readNullableBoolean(),
        parcel.readNullableBoolean()
    ) {
    }

    // Nested objects and list items are written through their own writeToParcel with no class
    // name, so the reader must use the creator of exactly the declared type.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeNullableLong(tripid)
        parcel.writeString(triptype)
        parcel.writeNullableBoolean(meterReading)
        parcel.writeNullableBoolean(cancelStatus)
        parcel.writeNullableBoolean(isOTP)
        parcel.writeNullableBoolean(isOTPVerified)
        parcel.writeNullableBoolean(isTollCollect)
        parcel.writeString(APIKEY)
        parcel.writeString(haltStatus)
        parcel.writeNullableParcelable(destination, flags)
        parcel.writeNullableParcelable(tripDestination, flags)
        parcel.writeNullableParcelable(usersPickupLoc, flags)
        parcel.writeNullableParcelable(status, flags)
        parcel.writeNullableParcelable(direction, flags)
        // Unlike the other objects, user goes through the platform writeParcelable, which records
        // the class name and handles null itself. It pairs with readParcelable and the Trip class
        // loader in the constructor.
        parcel.writeParcelable(user, flags)
        parcel.writeNullableInt(corporateID)
        parcel.writeNullableBoolean(hasPickUp)
        parcel.writeNullableBoolean(isMultiple)
        parcel.writeNullableBoolean(isEts)
        parcel.writeNullableList(employees, flags)
        parcel.writeNullableInt(serviceType)
        parcel.writeNullableInt(speedLimit)
        parcel.writeNullableBoolean(hasMarshal)
        parcel.writeNullableBoolean(startMarshalVerify)
        parcel.writeNullableBoolean(endMarshalVerify)
        parcel.writeNullableInt(longWaiting)
        parcel.writeNullableInt(speedBreakLimit)
        parcel.writeNullableList(onTheWayRoute, flags)
        parcel.writeNullableList(startRouteInfo, flags)
        parcel.writeNullableBoolean(marshalEnabled)
        parcel.writeNullableParcelable(marshal, flags)
        parcel.writeNullableBoolean(isGeoFenceEnabled)
        parcel.writeNullableInt(geoFenceRadius)
        parcel.writeNullableBoolean(isIndigo)
        parcel.writeNullableBoolean(fromWebApp)
    }

    // Zero declares that the written data holds no file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR so the platform can find it as the static creator field when
    // it rebuilds a Trip.
    companion object CREATOR : Parcelable.Creator<Trip> {
        override fun createFromParcel(parcel: Parcel): Trip {
            return Trip(parcel)
        }

        /**
         * Every slot starts as null and is filled later by the caller.
         */
        override fun newArray(size: Int): Array<Trip?> {
            return arrayOfNulls(size)
        }
    }


}

// Nullable values are written as a 0/1 presence flag followed by the value itself.
private fun Parcel.readNullableLong(): Long? =
    if (readInt() == 0) null else readLong()

/**
 * Example: 42 was written as the ints 1 and 42, while null was written as a single 0.
 */
private fun Parcel.readNullableInt(): Int? =
    if (readInt() == 0) null else readInt()

/**
 * The value is stored as an int after the flag, so true, false and null appear as 1 1, 1 0 and 0.
 * Any nonzero value int reads back as true.
 */
private fun Parcel.readNullableBoolean(): Boolean? =
    if (readInt() == 0) null else readInt() != 0

/**
 * The creator consumes exactly the fields that the object's own writeToParcel wrote, since no
 * class name sits between them.
 */
private fun <T> Parcel.readNullableParcelable(creator: Parcelable.Creator<T>): T? =
    if (readInt() == 0) null else creator.createFromParcel(this)

/**
 * An empty list was written as flag 1 and size 0, so it comes back as an empty list, not null. A
 * two-element list appears as 1, 2, then each element's fields back to back.
 */
private fun <T> Parcel.readNullableList(creator: Parcelable.Creator<T>): List<T>? {
    if (readInt() == 0) {
        return null
    }
    val size = readInt()
    val list = ArrayList<T>(size)
    repeat(size) {
        list.add(creator.createFromParcel(this))
    }
    return list
}

/**
 * The flag comes before the value so the reader knows whether to read anything more; a null leaves
 * just one int.
 */
private fun Parcel.writeNullableLong(value: Long?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeLong(value)
    }
}

private fun Parcel.writeNullableInt(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}

private fun Parcel.writeNullableBoolean(value: Boolean?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    }
}

/**
 * This mirrors readNullableParcelable: the object's fields follow the flag directly, with no class
 * name.
 */
private fun Parcel.writeNullableParcelable(value: Parcelable?, flags: Int) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        value.writeToParcel(this, flags)
    }
}

private fun <T : Parcelable> Parcel.writeNullableList(list: List<T>?, flags: Int) {
    if (list == null) {
        writeInt(0)
    } else {
        writeInt(1)
        // The count follows the presence flag so the reader knows how many creator calls to make.
        writeInt(list.size)
        for (item in list) {
            item.writeToParcel(this, flags)
        }
    }
}

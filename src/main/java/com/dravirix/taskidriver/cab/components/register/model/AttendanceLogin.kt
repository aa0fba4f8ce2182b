/*
 * Bundles one Attendance entry with several document and image objects into a single Gson object.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

/**
 * Gson uses the annotated keys, not the property names: attendance maps to data, front to
 * licensefront, back to licenseback, left to photo and right to passbook.
 */
data class AttendanceLogin(

	@SerializedName("data")
	val attendance: Attendance? = null,

	@SerializedName("driverSelfie")
	val driverSelfie: Pancard? =null,

	@SerializedName("odometerReading")
	val odometerReading: Policeclearance? = null,

	@SerializedName("licensefront")
	val front: Licensefront? = null,

	@SerializedName("licenseback")
	val back: Licenseback? = null,

	@SerializedName("photo")
	val left: Photo? = null,

	@SerializedName("passbook")
	val right: Passbook? = null
)

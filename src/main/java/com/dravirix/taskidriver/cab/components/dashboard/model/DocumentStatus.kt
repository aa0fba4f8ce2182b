/*
 * Gson model that groups bank details, vehicle and driver document objects with two integer
 * fields, notification and upcoming. Every field is nullable, with the integers defaulting to 0
 * and the objects to null.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import com.google.gson.annotations.SerializedName

data class DocumentStatus(@SerializedName("bankDetails") val bankDetails: BankDetails? = null,
                          @SerializedName("notification") val notification: Int? = 0,
                          @SerializedName("vehicleDocument") val vehicleDocument: VehicleDocument? = null,
                          @SerializedName("driverDocument") val driverDocument: DriverDocument? = null,
                          @SerializedName("upcoming") val upcoming: Int? = 0)

/*
 * Holds a trip or driver status's name, color text and numeric id; @Parcelize generates its
 * Parcelable code.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Status(
    @SerializedName("color")
    val color: String?="",
    @SerializedName("name")
    val name: String?="",
    @SerializedName("id")
    val id: Int?=0
) : Parcelable

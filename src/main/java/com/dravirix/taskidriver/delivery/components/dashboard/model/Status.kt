package com.dravirix.taskidriver.delivery.components.dashboard.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Delivery trip status (id 5 arrive, 6/7 start, 8 undeliver stage, and so on) with its label.
 */
@Parcelize
data class Status(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("name")
    val name: String? = ""
) : Parcelable

/*
 * Record with non-null id, mobile and name; Parcelize generates its Parcelable code.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class User(
    val id: Int,
    val mobile: String,
    val name: String
) : Parcelable

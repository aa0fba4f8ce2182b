/*
 * Holds the driver profile carried inside a login response. Every field is nullable and has a
 * default, so any key may be absent.
 */
package com.dravirix.taskidriver.cab.components.login

import com.google.gson.annotations.SerializedName

/**
 * The services list defaults to null, while the other fields default to an empty string, 0 or 1.
 */
data class Driver(
    @SerializedName("name")
    val name :String? = "",
    @SerializedName("mobile")
    val mobile :String? = "",
    @SerializedName("rating")
    val rating :String? = "",
    @SerializedName("photo")
    val photo :String? = "",
    @SerializedName("nextSteps")
    val nextSteps : Int? = 0,
    @SerializedName("email")
    val email :String? = "",
    @SerializedName("token")
    val token :String? = "",
    @SerializedName("activeservice")
    val activeservice :Int? = 1,
    @SerializedName("services")
    val services :java.util.ArrayList<Int>? = null
)

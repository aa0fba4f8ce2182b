/*
 * Groups one driver's document records, each under its own JSON key and typed by its own model
 * class; every entry is nullable and defaults to null, so a document that is never set stays null.
 */
package com.dravirix.taskidriver.delivery.components.register.model

import com.google.gson.annotations.SerializedName

data class Documents(
    @SerializedName("pancard")
    val pancard: Pancard? = null,
    @SerializedName("policeclearance")
    val policeclearance: Policeclearance? = null,
    @SerializedName("licensefront")
    val licensefront: Licensefront? = null,
    @SerializedName("licenseback")
    val licenseback: Licenseback? = null,

    @SerializedName("photo")
    val photo: Photo? = null,

    @SerializedName("passbook")
    val passbook: Passbook? = null,

    @SerializedName("idproof")
    val idproof: Idproof? = null
)

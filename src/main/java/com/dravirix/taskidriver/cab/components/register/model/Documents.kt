/*
 * Groups the entries of a document list reply, with one nullable object per document kind, each
 * mapped to its own JSON key.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its field at the null default.
 */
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
    val idproof: Idproof? = null,
)

/*
 * Holds one bank-branch record parsed by Gson: text details such as branch, address and MICR, plus
 * Boolean flags for NEFT, IMPS, RTGS and UPI.
 */
package com.dravirix.taskidriver.delivery.components.register.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the upper-case JSON keys, so the mixed casing of the property names never
 * affects parsing, and any key absent from the JSON stays null.
 */
data class Ifscdata(
    @SerializedName("BRANCH")
    val BRANCH: String? = null,
    @SerializedName("NEFT")
    val nEFT: Boolean? = null,
    @SerializedName("CONTACT")
    val cONTACT: String? = null,
    @SerializedName("BANK")
    val BANK: String? = null,
    @SerializedName("IMPS")
    val iMPS: Boolean? = null,
    @SerializedName("RTGS")
    val rTGS: Boolean? = null,
    @SerializedName("STATE")
    val sTATE: String? = null,
    @SerializedName("MICR")
    val mICR: String? = null,
    @SerializedName("UPI")
    val uPI: Boolean? = null,
    @SerializedName("IFSC")
    val iFSC: String? = null,
    @SerializedName("DISTRICT")
    val dISTRICT: String? = null,
    @SerializedName("CITY")
    val cITY: String? = null,
    @SerializedName("BANKCODE")
    val bANKCODE: String? = null,
    @SerializedName("ADDRESS")
    val ADDRESS: String? = null,
    @SerializedName("CENTRE")
    val cENTRE: String? = null
)

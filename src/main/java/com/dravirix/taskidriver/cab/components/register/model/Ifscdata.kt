package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

/**
 * Property names are the upper-case JSON keys with the first letter lowered, except BANK, BRANCH
 * and ADDRESS, which the bank screens read under the key itself. SerializedName
 * carries the real key, so renaming a property leaves parsing unchanged. With null defaults, an
 * absent key and JSON null look alike.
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

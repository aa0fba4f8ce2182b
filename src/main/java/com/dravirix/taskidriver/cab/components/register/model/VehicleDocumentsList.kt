/*
 * Gson reads the five vehicle document entries from one JSON object, each under its own key; any
 * absent or null key leaves that entry null, so readers must null-check each one.
 */
package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

data class VehicleDocumentsList(
    @SerializedName("insurance")
    val insurance: Insurance? = null,
    @SerializedName("carriagepermit")
    val carriagepermit: Carriagepermit? = null,
    @SerializedName("rcbook")
    val rcbook: Rcbook? = null,
    @SerializedName("interior")
    val interior: Interior? = null,
    @SerializedName("exterior")
    val exterior: Exterior? = null
)

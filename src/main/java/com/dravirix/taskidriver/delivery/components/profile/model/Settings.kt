/*
 * Holds the sos and sound settings as strings, which Gson fills by key.
 */
package com.dravirix.taskidriver.delivery.components.profile.model

import com.google.gson.annotations.SerializedName

data class Settings(
    @SerializedName("sos") var sos : String? = "",
    @SerializedName("sound") var sound : String? = ""
)

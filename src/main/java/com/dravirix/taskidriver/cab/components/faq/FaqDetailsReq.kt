package com.dravirix.taskidriver.cab.components.faq

import com.google.gson.annotations.SerializedName

/**
 * The id of the FAQ topic (HelpItem.id) whose questions are asked for.
 */
data class FaqDetailsReq(
    @SerializedName("id")
    val id: Int? = 0
)

/*
 * Gson model for one chat entry, with the writer, id, Long time, message text, color, status,
 * employeename, viewtype, tempID and ticketno.
 */
package com.dravirix.taskidriver.cab.components.chat.model

import com.google.gson.annotations.SerializedName

/**
 * Only message, chatstatus and viewtype are var, so code can change them on an instance after it
 * is built.
 */
data class ChatData(
    @SerializedName("writtenby")
    val writtenby: Int?=0,
    @SerializedName("id")
    val id: String?="",
    @SerializedName("time")
    val time: Long?=0,
    @SerializedName("message")
    var message: String?="",
    @SerializedName("color")
    val color: String?="",
    @SerializedName("chatstatus")
    var chatstatus: Int?=0,
    @SerializedName("employeename")
    val employeename: String?="",
    @SerializedName("viewtype")
    var viewtype: Int?=0,
    @SerializedName("tempID")
    val tempID: String?="",
    @SerializedName("ticketno")
    val ticketno: String?=""
)

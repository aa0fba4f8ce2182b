/*
 * Describes one log entry that is stored as a row of the Room table log and serialized by Gson
 * under the same field names, so rows read through LogDao can be sent as JSON.
 */
package com.dravirix.taskidriver.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Every constructor field has a default, so a no-argument LogItem() exists; sent starts at 0, the
 * value LogDao.getAlllog selects.
 */
@Entity(tableName = "log")
data class LogItem(
        @SerializedName("process")
        var process: String? = "",
        @SerializedName("action")
        var action: String? = "",
        @SerializedName("status")
        var status: String? = "",
        @SerializedName("time")
        var time: Long? = 0L,
        @SerializedName("tripid")
        var tripid: Long? = 0L,
        @SerializedName("sent")
        var sent: Int? = 0
) {
        // Kept out of the constructor so equals, hashCode, toString and copy ignore it
        @SerializedName("id")
        @ColumnInfo(name = "id")
        @PrimaryKey(autoGenerate = true)
        var id: Int = 0
}

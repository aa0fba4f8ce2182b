/*
 * Two-state GPS result; each case carries a default readable message.
 */
package com.dravirix.taskidriver.utils

sealed class GpsStatus {
    data class Enabled(val message: String = "GPS is enabled") : GpsStatus()
    data class Disabled(val message: String = "GPS is disabled") : GpsStatus()
}

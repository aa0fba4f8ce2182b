/*
 * Callback that receives the status a DriverStatusView touch requests.
 */
package com.dravirix.taskidriver.custom

interface LiveStatusChangeListener {
    fun getLiveStatus(value: Boolean)

}

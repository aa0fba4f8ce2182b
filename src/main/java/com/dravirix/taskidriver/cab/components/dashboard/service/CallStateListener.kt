/*
 * Callback contract for the three phone call states that CallStateListenerHelper forwards.
 */
package com.dravirix.taskidriver.cab.components.dashboard.service

interface CallStateListener {
    fun onRinging(phoneNumber: String?)
    fun onIdle()
    fun onOffHook()
}

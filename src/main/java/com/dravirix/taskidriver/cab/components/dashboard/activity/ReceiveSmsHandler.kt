/*
 * Singleton usable wherever a (Void?) -> Unit callback is required.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

object ReceiveSmsHandler : (Void?) -> Unit {
    // Intentionally does nothing.
    override fun invoke(p1: Void?) {

    }
}

package com.dravirix.taskidriver.cab.components.dashboard.activity

import com.dravirix.taskidriver.cab.interfaces.Interfaces

/**
 * Closing the dialog resets the "online status currently displayed" flag.
 */
class OnlineStatusDialogListener(
    private val dashboard: Dashboard
) : Interfaces.CustomDialog1Listener {

    /**
     * Clearing the flag on Ok marks the online status dialog as no longer shown.
     */
    override fun onOk() {
        dashboard.isOnlineStatusDisplayed = false
    }
}

package com.dravirix.taskidriver.cab.components.dashboard.activity

import com.dravirix.taskidriver.cab.interfaces.Interfaces

/**
 * Same as [OnlineStatusDialogListener]: closing the dialog resets the
 * "online status currently displayed" flag.
 */
class OnlineStatusNestedListener(
    private val dashboard: Dashboard
) : Interfaces.CustomDialog1Listener {

    /**
     * Same reset as OnlineStatusDialogListener, used for the nested online status dialog.
     */
    override fun onOk() {
        dashboard.isOnlineStatusDisplayed = false
    }
}

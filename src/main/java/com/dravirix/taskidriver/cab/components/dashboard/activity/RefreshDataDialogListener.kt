package com.dravirix.taskidriver.cab.components.dashboard.activity

import com.dravirix.taskidriver.cab.interfaces.Interfaces

/** Reloads the dashboard data when the dialog is confirmed. */
class RefreshDataDialogListener(
    private val dashboard: Dashboard
) : Interfaces.CustomDialog1Listener {

    /**
     * Only the Ok action triggers a reload.
     */
    override fun onOk() {
        dashboard.refreshData()
    }
}

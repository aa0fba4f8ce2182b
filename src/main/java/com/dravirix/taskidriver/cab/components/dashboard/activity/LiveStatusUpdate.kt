/*
 * Starts the location service and shows the dashboard dialog, then asks the view model to go
 * online or offline depending on isOnline.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

class LiveStatusUpdate(private val dashboard: Dashboard, private val isOnline:Boolean) {

    operator fun invoke() {
        dashboard.startLocationService()
        dashboard.ShowDialog(true)
        if(isOnline){
            dashboard.dashboardViewModel.goOnline()
        }else{
            dashboard.dashboardViewModel.goOffline()
        }

    }
}

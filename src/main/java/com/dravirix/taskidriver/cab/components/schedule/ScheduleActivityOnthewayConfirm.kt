package com.dravirix.taskidriver.cab.components.schedule

internal class ScheduleActivityOnthewayConfirm(private val activity: ScheduleActivity,
                                                private val tripId: Long,
                                                private val action: Int) {

    fun run(){
        // Action 3 is sent as confirmation value 1, every other action as 2
        activity.scheduleViewModel.scheduleConfirmation(TripConfirmReq(tripId, if (action== 3) 1 else 2))
        // The dialog is shown once the confirmation is sent, whatever the action value.
        activity.ShowDialog(true)
    }



}

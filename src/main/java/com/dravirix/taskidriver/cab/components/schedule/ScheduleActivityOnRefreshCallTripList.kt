/*
 * Reloads the trip list through the activity, passing false as its only argument.
 */
package com.dravirix.taskidriver.cab.components.schedule

internal class ScheduleActivityOnRefreshCallTripList(private val activity: ScheduleActivity) {


    fun run(){
        activity.callTripList(false)
    }


}

/*
 * Shows the activity's no-internet-connection alert through showAlerter, with a fixed title and
 * message and no other effect.
 */
package com.dravirix.taskidriver.cab.components.schedule

internal class ScheduleActivityOnTripCancelledAlert(private val activity: ScheduleActivity) {


    fun run() {


        activity.showAlerter(
            "No internet connection",
            "Please check whether you have an active internet connection."
        )


    }

}

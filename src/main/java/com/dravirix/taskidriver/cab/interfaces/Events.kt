/*
 * Declares plain payload classes, one per app event, grouped under Events. Each carries only the
 * data its receivers need, and several carry none. No behaviour lives here, so any change to a
 * constructor must be matched wherever that event is built or read.
 */
package com.dravirix.taskidriver.cab.interfaces

import android.location.Location

import com.dravirix.taskidriver.cab.components.dashboard.model.OntheWay
import com.dravirix.taskidriver.cab.components.dashboard.model.RefreshTrip
import com.dravirix.taskidriver.cab.components.dashboard.model.Status
import com.dravirix.taskidriver.cab.components.schedule.ScheduleTripsItem
import com.dravirix.taskidriver.delivery.components.dashboard.model.ChangeDestinationRes

class Events {

    class OpenCamera()
    class BringAppToFront()
    /**
     * Uses the cab ChangeDestinationRes by its full name, because the imported one is the delivery
     * model that DeliveryDestinationChange takes.
     */
    class DestinationChange(
        val changeDestinationRes: com.dravirix.taskidriver.cab.components.dashboard.model.ChangeDestinationRes
    )
    class DeliveryDestinationChange(
        val changeDestinationRes: ChangeDestinationRes
    )

    /**
     * Every field is nullable, and only location may be reassigned after construction.
     */
    class LocationData(

        val latitude: Double?,
        val longitude: Double?,
        val bearing: Double?,
        val timeinmillis: Long?,
        val speed: Float?,
        var location: Location?
    )
    class MockLocation(
        val status: Boolean
    )

    class GpsStatusChanged(val isEnabled: Boolean)
    class newTripAssign(val scheduleTripsItem: ScheduleTripsItem)
    class newTripUnAssign(val status: String)
    class TripCancelled(val reason: String)

    class Undelivered(val reason: String)

    class LocationPermission(val isRequest: Boolean)

    /**
     * Takes the cab Status, while DeliveryArrived names the delivery Status in full to keep the
     * two apart.
     */
    class Arrived(val status: Status)
    class DeliveryArrived(
        val status: com.dravirix.taskidriver.delivery.components.dashboard.model.Status
    )

    class TollMessage(val reason: String?)

    class RegisterStep(val step: Int)

    class SMSReceived(val otp: String)
    class DeleteTollMessage(val tollid: Long?)
    class LiveTripAction(val isAccepted: Boolean)
    class RefreshOntheWay(val trip: OntheWay)
    class RefreshTrips(val trip: RefreshTrip)
    class ClearTrip(val tripid: Long)

    class ReviewListChecked(val review: String, val isChecked: Boolean)

    class Boundary(val boundary: String)
}

package com.dravirix.taskidriver.cab.components.dashboard.model

import android.os.Parcel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Dashboard hands the trip to TripOtpActivity as the Parcelable extra "tripstatus".
 */
@RunWith(RobolectricTestRunner::class)
class TripParcelTest {

    @Test
    fun tripKeepsItsNestedPartsThroughAParcel() {
        val trip = Gson().fromJson(
            """{"tripid":7,"triptype":"Drop","APIKEY":"k",
               "destination":{"address":"Gate 2","location":{"lat":12.5,"lng":77.5}},
               "status":{"id":5,"name":"Driver Started"},
               "user":{"id":3,"mobile":"99","name":"Asha"}}""",
            Trip::class.java
        )
        val parcel = Parcel.obtain()
        parcel.writeParcelable(trip, 0)
        parcel.setDataPosition(0)
        val back = parcel.readParcelable<Trip>(Trip::class.java.classLoader)
        parcel.recycle()
        assertEquals(trip, back)
    }
}

package com.dravirix.taskidriver.cab.components.dashboard.service

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoutingInfoServiceTest {

    @Test
    fun etaFollowsEveryStopOfTheRouteAtTheTripSpeed() {
        val service = Robolectric.buildService(RoutingInfoService::class.java).get()
        // Out to a stop about 11.1 km north and back: the straight line is 0 km, the route 22.24 km.
        val stops = listOf(MultiLocation(12.0, 77.0), MultiLocation(12.1, 77.0), MultiLocation(12.0, 77.0))
        // 10 km in 15 min gives 40.2 km/h; 22.24 km / 40.2 km/h = 0.55 h = 33 min.
        assertEquals(33.0, service.calculateTotalDistance(4, stops, 10.0, 15.0, 0), 1e-9)
    }
}

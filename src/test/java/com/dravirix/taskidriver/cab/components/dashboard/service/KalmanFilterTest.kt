/*
 * Checks that KalmanFilter takes a first fix's speed as it is and pulls each later reading in by
 * the filter's gain, reporting speed in km/h rather than the m/s a Location carries.
 */
package com.dravirix.taskidriver.cab.components.dashboard.service

import android.location.Location
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KalmanFilterTest {

    /**
     * A fix with only speed and time set; the time the filter uses is the second argument to
     * process.
     */
    private fun fix(speed: Float, time: Long) = Location("gps").apply { this.speed = speed; this.time = time }

    @Test
    fun speedIsSmoothedTowardsEachReadingAndGivenInKmPerHour() {
        val filter = KalmanFilter(1.0, 10.0) // as SpeedAndBrakingDetector builds it
        filter.process(fix(10f, 0L), 0L)
        assertEquals(36.0, filter.getSpeed(), 1e-9)
        // 2 s later: variance 10 + 1 * 2^2 = 14, gain 14 / 24, so 10 + 10 * 14 / 24 m/s.
        filter.process(fix(20f, 0L), 2000L)
        // 10 + 10 × 14 / 24 ≈ 15.83 m/s, which is 57.0 km/h.
        assertEquals((10.0 + 10.0 * 14.0 / 24.0) * 3.6, filter.getSpeed(), 1e-9)
    }
}

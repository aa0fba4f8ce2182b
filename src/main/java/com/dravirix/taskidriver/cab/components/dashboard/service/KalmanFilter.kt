package com.dravirix.taskidriver.cab.components.dashboard.service

import android.location.Location

class KalmanFilter(
    private var processNoise: Double,
    private var measurementNoise: Double
) {
    private var filteredSpeed: Double = 0.0
    /**
     * A negative variance marks a filter not yet seeded by a first reading.
     */
    private var variance: Double = -1.0

    // Function to process the new location
    fun process(location: Location, timestamp: Long) {
        val measuredSpeed = location.speed.toDouble()

        if (variance < 0) {
            // Initialize the filter
            filteredSpeed = measuredSpeed
            variance = measurementNoise
        } else {
            // Time difference in seconds
            val timeInSeconds = (timestamp - location.time) / 1000.0

            // Predict step
            val predictedSpeed = filteredSpeed
            // Uncertainty grows with the square of elapsed seconds: processNoise 0.5 over 2 s adds
            // 2.0.
            val predictedVariance = variance + processNoise * timeInSeconds * timeInSeconds

            // Kalman Gain
            val kalmanGain = predictedVariance / (predictedVariance + measurementNoise)

            // Update step
            filteredSpeed = predictedSpeed + kalmanGain * (measuredSpeed - predictedSpeed)
            variance = (1 - kalmanGain) * predictedVariance
        }
    }

    /**
     * A filtered 10 m/s reads as 36 km/h.
     */
    fun getSpeed(): Double {
        // Convert speed from m/s to km/h
        return filteredSpeed * 3.6
    }
}

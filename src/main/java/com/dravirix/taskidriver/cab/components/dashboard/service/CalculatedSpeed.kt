/*
 * Holds a speed value paired with an integer id and has no logic.
 */
package com.dravirix.taskidriver.cab.components.dashboard.service

data class CalculatedSpeed(
    val id: Int,
    val speed: Double
)

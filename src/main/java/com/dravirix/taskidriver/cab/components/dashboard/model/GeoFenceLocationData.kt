package com.dravirix.taskidriver.cab.components.dashboard.model

/**
 * Centre of the geofence published by LocationViewModelSingleton.
 */
data class GeoFenceLocationData(val lat: Double, val lng: Double)

package com.dravirix.taskidriver.cab.components.dashboard.service

/**
 * One stop on the route whose length RoutingInfoService adds up.
 */
data class MultiLocation(val latitude: Double, val longitude: Double)

/*
 * Gathers shared values in a companion object, read as Constants.NAME: HTTP status codes, a
 * database name, online states, map zoom levels and trip-stage numbers.
 */
package com.dravirix.taskidriver.utils

class Constants {
    companion object {
        const val ERROR  = 400
        const val UNAUTHORIZED  = 401
        const val NO_CONTENT  = 204
        const val SUCCESS  = 200
        const val DATABASE_NAME = "taski"
        const val OFFLINE = 3
        const val ONLINE = 4

        const val ZoomExpanded = 15F
        const val ZoomCollapsed = 15.4F
        /**
         * Unlike the const values, these two are mutable and read when used.
         */
        var SOCKET_VERSION = "v1"
        var CHAT_VERSION = "v1"
        const val DriverAssigned = 4
        const val Ontheway = 5
        const val Arrived = 6
        const val UserStarted = 7
        const val DriverStarted = 8
        const val UserEnded = 9
        const val DriverEnded = 10
        const val marshalVerify = 15
    }
}

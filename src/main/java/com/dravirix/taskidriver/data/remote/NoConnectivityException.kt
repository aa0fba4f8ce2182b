/*
 * IOException with a fixed message for when no network connection exists.
 */
package com.dravirix.taskidriver.data.remote

import java.io.IOException

class NoConnectivityException: IOException() {
    override val message: String
        get() = "No Internet Connection"
}

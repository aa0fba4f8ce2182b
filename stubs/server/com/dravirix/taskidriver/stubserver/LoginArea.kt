/*
 * Stand-in backend, login area (tests only): the routes under login/android/driver/v1/ that the
 * app calls before it has a session (version, mobile_verification, login) and the login socket
 * namespace, then logout and the driver's Firebase messaging token. OTPs are issued per driver and
 * used up by a successful login; a logout ends the session's token.
 */
package com.dravirix.taskidriver.stubserver

class LoginArea internal constructor(server: StubServer) {

    /** The newest app version the server knows (the app sends its own as the "version" header). */
    var latestVersionCode = 205
    var latestVersionName = "1.1.97"
    /** The oldest app version the server still serves; an app that names an older one is refused. */
    var minimumVersionCode = 200

    init {
        server.sockets.namespace("/socketlogin", NAMESPACE)

        server.route(BASE + "version", open = true) { call ->
            val sent = call.request.getHeader("version")?.toIntOrNull()
            val current = sent ?: 0
            val message = if (current < latestVersionCode) "A new version of the app is available" else "App is up to date"
            if (sent != null && sent < minimumVersionCode) StubServer.status(400, "This version of the app is no longer supported. Please update to $latestVersionName.")
            else StubServer.status(200, message).apply {
                addProperty("version", latestVersionCode)
                addProperty("versionName", latestVersionName)
            }
        }

        server.route(BASE + "mobile_verification", open = true) { call ->
            val driver = server.driver(call.field("mobile"))
            if (driver == null) StubServer.status(204, NOT_REGISTERED)
            else {
                driver.otp = (1000..9999).random().toString()
                StubServer.status(200, "OTP sent to ${driver.mobile}")
            }
        }

        server.route(BASE + "login", open = true) { call ->
            val driver = server.driver(call.field("mobile"))
            when {
                driver == null -> StubServer.status(204, NOT_REGISTERED)
                driver.otp == null || driver.otp != call.field("otp") -> StubServer.status(400, "Invalid OTP")
                else -> {
                    driver.otp = null
                    driver.device = call.json.get("device")
                    StubServer.status(200, "Logged in successfully").apply { add("driver", driver.toJson()) }
                }
            }
        }

        // The token the app holds stops working; the driver goes offline.
        server.route(BASE + "logout") { call ->
            val driver = call.driver!!
            driver.token = StubServer.newToken()
            server.trip.state(driver).liveStatus = 0
            server.delivery.live[driver] = 0
            StubServer.status(200, "Logged out successfully")
        }

        server.route(BASE + "profile/fcm/update") { call ->
            val token = call.field("token").orEmpty()
            if (token.isEmpty()) StubServer.status(400, "Token missing")
            else { call.driver!!.fcmToken = token; StubServer.status(200, "FCM token updated") }
        }
    }

    companion object {
        private const val BASE = "login/android/driver/v1/"
        const val NAMESPACE = "/login/driver/v1"
        private const val NOT_REGISTERED = "Looks like you aren't registered with us."
    }
}

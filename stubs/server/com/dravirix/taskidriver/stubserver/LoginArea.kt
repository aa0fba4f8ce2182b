/*
 * Stand-in backend, login area (tests only): the routes under login/android/driver/v1/ that the
 * app calls before it has a session (version, mobile_verification, login) and the login socket
 * namespace. OTPs are issued per driver and used up by a successful login.
 */
package com.dravirix.taskidriver.stubserver

class LoginArea internal constructor(server: StubServer) {

    /** The newest app version the server knows (the app sends its own as the "version" header). */
    var latestVersionCode = 205
    var latestVersionName = "1.1.97"

    init {
        server.sockets.namespace("/socketlogin", NAMESPACE)

        server.route(BASE + "version", open = true) { call ->
            val current = call.request.getHeader("version")?.toIntOrNull() ?: 0
            val message = if (current < latestVersionCode) "A new version of the app is available" else "App is up to date"
            StubServer.status(200, message).apply {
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
    }

    companion object {
        private const val BASE = "login/android/driver/v1/"
        const val NAMESPACE = "/login/driver/v1"
        private const val NOT_REGISTERED = "Looks like you aren't registered with us."
    }
}

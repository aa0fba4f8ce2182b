/*
 * Seeds a driver with service id 1 on the StubServer and copies its name, email, mobile and token
 * into SharedPrefsUtils. A screen opened next then finds the driver signed in without going
 * through Welcome.
 */
package com.dravirix.taskidriver.cab.components

import com.dravirix.taskidriver.stubserver.StubServer
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import org.robolectric.RuntimeEnvironment

/** Test support: a cab driver signed in, stored the way Welcome stores a login. */
object SignedIn {
    fun driver(server: StubServer, mobile: String, nextSteps: Int = 0): StubServer.Driver {
        val driver = server.seedDriver(mobile, serviceId = 1, nextSteps = nextSteps)
        val app = RuntimeEnvironment.getApplication()
        SharedPrefsUtils.setUser_name(app, driver.name)
        SharedPrefsUtils.setUser_email(app, driver.email)
        SharedPrefsUtils.setUser_mobile(app, driver.mobile)
        SharedPrefsUtils.setToken_id(app, driver.token)
        SharedPrefsUtils.setServiceId(app, 1)
        // nextSteps 1 to 5 stores the driver as registering; any other value, including the
        // default 0, stores the driver as logged in.
        if (nextSteps in 1..5) SharedPrefsUtils.setRegister(app, true) else SharedPrefsUtils.setLogin(app, true)
        return driver
    }
}

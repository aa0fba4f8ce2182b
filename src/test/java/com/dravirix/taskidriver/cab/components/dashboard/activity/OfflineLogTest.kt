/*
 * Checks that phone-state broadcasts during a trip are saved in the Dashboard's local log and
 * uploaded after the network comes back. The test seeds an accepted trip and waits until the
 * preferences show that the Dashboard has taken it up. It then sends two call states one at a
 * time, each confirmed by the local row count. Finally it reports the network lost, uses the
 * drawer's online action, and waits for the server's log for the driver.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.cab.components.Drawer
import com.dravirix.taskidriver.cab.components.SignedIn
import com.dravirix.taskidriver.stubserver.StubServer
import com.dravirix.taskidriver.stubserver.TripArea
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** Calls during a trip are logged on the phone while it is offline, and sent to the server when it is back online. */
@RunWith(RobolectricTestRunner::class)
class OfflineLogTest {
    private val server = StubServer().apply { start() }
    private val app = RuntimeEnvironment.getApplication()
    @After
    fun tearDown() {
        Screens.closeAll()
        server.shutdown()
    }

    @Test
    fun callLogsOfATripReachTheServerWhenBackOnline() {
        val driver = SignedIn.driver(server, "9876543210")
        val trip = server.trip.accepted(driver.mobile, TripArea.Place("MG Road, Bengaluru", 12.975, 77.606),
            TripArea.Place("Kempegowda Airport, Bengaluru", 13.198, 77.706))
        val dashboard = Drawer.dashboard()
        // On-trip status 1 together with the seeded trip's id shows the Dashboard has taken up
        // this trip before any call arrives.
        Screens.awaitMain("the trip") { SharedPrefsUtils.isOnTripStatus(app) == 1 && SharedPrefsUtils.getTripId(app) == trip.id }

        // One call state at a time: the receiver stores each in a coroutine of its own, so two at once may swap.
        listOf(TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_IDLE).forEachIndexed { i, state ->
            app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state))
            // The count is read on a separate thread that is joined at once. The wait needs
            // exactly i + 1 rows: 1 after ringing and 2 after idle.
            Screens.awaitMain("the call in the phone's log") { var n = 0; thread { n = dashboard.logDao.getCount() }.join(); n == i + 1 }
        }

        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // onLost for the active network puts the app into its offline state before it goes online
        // again.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
        Drawer.online()
        Screens.awaitMain("the log on the server") { server.logs.of(driver).size == 2 }
        // The server receives both entries in the order they were sent, each tagged with the
        // seeded trip's id.
        assertEquals(listOf("Incoming RINGING", "Incoming/Outgoing IDLE"), server.logs.of(driver).map { it.action })
        assertEquals(listOf(trip.id, trip.id), server.logs.of(driver).map { it.tripid })
    }
}

/*
 * Builds the Dashboard directly rather than through Screens, so this test's own teardown destroys
 * it. It reports the network as Android would, then expects the badge to show the one seeded
 * reply. It waits for the driver's support socket before pushing a second reply and checking that
 * the badge reads 2. Finally, it checks that tapping the chat area starts ChatSupportActivity.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.widget.TextView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.cab.components.SignedIn
import com.dravirix.taskidriver.cab.components.chat.ChatSupportActivity
import com.dravirix.taskidriver.stubserver.StubServer
import com.dravirix.taskidriver.stubserver.SupportArea
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The cab Dashboard's chat badge counts support's unread replies, at start and as they come in. */
@RunWith(RobolectricTestRunner::class)
class DashboardChatBadgeTest {
    private val server = StubServer()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var screen: ActivityController<Dashboard>

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() {
        // Screens.closeAll does not know this controller, so it is paused, stopped and destroyed
        // here instead.
        screen.pause().stop().destroy()
        server.shutdown()
    }

    @Test
    fun badgeCountsUnreadRepliesAndOpensTheChat() {
        val driver = SignedIn.driver(server, "9876543280")
        server.support.reply(driver, "Priya", "Your documents are verified", System.currentTimeMillis() - 60_000L)
        screen = Robolectric.buildActivity(Dashboard::class.java, Intent(app, Dashboard::class.java)).setup()
        val dashboard = screen.get()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Calls onAvailable on every registered network callback with the active network, as
        // Drawer.online does.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        val count = dashboard.findViewById<TextView>(R.id.chat_count_tv)
        // 1 counts the single reply seeded a minute back, and the badge must also be visible.
        Screens.awaitMain("the unread count") { count.isShown && count.text == "1" }

        // Waits until the Dashboard has emitted on the support namespace, so it is connected
        // before the next reply is pushed.
        Screens.awaitMain("the chat socket") { driver.received.any { it.namespace == SupportArea.NAMESPACE } }
        server.support.reply(driver, "Priya", "Please upload your permit too")
        // The reply pushed just above raises the badge from 1 to 2.
        Screens.awaitMain("the new count") { count.text == "2" }

        Screens.tap(dashboard.findViewById(R.id.chat_dash_lyt))
        // Pops started activities until the queue is empty (the sequence ends at null) and passes
        // if any of them is ChatSupportActivity, whatever was started before it.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == ChatSupportActivity::class.java.name })
    }
}

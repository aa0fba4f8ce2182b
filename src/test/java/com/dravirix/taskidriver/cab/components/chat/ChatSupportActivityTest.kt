/*
 * Signs a driver in, seeds one support reply dated a minute ago, and opens ChatSupportActivity
 * directly. It checks three things: the stored conversation loads into the list, a typed message
 * is posted to the server and shown, and a reply pushed after the screen's chat socket has spoken
 * appears on screen.
 */
package com.dravirix.taskidriver.cab.components.chat

import android.content.Intent
import android.widget.EditText
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.Screens
import com.dravirix.taskidriver.cab.components.Lists
import com.dravirix.taskidriver.cab.components.SignedIn
import com.dravirix.taskidriver.stubserver.StubServer
import com.dravirix.taskidriver.stubserver.SupportArea
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Chat with support, opened from the Dashboard's drawer (type 2: not on a trip). */
@RunWith(RobolectricTestRunner::class)
class ChatSupportActivityTest {
    private val server = StubServer()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() {
        Screens.closeAll()
        server.shutdown()
    }

    @Test
    fun theConversationShowsASentMessageReachesSupportAndItsReplyComesBack() {
        val driver = SignedIn.driver(server, "9876543260")
        // Dated a minute back so it is already part of the stored conversation when the screen
        // loads.
        server.support.reply(driver, "Priya", "Hello, how can we help?", System.currentTimeMillis() - 60_000L)
        val screen = Screens.launch(Intent(app, ChatSupportActivity::class.java).putExtra("type", 2))
        // Lists.rows first lays the screen out at phone size, so the RecyclerView has bound the
        // rows whose texts are read.
        fun texts() = Lists.rows(screen, R.id.chat_rview).flatMap { Lists.texts(it) }
        Screens.awaitMain("the conversation") { "Hello, how can we help?" in texts() }

        screen.findViewById<EditText>(R.id.message_et).setText("My payment is pending")
        Screens.tap(screen.findViewById(R.id.send_bt))
        // Two messages: the seeded reply and the one just sent.
        Screens.awaitMain("the message at support") { server.support.chat(driver).size == 2 }
        // The newest stored message must hold the typed text and have writtenby equal to 1.
        assertEquals("My payment is pending" to 1, server.support.chat(driver).last().let { it.message to it.writtenby })
        Screens.awaitMain("the message on screen") { "My payment is pending" in texts() }

        // A reply from support reaches the open screen over the chat socket.
        Screens.awaitMain("the chat socket") { driver.received.any { it.namespace == SupportArea.NAMESPACE && it.name == "driverScreenStatus" } }
        // Sent only after the screen's socket has emitted driverScreenStatus, so the screen is
        // connected when this reply is pushed.
        server.support.reply(driver, "Priya", "We are checking it now.")
        Screens.awaitMain("the reply on screen") { "We are checking it now." in texts() }
    }
}

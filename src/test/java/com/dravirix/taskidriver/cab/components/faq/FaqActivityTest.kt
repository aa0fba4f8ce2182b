/*
 * Drives the FAQ screen against a stub server seeded with two topics. Tapping the second topic
 * opens a new screen titled with that topic. Tapping its second question shows the answer within
 * the same list. Each test starts the server first, and afterwards closes every screen before
 * shutting the server down.
 */
package com.dravirix.taskidriver.cab.components.faq

import android.content.Intent
import androidx.appcompat.widget.Toolbar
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

/** FAQ from the Dashboard's drawer: a topic opens its questions, a question its answer. */
@RunWith(RobolectricTestRunner::class)
class FaqActivityTest {
    private val server = StubServer()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() {
        Screens.closeAll()
        server.shutdown()
    }

    @Test
    fun aTappedTopicShowsItsQuestionsAndATappedQuestionItsAnswer() {
        SignedIn.driver(server, "9876543270")
        // Each topic has an id, a name, a timestamp and its questions as question-to-answer pairs.
        server.support.topics += SupportArea.Topic(3, "Trips", 1700000000000L, listOf("How do I start a trip?" to "Swipe Start."))
        server.support.topics += SupportArea.Topic(7, "Payments", 1700000000000L, listOf(
            "When am I paid?" to "Every Monday.", "Where is my UTR?" to "In the payment's details."))
        val faq = Screens.launch(Intent(RuntimeEnvironment.getApplication(), FaqActivity::class.java))
        // The rows come from the server, so the test waits for both topics before it taps.
        Screens.awaitMain("the topics") { Lists.rows(faq, R.id.faq_rview).size == 2 }
        // Row 1 is "Payments", the second topic added.
        Screens.tap(Lists.rows(faq, R.id.faq_rview)[1])

        // The topic's questions open as a new screen rather than inside the topic list.
        val questions = Screens.follow("the topic's questions")
        assertEquals("Payments", questions.findViewById<Toolbar>(R.id.toolbar)!!.title)
        Screens.awaitMain("the questions") { Lists.rows(questions, R.id.faq_rview).size == 2 }
        Screens.tap(Lists.rows(questions, R.id.faq_rview)[1])
        // The answer appears in the tapped question's own row. Row 0 still shows only its
        // question, while row 1 now shows its question and answer. Each row's texts are compared
        // as a set, so their order within a row does not matter.
        Screens.awaitMain("the answer") {
            Lists.rows(questions, R.id.faq_rview).map { Lists.texts(it).toSet() } == listOf(
                setOf("When am I paid?"), setOf("Where is my UTR?", "In the payment's details."))
        }
    }
}

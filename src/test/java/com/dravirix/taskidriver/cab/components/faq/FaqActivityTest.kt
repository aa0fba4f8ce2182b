package com.dravirix.taskidriver.cab.components.faq

import androidx.appcompat.widget.Toolbar
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FaqActivityTest {
    private val server = StubServer()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aTappedTopicOpensItsQuestionsUnderItsTitle() {
        val faq = Robolectric.buildActivity(FaqActivity::class.java).setup().get()

        faq.getFaqTopic(HelpItem(7, "Payments", 1700000000000L))

        val next = shadowOf(faq).nextStartedActivity
        assertEquals(FaqQuestionsActivity::class.java.name, next.component?.className)
        assertEquals(7, next.getIntExtra("helpitem", 0))
        assertEquals(1700000000000L, next.getLongExtra("last_modified", 0))
        val questions = Robolectric.buildActivity(FaqQuestionsActivity::class.java, next).setup().get()
        assertEquals("Payments", questions.findViewById<Toolbar>(R.id.toolbar).title)
    }
}

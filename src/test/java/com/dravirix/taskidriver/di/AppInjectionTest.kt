package com.dravirix.taskidriver.di

import com.dravirix.taskidriver.App
import com.dravirix.taskidriver.Welcome
import com.dravirix.taskidriver.delivery.components.dashboard.service.RequestingService
import com.dravirix.taskidriver.receiver.CallReceiver
import com.dravirix.taskidriver.stubserver.StubServer
import dagger.android.AndroidInjection
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * App.onCreate builds the Dagger graph; every screen, service and receiver then asks it for its
 * fields through AndroidInjection.
 */
@RunWith(RobolectricTestRunner::class)
class AppInjectionTest {
    // The graph's OkHttpClient trusts only the stand-in server's certificate (surefire argLine).
    private val server = StubServer()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun appGraphInjectsActivityServiceAndReceiver() {
        val app = RuntimeEnvironment.getApplication() as App

        val welcome = Robolectric.buildActivity(Welcome::class.java).get()
        AndroidInjection.inject(welcome)
        assertNotNull(welcome.mobileVerificationViewModelFactory)

        val service = Robolectric.buildService(RequestingService::class.java).get()
        AndroidInjection.inject(service)
        assertNotNull(service.retrofit)
        assertNotNull(service.locationDao)

        val receiver = CallReceiver()
        AndroidInjection.inject(receiver, app)
        // LogDao is a singleton of the graph, so the screen and the receiver share it.
        assertSame(welcome.logDao, receiver.logDao)
    }
}

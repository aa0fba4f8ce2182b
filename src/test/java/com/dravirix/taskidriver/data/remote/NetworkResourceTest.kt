/*
 * Tests NetworkResource's LiveData result by feeding it AnsweredCall, a Retrofit Call whose
 * enqueue answers on the spot. fetch builds an anonymous NetworkResource whose createCall returns
 * such a call and observes its LiveData. It then reads the current value at once, with no waiting.
 * The tests cover a body, a null body, a failed call and a device with no active network.
 */
package com.dravirix.taskidriver.data.remote

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.utils.Utils
import java.io.IOException
import okhttp3.Request
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkResourceTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Answers at once with the given body, or fails at once with [failure]. */
    private class AnsweredCall(private val body: String?, private val failure: Throwable? = null) : Call<String> {
        // The callback runs on the calling thread before enqueue returns, so fetch can read the
        // LiveData's value straight away.
        override fun enqueue(callback: Callback<String>) =
            if (failure != null) callback.onFailure(this, failure) else callback.onResponse(this, Response.success(body))
        // Ignores failure and always succeeds; only enqueue reaches the failure path.
        override fun execute(): Response<String> = Response.success(body)
        override fun isExecuted() = true
        override fun cancel() {}
        override fun isCanceled() = false
        override fun clone(): Call<String> = AnsweredCall(body, failure)
        // Returns a fixed Request built here; this Call does no I/O of its own.
        override fun request(): Request = Request.Builder().url("https://www.driver-app.example/").build()
        override fun timeout(): Timeout = Timeout.NONE
    }

    private fun fetch(body: String?, failure: Throwable? = null): Resource<String>? {
        val liveData = object : NetworkResource<String>(Utils(app)) {
            override fun createCall(): Call<String> = AnsweredCall(body, failure)
        }.getAsLiveData()
        // The empty observer keeps the LiveData active; reading value right after works only
        // because AnsweredCall answers synchronously.
        liveData.observeForever { }
        return liveData.value
    }

    @Test
    fun bodyGivesSuccessAndEmptyBodyGivesError() {
        val ok = fetch("done")
        assertEquals(StatusCodes.SUCCESS, ok?.statusCodes)
        assertEquals("done", ok?.data)
        // A success response with a null body must still give ERROR.
        assertEquals(StatusCodes.ERROR, fetch(null)?.statusCodes)
    }

    @Test
    fun unreachableServerGivesErrorRatherThanRetryingForever() {
        val failed = fetch(null, IOException("connection refused"))
        assertEquals(StatusCodes.ERROR, failed?.statusCodes)
        // The expected message is the exception's class name, not its "connection refused" text.
        assertEquals("IOException", failed?.message)
    }

    @Test
    fun offlineGivesErrorWithoutCalling() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info, fetch must give ERROR with the offline message, even though
        // the call would have answered "never".
        shadowOf(cm).setActiveNetworkInfo(null)
        val offline = fetch("never")
        assertEquals(StatusCodes.ERROR, offline?.statusCodes)
        assertEquals("No internet. connect to wi-fi or cellular network", offline?.message)
    }
}

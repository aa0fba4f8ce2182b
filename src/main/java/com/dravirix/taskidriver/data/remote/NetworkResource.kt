/*
 * Runs a single Retrofit call with no database cache and exposes the outcome as a Resource stream.
 * The constructor posts loading, then either enqueues createCall or, when offline, posts a
 * no-internet error immediately. A holder MutableLiveData carries the response body into the
 * mediator. A non-null body becomes success with the round-trip time, and a null one becomes an
 * error. createCall runs from the constructor, before subclass initialisation finishes.
 */
package com.dravirix.taskidriver.data.remote

import androidx.annotation.MainThread
import androidx.annotation.NonNull
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.stream.MalformedJsonException
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.utils.Utils
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

@Suppress("DeferredResultUnused", "LeakingThis")
abstract class NetworkResource<T> protected constructor(private val utils: Utils) {

    private val result = MediatorLiveData<Resource<T>>()

    val asLiveData: MutableLiveData<Resource<T>>
        @JvmName("asLiveData") get() = result

    /** Function form of asLiveData, as most repositories call it. */
    fun getAsLiveData(): MutableLiveData<Resource<T>> = result

    init {

        result.value = Resource.loading(null)
        // Holds only the response body and is never backed by a database.
        val dbSource = MutableLiveData<T>()

        if (shouldFetch()) {
           fetchFromNetwork(dbSource)
        } else {
            result.value = Resource.error("No internet. connect to wi-fi or cellular network")
        }
    }


    @MainThread
    private fun fetchFromNetwork(dbSource: MutableLiveData<T>) {


        result.addSource(dbSource) { data -> result.value = Resource.loading(data) }

        val call = createCall()

        call.enqueue(object : Callback<T> {

            override fun onResponse(call: Call<T>, response:Response<T>) {

                // The duration comes from OkHttp's raw timestamps. For example, a request sent at
                // 1000 ms and answered at 1250 ms gives 250, which is passed to success.
                val t1 = response.raw().sentRequestAtMillis
                val t2 = response.raw().receivedResponseAtMillis
                val duration: Long = (t2 - t1)
                // The source is removed and re-added with a new observer, since MediatorLiveData
                // rejects the same source with a different observer. The value is set first, so
                // the new observer receives it once attached.
                result.removeSource(dbSource)
                // A non-2xx Retrofit response has a null body, so it reaches the generic error
                // branch.
                dbSource.value = response.body()
                result.addSource(dbSource) { data ->
                    data?.let { result.setValue(Resource.success(data, duration)) }
                        ?: run { result.value = Resource.error("An error occurred while trying to connect. Please try again later.") }
                }
            }

            override fun onFailure(call: Call<T>, @NonNull t: Throwable) {

                // Report the failure to observers
                result.value = Resource.error(getCustomErrorMessage(t))

            }
        })
    }

    /**
     * IOException is tested after its subclasses SocketTimeoutException and
     * MalformedJsonException, so those keep their own messages.
     */
    private fun getCustomErrorMessage(error: Throwable): String {
        return when (error) {
            is SocketTimeoutException -> "Time Out! Please try again later"
            is MalformedJsonException -> "Data Error!, Please try again later"
            is IOException -> "IOException"
            is HttpException -> {
                val body = error.response()
                body!!.message()
            }
            else -> error.message!!
        }
    }

    private fun shouldFetch(): Boolean {
        return utils.isConnectedToInternet()
    }

    @NonNull
    @MainThread
    internal abstract fun createCall(): Call<T>

}

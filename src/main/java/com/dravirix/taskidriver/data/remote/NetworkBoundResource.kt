/*
 * Publishes cached database data and, when a fetch is requested and the device is online, a
 * network refresh, as one stream of Resource states. The first database emission decides whether
 * to fetch, publish the cache or keep waiting. A successful response goes to saveCallResult on an
 * IO coroutine, then a fresh loadFromDb source publishes success. Failures re-observe the database
 * and publish an error carrying the cached data. loadFromDb and createCall run from the
 * constructor, before subclass fields are initialised.
 */
package com.dravirix.taskidriver.data.remote

import android.annotation.SuppressLint
import androidx.annotation.MainThread
import androidx.annotation.NonNull
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.google.gson.stream.MalformedJsonException
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.utils.Utils
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

@Suppress("UNCHECKED_CAST", "DeferredResultUnused", "LeakingThis")
abstract class NetworkBoundResource<T, V>  protected constructor(private val utils: Utils, shouldFetch: Boolean) {

    internal val result = MediatorLiveData<Resource<T>>()

    val asLiveData: LiveData<Resource<T>>
        @JvmName("asLiveData") get() = result

    /** Function form of asLiveData, as most repositories call it. */
    fun getAsLiveData(): LiveData<Resource<T>> = result

    init {
        result.value = Resource.loading(null)
        val dbSource = loadFromDb()

        // An empty ArrayList counts as no cache. With shouldFetch false, a list of 3 items
        // publishes success, but an empty list falls through to the waiting branch.
        result.addSource(dbSource) { data ->
            if (shouldFetch(shouldFetch)) {
                result.removeSource(dbSource)
                fetchFromNetwork(dbSource)
            } else if (data != null && data is ArrayList<*> && data.size > 0) {
                result.value = Resource.success(data, 0L) as Resource<T>
            } else if (data != null && data !is ArrayList<*>) {
                result.value = Resource.success(data, 0L) as Resource<T>
            } else {
                // Nothing usable cached: keep observing the database until it yields a value
                result.removeSource(dbSource)
                // Any later non-null emission publishes success, and a null emission publishes the
                // generic error.
                result.addSource<T>(dbSource) { newData ->
                    newData?.let { result.setValue(Resource.success(it, 0L)) }
                            ?: run { result.value = Resource.error("An error occurred while trying to connect. Please try again later.") }
                }
            }
        }
    }

    @MainThread
    private fun fetchFromNetwork(dbSource: LiveData<T>) {


        // While the call runs, each database emission is republished as loading with the cached
        // data.
        result.addSource(dbSource) { data -> result.value = Resource.loading(data) }

        val call = createCall()

        call.enqueue(object : Callback<V> {
            override fun onResponse(call: Call<V>, response: Response<V>) {

                // The loading observer is detached first, because MediatorLiveData rejects
                // re-adding a source with a different observer.
                result.removeSource(dbSource)

                if (!response.isSuccessful) {
                    // The error text is the HTTP status message, and the cached data is still
                    // delivered alongside it.
                    result.addSource(dbSource) { data -> result.value = Resource.error(getCustomErrorMessage(HttpException(response)), data) }
                    return
                }

                saveResultAndReInit(response.body())
            }

            override fun onFailure(call: Call<V>, @NonNull t: Throwable) {
                result.removeSource(dbSource)

                result.addSource(dbSource) { data -> result.value = Resource.error(getCustomErrorMessage(t), data) }

            }
        })

    }

    /**
     * Only HttpException yields text, namely the response status message. Every other throwable
     * maps to an empty string.
     */
    internal fun getCustomErrorMessage(error: Throwable): String {
        return when (error) {
            is SocketTimeoutException -> ""
            is MalformedJsonException -> ""
            is IOException -> ""
            is HttpException -> {
                val body = error.response()
                body!!.message()
            }
            else -> ""
        }
    }

    @SuppressLint("CheckResult")
    private fun saveResultAndReInit(response: V?) {

        // saveCallResult runs off the main thread. addSource must run on the main thread, hence
        // the switch back before re-observing the database.
        CoroutineScope(Dispatchers.IO).launch {
            saveCallResult(response)
            withContext(Dispatchers.Main){
                result.addSource(loadFromDb()) { newData -> newData?.let { result.setValue(Resource.success(it, 0L)) }
                        ?: run { result.value = Resource.error("An error occurred while trying to connect. Please try again later.") } }
            }
        }
    }

    private fun shouldFetch(shouldFetch: Boolean): Boolean {
        // A fetch happens only when the caller asked for one and a connection exists. Offline, the
        // cached data is used instead.
        return shouldFetch && utils.isConnectedToInternet()
    }

    @WorkerThread
    protected abstract fun saveCallResult(item: V?)

    @NonNull
    @MainThread
    protected abstract fun createCall(): Call<V>

    @NonNull
    @MainThread
    protected abstract fun loadFromDb(): LiveData<T>

}

/*
 * A Dagger module builds the single app-wide OkHttpClient and its helpers: a private cache
 * directory, a disk cache in that directory, a logging interceptor and a Picasso downloader.
 * Dagger chains them from file to cache to client to downloader, so each is built once. The
 * client's first interceptor adds identity and version headers to every call. When a response
 * comes back with Constants.UNAUTHORIZED, it also logs the driver out: it clears stored
 * preferences and the database, tears down the sockets, stops the location services and restarts
 * at Welcome.
 */
package com.dravirix.taskidriver.di.module

import android.content.Context
import android.content.Intent
import com.squareup.picasso.OkHttp3Downloader
import com.dravirix.taskidriver.App
import com.dravirix.taskidriver.Welcome
import com.dravirix.taskidriver.cab.components.dashboard.service.LocationUpdatesService
import com.dravirix.taskidriver.persistance.local.AppDatabase
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.Constants
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * providing OkhttpClient instance for HTTP request
 */
@Module(includes = [ContextModule::class, AppModule::class])
class OkHttpClientModule {


    /**
     * [Interceptor] a constructor to instantiate an [intercept] method
     * that intercept each API request to add required Headers and to further Check token expiry.
     */
    @Provides
    @Singleton
    fun okHttpClient(
        context: Context,
        cache: Cache,
        appdatabase: AppDatabase?,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // Reads may wait up to one minute. The header interceptor is added before the logging
        // interceptor, so the logging interceptor sees requests that already carry the headers.
        return OkHttpClient().newBuilder().cache(cache).readTimeout(1, TimeUnit.MINUTES)
            .retryOnConnectionFailure(true)
            .addInterceptor(
                object : Interceptor {
                    // Runs on each call through this client, including Picasso image loads. The !!
                    // on the driver id and on the network class means a null value throws here,
                    // before any request is sent.
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val response =
                            chain.proceed(
                                chain.request().newBuilder()
                                    .addHeader(
                                        "key",
                                        CommonUtil.SecurityKey(context)
                                    )

                                    .addHeader(
                                        "token",
                                        SharedPrefsUtils.getDriver_id(context)!!
                                    )

                                    .addHeader(
                                        "serviceid",
                                        SharedPrefsUtils.getServiceId(context).toString()
                                    )


                                    .addHeader(
                                        "version",
                                        "205"
                                    )

                                    .addHeader(
                                        "versionName",
                                        "1.1.97"
                                    )


                                    .addHeader("network", CommonUtil.getNetworkClass(context)!!)
                                    .build()
                            )
                        // Logout happens while the response is still being returned, so the caller
                        // receives the unauthorized response and the session is torn down as well.
                        if (response.code == Constants.UNAUTHORIZED) {
                            SharedPrefsUtils.clearSharedPreferences(context)
                            // Database clearing runs on an IO coroutine in a new scope that
                            // nothing holds or cancels. The interceptor returns without waiting,
                            // so tables may still hold data briefly. A null database skips this
                            // step.
                            CoroutineScope(Dispatchers.IO).launch {

                                appdatabase?.clearAllTables()
                            }
                            // Each socket is cleared before it is deleted, for login, trip and
                            // chat in turn. If App.getInstance() returns null, the call is
                            // skipped.
                            App.getInstance()?.clearLoginSocket()
                            App.getInstance()?.clearTripSocket()
                            App.getInstance()?.clearChatSocket()
                            App.getInstance()?.deleteLoginSocket()
                            App.getInstance()?.deleteTripSocket()
                            App.getInstance()?.deleteChatSocket()
                            // Checks both the cab and the delivery LocationUpdatesService, because
                            // either may be running depending on the service the driver uses.
                            if (CommonUtil.isMyServiceRunning(
                                    context,
                                    LocationUpdatesService::class.java
                                )
                            ) {
                                context.stopService(Intent(context, LocationUpdatesService::class.java))
                            }
                            if (CommonUtil.isMyServiceRunning(context, com.dravirix.taskidriver.delivery.components.dashboard.service.LocationUpdatesService::class.java)) {
                                context.stopService(Intent(context, com.dravirix.taskidriver.delivery.components.dashboard.service.LocationUpdatesService::class.java))
                            }

                            // NEW_TASK lets the activity start from a non-Activity context, and
                            // CLEAR_TASK empties the back stack so Welcome is the only screen
                            // left.
                            try {
                                val intent = Intent(context, Welcome::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                context.startActivity(intent)
                            } catch (e: Exception) {
                                // A failed launch is passed to CommonUtil.getException and does
                                // not stop the response from being returned.
                                CommonUtil.getException(e)
                            }


                        }
                        return response
                    }
                }
            )
            .addInterceptor(httpLoggingInterceptor)
            .build()
    }

    /**
     *
     * A constructor to instantiate a [cacheFile] for [Cache].
     */
    @Provides
    @Singleton
    fun cache(cacheFile: File): Cache {
        // Bounded at 10 MB; the oldest answers are evicted past it.
        return Cache(cacheFile, 10L * 1024 * 1024)
    }

    /**
     *[HttpLoggingInterceptor] a constructor to instantiate an [Level] for Http intercept.
     */
    @Provides
    @Singleton
    fun okhttpInterceptor(): HttpLoggingInterceptor {
        // Level NONE passes traffic through without logging anything; raising the level here turns
        // on logging for every call.
        return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
    }

    /**
     * Create a File for [File].
     */
    @Provides
    @Singleton
    fun file(): File {
        // Cache directory in the app's private cache storage, created once if absent. The mkdirs
        // result is not checked.
        val file =
            File(App.getInstance()!!.cacheDir, "taSkiDriver")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * Picasso is built on this downloader, so image requests share the client's headers, 10 MB
     * cache, timeouts and unauthorized logout.
     */
    @Provides
    @Singleton
    fun okHttp3Downloader(okHttpClient: OkHttpClient): OkHttp3Downloader {
        return OkHttp3Downloader(okHttpClient)
    }

}

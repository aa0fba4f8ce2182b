/*
 * Builds one Retrofit instance over the injected OkHttpClient, with Gson bodies and RxJava2 return
 * types, and creates both API proxies from it, so the two share a base URL, client and converters.
 */
package com.dravirix.taskidriver.di.module

import android.os.Handler
import android.os.Looper
import com.dravirix.taskidriver.data.remote.ApiInterface
import com.dravirix.taskidriver.data.remote.ApiInterfaceDelivery

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * baseUrl is fixed when the module is constructed and must be given to the component builder;
 * Retrofit throws if its path does not end in a slash.
 */
@Module(includes = arrayOf(ContextModule::class, OkHttpClientModule::class))
class NetModule(private val baseUrl: String)
{
    @Provides
    @Singleton
	fun providesRetrofit(okHttpClient: OkHttpClient): Retrofit {

        return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                // Answers on the main thread, as Retrofit does by itself on a device.
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .build()
    }

    @Provides
    @Singleton
	fun providesApiInterface(retrofit: Retrofit): ApiInterface
    {
        return retrofit.create(ApiInterface::class.java)
    }

    @Provides
    @Singleton
    fun providesApiInterface1(retrofit: Retrofit): ApiInterfaceDelivery
    {
        // Second proxy from the same singleton Retrofit; create only builds a proxy, so no extra
        // client is made.
        return retrofit.create(ApiInterfaceDelivery::class.java)
    }
}

/*
 * Builds a fresh LiveData of Resource<SplashModel> for the server version call each time version()
 * runs, by wrapping the Retrofit Call in an anonymous NetworkResource built with utils; createCall
 * only supplies the call object.
 */
package com.dravirix.taskidriver.cab.components.splash

import android.content.Context
import androidx.lifecycle.LiveData
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.remote.ApiInterface
import com.dravirix.taskidriver.data.remote.NetworkResource
import com.dravirix.taskidriver.utils.Utils
import javax.inject.Inject
import retrofit2.Call

class SplashRepository @Inject constructor(private val context: Context,private val apiInterface: ApiInterface,private val utils: Utils) {
    fun version() : LiveData<Resource<SplashModel>>{
        return object : NetworkResource<SplashModel>(utils) {
            override fun createCall(): Call<SplashModel> {
                return apiInterface.version()
            }
        }.asLiveData
    }
}

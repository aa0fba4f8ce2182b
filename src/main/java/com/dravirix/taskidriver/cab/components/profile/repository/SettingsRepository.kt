/*
 * Turns each settings-related API endpoint into observable request state. Every method builds a
 * NetworkResource whose only override creates one Retrofit call, then returns that resource's
 * LiveData of Resource. Nothing is read from or written to local storage here, so each result
 * comes only from the server response to that call. Duty settings and general settings each have
 * one read method and one update method.
 */
package com.dravirix.taskidriver.cab.components.profile.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.dravirix.taskidriver.cab.components.profile.model.DutySettingRes
import com.dravirix.taskidriver.cab.components.profile.model.DutySettingUpdateReq
import com.dravirix.taskidriver.cab.components.profile.model.Settings
import com.dravirix.taskidriver.cab.components.profile.model.SettingsRes
import com.dravirix.taskidriver.cab.components.splash.CommonRes
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.remote.ApiInterface
import com.dravirix.taskidriver.data.remote.NetworkResource
import com.dravirix.taskidriver.persistance.dao.DutySettingsDao
import com.dravirix.taskidriver.utils.Utils
import retrofit2.Call
import javax.inject.Inject

class SettingsRepository @Inject constructor(
    private val context: Context,
    private val apiInterface: ApiInterface,
    private val utils: Utils,
    private val dutySettingsDao: DutySettingsDao
) {

    /**
     * The request body is captured by the anonymous object, so createCall sends the param given to
     * this invocation.
     */
    fun updateDutySettings(param: DutySettingUpdateReq): LiveData<Resource<CommonRes>> {
        return object : NetworkResource<CommonRes>(utils){
            override fun createCall(): Call<CommonRes> {
               return apiInterface.updateDutySettings(param)
            }
        }.getAsLiveData()
    }

    fun getSettings(): LiveData<Resource<SettingsRes>> {
        return object : NetworkResource<SettingsRes>(utils){
            override fun createCall(): Call<SettingsRes> {
                return apiInterface.getSettings()
            }
        }.getAsLiveData()
    }

    /**
     * The update is typed to answer with SettingsRes, the same type getSettings returns, unlike
     * updateDutySettings, which answers with CommonRes.
     */
    fun updateSettings(param: Settings):LiveData<Resource<SettingsRes>>{
        return object : NetworkResource<SettingsRes>(utils){
            override fun createCall(): Call<SettingsRes> {
                return apiInterface.updateSettings(param)
            }
        }.getAsLiveData()
    }

    /**
     * This read yields the full DutySettingRes rather than the CommonRes that the duty update
     * returns.
     */
    fun getDutySettings(): LiveData<Resource<DutySettingRes>> {
        return object : NetworkResource<DutySettingRes>(utils){
            override fun createCall(): Call<DutySettingRes> {
               return apiInterface.getDutySettings()
            }

        }.getAsLiveData()
    }


}

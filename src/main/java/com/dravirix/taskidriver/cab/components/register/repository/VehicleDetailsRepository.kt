/*
 * Wraps two vehicle endpoints of ApiInterface in anonymous NetworkResource subclasses and returns
 * each one as LiveData of Resource. Each subclass only supplies createCall. How the call runs and
 * how its result reaches the LiveData is left to NetworkResource, which is built with the injected
 * utils.
 */
package com.dravirix.taskidriver.cab.components.register.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.dravirix.taskidriver.cab.components.register.model.AddVehicleReq
import com.dravirix.taskidriver.cab.components.register.model.VehicleDetailsModel
import com.dravirix.taskidriver.cab.components.register.model.VehicleDetailsRes
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.remote.ApiInterface
import com.dravirix.taskidriver.data.remote.NetworkResource
import com.dravirix.taskidriver.utils.Utils
import javax.inject.Inject
import retrofit2.Call

class VehicleDetailsRepository @Inject constructor(private val context: Context, private val apiInterface: ApiInterface, private val utils: Utils) {

    fun getVehicleData() : LiveData<Resource<VehicleDetailsModel>> {
        return object : NetworkResource<VehicleDetailsModel>(utils) {

            override fun createCall(): Call<VehicleDetailsModel> {
                return apiInterface.getVehicleData()
            }
        }.asLiveData

    }
    
    fun addVehicleDetails(request: AddVehicleReq?): LiveData<Resource<VehicleDetailsRes>> {
    return object : NetworkResource<VehicleDetailsRes>(utils) {
        override fun createCall(): Call<VehicleDetailsRes> {
            // The request is asserted non-null only when createCall runs. A null request therefore
            // fails with a NullPointerException at that point, not on entry to addVehicleDetails.
            return apiInterface.addVehicleDetails(request!!)
        }
        }.asLiveData
    }
}

/*
 * Supplies vehicle data as LiveData. getVehicles combines the server's vehicle list with the local
 * vehicle table through NetworkBoundResource, and selectVehicle sends a selection request with
 * NetworkResource and stores nothing. getAllVehicles reads the table directly without any network
 * call.
 */
package com.dravirix.taskidriver.cab.components.vehicles

import android.content.Context

import androidx.lifecycle.LiveData

import com.dravirix.taskidriver.cab.components.profile.model.VehiclesItem
import com.dravirix.taskidriver.cab.components.profile.model.VehicleselectReq
import com.dravirix.taskidriver.cab.components.splash.CommonRes
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.remote.ApiInterface
import com.dravirix.taskidriver.data.remote.NetworkBoundResource
import com.dravirix.taskidriver.data.remote.NetworkResource
import com.dravirix.taskidriver.persistance.dao.VehicleDao
import com.dravirix.taskidriver.utils.Utils

import javax.inject.Inject

import retrofit2.Call

class VehiclesRepository @Inject constructor(
    private val context: Context,
    internal val apiInterface: ApiInterface,
    private val utils: Utils,
    internal val vehicleDao: VehicleDao
) {
    /**
     * shouldFetch is passed unchanged to NetworkBoundResource, and the list the caller receives
     * always comes from loadFromDb.
     */
    fun getVehicles(shouldFetch: Boolean): LiveData<Resource<List<VehiclesItem>>> {
        return object :
            NetworkBoundResource<List<VehiclesItem>, VehiclesRes>(utils, shouldFetch) {
            override fun saveCallResult(item: VehiclesRes?) {
                val vehicles = item?.vehicle
                if (vehicles != null) {
                    // Old rows are deleted first, so vehicles the server no longer returns
                    // disappear locally. A null body or a null vehicle list leaves the table
                    // as it is.
                    vehicleDao.deleteVehicles()
                    vehicleDao.insertAllVehicles(vehicles)
                }

            }

            /**
             * This is the same DAO query that getAllVehicles exposes, so both see the rows written
             * by saveCallResult.
             */
            override fun loadFromDb(): LiveData<List<VehiclesItem>> {
                return vehicleDao.getAllVehicles()
            }

            override fun createCall(): Call<VehiclesRes> {
                return apiInterface.getVehicles()
            }

        }.getAsLiveData()
    }

    /**
     * The server's CommonRes reply is emitted as it is and is not written to the vehicle table.
     */
    fun selectVehicle(param: VehicleselectReq): LiveData<Resource<CommonRes>> {
        return object :
            NetworkResource<CommonRes>(utils) {
            override fun createCall(): Call<CommonRes> {
                return apiInterface.selectVehicles(param)
            }

        }.getAsLiveData()

    }


    /**
     * Reads the cached rows only, so the list can be stale until getVehicles has saved a fresh
     * response.
     */
    fun getAllVehicles(): LiveData<List<VehiclesItem>> {
        return vehicleDao.getAllVehicles()
    }


}

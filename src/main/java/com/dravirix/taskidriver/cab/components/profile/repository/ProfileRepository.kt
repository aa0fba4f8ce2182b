/*
 * Supplies the driver profile to callers as observable data. getProfile pairs an API call with the
 * driver and vehicle DAOs through NetworkBoundResource, storing each response locally and exposing
 * the stored driver, while getVehicles reads only the locally stored vehicles.
 */
package com.dravirix.taskidriver.cab.components.profile.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.dravirix.taskidriver.cab.components.profile.model.DriverProfile
import com.dravirix.taskidriver.cab.components.profile.model.ProfileRes
import com.dravirix.taskidriver.cab.components.profile.model.VehiclesItem
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.remote.ApiInterface
import com.dravirix.taskidriver.data.remote.NetworkBoundResource
import com.dravirix.taskidriver.persistance.dao.DriverDao
import com.dravirix.taskidriver.persistance.dao.VehicleDao
import com.dravirix.taskidriver.utils.Utils
import retrofit2.Call
import javax.inject.Inject

class ProfileRepository @Inject constructor(
    private val context: Context,
    private val apiInterface: ApiInterface,
    private val utils: Utils,
    private val driverDao: DriverDao,
    private val vehicleDao: VehicleDao
)
{

 /**
  * shouldFetch is passed straight to NetworkBoundResource. The returned LiveData carries the
  * DriverProfile read from driverDao, wrapped in Resource.
  */
 fun getProfile(shouldFetch:Boolean): LiveData<Resource<DriverProfile>> {
     return object : NetworkBoundResource<DriverProfile,ProfileRes>(utils,shouldFetch){
         override fun saveCallResult(item: ProfileRes?) {
            item?.let {

                // Both tables are cleared first so rows missing from the new response do not
                // linger beside the inserted ones.
                driverDao.deleteDriver()
                vehicleDao.deleteVehicles()

                // Requires driver and vehicles in the response to be non-null, since the !!
                // operator throws NullPointerException otherwise.
                driverDao.insertDriver(it.driver!!)
                vehicleDao.insertAllVehicles(it.vehicles!!)
            }
         }


         override fun loadFromDb(): LiveData<DriverProfile> {
             return driverDao.queryDriver()
         }

         override fun createCall(): Call<ProfileRes> {
             return apiInterface.getProfile()
         }
     }.getAsLiveData()
 }


    /**
     * Makes no network call, so the list reflects whatever the last saved profile response put
     * into vehicleDao.
     */
    fun getVehicles(): LiveData<List<VehiclesItem>>{
        return vehicleDao.getAllVehicles()
    }
}

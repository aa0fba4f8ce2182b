/*
 * Exposes two LiveData streams, each driven by a private trigger through switchMap. Each public
 * method first stores its argument in a field and then sets the trigger. switchMap reads that
 * field when it calls the repository, so the order matters. Each new trigger replaces the previous
 * repository source.
 */
package com.dravirix.taskidriver.cab.components.vehicles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.dravirix.taskidriver.cab.components.profile.model.VehiclesItem
import com.dravirix.taskidriver.cab.components.profile.model.VehicleselectReq
import com.dravirix.taskidriver.cab.components.splash.CommonRes
import com.dravirix.taskidriver.data.Resource

import javax.inject.Inject

class VehiclesViewModel @Inject constructor(
    private val vehiclesRepository: VehiclesRepository
) : ViewModel() {

    /**
     * The Boolean value is never read. Setting it, even to the same false again, is what starts a
     * new load.
     */
    private val reloadTrigger = MutableLiveData<Boolean>()
    internal val vehicles: LiveData<com.dravirix.taskidriver.data.Resource<List<VehiclesItem>>>

    private val reloadTrigger1 = MutableLiveData<Boolean>()
    internal val vehicleselect: LiveData<Resource<CommonRes>>

    /**
     * This is read inside the switchMap lambda, so it holds the value given by the most recent
     * getVehicles call.
     */
    private var shouldFetch = false
    /**
     * It is only set by selectVehicle, which sets it before the trigger that causes switchMap to
     * read it.
     */
    private lateinit var vehicleselectReq: VehicleselectReq

    init {
        vehicles = Transformations.switchMap(reloadTrigger) {
            vehiclesRepository.getVehicles(shouldFetch)
        }
        vehicleselect = Transformations.switchMap(reloadTrigger1) {
            vehiclesRepository.selectVehicle(vehicleselectReq)
        }

    }

    fun getVehicles(shouldfetch: Boolean) {
        shouldFetch = shouldfetch
        // Because switchMap runs only while vehicles has an active observer, the load starts once
        // the UI observes it.
        reloadTrigger.value = false
    }

    fun selectVehicle(token: VehicleselectReq) {
        vehicleselectReq = token
        // Each call sends a new selection request with the request just stored.
        reloadTrigger1.value = false
    }


}

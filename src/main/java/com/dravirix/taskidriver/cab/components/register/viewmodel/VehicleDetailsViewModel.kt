/*
 * Drives two repository calls from the UI: loading vehicle details and submitting a new vehicle.
 * Each public method sets a private trigger, and switchMap reacts by calling the repository and
 * switching the exposed LiveData to the newly returned source. The add request is kept in a field
 * because the switchMap block reads it only when the trigger fires.
 */
package com.dravirix.taskidriver.cab.components.register.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.dravirix.taskidriver.cab.components.register.model.AddVehicleReq
import com.dravirix.taskidriver.cab.components.register.model.VehicleDetailsModel
import com.dravirix.taskidriver.cab.components.register.model.VehicleDetailsRes
import com.dravirix.taskidriver.cab.components.register.repository.VehicleDetailsRepository
import com.dravirix.taskidriver.data.Resource

import javax.inject.Inject

class VehicleDetailsViewModel @Inject constructor(private val vehicleDetailsRepository: VehicleDetailsRepository) :
    ViewModel() {
    private val reloadTrigger = MutableLiveData<Boolean>()
    private lateinit var addVehicleReq: AddVehicleReq
    private val reloadTrigger1 = MutableLiveData<Boolean>()

    internal val vehicledata: LiveData<Resource<VehicleDetailsModel>> =
        reloadTrigger.switchMap { vehicleDetailsRepository.getVehicleData() }

    internal val addvehicle: LiveData<Resource<VehicleDetailsRes>> =
        reloadTrigger1.switchMap {
            vehicleDetailsRepository.addVehicleDetails(
                addVehicleReq
            )
        }

    fun getVehicleData() {
        // The value is ignored; any set, even a repeated false, makes switchMap call the
        // repository again while vehicledata is observed.
        reloadTrigger.value = false
    }

    fun addVehicleDetails(request: AddVehicleReq) {
        // Assigned before the trigger, because the block reads it and an unset lateinit would
        // throw.
        this.addVehicleReq = request
        reloadTrigger1.value = false
    }

}

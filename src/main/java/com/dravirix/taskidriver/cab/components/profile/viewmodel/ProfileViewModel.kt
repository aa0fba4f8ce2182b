/*
 * Exposes the driver profile to the UI. Calling getprofile records whether a network fetch is
 * wanted and pushes a value into reloadTrigger, which makes switchMap request a fresh LiveData
 * from ProfileRepository and forward it through driver.
 */
package com.dravirix.taskidriver.cab.components.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dravirix.taskidriver.cab.components.profile.model.DriverProfile
import com.dravirix.taskidriver.cab.components.profile.repository.ProfileRepository
import com.dravirix.taskidriver.data.Resource
import javax.inject.Inject

class ProfileViewModel @Inject constructor(private val profileRepository: ProfileRepository) :
    ViewModel(){

    private var shouldFetch = false

    private val reloadTrigger = MutableLiveData<Boolean>()

    internal val driver: LiveData<Resource<DriverProfile>> = Transformations.switchMap(reloadTrigger) {
        profileRepository.getProfile(shouldFetch)
    }

    fun getprofile(shouldFetch: Boolean) {
        // Must be set before the trigger fires, because the switchMap lambda reads this field when
        // it runs.
        this.shouldFetch = shouldFetch
        reloadTrigger.value = false
    }

}

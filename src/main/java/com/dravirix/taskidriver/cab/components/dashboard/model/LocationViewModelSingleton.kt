/*
 * Shares the latest device location, a status string, geofence data and circle data through one
 * process-wide object. Callers push new values through the update methods, and observers read them
 * through the read-only LiveData views.
 */
package com.dravirix.taskidriver.cab.components.dashboard.model

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

object LocationViewModelSingleton : ViewModel() {
    // LiveData to observe the latest location
    private val _locationLiveData = MutableLiveData<Location>()
    /**
     * Each value has its own private mutable holder, and only the read-only view is public, so
     * only the update methods below can change a value.
     */
    private val _statusLiveData = MutableLiveData<String>()
    private val _geoFenceLiveData = MutableLiveData<GeoFenceLocationData>()
    private val _circleLiveData = MutableLiveData<CircleLocationData>()

    val locationLiveData: LiveData<Location> get() = _locationLiveData
    val statusLiveData: LiveData<String> get() = _statusLiveData
    val geoFenceLiveData: LiveData<GeoFenceLocationData> get() = _geoFenceLiveData
    val circleLiveData: LiveData<CircleLocationData> get() = _circleLiveData

    // Update location
    fun updateLocation(location: Location) {
        // postValue can be called from any thread and delivers the value on the main thread; if
        // several values are posted before delivery, observers get only the last one.
        _locationLiveData.postValue(location)
    }

    fun updateStatus(status: String){
        _statusLiveData.postValue(status)
    }
    fun updateGeofence(location: GeoFenceLocationData){
        _geoFenceLiveData.postValue(location)
    }
    fun updateCircle(location: CircleLocationData){
        _circleLiveData.postValue(location)
    }
}

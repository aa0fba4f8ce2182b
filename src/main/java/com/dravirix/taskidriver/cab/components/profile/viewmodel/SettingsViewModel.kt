/*
 * Drives the settings screens through four independent trigger LiveData, each mapped by switchMap
 * to one SettingsRepository call. Read requests fire from getDutySettings and getSettings. Update
 * requests first store their body in a lateinit field and then set their trigger, and the
 * switchMap lambda reads that field when it runs. Each new trigger value starts a new request, and
 * switchMap stops forwarding the previous one, so observers see only the latest response.
 */
package com.dravirix.taskidriver.cab.components.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dravirix.taskidriver.cab.components.profile.model.DutySettingRes
import com.dravirix.taskidriver.cab.components.profile.model.DutySettingUpdateReq
import com.dravirix.taskidriver.cab.components.profile.model.Settings
import com.dravirix.taskidriver.cab.components.profile.model.SettingsRes
import com.dravirix.taskidriver.cab.components.profile.repository.SettingsRepository
import com.dravirix.taskidriver.cab.components.splash.CommonRes
import com.dravirix.taskidriver.data.Resource
import javax.inject.Inject

class SettingsViewModel @Inject constructor(private val settingsRepository: SettingsRepository) :
    ViewModel() {
    private var shouldFetch = false
    /**
     * Assigned only by updateDutySettings just before its trigger fires. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dutySettingUpdateReq: DutySettingUpdateReq
    lateinit var settingsreq :Settings

    private val reloadTrigger = MutableLiveData<Boolean>()
    private val reloadDutySettings = MutableLiveData<Boolean>()
    private val reloadUpdateDutySettings = MutableLiveData<Boolean>()
    private val reloadSettings = MutableLiveData<Boolean>()
    private val reloadUpdateSettings = MutableLiveData<Boolean>()

    /**
     * switchMap runs the lambda only while this LiveData has an active observer, so a trigger set
     * with no observer is acted on once one attaches.
     */
    internal val dutysettings: LiveData<Resource<DutySettingRes>> = Transformations.switchMap(reloadDutySettings) {
        settingsRepository.getDutySettings()
    }

    internal val updatedutysettings: LiveData<Resource<CommonRes>> = Transformations.switchMap(reloadUpdateDutySettings) {
        settingsRepository.updateDutySettings(dutySettingUpdateReq)
    }

    internal val getsettings: LiveData<Resource<SettingsRes>> = Transformations.switchMap(reloadSettings)
    {
        settingsRepository.getSettings()
    }

    internal val updateSettings: LiveData<Resource<SettingsRes>> = Transformations.switchMap(reloadUpdateSettings)
    {
        settingsRepository.updateSettings(settingsreq)
    }
    fun getDutySettings() {
        // The Boolean value carries no meaning, because any setValue counts as a new request.
        // setValue must be called on the main thread.
        reloadDutySettings.value = false
    }

    fun getSettings() {
        reloadSettings.value = false
    }

    fun updateDutySettings( param: DutySettingUpdateReq) {
        dutySettingUpdateReq = param
        reloadUpdateDutySettings.value = false
    }

    fun updateSettings(param:Settings)
    {
        settingsreq=param
        reloadUpdateSettings.value = false
    }


}

/*
 * Wraps profile repository calls in cold flows: each collection runs one repository call and emits
 * its single result, so nothing runs until a caller collects.
 */
package com.tuya.safety.compliance.export.profile.viewmodel

import androidx.lifecycle.ViewModel
import com.tuya.safety.compliance.base.bean.TuyaResult
import com.tuya.safety.compliance.export.profile.repo.ProfileRepository
import com.tuya.smart.uispec.list.bean.IUIItemBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProfileViewModel : ViewModel() {
    /**
     * Built on first use, then shared by both flows.
     */
    private val profileRepository by lazy { ProfileRepository() }

    /**
     * load data
     */
    fun loadProfileInfo(): Flow<TuyaResult<List<IUIItemBean>>> = flow {
        // Collecting again reloads, since results are not cached.
        emit(profileRepository.loadProfileInfo())
    }

    /**
     * handle export
     */
    fun handleExport(): Flow<TuyaResult<Boolean>> = flow {
        emit(profileRepository.checkExportAvailable())
    }

}

/*
 * Hands an export-profile confirmation for an email to a repository and exposes the single result
 * as a cold flow.
 */
package com.tuya.safety.compliance.export.profile.viewmodel

import androidx.lifecycle.ViewModel
import com.tuya.safety.compliance.base.bean.TuyaResult
import com.tuya.safety.compliance.export.profile.repo.ExportProfileConfirmRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ExportProfileConfirmViewModel : ViewModel() {

    /**
     * Built lazily on first use, then shared by every later call on this view model.
     */
    private val exportProfileConfirmRepository by lazy {
        ExportProfileConfirmRepository()
    }

    /**
     * exportProfile-确认导出档案请求
     * @param email : 接收导出档案的邮箱
     * @return Flow<TuyaResult<Boolean>>
     */
    fun exportProfileConfirm(email: String): Flow<TuyaResult<Boolean>> = flow {
        // Runs only when the flow is collected, so each collection calls the repository again and
        // emits its one result.
        emit(exportProfileConfirmRepository.exportProfileConfirm(email))
    }

}

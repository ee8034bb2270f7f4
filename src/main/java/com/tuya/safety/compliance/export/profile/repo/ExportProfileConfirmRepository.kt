/*
 * Turns the plugin's callback-based export confirmation into a suspending call that resumes once
 * with its result.
 */
package com.tuya.safety.compliance.export.profile.repo

import com.tuya.safety.compliance.base.CoroutineResponseParser
import com.tuya.safety.compliance.base.api.ICompliancePlugin
import com.tuya.safety.compliance.base.bean.TuyaResult
import com.tuya.safety.compliance.base.bean.getCommonErrorResult
import com.tuya.sdk.core.PluginManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Confirms the export of the user's data to an e-mail address.
 */
class ExportProfileConfirmRepository {

    /**
     * Looked up from the plugin manager on first use; the result may be null.
     */
    private val compliancePlugin: ICompliancePlugin? by lazy {
        PluginManager.service(ICompliancePlugin::class.java)
    }

    suspend fun exportProfileConfirm(email: String): TuyaResult<Boolean> = suspendCoroutine { continuation ->
        compliancePlugin?.confirmExport(email = email, callback = CoroutineResponseParser.parse(continuation)) ?: run {
            continuation.resume(getCommonErrorResult())
        }
    }
}

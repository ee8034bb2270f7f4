/*
 * Turns callback-based plugin calls into suspend functions that return a TuyaResult: one fetches
 * the common config bean, and two send or check an email verification code. Each method suspends
 * with suspendCoroutine and resumes from the callback. If the call chain yields null, as when a
 * plugin is missing, it resumes with a common error result instead.
 */
package com.tuya.safety.compliance.repo

import com.tuya.safety.compliance.base.CoroutineResponseParser
import com.tuya.safety.compliance.base.api.ICompliancePlugin
import com.tuya.safety.compliance.base.bean.TuyaResult
import com.tuya.safety.compliance.base.bean.getCommonErrorResult
import com.tuya.sdk.core.PluginManager
import com.tuya.smart.android.user.api.ICommonConfigCallback
import com.tuya.smart.android.user.bean.CommonConfigBean
import com.tuya.smart.interior.api.ITuyaUserPlugin
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * @description: 验证码输入-数据类
 */
class VerifyCodeInputRepository {
    /**
     * Looked up once on first use and then reused; a null lookup is cached as well, so later calls
     * also take the error fallback.
     */
    private val compliancePlugin: ICompliancePlugin? by lazy {
        PluginManager.service(ICompliancePlugin::class.java)
    }

    /**
     * The user plugin is looked up again on each call, unlike the cached compliance plugin.
     */
    suspend fun getCodeUrl(): TuyaResult<CommonConfigBean?> = suspendCoroutine { continuation ->
        PluginManager.service(ITuyaUserPlugin::class.java)?.userInstance?.getCommonServices(object : ICommonConfigCallback {
            override fun onSuccess(configBean: CommonConfigBean?) {
                continuation.resume(TuyaResult.Success(configBean))
            }

            override fun onError(code: String?, error: String?) {
                continuation.resume(TuyaResult.Failure(code, error))
            }
        }) ?: run {
            // Without this fallback, a missing plugin or user instance would leave the caller
            // suspended forever.
            continuation.resume(getCommonErrorResult())
        }
    }

    /**
     * The continuation is resumed by whatever callback CoroutineResponseParser builds from it.
     */
    suspend fun sendEmailCode(email: String): TuyaResult<Boolean> = suspendCoroutine { continuation ->
        compliancePlugin?.sendEmailCode(email, CoroutineResponseParser.parse(continuation)) ?: run {
            continuation.resume(getCommonErrorResult())
        }
    }

    suspend fun verifyEmailCode(email: String, code: String): TuyaResult<Boolean> = suspendCoroutine { continuation ->
        compliancePlugin?.checkEmailCode(email, code, CoroutineResponseParser.parse(continuation)) ?: run {
            continuation.resume(getCommonErrorResult())
        }
    }
}

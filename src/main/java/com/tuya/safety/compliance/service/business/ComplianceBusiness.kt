/*
 * Sends three requests through the network base class and passes each outcome to the given
 * callback. Each request is a version 1.0 API with its own post data. Failures hand on the
 * response's error code and message, both possibly null. The profile request answers a
 * ProfileBean; the other two answer a Boolean through one shared listener.
 */
package com.tuya.safety.compliance.service.business

import com.tuya.safety.compliance.base.api.IBoolResultCallback
import com.tuya.safety.compliance.base.api.IProfileResultCallback
import com.tuya.safety.compliance.base.bean.ProfileBean
import com.tuya.safety.compliance.base.business.BaseComplianceBusiness
import com.tuya.smart.android.base.ApiParams
import com.tuya.smart.android.network.Business
import com.tuya.smart.android.network.http.BusinessResponse

/**
 * The personal-data requests besides the e-mail code ones: the collected data, the export to an e-mail
 * address and withdrawing consent. No file of the program names their APIs; the names follow the export
 * APIs of BaseComplianceBusiness.
 */
class ComplianceBusiness : BaseComplianceBusiness() {

    fun getUserBizInfo(appFlag: String, callback: IProfileResultCallback) {
        val params = ApiParams("tuya.m.base.admin.user.bizinfo.get", "1.0").apply {
            putPostData("appFlag", appFlag)
        }
        asyncRequest(params, ProfileBean::class.java, object : Business.ResultListener<ProfileBean> {
            override fun onFailure(bizResponse: BusinessResponse?, bizResult: ProfileBean?, apiName: String?) {
                callback.onError(bizResponse?.errorCode, bizResponse?.errorMsg)
            }

            override fun onSuccess(bizResponse: BusinessResponse?, bizResult: ProfileBean?, apiName: String?) {
                // The bean is passed on as parsed, so a success can still deliver null.
                callback.onSuccess(bizResult)
            }
        })
    }

    fun confirmExport(appFlag: String, email: String, callback: IBoolResultCallback) {
        val params = ApiParams("tuya.m.base.admin.user.export.confirm", "1.0").apply {
            putPostData("appFlag", appFlag)
            putPostData("email", email)
        }
        asyncRequest(params, Boolean::class.java, boolListener(callback))
    }

    fun withdrawConsent(callback: IBoolResultCallback) {
        // This request posts no data at all, unlike the other two.
        val params = ApiParams("tuya.m.base.admin.user.consent.withdraw", "1.0")
        asyncRequest(params, Boolean::class.java, boolListener(callback))
    }

    /**
     * One listener serves both flag requests, so their success and error handling stay the same.
     */
    private fun boolListener(callback: IBoolResultCallback) = object : Business.ResultListener<Boolean> {
        override fun onFailure(bizResponse: BusinessResponse?, bizResult: Boolean?, apiName: String?) {
            callback.onError(bizResponse?.errorCode, bizResponse?.errorMsg)
        }

        override fun onSuccess(bizResponse: BusinessResponse?, bizResult: Boolean?, apiName: String?) {
            // A null result counts as false, so callers get a definite flag on every success.
            callback.onSuccess(bizResult ?: false)
        }
    }
}

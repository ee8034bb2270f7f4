/*
 * Issues three asynchronous server calls about export: requesting an email captcha, asking whether
 * export is available, and checking a captcha against an email. Each builds ApiParams at version
 * 1.0, calls the inherited asyncRequest expecting a Boolean, and relays the outcome to an
 * IBoolResultCallback, with errors passed on as the response's code and message. Nothing here
 * enforces an order between the calls.
 */
package com.tuya.safety.compliance.base.business

import com.tuya.safety.compliance.base.api.IBoolResultCallback
import com.tuya.smart.android.base.ApiParams
import com.tuya.smart.android.network.Business
import com.tuya.smart.android.network.http.BusinessResponse

open class BaseComplianceBusiness : Business() {

    fun sendEmailCode(email: String, callback: IBoolResultCallback) {
        val api = "tuya.m.base.admin.user.export.captcha.get"
        val params = ApiParams(api, "1.0").apply {
            putPostData("email", email)
        }

        asyncRequest(
            params,
            Boolean::class.java,
            object : Business.ResultListener<Boolean> {
                override fun onFailure(bizResponse: BusinessResponse?, bizResult: Boolean?, apiName: String?) {
                    // The response may be null, so both error fields can reach the callback as
                    // null.
                    callback.onError(bizResponse?.errorCode, bizResponse?.errorMsg)
                }

                override fun onSuccess(bizResponse: BusinessResponse?, bizResult: Boolean?, apiName: String?) {
                    // A missing result counts as false, so the callback always receives a non-null
                    // Boolean even when the body carries no value.
                    callback.onSuccess(bizResult ?: false)
                }
            }
        )
    }

    /**
     * Open, unlike the other two calls, so a subclass may replace the availability check.
     */
    open fun checkExportAvailable(callback: IBoolResultCallback) {
        val api = "tuya.m.base.admin.user.export.available"
        val params = ApiParams(api, "1.0")

        asyncRequest(
            params,
            Boolean::class.java,
            object : Business.ResultListener<Boolean> {
                override fun onFailure(bizResponse: BusinessResponse?, bizResult: Boolean?, apiName: String?) {
                    callback.onError(bizResponse?.errorCode, bizResponse?.errorMsg)
                }

                override fun onSuccess(bizResponse: BusinessResponse?, bizResult: Boolean?, apiName: String?) {
                    callback.onSuccess(bizResult ?: false)
                }
            }
        )
    }

    fun checkEmailCode(email: String, code: String, callback: IBoolResultCallback) {
        val api = "tuya.m.base.admin.user.export.captcha.check"
        val params = ApiParams(api, "1.0").apply {
            putPostData("email", email)
            // The entered code travels under the key captcha, beside the email sent under the same
            // key as in sendEmailCode.
            putPostData("captcha", code)
        }

        asyncRequest(
            params,
            Boolean::class.java,
            object : Business.ResultListener<Boolean> {
                override fun onFailure(response: BusinessResponse?, result: Boolean?, apiName: String?) {
                    callback.onError(response?.errorCode, response?.errorMsg)
                }

                override fun onSuccess(bizResponse: BusinessResponse?, bizResult: Boolean?, apiName: String?) {
                    callback.onSuccess(bizResult?:false)
                }
            }
        )
    }
}

package com.tuya.safety.compliance.base.api

/**
 * Every call answers through a callback instead of a return value; appFlag defaults to "1" in
 * getUserBizInfo and confirmExport when callers omit it.
 */
interface IProfileNetInterceptor {
    /**
     * check compliance export is available
     */
    fun checkExportAvailable(callback: IBoolResultCallback)

    /**
     * get user bizInfo
     */
    fun getUserBizInfo(appFlag: String = "1", callback: IProfileResultCallback)

    /**
     * confirm user data export to the given email
     */
    fun confirmExport(appFlag: String = "1", email: String, callback: IBoolResultCallback)

    /**
     * send email code request
     */
    fun sendEmailCode(email: String, callback: IBoolResultCallback)

    /**
     * check email code request
     */
    fun checkEmailCode(email: String, code: String,callback: IBoolResultCallback)

    /**
     * withdraw consent request
     */
    fun withdrawConsent(callback: IBoolResultCallback)

}

package com.tuya.safety.compliance.service

import com.tuya.safety.compliance.base.api.IProfileNetInterceptor

/**
 * What an app may set for the personal-data screens: requests it answers itself instead of the cloud, and
 * whether withdrawing consent offers to delete the account.
 */
object ComplianceCustomUtil {

    @JvmStatic
    var profileNetInterceptor: IProfileNetInterceptor? = null

    @JvmStatic
    var logoffEnable: Boolean = false

    @JvmStatic
    fun isLogoffEnable(): Boolean = logoffEnable
}

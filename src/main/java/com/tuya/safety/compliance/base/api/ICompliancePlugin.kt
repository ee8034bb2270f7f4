package com.tuya.safety.compliance.base.api

/**
 * compliance plugin interface
 */
interface  ICompliancePlugin : IProfileNetInterceptor{

    /**
     * check whether the platform is a ToB one
     */
    fun checkIsToB():Boolean
}

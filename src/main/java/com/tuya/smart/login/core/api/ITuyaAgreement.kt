package com.tuya.smart.login.core.api

import com.tuya.smart.login.skt.api.ITuyaAgreementApi

/**
 * User agreement.
 */
interface ITuyaAgreement : ITuyaAgreementApi {

    /**
     * Plain Boolean result, so a pending or unknown agreement state cannot be expressed here.
     */
    fun isAgreed(): Boolean

    /**
     * Either URL may be null, so callers must check before opening a page.
     */
    fun getUserAgreementUrl(): String?

    fun getPrivacyPolicyUrl(): String?

    /**
     * Whether the user must accept agreements.
     */
    fun isAgreementRequired(): Boolean

    /**
     * Title of the agreement.
     */
    fun getAgreementTitle(): String?

    /**
     * Content of the agreement.
     */
    fun getAgreementContent(): String?

    /**
     * Whether the user has agreed to the agreement.
     */
    fun isAgreementAccepted(): Boolean
}

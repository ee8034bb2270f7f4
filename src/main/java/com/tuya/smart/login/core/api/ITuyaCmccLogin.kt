package com.tuya.smart.login.core.api

import com.tuya.smart.cmccsso.api.CmccGetTokenListener
import com.tuya.smart.cmccsso.bean.AuthThemeConfig
import com.tuya.smart.cmccsso.bean.NetworkTypeBean
import com.tuya.smart.login.skt.api.ITuyaCmccLoginApi

/**
 * Inherits the callback-based checkCmccLoginAvailable, while isCmccAvailable answers
 * synchronously. getNetworkType may return null, so callers must handle that case.
 */
interface ITuyaCmccLogin : ITuyaCmccLoginApi {
    /**
     * Get cmcc login token.
     */
    fun requestLoginToken(listener: CmccGetTokenListener)

    /**
     * Close the one-click login authorization page.
     */
    fun dismissAuthPage()

    /**
     * Get the current mobile network information.
     */
    fun getNetworkType(): NetworkTypeBean?

    /**
     * Set one-click login authorization page UI theme.
     */
    fun setAuthTheme(builder: AuthThemeConfig.Builder)

    /**
     * Whether the CMCC one-click login is available.
     */
    fun isCmccAvailable(): Boolean
}

/*
 * Defines one accessor for login configuration, returned as a nullable string.
 */
package com.tuya.smart.login.core.api

/**
 * Login configuration.
 */
interface ITuyaLoginConfig {
    /**
     * Callers must handle a null result.
     */
    fun getConfigValue(): String?
}

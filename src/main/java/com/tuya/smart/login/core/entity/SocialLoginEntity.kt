package com.tuya.smart.login.core.entity

/**
 * Both fields are mutable and nullable, so type or region may be absent.
 */
class SocialLoginEntity(
    /**
     * Social login type.
     */
    var type: String?,

    /**
     * Region code.
     */
    var countryCode: String?,
)

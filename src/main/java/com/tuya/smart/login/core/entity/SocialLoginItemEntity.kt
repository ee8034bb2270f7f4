package com.tuya.smart.login.core.entity

/**
 * UI presentation configuration for social login items.
 *
 * @param type Corresponding to the type field of SocialLoginEntity
 * @param icon Icon resource
 */
class SocialLoginItemEntity(
    var type: String?,
    var icon: Int?,
)
{
}

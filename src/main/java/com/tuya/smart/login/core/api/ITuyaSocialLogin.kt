package com.tuya.smart.login.core.api

import android.app.Activity
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.login.core.callback.ISocialLoginSdkCallback
import com.tuya.smart.login.core.entity.SocialLoginEntity
import com.tuya.smart.login.core.entity.SocialLoginItemEntity

/**
 * Encapsulation of social login.
 */

interface ITuyaSocialLogin {

    /**
     * Get social login item configuration.
     *
     * @param isBVersion Whether currently judged as B-version
     */
    fun getSocialLoginItems(isBVersion: Boolean): List<SocialLoginItemEntity>

    /**
     * Social login.
     *
     * @param activity Activity
     * @param entity Social login parameters
     * @param callback SDK callback
     */
    fun login(activity: Activity, entity: SocialLoginEntity, callback: ISocialLoginSdkCallback<User>?)

    /**
     * Destroy resources.
     */
    fun onDestroy()
}

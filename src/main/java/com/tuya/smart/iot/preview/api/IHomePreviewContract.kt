package com.tuya.smart.iot.preview.api

import com.tuya.smart.android.sec.storage.TYSecurityPreferenceGlobalUtil

interface IHomePreviewContract {
    companion object {
        /** The preview's stored expiry ("expireTime", epoch ms) has passed. */
        fun isExpired(): Boolean = TYSecurityPreferenceGlobalUtil.getLong("expireTime") < System.currentTimeMillis()
    }
}

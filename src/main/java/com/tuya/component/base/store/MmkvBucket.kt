/*
 * Adapts an MMKVManager to the Bucket interface, forwarding each boolean read and write with its
 * key and value unchanged.
 */
package com.tuya.component.base.store

import com.tuya.smart.android.base.mmkv.manager.MMKVManager

/**
 * 基于 MMKV 的 Bucket 实现
 */
class MmkvBucket(private val manager: MMKVManager) : Bucket {

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return manager.getBoolean(key, defValue)
    }

    override fun putBoolean(key: String, value: Boolean) {
        manager.putBoolean(key, value)
    }
}

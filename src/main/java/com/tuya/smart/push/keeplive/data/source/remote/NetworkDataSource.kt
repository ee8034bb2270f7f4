/*
 * Remote check-item source that forwards only guide URL lookups to a business object. The other
 * two operations return fixed values without making any request.
 */
package com.tuya.smart.push.keeplive.data.source.remote

import android.annotation.SuppressLint
import android.content.Context

import com.tuya.smart.push.keeplive.data.CheckItem
import com.tuya.smart.push.keeplive.data.source.CheckItemsDataSource

/**
 * remote CheckItems dataSource
 */
class NetworkDataSource(private val context: Context) : CheckItemsDataSource {

    @SuppressLint("TuyaCheckDestroy")
    private val getGuideUrlBusiness = GetGuideUrlBusiness()

    override suspend fun getCheckItems(): List<CheckItem> {
        return emptyList()
    }

    override suspend fun getGuideUrl(platform: String): String {
        // The platform string is passed unchanged, and the business object's result is returned as
        // is.
        return getGuideUrlBusiness.getGuideUrl(platform)
    }

    override suspend fun toggleCheckItem(itemId: String, type: Int): Boolean {
        return false
    }
}

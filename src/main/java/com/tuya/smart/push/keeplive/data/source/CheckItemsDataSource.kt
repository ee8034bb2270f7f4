package com.tuya.smart.push.keeplive.data.source

import com.tuya.smart.push.keeplive.data.CheckItem

/** Where the guide's settings, their switches and the tutorial's address come from. */
interface CheckItemsDataSource {
    suspend fun getCheckItems(): List<CheckItem>

    suspend fun getGuideUrl(platform: String): String

    suspend fun toggleCheckItem(itemId: String, type: Int): Boolean
}

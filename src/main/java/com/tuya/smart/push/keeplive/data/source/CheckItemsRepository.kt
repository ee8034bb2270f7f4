/*
 * Merges the settings of two sources: LocalDataSource and NetworkDataSource, both built on the
 * application context. The tutorial address comes from the network source alone. Switching a
 * setting tries the local source first and falls back to the network.
 */
package com.tuya.smart.push.keeplive.data.source

import android.content.Context
import com.tuya.smart.push.keeplive.data.CheckItem
import com.tuya.smart.push.keeplive.data.source.local.LocalDataSource
import com.tuya.smart.push.keeplive.data.source.remote.NetworkDataSource
import com.tuya.smart.push.keeplive.utilities.SingletonHolder

/** The guide's settings: the phone's own (local) and the cloud's (network); the tutorial address from the cloud. */
interface CheckItemsRepository : CheckItemsDataSource {

    /**
     * The constructor is private, so instances come only through the SingletonHolder companion.
     */
    class Impl private constructor(context: Context) : CheckItemsRepository {
        private val local = LocalDataSource(context.applicationContext)
        private val network = NetworkDataSource(context.applicationContext)

        /**
         * Local items come first, and list order is display order. If the network call throws, the
         * whole call throws and the local items are lost as well.
         */
        override suspend fun getCheckItems(): List<CheckItem> = local.getCheckItems() + network.getCheckItems()

        override suspend fun getGuideUrl(platform: String): String = network.getGuideUrl(platform)

        /**
         * This short-circuits: the network is asked only when the local source returns false. For
         * example, for TYPE_BACKGROUND_RUNNING the local source returns false, so the network
         * decides.
         */
        override suspend fun toggleCheckItem(itemId: String, type: Int): Boolean =
            local.toggleCheckItem(itemId, type) || network.toggleCheckItem(itemId, type)

        /**
         * A single Impl is shared, and it holds only the application context, not an Activity.
         */
        companion object : SingletonHolder<Impl, Context>(::Impl)
    }
}

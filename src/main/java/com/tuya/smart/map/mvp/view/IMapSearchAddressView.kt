/*
 * Callbacks through which a view shows a first results page, appended pages, an empty search, or a
 * chosen address.
 */
package com.tuya.smart.map.mvp.view

import com.tuya.smart.map.bean.TuyaSearchAddressResult

interface IMapSearchAddressView {
    fun showSearchResults(data: List<TuyaSearchAddressResult>, hasMore: Boolean)
    fun showNoResult()
    fun appendSearchResults(data: List<TuyaSearchAddressResult>, hasMore: Boolean)
    fun onAddressSelected(address: TuyaSearchAddressResult)
}

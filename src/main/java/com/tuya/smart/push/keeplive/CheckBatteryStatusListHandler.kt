/*
 * Wraps CheckItemsViewModel.handleList as a Function1 callback that hands each received CheckItem
 * list over unchanged.
 */
package com.tuya.smart.push.keeplive

import com.tuya.smart.push.keeplive.data.CheckItem

internal class CheckBatteryStatusListHandler(
    private val viewModel: CheckItemsViewModel
) : Function1<List<CheckItem>, Unit> {

    override fun invoke(checkItems: List<CheckItem>) {
        viewModel.handleList(checkItems)
    }
}

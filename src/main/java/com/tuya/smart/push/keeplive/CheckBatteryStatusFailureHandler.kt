/*
 * Wraps CheckItemsViewModel.handleFailure as a Function1 callback, passing each Failure through
 * unchanged.
 */
package com.tuya.smart.push.keeplive

import unnamed.Failure

internal class CheckBatteryStatusFailureHandler(
    private val viewModel: CheckItemsViewModel
) : Function1<Failure, Unit> {

    override fun invoke(error: Failure) {
        viewModel.handleFailure(error)
    }
}

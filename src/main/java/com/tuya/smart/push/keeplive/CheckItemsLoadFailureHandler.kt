/*
 * Wraps CheckItemsViewModel.handleFailure as a Function1 callback, forwarding each Failure
 * unchanged.
 */
package com.tuya.smart.push.keeplive

import unnamed.Failure

internal class CheckItemsLoadFailureHandler(
    private val viewModel: CheckItemsViewModel
) : Function1<Failure, Unit> {

    override fun invoke(error: Failure) {
        viewModel.handleFailure(error)
    }
}

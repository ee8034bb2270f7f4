/*
 * Adapts CheckItemsViewModel.handleFailure into a one-argument function bound to one view model,
 * so it can be passed wherever an ApiError handler is expected, with reflective name, owner and
 * signature attached.
 */
package com.tuya.smart.push.keeplive

import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer
import unnamed.ApiError

internal class HandleFailureCallback(model: CheckItemsViewModel) :
    FunctionReference(1, model),
    (ApiError) -> Any? {
    override val name: String
        get() = "handleFailure"

    override fun getOwner(): KDeclarationContainer = CheckItemsViewModel::class

    override fun getSignature(): String =
        "handleFailure(Lcom/tuya/smart/aac/clean/core/exception/Failure;)V"

    /**
     * The receiver is the view model given to the constructor, so the cast matches it and each
     * error goes straight to handleFailure.
     */
    override fun invoke(p1: ApiError) {
        (receiver as CheckItemsViewModel).handleFailure(p1)
    }
}

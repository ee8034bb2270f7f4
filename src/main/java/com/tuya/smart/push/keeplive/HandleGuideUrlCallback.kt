/*
 * Wraps CheckItemsViewModel.handleGuideUrl as a function of one String bound to a given view
 * model, with reflective metadata naming that method.
 */
package com.tuya.smart.push.keeplive

import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

internal class HandleGuideUrlCallback(model: CheckItemsViewModel) :
    FunctionReference(1, model),
    (String) -> Any? {
    override val name: String
        get() = "handleGuideUrl"

    override fun getOwner(): KDeclarationContainer = CheckItemsViewModel::class

    override fun getSignature(): String = "handleGuideUrl(Ljava/lang/String;)V"

    /**
     * Forwards the URL unchanged to the bound view model and returns Unit.
     */
    override fun invoke(p1: String) {
        (receiver as CheckItemsViewModel).handleGuideUrl(p1)
    }
}

/*
 * Turns CheckItemsViewModel.handleList into a one-argument function over a CheckItem list, bound
 * to the view model passed in and reporting handleList as its name and signature.
 */
package com.tuya.smart.push.keeplive

import com.tuya.smart.push.keeplive.data.CheckItem
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

internal class HandleListCallback(model: CheckItemsViewModel) :
    FunctionReference(1, model),
    (List<CheckItem>) -> Any? {
    override val name: String
        get() = "handleList"

    override fun getOwner(): KDeclarationContainer = CheckItemsViewModel::class

    override fun getSignature(): String = "handleList(Ljava/util/List;)V"

    /**
     * Hands the list as received to the bound view model's handleList.
     */
    override fun invoke(p1: List<CheckItem>) {
        (receiver as CheckItemsViewModel).handleList(p1)
    }
}

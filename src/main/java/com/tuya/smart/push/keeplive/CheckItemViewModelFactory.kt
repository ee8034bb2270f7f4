/*
 * Builds CheckItemsViewModel from its three use cases for ViewModelProvider. It ignores modelClass
 * and always returns that one view model, so it is meant only for requests of CheckItemsViewModel.
 */
package com.tuya.smart.push.keeplive

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tuya.smart.push.keeplive.domain.ActivateItemUseCase
import com.tuya.smart.push.keeplive.domain.GetCheckListUseCase
import com.tuya.smart.push.keeplive.domain.ObtainGuideUrlUseCase

class CheckItemViewModelFactory(
    private val getCheckListUseCase: GetCheckListUseCase,
    private val activateItemUseCase: ActivateItemUseCase,
    private val obtainGuideUrlUseCase: ObtainGuideUrlUseCase,
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked: asking this factory for any other class fails later with a
     * ClassCastException where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CheckItemsViewModel(getCheckListUseCase, activateItemUseCase, obtainGuideUrlUseCase) as T
}

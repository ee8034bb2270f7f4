/*
 * Holds the guide's state as LiveData: the item list, an empty flag derived from it, the last
 * failure and the tutorial address. Each public action launches in viewModelScope, so its work is
 * cancelled when the view model is cleared. Each calls a use case and folds the resulting Either
 * into a pair of handler objects. The handle methods below are what write the LiveData, and they
 * are public so those handlers can call them.
 */
package com.tuya.smart.push.keeplive

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tuya.smart.push.keeplive.data.CheckItem
import com.tuya.smart.push.keeplive.domain.ActivateItemUseCase
import com.tuya.smart.push.keeplive.domain.GetCheckListUseCase
import com.tuya.smart.push.keeplive.domain.ObtainGuideUrlUseCase
import kotlinx.coroutines.launch
import unnamed.Failure

/** The keep-alive guide: its settings, the last failure and the tutorial's address. */
class CheckItemsViewModel(
    private val getCheckListUseCase: GetCheckListUseCase,
    private val activateItemUseCase: ActivateItemUseCase,
    private val obtainGuideUrlUseCase: ObtainGuideUrlUseCase,
) : ViewModel() {
    private val _items = MutableLiveData<List<CheckItem>>()
    val items: LiveData<List<CheckItem>> = _items
    /**
     * The empty flag is recomputed by CheckItemsEmptyMapper each time _items gets a value. Like
     * any Transformations.map result, it only updates while it is observed.
     */
    val isEmpty: LiveData<Boolean> = Transformations.map(_items, CheckItemsEmptyMapper)

    private val _failure = MutableLiveData<Failure>()
    val failure: LiveData<Failure> = _failure

    private val _guideUrl = MutableLiveData<String>()
    val guideUrl: LiveData<String> = _guideUrl

    fun loadCheckItems() {
        viewModelScope.launch {
            // The first load and checkBatteryStatus run the same use case but hand the result to
            // different handler pairs.
            getCheckListUseCase().fold(CheckItemsLoadFailureHandler(this@CheckItemsViewModel),
                HandleListCallback(this@CheckItemsViewModel))
        }
    }

    /** Reads the settings again (back from a system screen, one may be on now). */
    fun checkBatteryStatus() {
        viewModelScope.launch {
            getCheckListUseCase().fold(CheckBatteryStatusFailureHandler(this@CheckItemsViewModel),
                CheckBatteryStatusListHandler(this@CheckItemsViewModel))
        }
    }

    fun activate(activity: Activity, item: CheckItem) {
        viewModelScope.launch {
            // Success updates nothing here. The new state of the setting is only read back by
            // checkBatteryStatus when the fragment resumes.
            activateItemUseCase(activity, item).fold(HandleFailureCallback(this@CheckItemsViewModel), { })
        }
    }

    fun obtainGuideUrl() {
        viewModelScope.launch {
            obtainGuideUrlUseCase().fold(HandleFailureCallback(this@CheckItemsViewModel),
                HandleGuideUrlCallback(this@CheckItemsViewModel))
        }
    }

    fun handleFailure(failure: Failure) {
        // setValue must run on the main thread. viewModelScope dispatches on the main dispatcher,
        // so these handlers are reached there unless a use case switches threads.
        _failure.value = failure
    }

    fun handleList(checkItems: List<CheckItem>) {
        _items.value = checkItems
    }

    fun handleGuideUrl(url: String) {
        _guideUrl.value = url
    }
}

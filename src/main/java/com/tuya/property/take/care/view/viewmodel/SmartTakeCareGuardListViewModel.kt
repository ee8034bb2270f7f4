/*
 * Stores the block and room ids taken from an Intent and, for that room, loads guards and
 * householders and deletes or edits a guard. Each result goes to a shared flow that the screen
 * collects. Call parseIntent first: every suspend operation returns without doing anything while
 * either id is null or empty. Delete, edit and householder loading show a loading toast around the
 * use case call, and loadGuardList shows neither a loader nor a message. The flows have no replay,
 * so a value emitted while nobody collects is lost.
 */
package com.tuya.property.take.care.view.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.tuya.community.base.mvvm.CommunityBaseViewModel
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseGuardObject
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseHouseHolder
import com.tuya.smart.widget.loading.api.ITYLoadingToastController
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.DeleteGuardRequest
import unnamed.GuardListParams
import unnamed.HouseGuardListUseCase
import unnamed.LoadingToastController
import unnamed.RoomUserKey
import unnamed.SmartTakeCareUseCase
import unnamed.TakeCareHouseHolderListParams
import unnamed.TakeCareHouseholderUseCase
import unnamed.TakeCareUseCase

class SmartTakeCareGuardListViewModel(
    application: Application,
    private val getGuardListUseCase: HouseGuardListUseCase,
    private val deleteSmartHouseGuardUseCase: TakeCareUseCase,
    private val houseHolderListUseCase: TakeCareHouseholderUseCase,
    private val editSmartHouseGuardUseCase: SmartTakeCareUseCase,
) : CommunityBaseViewModel(application) {
    /**
     * Starts as an empty string and is replaced by the extra, which can be null. The private
     * setter leaves parseIntent as the only writer.
     */
    var blockId: String? = ""
        private set
    var roomId: String? = ""
        private set
    private val loadingToast: ITYLoadingToastController =
        LoadingToastController.getInstance()

    /**
     * Nullable so that a null data field from the use case can be passed straight through to
     * collectors.
     */
    private val _deleteResult = MutableSharedFlow<Boolean?>()
    private var deleteResult = _deleteResult.asSharedFlow()

    private val _editResult = MutableSharedFlow<Boolean?>()
    private var editResult = _editResult.asSharedFlow()

    private val guardListMutable = MutableSharedFlow<ArrayList<TakeCareHouseGuardObject>?>()
    private var guardListFlow = guardListMutable.asSharedFlow()

    private val guardHolderMutable = MutableSharedFlow<ArrayList<TakeCareHouseHouseHolder>?>()
    private var guardHolderListFlow = guardHolderMutable.asSharedFlow()

    fun parseIntent(intent: Intent) {
        blockId = intent.getStringExtra("block_id")
        roomId = intent.getStringExtra("room_id")
    }

    private fun showLoading(
        context: Context,
        isLoading: Boolean,
    ) {
        if (isLoading) loadingToast.show(context) else loadingToast.dismiss()
    }

    suspend fun deleteGuard(
        context: Context,
        guardObjectId: String,
    ) {
        if (TextUtils.isEmpty(blockId) || TextUtils.isEmpty(roomId)) {
            return
        }
        showLoading(context, true)
        // The non-null assertions rely on the emptiness check above. Smart casts do not apply to
        // these mutable properties.
        val params = DeleteGuardRequest(blockId!!, roomId!!, guardObjectId)
        val deleteGuardResultBean = deleteSmartHouseGuardUseCase.execute(params)
        // The result is emitted before the loader is dismissed. If a collector is slow to take the
        // value, the loader stays visible until the emit returns.
        _deleteResult.emit(deleteGuardResultBean.data)
        showLoading(context, false)
        // A toast appears only when the call did not succeed and a message exists. For example,
        // data false or null with message "x" shows "x", while data true shows nothing.
        if (deleteGuardResultBean.data != true && !TextUtils.isEmpty(deleteGuardResultBean.message)) {
            showToastView(deleteGuardResultBean.message)
        }
    }

    suspend fun editGuard(
        context: Context,
        roomUserId: String,
    ) {
        if (TextUtils.isEmpty(blockId) || TextUtils.isEmpty(roomId)) {
            return
        }
        showLoading(context, true)
        val params = RoomUserKey(blockId!!, roomId!!, roomUserId)
        val checkResultBean = editSmartHouseGuardUseCase.execute(params)
        // Follows the same order and toast rule as deleteGuard, but builds a RoomUserKey from the
        // ids and the room user id.
        _editResult.emit(checkResultBean.data)
        showLoading(context, false)
        if (checkResultBean.data != true && !TextUtils.isEmpty(checkResultBean.message)) {
            showToastView(checkResultBean.message)
        }
    }

    /**
     * Exposes the read-only view, so collectors cannot emit into the flow.
     */
    fun getDeleteResult(): SharedFlow<Boolean?> {
        return deleteResult
    }

    fun getEditResult(): SharedFlow<Boolean?> {
        return editResult
    }

    fun getGuardList(): SharedFlow<ArrayList<TakeCareHouseGuardObject>?> {
        return guardListFlow
    }

    suspend fun loadGuardList() {
        if (TextUtils.isEmpty(blockId) || TextUtils.isEmpty(roomId)) {
            return
        }
        val params = GuardListParams(blockId!!, roomId!!)
        val queryHouseGuards = getGuardListUseCase.execute(params)
        // Emits the data even when it is null. Unlike the other loads, no loader or error toast is
        // shown here.
        guardListMutable.emit(queryHouseGuards.data)
    }

    suspend fun loadHouseHolders(context: Context) {
        if (TextUtils.isEmpty(blockId) || TextUtils.isEmpty(roomId)) {
            return
        }
        showLoading(context, true)
        val params = TakeCareHouseHolderListParams(blockId!!, roomId!!)
        val bizResult = houseHolderListUseCase.execute(params)
        guardHolderMutable.emit(bizResult.data)
        showLoading(context, false)
        // Unlike delete and edit, this checks only for a non-empty message. A message is shown
        // even when data was returned.
        if (!TextUtils.isEmpty(bizResult.message)) {
            showToastView(bizResult.message)
        }
    }

    fun getHouseholderList(): SharedFlow<ArrayList<TakeCareHouseHouseHolder>?> {
        return guardHolderListFlow
    }
}

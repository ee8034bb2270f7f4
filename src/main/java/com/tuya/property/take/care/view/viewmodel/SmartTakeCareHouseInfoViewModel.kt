/*
 * Loads the current project's house counts, pages of houses and one house's settings. parseIntent
 * must run first, because every suspend call reads blockId and roomId from it. Results go to
 * MutableSharedFlows created with no replay, so only collectors that are already active when a
 * value is emitted receive it. The count and settings calls emit null data on failure and show the
 * result message as a toast.
 */
package com.tuya.property.take.care.view.viewmodel

import android.app.Application
import android.content.Intent
import com.tuya.community.base.mvvm.CommunityBaseViewModel
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseConfig
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseList
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseNum
import com.tuya.property.project.api.AbsPropertyProjectService
import com.tuya.property.take.care.domain.repository.IPropertySmartTakeCareRepo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.GetHouseConfigUseCase
import unnamed.TakeCareHouseConfigStatisticParams
import unnamed.TakeCareHouseNumLoader

/**
 * Houses of the current project: counts, the house list (all, alarming or searched by address)
 * and one house's take-care settings.
 */
class SmartTakeCareHouseInfoViewModel(
    application: Application,
    private val repository: IPropertySmartTakeCareRepo,
    private val houseNumUseCase: TakeCareHouseNumLoader,
    private val houseConfigUseCase: GetHouseConfigUseCase,
) : CommunityBaseViewModel(application) {

    /**
     * The project id, taken from the intent or the project service; roomId is needed only for the
     * house settings.
     */
    private var blockId: String? = null
    private var roomId: String? = null

    /**
     * Tells list collectors whether the next house list they receive is a further page or a fresh
     * first page. It is set before the request, so it is ready when the list arrives.
     */
    val isLoadMore = MutableStateFlow(false)
    val roomAddress = MutableStateFlow("")

    private val houseListFlow = MutableSharedFlow<TakeCareHouseList?>()
    private val houseNumFlow = MutableSharedFlow<TakeCareHouseNum?>()
    private val houseConfigFlow = MutableSharedFlow<TakeCareHouseConfig?>()

    /**
     * The project comes from the intent when given, else from the project service.
     */
    fun parseIntent(intent: Intent?) {
        // An empty extra counts as missing, so the project service is asked in that case too.
        blockId = intent?.getStringExtra("block_id")
        if (blockId.isNullOrEmpty()) {
            blockId = (com.tuya.smart.api.service.ServiceFinder.getInstance()
                .findService<Any>(AbsPropertyProjectService::class.java.name) as? AbsPropertyProjectService)?.projectId
        }
        roomId = intent?.getStringExtra("room_id")
    }

    fun getBlockId() = blockId

    fun getRoomId() = roomId

    fun houseListFlow(): SharedFlow<TakeCareHouseList?> = houseListFlow.asSharedFlow()

    fun getHouseNumFlow(): SharedFlow<TakeCareHouseNum?> = houseNumFlow.asSharedFlow()

    fun houseConfigFlow(): SharedFlow<TakeCareHouseConfig?> = houseConfigFlow.asSharedFlow()

    suspend fun refreshSummary() {
        val id = blockId
        // Without a project nothing is emitted at all, unlike fetchHouses, which emits null.
        if (id.isNullOrEmpty()) return
        val result = houseNumUseCase.execute(id)
        houseNumFlow.emit(result.data)
        if (result.data == null) {
            showToastView(result.message)
        }
    }

    /**
     * One page of houses; hasAlarmEvent 1 keeps the houses with unhandled alarms only.
     */
    suspend fun fetchHouses(loadMore: Boolean, address: String, hasAlarmEvent: Int, lastRecordId: String?) {
        val id = blockId
        // Without a project, collectors receive null instead of a list.
        if (id.isNullOrEmpty()) {
            houseListFlow.emit(null)
            return
        }
        isLoadMore.value = loadMore
        // An empty address is sent as null, so no address filter is applied. Each page holds at
        // most PAGE_SIZE (20) houses, continued from lastRecordId.
        val list = repository.getHouseList(id, address.ifEmpty { null }, hasAlarmEvent, lastRecordId, PAGE_SIZE)
        houseListFlow.emit(list)
    }

    suspend fun requestHouseConfig() {
        // Both ids are required, and the !! on the next line rests on this check.
        if (blockId.isNullOrEmpty() || roomId.isNullOrEmpty()) return
        val result = houseConfigUseCase.execute(TakeCareHouseConfigStatisticParams(blockId!!, roomId!!))
        houseConfigFlow.emit(result.data)
        if (result.data == null) {
            showToastView(result.message)
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}

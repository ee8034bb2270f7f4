/*
 * Passes the block, room, paging cursor and page size from the params straight to the repository
 * and returns the page it gives back unchanged.
 */
package unnamed

import com.tuya.community.base.mvvm.PageResult
import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseDeviceGroupItem
import com.tuya.property.take.care.domain.repository.IPropertySmartTakeCareRepo

/**
 * One page of a house's devices, grouped by category.
 */
class DeviceListUseCase(private val repository: IPropertySmartTakeCareRepo) :
    CoroutineUseCase<HouseDeviceListParams, PageResult<List<TakeCareHouseDeviceGroupItem>>>() {
    override suspend fun fetch(p: HouseDeviceListParams): PageResult<List<TakeCareHouseDeviceGroupItem>> {
        return repository.getDeviceGroups(p.blockId, p.roomId, p.lastRecordId, p.pageSize)
    }
}

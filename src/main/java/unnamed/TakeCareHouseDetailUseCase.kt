/*
 * Loads one device's take-care detail from the repository by house, room and device ID;
 * CoroutineUseCase.execute runs this fetch on the IO dispatcher and wraps the result, or any
 * non-cancellation exception, in a ResultState.
 */
package unnamed

import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseDeviceDetail
import com.tuya.property.take.care.domain.repository.IPropertySmartTakeCareRepo

class TakeCareHouseDetailUseCase(private val repository: IPropertySmartTakeCareRepo) :
    CoroutineUseCase<DeviceDetailRequest, TakeCareHouseDeviceDetail>() {
    override suspend fun fetch(request: DeviceDetailRequest): TakeCareHouseDeviceDetail {
        return repository.getDeviceDetail(request.houseId, request.roomId, request.deviceId)
    }
}

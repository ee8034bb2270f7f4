/*
 * Fetches a house's configuration by passing the block and room ids from its parameters to the
 * repository, and returns what the repository produces.
 */
package unnamed

import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseConfig
import com.tuya.property.take.care.domain.repository.IPropertySmartTakeCareRepo

class GetHouseConfigUseCase(
    private val repository: IPropertySmartTakeCareRepo,
) : CoroutineUseCase<TakeCareHouseConfigStatisticParams, TakeCareHouseConfig>() {

    override suspend fun fetch(params: TakeCareHouseConfigStatisticParams): TakeCareHouseConfig {
        return repository.getHouseConfig(params.blockId, params.roomId)
    }
}

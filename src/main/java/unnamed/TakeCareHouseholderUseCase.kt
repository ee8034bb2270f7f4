/*
 * Fetches one room's householders by passing the params' block and room ids to the take-care
 * repository's getHouseHolders.
 */
package unnamed

import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseHouseHolder
import com.tuya.property.take.care.domain.repository.IPropertySmartTakeCareRepo

class TakeCareHouseholderUseCase (
    private val repository: IPropertySmartTakeCareRepo
) : CoroutineUseCase<TakeCareHouseHolderListParams, ArrayList<TakeCareHouseHouseHolder>?>(){

    override suspend fun fetch(p: TakeCareHouseHolderListParams): ArrayList<TakeCareHouseHouseHolder>? {
        return queryHouseholders(p)
    }

    protected suspend fun queryHouseholders(params: TakeCareHouseHolderListParams): ArrayList<TakeCareHouseHouseHolder>? {
        val blockId: String = params.blockId
        val roomId: String = params.roomId
        // A null list from the repository is returned unchanged to the CoroutineUseCase caller.
        return this.repository.getHouseHolders(blockId, roomId)
    }
}

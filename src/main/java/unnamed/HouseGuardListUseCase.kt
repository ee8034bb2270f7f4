/*
 * Loads the house-guard objects for one block and room: fetch hands the params to
 * queryHouseGuards, which asks the take-care repository's getGuardObjects for them.
 */
package unnamed

import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseGuardObject
import com.tuya.property.take.care.domain.repository.IPropertySmartTakeCareRepo

class HouseGuardListUseCase(private val repository: IPropertySmartTakeCareRepo) :
    CoroutineUseCase<GuardListParams, ArrayList<TakeCareHouseGuardObject>>() {
    override suspend fun fetch(params: GuardListParams): ArrayList<TakeCareHouseGuardObject> {
        return queryHouseGuards(params)
    }

    protected suspend fun queryHouseGuards(params: GuardListParams): ArrayList<TakeCareHouseGuardObject> {
        // Only blockId and roomId are read from params, and the repository's list is returned
        // unchanged.
        return repository.getGuardObjects(params.blockId, params.roomId);
    }
}

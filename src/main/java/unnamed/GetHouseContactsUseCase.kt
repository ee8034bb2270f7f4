/*
 * Fetches the contacts of one house: the block and room ids from the parameters go to the
 * repository, and its list is returned unchanged.
 */
package unnamed

import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseContact
import com.tuya.property.take.care.domain.repository.IPropertySmartTakeCareRepo

class GetHouseContactsUseCase(
    private val repository: IPropertySmartTakeCareRepo,
) : CoroutineUseCase<TakeCareHouseContactListParams, ArrayList<TakeCareHouseContact>>() {

    override suspend fun fetch(params: TakeCareHouseContactListParams): ArrayList<TakeCareHouseContact> {
        return repository.getHouseContacts(params.blockId, params.roomId)
    }
}

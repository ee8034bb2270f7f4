/*
 * Deletes a take-care contact by passing the block, room and contact IDs to the repository's
 * removeHouseHolder and returning its Boolean result.
 */
package unnamed

import com.tuya.property.take.care.domain.repository.IPropertySmartTakeCareRepo

class PropertyTakeCareUseCase(
    private val repository: IPropertySmartTakeCareRepo,
) : CoroutineUseCase<DeleteTakeCareContactsParams, Boolean>() {
    override suspend fun fetch(param: DeleteTakeCareContactsParams): Boolean {
        return repository.removeHouseHolder(
            param.blockId,
            param.roomId,
            param.contactId,
        )
    }
}

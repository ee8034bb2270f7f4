package unnamed

import com.tuya.property.take.care.domain.repository.IPropertySmartTakeCareRepo

/**
 * Suspending use case that passes a DeleteGuardRequest's block, room and guard object ids to
 * checkHouseHolder and returns its Boolean.
 */
class TakeCareUseCase(private val repository: IPropertySmartTakeCareRepo) :
    CoroutineUseCase<DeleteGuardRequest, Boolean>() {
    override suspend fun fetch(request: DeleteGuardRequest): Boolean {
        return repository.checkHouseHolder(request.blockId, request.roomId, request.guardObjectId)
    }
}

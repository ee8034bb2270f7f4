package unnamed

import com.tuya.property.take.care.domain.repository.IPropertySmartTakeCareRepo

/**
 * Makes a householder a guard object of the room.
 */
class SmartTakeCareUseCase(private val repository: IPropertySmartTakeCareRepo) :
    CoroutineUseCase<RoomUserKey, Boolean>() {
    override suspend fun fetch(p: RoomUserKey): Boolean {
        return repository.verifyPassword(p.blockId, p.roomId, p.roomUserId)
    }
}

package unnamed

import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseHouseHolder
import com.tuya.property.take.care.domain.repository.IPropertySmartTakeCareRepo

class TakeCareHouseholderUseCase (
    private val repository: IPropertySmartTakeCareRepo
) : CoroutineUseCase(){

    override suspend fun fetch(p: Any?): Any? {
        // The cast throws ClassCastException when p is null or any other type, so callers must
        // pass TakeCareHouseHolderListParams.
        return queryHouseholders(p as TakeCareHouseHolderListParams)
    }

    protected suspend fun queryHouseholders(params: TakeCareHouseHolderListParams): ArrayList<TakeCareHouseHouseHolder>? {
        val blockId: String = params.blockId
        val roomId: String = params.roomId
        return this.repository.getHouseHolderList(blockId, roomId)
    }
}

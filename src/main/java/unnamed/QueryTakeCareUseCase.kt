/*
 * Use case that passes the four TakeCareParams fields to the repository's updateHouseConfig and
 * returns its Boolean result; fetch, the CoroutineUseCase entry point, only delegates to
 * queryTakeCareState.
 */
package unnamed

import com.tuya.property.take.care.domain.repository.IPropertySmartTakeCareRepo

class QueryTakeCareUseCase(private val repository: IPropertySmartTakeCareRepo) : CoroutineUseCase<TakeCareParams, Boolean>()  {

    override suspend fun fetch(params: TakeCareParams): Boolean {
        return queryTakeCareState(params)
    }

    protected suspend fun queryTakeCareState(takeCareParams: TakeCareParams): Boolean {
        return repository.updateHouseConfig(
            takeCareParams.blockId, takeCareParams.roomId, takeCareParams.homeDeviceId,
            takeCareParams.note
        )
    }
}

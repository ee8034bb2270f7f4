package unnamed

import com.tuya.property.take.care.domain.repository.IPropertyTakeCareTaskRepo

/**
 * Submits how an alarm task was handled (misreport, or handled with a note and photos).
 */
class SubmitTakeCareTaskHandleResultUseCase(
    private val takeCareTaskRepo: IPropertyTakeCareTaskRepo,
) : CoroutineUseCase<TakeCareTaskHandleResultSubmitParams, Boolean>() {
    override suspend fun fetch(p: TakeCareTaskHandleResultSubmitParams): Boolean {
        return takeCareTaskRepo.submitHandleResult(p)
    }
}

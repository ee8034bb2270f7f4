package unnamed

import com.tuya.property.take.care.domain.repository.IPropertySmartTakeCareRepo

class TakeCareUseCase(private val repository: IPropertySmartTakeCareRepo) :
    CoroutineUseCase<DeleteGuardRequest, Boolean>() {
    override suspend fun execute(request: DeleteGuardRequest): Boolean {
        // Argument order is a(), c(), b(); keep it when changing either signature.
        return repository.k(request.a(), request.c(), request.b())
    }
}

package unnamed

import com.tuya.community.base.mvvm.ResultState

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class CoroutineUseCase<P : Any, R> {

	protected abstract suspend fun fetch(p: P): R

	/**
	 * 执行
	 * @param p 参数P
	 * @return ResultState<R>
	 */
	suspend fun execute(p: P): ResultState<R> {
		// Any thrown Exception other than cancellation becomes an Error rather than propagating; its message may be null.
		val resultState: ResultState<R> = try {
			withContext(Dispatchers.IO) {
				ResultState.Success(fetch(p))
			}
		} catch (e: CancellationException) {
			throw e
		} catch (e: Exception) {
			// API failures report their errorMessage rather than the generic message.
			if (e is BusinessApiException) {
				ResultState.Error(e.errorMessage)
			} else ResultState.Error(e.message)
		}
		return resultState
	}
}

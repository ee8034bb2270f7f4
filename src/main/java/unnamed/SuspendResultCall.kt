package unnamed

/**
 * A use case that suspends. callSafely never throws: a failure comes back as the result's error.
 */
abstract class SuspendResultCall<P, R> {

    abstract suspend fun execute(params: P): R?

    suspend fun callSafely(params: P): CallResult<R> {
        return try {
            CallResult(execute(params), null)
        } catch (e: Exception) {
            CallResult(null, e)
        }
    }

    class CallResult<R>(val data: R?, val error: Throwable?)
}

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Base class for use cases: runs [run] asynchronously in the given scope and passes its result to a callback.
 */
public abstract class UseCase<out Type, in Params> where Type : Any {

    abstract suspend fun run(params: Params): Either<Failure, Type>

    public operator fun invoke(
        scope: CoroutineScope,
        params: Params,
        function: (Either<Failure, Type>) -> Unit = {}
    ) {
        scope.async(Dispatchers.IO) {
            run(params)
        }.let { deferred ->
            scope.launch(Dispatchers.Main) {
                // The callback runs in its own coroutine after the result is ready; if run throws,
                // await rethrows and the callback is never called.
                function(deferred.await())
            }
        }
    }

    class Empty
}

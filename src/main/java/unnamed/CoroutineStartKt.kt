/*
 * Starts suspend lambdas, with or without a receiver, and resumes continuations that already
 * exist, in each case through the context's interceptor in cancellable mode with Unit as the
 * starting value. Each entry point wraps the start in a try block. Any Throwable thrown while
 * creating, intercepting or resuming goes to resumeWithException, which hands it to a completion
 * as a failed Result and then throws it again to the caller. The file-level opt-in covers the
 * internal-API helper resumeCancellableWith.
 */
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Reports a start failure by delegating to resumeFailure, which ends with a throw. The exception
 * therefore leaves this function after continuation has received Result.failure(exception), and a
 * caller's catch block rethrows it rather than swallowing it.
 */
public fun resumeWithException(continuation: Continuation<*>, exception: Throwable) {
    resumeFailure(continuation, exception);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
}

// Hands the failure to the continuation, then rethrows it
private fun resumeFailure(continuation: Continuation<*>, exception: Throwable) {
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    // The completion sees the failure before the throw below. If resumeWith itself throws, that
    // exception escapes instead and the throw is never reached.
    continuation.resumeWith(Result.failure(exception));
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    throw exception;
}

/**
 * Resumes a continuation that already exists rather than creating one from a lambda. Failures go
 * to fatalCompletion, not to continuation, and resumeWithException rethrows them, so the code
 * after the catch runs only when the resume returned normally.
 */
public fun resumeCancellableUnit(continuation: Continuation<Unit>, fatalCompletion: Continuation<*>) {
    try {
        // intercepted() wraps the continuation with its context's interceptor, or returns it
        // unchanged if there is none. That interceptor, not this thread, decides where the resumed
        // code runs.
        continuation.intercepted().resumeCancellableWith(Result.success(Unit));
    } catch (exception: Throwable) {
        resumeWithException(fatalCompletion, exception);
    }
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
}

/**
 * Creates a fresh coroutine from function, with completion as its final continuation, and starts
 * it. completion later gets the lambda's result, or gets any exception thrown while starting,
 * which is then rethrown from here.
 */
public fun <T> startCancellable(function: suspend () -> T, completion: Continuation<T>) {
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    try {
        // createCoroutineUnintercepted only builds the coroutine, and intercepted() then applies
        // the dispatcher from completion's context before the Unit resume begins the body.
        // Resuming the unintercepted coroutine directly would run the body on the calling thread.
        function.createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit));
    } catch (exception: Throwable) {
        resumeWithException(completion, exception);
    }
}

/**
 * Follows the same start path as startCancellable, but the lambda runs with receiver as this.
 * onCancellation is forwarded to resumeCancellableWith, and the default null passes no handler.
 */
public fun <R, T> startCancellableWithReceiver(
    function: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((Throwable) -> Unit)? = null
) {
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    try {
        function.createCoroutineUnintercepted(receiver, completion).intercepted()
            .resumeCancellableWith(Result.success(Unit), onCancellation);
    } catch (exception: Throwable) {
        resumeWithException(completion, exception);
    }
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.mark(0);
    Tracer.step();
    Tracer.step();
    Tracer.mark(0);
    Tracer.step();
}

/*
 * Waits on an Async value through CoroutineBridge.await using the caller's Kotlin Continuation. It
 * then makes a fixed series of Tracer calls and returns whatever the bridge returned, cast to T.
 */
package com.tuya.retrofitx.core.async;

import kotlin.coroutines.Continuation;

import unnamed.Tracer;

public class AsyncAwaiter
{
  /**
   * Both arguments pass to the bridge unchanged, and this method adds no null checks of its own.
   */
  public static <T> T await(Async<T> async, Continuation<T> continuation)
  {
    Object result = CoroutineBridge.await(async, continuation);
    // Every Tracer call takes either no argument or the literal 0, and they run only after the
    // bridge returns; none of them reads or alters result.
    Tracer.mark();
    Tracer.mark();
    Tracer.record(0);
    Tracer.mark();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.record(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.record(0);
    Tracer.record(0);
    Tracer.mark();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.mark();
    Tracer.record(0);
    Tracer.mark();
    Tracer.record(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.mark();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.mark();
    Tracer.record(0);
    Tracer.mark();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.mark();
    Tracer.record(0);
    Tracer.mark();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.mark();
    Tracer.record(0);
    Tracer.mark();
    Tracer.record(0);
    Tracer.mark();
    Tracer.record(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.record(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.mark();
    Tracer.record(0);
    Tracer.mark();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.record(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.record(0);
    Tracer.mark();
    Tracer.record(0);
    Tracer.mark();
    Tracer.record(0);
    Tracer.mark();
    Tracer.record(0);
    Tracer.record(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.record(0);
    // Under erasure this cast checks nothing here. An object of the wrong type fails with
    // ClassCastException where the caller uses it as T.
    return (T)result;
  }
}

/*
 * Implements Clock by handing each method to one of four platform time sources. currentTimeMillis
 * reads wall-clock time, elapsedRealtime reads time since boot, currentThreadTimeMillis reads the
 * calling thread's CPU time, and nanoTime reads a high-resolution counter. One instance is built
 * when the class is initialised, and getInstance hands out that same object every time. The class
 * holds no mutable fields, so that one instance can be shared freely across threads. Because the
 * sources have different bases and behaviours, callers should compare values only when they come
 * from the same method.
 */
package com.google.android.gms.common.util;

import android.os.SystemClock;

import com.google.android.gms.common.annotation.KeepForSdk;

import unnamed.Tracer;

/**
 * Neither the public class nor its methods keep per-call state. Every method is final, so
 * subclasses cannot change which time source each one reads.
 */
@KeepForSdk
public class DefaultClock implements Clock {
    /**
     * Assigned eagerly during class initialisation, before the static block below runs, because
     * static initialisers run in textual order. As a result getInstance never sees a null field.
     */
    private static final DefaultClock instance = new DefaultClock();

    static {
        // This block runs once per class load, after the instance field above has been assigned.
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
    }

    /**
     * A private constructor means the only instance is the one in the static field.
     */
    private DefaultClock() {}

    @KeepForSdk
    public static Clock getInstance() {
        // Returns the same object on every call, typed as the Clock interface. Callers therefore
        // depend only on the interface methods.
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
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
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
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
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
        Tracer.step();
        Tracer.mark(0);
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
        Tracer.step();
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
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        return instance;
    }

    @Override
    public final long currentThreadTimeMillis() {
        // Reports CPU time used by the calling thread, in milliseconds. It does not advance while
        // the thread sleeps or blocks, so it measures work done rather than time passed.
        Tracer.step();
        Tracer.mark(0);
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
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        // The value is taken once here and returned unchanged; none of the later calls in this
        // method affect it.
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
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
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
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
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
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
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        return currentThreadTimeMillis;
    }

    @Override
    public final long currentTimeMillis() {
        // Wall-clock milliseconds since the Unix epoch, read before anything else in this method.
        // This clock can jump forward or back when the system time is changed, so two readings can
        // give a negative interval.
        long currentTimeMillis = System.currentTimeMillis();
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
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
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
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        return currentTimeMillis;
    }

    @Override
    public final long elapsedRealtime() {
        // Milliseconds since boot, counting time spent in deep sleep. It only moves forward, which
        // makes it suitable for timing intervals and timeouts.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final long nanoTime() {
        // Only the difference between two results is meaningful, because the origin of the counter
        // is arbitrary. For example, readings of 1000500000 and 1003500000 differ by 3000000 ns,
        // which is 3 ms.
        Tracer.step();
        Tracer.mark(0);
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
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        // The counter is read once here. Time spent in the calls before this line falls before the
        // reading, and nothing after it changes the value returned.
        long nanoTime = System.nanoTime();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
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
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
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
        return nanoTime;
    }
}

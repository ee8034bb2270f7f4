/*
 * Creates non-daemon, normal-priority threads named "ipcsdk-<prefix>-<n>". The class extends
 * AtomicLong and uses itself as the counter, so incrementAndGet numbers each factory's threads 1,
 * 2, 3 and so on without duplicates, even when threads are created concurrently.
 */
package com.tuya.smart.camera.utils.chaos.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.Tracer;

public class IPCThreadFactory extends AtomicLong implements ThreadFactory {

    public static final String IPC_SDK_THREAD_TAG = "ipcsdk-";

    public String prefix;

    public IPCThreadFactory(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        // Example: prefix "decode" gives "ipcsdk-decode-1" for the first thread and
        // "ipcsdk-decode-2" for the next.
        Thread th = new Thread(r, IPC_SDK_THREAD_TAG + prefix + "-" + incrementAndGet());
        // A new Thread inherits daemon status and priority from the thread that creates it, so
        // both are reset to fixed values here.
        if (th.isDaemon())
            th.setDaemon(false);
        if (th.getPriority() != Thread.NORM_PRIORITY)
            th.setPriority(Thread.NORM_PRIORITY);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        return th;
    }
}

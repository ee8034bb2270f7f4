/*
 * Provides a process-wide Executor backed by a single HandlerThread named "ipc_camera_global", and
 * a factory for per-owner CameraExecutor instances. mInstance is created eagerly when the class
 * loads, which starts the global thread at that point. execute posts each non-null command to that
 * thread in FIFO order. createIPCSDKExecutor builds a separate CameraExecutor whose name comes
 * from the owner's toString. The caller owns that executor and must call quite to stop its thread.
 * No code here stops the global thread.
 */
package com.tuya.smart.camera.utils.chaos.thread;

import android.os.Handler;
import android.os.HandlerThread;

import com.tuya.smart.camera.utils.chaos.L;

import java.util.concurrent.Executor;

import unnamed.Tracer;

public final class UPThreadPoolManager implements Executor {
    /**
     * Created eagerly when the class loads. Because the field is public and not final, getInstance
     * still checks it for null.
     */
    public static UPThreadPoolManager mInstance = new UPThreadPoolManager();
    public Handler cameraGlobalHandler;
    public static final String TAG = "UPThreadPoolManager";
    /**
     * Records when the instance was built and appears only in the start message passed to L.
     */
    public long currentTimeMillis;

    public UPThreadPoolManager() {
        currentTimeMillis = System.currentTimeMillis();
        L.d(TAG, "start time " + String.valueOf(currentTimeMillis));
        // Only the Handler is kept, not the thread, so the global looper stays alive for the life
        // of the process.
        HandlerThread thread = new HandlerThread("ipc_camera_global");
        thread.start();
        cameraGlobalHandler = new Handler(thread.getLooper());
    }


    @Override
    public void execute(Runnable command) {
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        // A null command returns without posting anything, so it is silently ignored rather than
        // rejected.
        if (command == null) {
            return;
        }
        cameraGlobalHandler.post(command);
    }


    /**
     * Synchronized on the class, so if mInstance has been set to null, concurrent callers cannot
     * each build their own instance and their own global thread.
     */
    public static synchronized UPThreadPoolManager getInstance() {
        Tracer.markValue(0);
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
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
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
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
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
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        if (mInstance == null) {
            mInstance = new UPThreadPoolManager();
        }
        return mInstance;
    }

    public static Executor createIPCSDKExecutor(Object owner) {
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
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
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        // Stays empty when owner is null or its text has no dot, which makes the thread name just
        // "ipcsdk-".
        String executorName = "";
        try {
            if (owner != null) {
                String simpleName = owner.toString();
                // For the default Object.toString, such as "a.b.Player@1f", this keeps
                // "Player@1f". The hash part keeps names of different owners of the same class
                // apart, but nothing forces the names to be unique.
                if (simpleName.contains(".")) {
                    executorName = simpleName.substring(simpleName.lastIndexOf(".") + 1);
                }
            }
        } catch (Exception e) {
            // an owner whose toString() fails gets an empty name
        }
        // Each call starts a new dedicated HandlerThread. Only the name prefix comes from
        // IPCThreadFactory; no counter is added.
        CameraExecutor executor = new CameraExecutor(IPCThreadFactory.IPC_SDK_THREAD_TAG + executorName);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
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
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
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
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        // The returned executor keeps its thread running until the caller casts it back to
        // CameraExecutor and calls quite.
        return executor;
    }

}

/*
 * Runs submitted Runnables one at a time, in the order they were posted, on a HandlerThread owned
 * by this instance. The constructor starts the thread and binds a Handler to its Looper. execute
 * posts work to that Handler. quite clears pending work, stops the looper and sets both references
 * to null, after which execute drops every command. The instance cannot be restarted, so new work
 * after quite needs a new CameraExecutor.
 */
package com.tuya.smart.camera.utils.chaos.thread;

import android.os.Handler;
import android.os.HandlerThread;

import com.tuya.smart.camera.utils.chaos.L;

import java.util.concurrent.Executor;

import unnamed.Tracer;

public class CameraExecutor implements Executor {
    /**
     * Used both as the HandlerThread's name and in the messages passed to L.
     */
    public String name;
    public Handler handler;
    public static final String TAG = "CameraExecutor";
    public HandlerThread thread;
    /**
     * start must come before getLooper; getLooper waits until the new thread has prepared its
     * Looper, so the Handler is always bound to a live looper when the constructor returns.
     */
    public CameraExecutor(String name) {
        L.i(TAG, "CameraExecutor new instance " + name);
        this.name = name;
        thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    @Override
    public void execute(Runnable command) {
        // Reads the field once into a local, so a quite that nulls handler between the check and
        // the post cannot cause a NullPointerException here.
        Handler h = handler;
        if (h != null) {
            // If the looper has already quit but handler has not yet been set to null, post
            // returns false and the command does not run; the return value is not checked.
            h.post(command);
        } else {
            // Reached after quite: the command is discarded, not queued or run on the caller's
            // thread.
            L.e(TAG, "execute but thread already quite " + name);
        }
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
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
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
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
    }

    /**
     * Safe to call more than once, because each step checks for null before using the field it
     * acts on.
     */
    public void quite() {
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
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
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
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        L.i(TAG, "quite " + name);
        if (handler != null) {
            // A null token removes every pending callback and message, so queued commands never
            // run; a command already running on the thread finishes normally.
            handler.removeCallbacksAndMessages(null);
        }
        if (thread != null) {
            // The queue was emptied just above, so the looper stops without any leftover work.
            thread.quit();
        }
        // Clearing handler makes every later execute take the discard branch.
        handler = null;
        thread = null;
    }
}

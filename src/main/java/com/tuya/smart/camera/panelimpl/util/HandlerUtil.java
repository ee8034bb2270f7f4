/*
 * Runs Runnables on the main thread after a delay, tagged by an integer id so that pending ones
 * can be dropped. postAction wraps the runnable in a Message whose what is the id and creates the
 * main-looper handler on first use. The handler's handleMessage takes the runnable back out of obj
 * and runs it. cancelAction removes pending messages for one id; onDestroy removes all of them and
 * discards the handler, and a later postAction then builds a fresh one.
 */
package com.tuya.smart.camera.panelimpl.util;

import android.os.Looper;
import android.os.Message;

import com.tuya.smart.android.common.utils.SafeHandler;

import unnamed.Tracer;

public class HandlerUtil {
    /**
     * Created lazily by postAction and set back to null by onDestroy; while it is null nothing is
     * pending, and cancelAction has nothing to remove.
     */
    private SafeHandler safeHandler;

    private void createHandler() {
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        // Bound to the main Looper, so posted runnables run on the UI thread whichever thread
        // called postAction.
        safeHandler = new SafeHandler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // obj carries the Runnable set by postAction; a message whose obj is null is
                // skipped instead of run.
                Runnable runnable = (Runnable) msg.obj;
                if (runnable != null) {
                    runnable.run();
                }
                Tracer.mark();
                Tracer.mark();
                Tracer.count(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.count(0);
                Tracer.count(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.count(0);
                Tracer.count(0);
                Tracer.mark();
                Tracer.count(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.count(0);
                Tracer.count(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.count(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.count(0);
                Tracer.count(0);
                Tracer.mark();
                Tracer.count(0);
                Tracer.count(0);
                Tracer.mark();
                Tracer.count(0);
                Tracer.mark();
                Tracer.count(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.count(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.count(0);
                Tracer.count(0);
                Tracer.count(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.count(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.count(0);
                Tracer.count(0);
                Tracer.mark();
                Tracer.count(0);
                Tracer.mark();
                Tracer.count(0);
                Tracer.mark();
                Tracer.count(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.count(0);
                Tracer.mark();
                Tracer.count(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.count(0);
            }
        };
    }

    /**
     * Removes every pending message with this id, so several postAction calls that reused one id
     * are all dropped together. A runnable that is already running is not stopped. Before the
     * first post, or after onDestroy, the call does nothing.
     */
    public void cancelAction(int id) {
        if (safeHandler != null) {
            safeHandler.removeMessages(id);
        }
    }


    /**
     * A null token removes all pending messages and callbacks whatever their id, so no queued
     * runnable runs afterwards; the field is then cleared so the next postAction starts a new
     * handler.
     */
    public void onDestroy() {
        if (safeHandler != null) {
            safeHandler.removeCallbacksAndMessages(null);
            safeHandler = null;
        }

    }

    /**
     * Queues the runnable to run on the main thread after delay milliseconds. The id goes into
     * what so that cancelAction can match it later. The handler is created here when missing,
     * which is why posting again after onDestroy still works.
     */
    public void postAction(int id, Runnable runnable, long delay) {
        Message message = Message.obtain();
        message.what = id;
        message.obj = runnable;
        if (safeHandler == null) {
            createHandler();
        }
        safeHandler.sendMessageDelayed(message, delay);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.mark();
    }
}

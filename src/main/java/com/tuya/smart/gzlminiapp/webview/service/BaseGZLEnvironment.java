/*
 * Subclasses supply the JS engine through the abstract methods; this base class handles the
 * handshake between page calls and the service script loading. deferServiceHandler queues
 * callServiceHandler arguments while serviceJSLoaded is false. onServiceLoaded sets the flag once
 * under the same lock, loads the app info through loadAppScript, then replays the queued calls in
 * arrival order. TaskRunner posts work to one HandlerThread, started when the environment is
 * built, so engine tasks run one at a time in posting order.
 */
package com.tuya.smart.gzlminiapp.webview.service;

import android.os.Handler;
import android.os.HandlerThread;

import com.tuya.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.tuya.smart.gzlminiapp.core.api.callback.IGZLSuccessErrorCallback;
import com.tuya.smart.gzlminiapp.core.app.MiniApp;
import com.tuya.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.tuya.smart.gzlminiapp.core.thread.JSWorkerTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.DebugJsLoader;

/**
 * A mini-app's service layer: the JS engine that runs its service.js on a thread of its own.
 * Pages' calls that come before service.js has loaded wait and go in once it has.
 */
public abstract class BaseGZLEnvironment {
    /**
     * Read by onServiceLoaded; when it is null or has no app info, loadAppScript is skipped.
     */
    protected MiniApp miniApp;
    protected final TaskRunner taskRunner = new TaskRunner();
    /**
     * Volatile so isServiceJSLoaded can read it without the lock; it is only written while
     * deferredCalls is locked.
     */
    private volatile boolean serviceJSLoaded;
    /**
     * Each entry is {pageId, callbackId as Integer, args}, and the list's own monitor guards it.
     */
    private final List<Object[]> deferredCalls = new ArrayList<>();

    public abstract void initialize(MiniApp miniApp, IGZLResultCallback callback);

    public abstract void destroy();

    public abstract void onViewCallback(int callbackId, String result);

    public abstract void onApiResult(Object callback, String callbackMethodName, String data);

    public abstract void onApiEvent(String eventName, String data, String taskId);

    public abstract void injectDebugScript(DebugJsLoader.DebugJsEntry entry);

    public abstract void cancelTask(String taskId);

    public abstract void callServiceHandler(String pageId, int callbackId, String args);

    public abstract Object getV8Runtime();

    public abstract void scheduleCallback(String taskId, int delayMs, boolean repeat, IGZLResultCallback resultCallback);

    public abstract void loadPluginConstants(IGZLSuccessErrorCallback resultCallback);

    public abstract void evaluateScript(String script, IGZLSuccessErrorCallback resultCallback);

    public abstract void serviceInvoke(String pageId, String args, Object callback);

    protected abstract void loadAppScript(MiniAppInfo appInfo);

    protected abstract void onMiniAppEvent(String eventName, String eventType, Map eventParams);

    public boolean isServiceJSLoaded() {
        return serviceJSLoaded;
    }

    /** service.js is in: the app's info goes in, then the pages' calls that waited. */
    public void onServiceLoaded() {
        List<Object[]> calls;
        synchronized (deferredCalls) {
            // A repeat call returns here, so loadAppScript and the replay each happen only once.
            if (serviceJSLoaded) {
                return;
            }
            serviceJSLoaded = true;
            // The queue is copied and cleared under the lock so the replay runs outside it; a call
            // arriving after this sees the flag set and is not queued.
            calls = new ArrayList<>(deferredCalls);
            deferredCalls.clear();
        }
        if (miniApp != null && miniApp.getAppInfo() != null) {
            loadAppScript(miniApp.getAppInfo());
        }
        for (Object[] call : calls) {
            // deferServiceHandler now returns false, so a replayed call that checks it goes
            // straight through instead of being queued again.
            callServiceHandler((String) call[0], (Integer) call[1], (String) call[2]);
        }
    }

    /** True when the call waits for service.js. */
    protected boolean deferServiceHandler(String pageId, int callbackId, String args) {
        synchronized (deferredCalls) {
            if (serviceJSLoaded) {
                return false;
            }
            // callbackId is boxed to Integer here, which the cast in onServiceLoaded relies on.
            deferredCalls.add(new Object[]{pageId, callbackId, args});
            return true;
        }
    }

    /** An app event (show, hide...) for the service script; false lets it through, as every one is. */
    protected boolean interceptMiniAppEvent(String eventName, String eventType, Map eventParams) {
        return false;
    }

    /** The engine's thread. */
    protected static class TaskRunner {
        private final HandlerThread thread = new HandlerThread("gzl-js-worker");
        private final Handler handler;

        TaskRunner() {
            thread.start();
            handler = new Handler(thread.getLooper());
        }

        public void execute(Runnable runnable) {
            handler.post(runnable);
        }

        public void post(JSWorkerTask task) {
            handler.post(task);
        }

        public void postDelayed(JSWorkerTask task, long delayMs) {
            handler.postDelayed(task, delayMs);
        }

        /**
         * Removes pending posts of this same task object; a run that has already started is not
         * stopped.
         */
        public void cancel(JSWorkerTask task) {
            handler.removeCallbacks(task);
        }

        public void quit() {
            // quitSafely still runs messages that are already due and drops delayed ones; anything
            // posted after this is ignored.
            thread.quitSafely();
        }
    }
}

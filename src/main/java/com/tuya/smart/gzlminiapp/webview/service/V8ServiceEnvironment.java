/*
 * Runs a mini app's service logic in an embedded J2V8 runtime, doing its JavaScript work on the
 * worker behind taskRunner. initialize creates the runtime on that worker, registers the Java
 * bridge objects as JavaScript globals, and runs the framework info scripts and the service script
 * before reporting success. Inbound results and events (callServiceHandler, onApiResult,
 * onApiEvent, onMiniAppEvent) are posted to the worker and delivered into JavaScript. Outbound
 * view calls keep a twin of the JavaScript callback in callbacks under a numeric id until
 * onViewCallback answers with that id. Delayed tasks live in pendingTasks so cancelTask can stop
 * them, and destroy closes the held handles, the memory manager and the runtime before quitting
 * the worker.
 */
package com.tuya.smart.gzlminiapp.webview.service;

import android.text.TextUtils;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.eclipsesource.v8.utils.MemoryManager;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.tuya.smart.gzlminiapp.core.api.callback.IGZLSuccessErrorCallback;
import com.tuya.smart.gzlminiapp.core.app.MiniApp;
import com.tuya.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.tuya.smart.gzlminiapp.core.bean.RegisterJavaInfo;
import com.tuya.smart.gzlminiapp.core.thread.JSWorkerTask;
import com.tuya.smart.gzlminiapp.core.track.MiniAppTracker;
import com.tuya.smart.api.logger.LogUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.DebugJsLoader;
import unnamed.MiniAppFrameworkProvider;
import unnamed.ServiceScripts;

public class V8ServiceEnvironment extends BaseGZLEnvironment {
  private final String tag = V8ServiceEnvironment.class.getSimpleName();
  /**
   * Created on the worker in initialize and set to null by destroy; code checks isRuntimeAvailable
   * before each use because a released or null runtime must not be touched.
   */
  private V8 runtime;
  /**
   * Volatile because it is written on the worker in setupBridges but read by callServiceHandler on
   * the caller's thread.
   */
  private volatile GZLJSBridgeService bridgeService;
  private MemoryManager memoryManager;
  /**
   * Last id handed out by dispatchServiceInvoke; it wraps so ids stay in the range 1 to
   * Integer.MAX_VALUE - 1.
   */
  private int callbackIdCounter = 0;
  /**
   * Keyed by taskId; an entry is what lets a repeating task reschedule itself and lets cancelTask
   * find the task.
   */
  private final Map<String, JSWorkerTask> pendingTasks = new HashMap<>();
  /**
   * Holds twinned callback handles owned by this class until onViewCallback, a reused id or
   * destroy closes them.
   */
  private final Map<Integer, V8Object> callbacks = new ConcurrentHashMap<>();

  /**
   * Runs the script synchronously on the calling thread, unlike evaluateScript, which posts it;
   * returns false for an unavailable runtime, an empty script or a script that throws.
   */
  private boolean runScript(String script) {
    if (!isRuntimeAvailable() || TextUtils.isEmpty(script)) {
      return false;
    }
    final String e;
    try {
      runtime.executeVoidScript(script);
      return true;
    } catch (Exception exception) {
      e = "executeVoidScriptSync(script) running fail: " + exception.toString();
    }
    return false;
  }

  /**
   * Must run after the runtime exists, because registerJavaObject returns without doing anything
   * when the runtime is unavailable.
   */
  private void setupBridges(final MiniApp miniApp) {
    bridgeService = new GZLJSBridgeService();
    registerJavaObject(bridgeService.getBaseRegisterInfo());
    registerJavaObject(bridgeService.getApiRegisterInfo(miniApp));
  }

  private boolean isRuntimeAvailable() {
    boolean available = runtime != null && !runtime.isReleased();
    return available;
  }

  // Closes the callback when it cannot be invoked any more.
  private boolean isValidCallback(V8Object callback, boolean releaseIfInvalid) {
    // Without a live runtime the callback is closed whatever releaseIfInvalid says; with one, a
    // non-function is closed only when releaseIfInvalid is true.
    if (!isRuntimeAvailable()) {
      if (callback != null && !callback.isReleased()) {
        callback.close();
      }
      return false;
    } else {
      if (!(callback instanceof V8Function)) {
        if (releaseIfInvalid) {
          if (!callback.isReleased()) {
            callback.close();
          }
        }
        return false;
      } else {
        return true;
      }
    }
  }

  /**
   * Empty script content and a failed execution both count as failure and are reported to
   * MiniAppTracker.
   */
  private boolean loadServiceScript(MiniApp miniApp) {
      boolean script = false;
      String jsContent = MiniAppFrameworkProvider.readServiceScript(miniApp.getServiceScriptPath());
      if (!TextUtils.isEmpty(jsContent)) {
        script = runScript(jsContent);
      }
      if (!script) {
        MiniAppTracker.trackError(miniApp, "load service.js fail.");
      }
      return script;
  }

  private void logVersionInfo() {
    String info = ServiceScripts.getInfoScript();
    String lite = ServiceScripts.getLiteScript();
    // The two scripts are joined with a newline and handed to evaluateScript, which queues them as
    // a separate task rather than running them inline.
    evaluateScript(info + "\n" + lite,  null);
  }

  /**
   * onServiceLoaded is called even when the service script failed, and the outcome reaches the
   * caller through taskRunner.execute rather than directly.
   */
  private void initService(final MiniApp miniApp, final IGZLResultCallback<Boolean> resultCallback) {
    logVersionInfo();
    final boolean success = loadServiceScript(miniApp);
    onServiceLoaded();
    taskRunner.execute( new Runnable() {
      @Override
      public void run() {
        if (resultCallback != null) {
          resultCallback.onResult(success);
        }
      }
    });
  }

  /**
   * Creates an empty JavaScript object, publishes it as a global under javaObjectName and binds
   * each listed Java method onto it; the local handle is closed afterwards while the global keeps
   * the object alive. Registration is skipped when there are no methods.
   */
  private void registerJavaObject(RegisterJavaInfo registerJavaInfo) {
    if (!isRuntimeAvailable() || registerJavaInfo.methods == null || registerJavaInfo.methods.size() <= 0) {
      return;
    }
    V8Object object = new V8Object(runtime);
    runtime.add(registerJavaInfo.javaObjectName, object);
    for (RegisterJavaInfo.RegisterMethodInfo method : registerJavaInfo.methods) {
      object.registerJavaMethod(registerJavaInfo.javaObject, method.javaMethodName,
              method.jsFunctionName, method.parameterTypes);
    }
    object.close();
  }

  @Override
  public void onViewCallback(final int callbackId, final String result) {
    String message = "--viewHandlerCallback--..callbackId=" + callbackId + ", result: " + result;
    // The entry is removed on this thread after the lookup, so the posted task becomes the only
    // owner of the handle and closes it when done.
    final V8Object viewCallback = callbacks.get(callbackId);
    if (viewCallback != null) {
      taskRunner.post(new JSWorkerTask() {
        @Override
        public void run() {
          if (!isValidCallback(viewCallback, true)) {
            return;
          }
          V8Array params = new V8Array(runtime);
          try {
            try {
              // A literal "undefined" result is sent to JavaScript as the string "{}" so the
              // callback always receives some payload.
              if ("undefined".equals(result)) {
                params.push("{}");
              } else {
                params.push(result);
              }
              ((V8Function) viewCallback).call(null, params);
            } catch (Exception e) {
              e.printStackTrace();
            }
          } finally {
            params.close();
            viewCallback.close();
          }
        }
      });
    }
    callbacks.remove(callbackId);
  }

  @Override
  public void initialize(MiniApp miniApp, IGZLResultCallback callback) {
    // The runtime is created inside the posted task because a J2V8 runtime is bound to the thread
    // that created it, so later access must also go through taskRunner.
    this.miniApp = miniApp;
    taskRunner.post(new JSWorkerTask() {
      @Override
      public void run() {
        runtime = V8.createV8Runtime();
        memoryManager = new MemoryManager(runtime);
        setupBridges(miniApp);
        initService(miniApp, callback);
      }
    });
  }

  /**
   * Order matters: the Java API impl is released, held callbacks are closed, then the memory
   * manager releases its tracked handles before the runtime is closed. The runtime is closed only
   * when no object references remain, but the field is nulled either way, and the worker quits
   * last.
   */
  @Override
  public void destroy() {
    taskRunner.post(new JSWorkerTask() {
      @Override
      public void run() {
        try {
          if (bridgeService != null && bridgeService.getJavaApiImpl() != null) {
            bridgeService.getJavaApiImpl().release();
            bridgeService = null;
          }
          for (Map.Entry<Integer, V8Object> stringV8FunctionEntry : callbacks.entrySet()) {
            V8Object v8Object = stringV8FunctionEntry.getValue();
            if (v8Object != null && !v8Object.isReleased()) {
              v8Object.close();
            }
          }
          callbacks.clear();
          memoryManager.release();
          if (isRuntimeAvailable() && runtime.getObjectReferenceCount() <= 0) {
            runtime.close();
          }
          pendingTasks.clear();
          runtime = null;
          taskRunner.quit();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }

  @Override
  public void onApiResult(Object callback, String callbackMethodName, final String data) {
    onApiResult((V8Object) callback, callbackMethodName, data);
}

  /**
   * The callback handle is closed on every path. The function named callbackMethodName is read
   * from the callback object and called with data as its only argument; a property that is not a
   * function throws on the cast and is caught.
   */
  public void onApiResult(final V8Object callback, final String callbackMethodName, final String data) {
    String msg = "GZLV8Environment..apiResultCallback..callbackMethodName=" + callbackMethodName
        + ",data=" + data;
    if (callback == null) {
      return;
    }
    taskRunner.post(new JSWorkerTask() {
      @Override
      public void run() {
        if (!isRuntimeAvailable() || callback.isReleased()) {
          if (!callback.isReleased()) {
            callback.close();
          }
          return;
        }
        V8Array v8Args = null;
        V8Function fun = null;
        try {
          v8Args = new V8Array(runtime).push(data);
          fun = (V8Function) callback.getObject(callbackMethodName);
          fun.call(null, v8Args);
        } catch (Exception e) {
          e.printStackTrace();
        } finally {
          if (v8Args != null) {
            v8Args.close();
          }
          if (fun != null) {
            fun.close();
          }
          callback.close();
        }
      }
    });
  }

  @Override
  public void injectDebugScript(final DebugJsLoader.DebugJsEntry entry) {
    if (entry == null) {
      return;
    }
    taskRunner.post(new JSWorkerTask() {
      @Override
      public void run() {
        // Runs the debug entry's content straight into the runtime; failures are printed but not
        // reported to any caller.
        String content = entry != null ? entry.content : null;
        if (!isRuntimeAvailable() || TextUtils.isEmpty(content)) {
          final String e = "v8 debug JS inject fail, V8 not running or script null: " + entry.name;
          return;
        }
        try {
          runtime.executeVoidScript(content);
        } catch (Exception exception) {
          final String e = "v8 debug JS inject fail: " + entry.name + ", " + exception.toString();
          exception.printStackTrace();
        }
      }
    });
  }

  @Override
  public void cancelTask(String taskId) {
    // Removing the entry also stops a repeating task, because its run checks pendingTasks before
    // rescheduling.
    if (!isRuntimeAvailable()) {
      return;
    }
    if (pendingTasks.containsKey(taskId)) {
      JSWorkerTask task = pendingTasks.get(taskId);
      taskRunner.cancel(task);
      pendingTasks.remove(taskId);
    }
  }

  @Override
  public void onApiEvent(final String eventName, final String data, final String taskId) {
    String s = "GZLV8Environment..apiEventResultCallback..eventName=" + eventName + ",data="
        + data + ",taskId=" + taskId;
    taskRunner.post( new JSWorkerTask() {
      @Override
      public void run() {
        if (!isRuntimeAvailable()) {
          return;
        }
        // Delivery to JavaScript is left to the bridge's Java API impl, which receives the
        // runtime, event name, data and taskId.
        BaseGZLJSBridgeJavaApiImpl v8Impl = bridgeService.getJavaApiImpl();
        if (v8Impl != null) {
          v8Impl.callbackApiEvent(runtime, eventName, data, taskId);
        }
      }
    });
  }

  @Override
  public void callServiceHandler(final String pageId, final int callbackId, final String args) {
    String msg = "--serviceHandler--..isServiceJSLoaded: " + isServiceJSLoaded() + " pageId: "
        + pageId + ", args: " + args;
    // When deferServiceHandler returns true the call is not posted here.
    if (bridgeService == null || deferServiceHandler(pageId, callbackId, args)) {
      msg = "--- gzlJSBridgeService--- is null or waiting-" + bridgeService;
      return;
    }
    taskRunner.post( new JSWorkerTask() {
      @Override
      public void run() {
        if (!isRuntimeAvailable()) {
          return;
        }
        Object v = null;
        V8Array params = null;
        // This local shadows the field and holds the JavaScript gzlJSBridge object, not the Java
        // service.
        V8Object bridgeService = null;
        V8Object window = null;
        V8Value customServiceHandler = null;
        try {
          window = runtime.getObject("window");
          // An optional page hook whose result is passed on to the bridge handler.
          customServiceHandler = window.getObject("__gzlServiceHandlerBack__");
          // For a page hook that exists, serviceHandler gets two arguments: for example args plus
          // whatever __gzlServiceHandlerBack__(pageId, callbackId) returned. Without the hook it
          // gets args alone.
          if (customServiceHandler instanceof V8Function) {
            params = new V8Array(runtime).push(pageId).push(callbackId);
            Object tt = ((V8Function) customServiceHandler).call(null, params);
            params.close();
            customServiceHandler.close();
            v = tt;
          } else if (customServiceHandler != null) {
            customServiceHandler.close();
          }
          bridgeService = window.getObject("gzlJSBridge");
          params = new V8Array(runtime).push(args);
          if (v != null) {
            params.push(v);
          }
          bridgeService.executeFunction("serviceHandler", params);
        } catch (Exception e) {
          e.printStackTrace();
        } finally {
          // A hook result that is a V8 object is a separate handle and must be closed here as
          // well.
          if (v instanceof V8Object) {
            ((V8Object) v).close();
          }
          if (params != null) {
            params.close();
          }
          if (bridgeService != null) {
            bridgeService.close();
          }
          if (customServiceHandler != null && !customServiceHandler.isReleased()) {
            customServiceHandler.close();
          }
          if (window != null) {
            window.close();
          }
        }
      }
    });
  }

  @Override
  protected void loadAppScript(MiniAppInfo appInfo) {
      // The app-info script runs asynchronously through evaluateScript and reports no result.
      String jsStr = ServiceScripts.getAppInfoScript(appInfo);
      evaluateScript(jsStr, null);
  }

  @Override
  public V8 getV8Runtime() {
    return runtime;
  }

  @Override
  public void scheduleCallback(final String taskId, final int delayMs, final boolean repeat, final IGZLResultCallback resultCallback) {
    // The task is stored under taskId before it is posted, so a second schedule with the same id
    // replaces the first entry.
    JSWorkerTask task = new JSWorkerTask() {
      @Override
      public void run() {
        if (!isRuntimeAvailable()) {
          return;
        }
        if (resultCallback != null) {
          resultCallback.onResult(taskId);
        }
        // Repeating tasks reschedule themselves until they are cancelled.
        if (repeat) {
          JSWorkerTask t = pendingTasks.get(taskId);
          if (t != null) {
            scheduleCallback(taskId, delayMs, true, resultCallback);
          }
        }
      }
    };
    pendingTasks.put(taskId, task);
    taskRunner.postDelayed(task, delayMs);
  }

  public void dispatchServiceInvoke(String pageId, String args, V8Object callback) {
    String msg = "--serviceInvoke--..call view= args: " + args;
    // Ids wrap before overflow: when the counter is Integer.MAX_VALUE - 1 it resets to 0 and the
    // next id is 1.
    if (callbackIdCounter + 1 == Integer.MAX_VALUE) {
      callbackIdCounter = 0;
    }
    callbackIdCounter++;

    V8Object prevCallback = callbacks.get(callbackIdCounter);
    // A reused id may still hold an unanswered handle, which is closed before it is replaced.
    if (prevCallback != null && !prevCallback.isReleased()) {
      prevCallback.close();
    }
    // twin gives a separate handle that stays valid after the caller releases its own, so the view
    // can answer later through onViewCallback.
    V8Object v8Callback = callback.twin();
    callbacks.put(callbackIdCounter, v8Callback);
    miniApp.invokeView(pageId, callbackIdCounter, args);
  }

  @Override
  public void loadPluginConstants(IGZLSuccessErrorCallback resultCallback) {
    try {
      // The constants loader gets the application context only when it has none yet.
      if (miniApp.getConstantsLoader() != null && miniApp.getConstantsLoader().getContext() == null) {
        miniApp.getConstantsLoader().setContext(MicroContext.getContext());
      }
      miniApp.getPluginConstants(new IGZLSuccessErrorCallback() {
        @Override
        public void onSuccess(Object data) {
          handleConstants ((String) data);
        }

        @Override
        public void onError(Object errMsg) {
          handleFailure ((String) errMsg);
        }

        public void handleConstants(String constants) {
          // Empty constants produce neither a script nor a callback to resultCallback.
          if (TextUtils.isEmpty(constants)) {
            return;
          }
          // The constants string is spliced into the source as a JavaScript expression, such as a
          // JSON object, and window falls back to globalThis where no window exists.
          String jsStr = "if(typeof window == 'undefined'){\n" +
                  "    window = globalThis;\n" +
                  "}\n" +
                  "if(window.gzlConstant == undefined) {\n" +
                  "    window.gzlConstant = {};\n" +
                  "}\n" +
                  "window.gzlConstant.initialProperties = " + constants + ";\n";
          evaluateScript(jsStr, null);
          // onSuccess fires once the script is queued, not after it has run.
          if (resultCallback != null) {
            resultCallback.onSuccess(constants);
          }
        }

        public void handleFailure(String errMsg) {
          if (resultCallback != null) {
            resultCallback.onError(errMsg);
          }
          final String e = "=====fail getPluginConstants: " + errMsg;
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void evaluateScript(final String script, final IGZLSuccessErrorCallback resultCallback) {
    taskRunner.post(new JSWorkerTask() {
      @Override
      public void run() {
        // An empty script and an unavailable runtime produce the same error message; a throwing
        // script reports the exception text.
        if (!isRuntimeAvailable() || TextUtils.isEmpty(script)) {
          if (resultCallback != null) {
            resultCallback.onError("script content is null or V8 not running.");
          }
          return;
        }
        try {
          runtime.executeVoidScript(script);
          if (resultCallback != null) {
            resultCallback.onSuccess(null);
          }
        } catch (Exception e) {
          String errMsg = "v8.executeVoidScript(script) running fail: " + e.toString() + "\n" + script;
          e.printStackTrace();
          if (resultCallback != null) {
            resultCallback.onError(e.toString());
          }
        }
      }
    });
  }

  @Override
  public void serviceInvoke(String pageId, String args, Object callback) {
    // The callback must be a V8Object, or the cast throws before anything is dispatched.
    dispatchServiceInvoke(pageId, args, (V8Object) callback);
  }

  @Override
  protected void onMiniAppEvent(final String eventName, final String eventType, final Map eventParams) {
    String msg;
    // An intercepted event is only logged; otherwise the name, type and params are packed into a
    // three-key map and passed to the bridge's Java API impl on the worker.
    if (interceptMiniAppEvent(eventName, eventType, eventParams)) {
      LogUtil.log("==redirectTo==", "miniAppEventResultCallback.redirectTo--0");
    } else {
      LogUtil.log("==redirectTo==", "miniAppEventResultCallback.redirectTo--1");
      msg = "--mini app callback eventName: " + eventName + ", eventType: " + eventType + ", eventParams: " + eventParams;
      taskRunner.post(new JSWorkerTask() {
        @Override
        public void run() {
          if (!isRuntimeAvailable()) {
            return;
          }
          BaseGZLJSBridgeJavaApiImpl v8Impl = bridgeService.getJavaApiImpl();
          if (v8Impl != null) {
            Map map = new HashMap();
            map.put("eventName", eventName);
            map.put("eventType", eventType);
            map.put("eventParams", eventParams);
            v8Impl.callbackMiniAppEvent( runtime,  map);
          }
        }
      });
    }
  }

}

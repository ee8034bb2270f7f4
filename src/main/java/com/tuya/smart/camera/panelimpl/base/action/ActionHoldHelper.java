/*
 * Keeps a registry from action names to action classes and turns a name into a ready adapter on
 * demand. The constructor's listener and register() fill actionAdapterMap. getActionAdapter()
 * creates the class registered for a name, takes the new action's adapter, links the two and
 * caches the adapter in cacheAdapterMap. onPause() cancels any cached adapter that reports it is
 * working, and release() empties both maps.
 */
package com.tuya.smart.camera.panelimpl.base.action;

import com.tuya.smart.camera.panelimpl.base.action.base.ActionAnnotation;
import com.tuya.smart.camera.panelimpl.base.action.base.BaseAction;
import com.tuya.smart.camera.panelimpl.base.action.base.BaseActionAdapter;
import com.tuya.smart.camera.utils.L;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.Tracer;

public class ActionHoldHelper {
    private String TAG = ActionHoldHelper.class.getSimpleName();
    /**
     * Name-to-class registry, filled by the init listener and by register(). Being a
     * ConcurrentHashMap, it rejects null keys and values.
     */
    private Map<String, Class<? extends BaseAction>> actionAdapterMap = new ConcurrentHashMap<>();
    /**
     * Adapters already built, keyed by the name their action reports. onPause() walks this map and
     * release() clears it.
     */
    private Map<String, BaseActionAdapter> cacheAdapterMap = new ConcurrentHashMap<>();

    /**
     * Passes the live registry map to the listener so it can put entries in directly. With a null
     * listener the registry stays empty until register() runs.
     */
    public ActionHoldHelper(ActionInitListener listener) {
        if (listener != null) {
            listener.onInitAction(actionAdapterMap);
        }
    }

    /**
     * Returns the cached adapter if there is one. Otherwise it instantiates the registered class
     * through its no-argument constructor, takes its adapter, gives the adapter a back-reference
     * via setAction, then caches and returns it. The result is null when no class is registered,
     * when there is no adapter, or when any step throws. A missing no-argument constructor and a
     * null actionName, which makes containsKey throw, both end in null.
     */
    public BaseActionAdapter getActionAdapter(String actionName) {
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        try {
            if (cacheAdapterMap.containsKey(actionName)) {
                return cacheAdapterMap.get(actionName);
            }
            Class<? extends BaseAction> aClass = actionAdapterMap.get(actionName);
            if (aClass != null) {
                BaseAction baseAction = aClass.newInstance();
                if (baseAction != null) {
                    BaseActionAdapter adapter = baseAction.getActionAdapter();
                    if (adapter != null) {
                        adapter.setAction(baseAction);
                        // The cache key is the new action's getActionName(), not actionName. A
                        // later call hits the cache only when the two are equal; otherwise each
                        // call builds a fresh action and adapter.
                        cacheAdapterMap.put(baseAction.getActionName(), adapter);
                        return adapter;
                    }
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Cancels each cached adapter whose isWorking() is true, passing this helper as the cancel
     * argument. The adapters stay cached.
     */
    public void onPause() {
        if (!cacheAdapterMap.isEmpty()) {
            for (Map.Entry<String, BaseActionAdapter> entry : cacheAdapterMap.entrySet()) {
                BaseActionAdapter adapter = entry.getValue();
                if (adapter.isWorking()) {
                    adapter.cancel(this);
                }
            }
        }
    }

    public void register(Object obj) {
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        if (obj != null) {
            Class<?> clazz = obj.getClass();
            L.i(TAG, "register:clazz=" + clazz);
            Method[] methods = clazz.getDeclaredMethods();
            if (methods != null) {
                for (Method method : methods) {
                    ActionAnnotation annotation = method.getAnnotation(ActionAnnotation.class);
                    if (annotation != null) {
                        L.i(TAG, "method: " + method.getName());
                        // Asks whether the return type can hold the registry's ConcurrentHashMap.
                        // A method returning Map or Object passes; one returning HashMap does not.
                        boolean instance = method.getReturnType().isInstance(actionAdapterMap);
                        L.i(TAG, "instance=" + instance);
                        if (instance) {
                            method.setAccessible(true);
                            try {
                                Map actionMap;
                                Object invoke = method.invoke(obj);
                                if (invoke != null) {
                                    actionMap = (Map) invoke;
                                    L.i(TAG, "invoke=" + actionMap);
                                    // The raw merge replaces entries that share a name. A null key
                                    // or value makes putAll throw, and entries copied before it
                                    // stay.
                                    actionAdapterMap.putAll(actionMap);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                L.e(TAG, "register error=" + e);
                            }
                        }

                    }
                }
            }
        }
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
    }

    /**
     * Clears both maps without cancelling or releasing the cached adapters. After this,
     * getActionAdapter returns null until register() refills the registry.
     */
    public void release() {
        actionAdapterMap.clear();
        cacheAdapterMap.clear();
    }

    public interface ActionInitListener {
        void onInitAction(Map<String, Class<? extends BaseAction>> action);
    }
}

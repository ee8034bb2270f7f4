/*
 * Routes camera and connection statistics from three stat-event interfaces into a StatService and
 * a LogUploaderService, both looked up once from MicroContext when the class loads. Plain and
 * map-based events go through event, eventObjectMap or eventStringMap. These wrap the statService
 * call in a Runnable and pass it to execute, so the call runs later, in submission order, on one
 * background thread named IPCCameraLog. Full-link tracking, the connect trace id and the full-link
 * start call reach statService directly on the caller's thread. sendNativeLog lazily creates a
 * CustomBuilder on the background thread and pushes raw text through it. When a looked-up service
 * is null, the calls that depend on it send nothing.
 */
package com.tuya.smart.camera.biz.impl;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tuya.loguploader.api.LogUploaderService;
import com.tuya.loguploader.api.builder.CustomBuilder;
import com.tuya.smart.android.camera.sdk.api.ICameraStatEvent;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.camera.utils.L;
import com.tuya.smart.camera.utils.chaos.SdkAppUtils;
import com.tuya.smart.p2p.toolkit.api.IStatEvent;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.statapi.StatService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import unnamed.Tracer;

public class StatEventWrapper
        implements IStatEvent, com.tuya.smart.camera.toolkit.api.IStatEvent, ICameraStatEvent {
    /**
     * Holds the same text as the literal tag passed to L.e in the String overload of sendAPMLog.
     */
    public static final String TAG = "StatEventImpl";
    /**
     * Public, static and read only inside execute, so it affects every instance at once. Any
     * Runnable handed to execute while it is true is dropped, not kept for later, so events
     * reported during that time are lost even after the flag is cleared.
     */
    public static boolean isInterceptNativeLog;
    /**
     * Resolved once during class initialisation and final, so a null lookup stays null for the
     * life of the process. Every method that uses it checks for null first.
     */
    protected static final StatService statService = (StatService) MicroContext.getInstance().findService(StatService.class.getName());
    /**
     * A single worker thread runs queued tasks one at a time in the order execute submitted them.
     * Events therefore reach statService in call order, and customBuilder is only read or written
     * on this thread.
     */
    private static final ExecutorService executorService = Executors.newSingleThreadExecutor(new ThreadFactory() {
        // The executor calls this for its worker. If that worker dies from an exception thrown by
        // a task, the executor asks for a replacement, which gets the same IPCCameraLog name.
        public Thread newThread(Runnable param0) {
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.mark();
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
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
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
            Tracer.mark();
            return new Thread(param0, "IPCCameraLog");
        }
    });
    /**
     * The same "Event" text is passed as a literal second argument in event, eventObjectMap and
     * eventStringMap, so changing this constant alone changes nothing.
     */
    private static final String TYPE_EVENT_NOTE = "Event";
    /**
     * Looked up once like statService and also final; sendNativeLog checks it for null each time
     * it still has no builder.
     */
    protected static final LogUploaderService logUploaderService = (LogUploaderService) MicroContext.getInstance().findService(LogUploaderService.class.getName());
    /**
     * Per instance, created on first use inside sendNativeLog's task and then reused. Because that
     * task only runs on the single executor thread, creation and use never overlap, even though
     * all instances share that thread.
     */
    private CustomBuilder customBuilder;

    /**
     * Checks statService on the caller's thread before queuing, so when the service is missing
     * nothing is queued at all. The event name is captured and read later on the background
     * thread.
     */
    private static void event(String event) {
        if(statService != null) {
            execute(new Runnable() {
                public void run() {
                    // A null third argument means the event carries no data map.
                    statService.N(event, "Event", (Map)null);
                }
            });
        }
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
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
    }

    /**
     * The map reference is captured as is and read only when the task runs. Nothing here copies
     * it, so a caller that changes the map after this returns may change what gets sent.
     */
    private static void eventObjectMap(String name, Map<String, Object> map) {
        if(statService != null) {
            execute(new Runnable() {
                public void run() {
                    statService.N(name, "Event", map);
                }
            });
        }
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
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
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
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
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
    }

    /**
     * Like eventObjectMap, but the String-valued map is converted by transformMap inside the task.
     * The caller's map is therefore also read later, on the background thread, not at the moment
     * of this call.
     */
    private static void eventStringMap(final String name, Map<String, String> map) {
        if(statService != null) {
            execute(new Runnable() {
                public void run() {
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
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
                    Tracer.record(0);
                    Tracer.mark();
                    // A null or empty input map becomes an empty map here, so statService.N
                    // receives a non-null map from this path.
                    statService.N(name, "Event", StatEventWrapper.transformMap(map));
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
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
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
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
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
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
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                }
            });
        }
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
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
        Tracer.mark();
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
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
    }

    // Stat events are posted on the single log thread unless interception is switched on.
    private static void execute(Runnable runnable) {
        if(!isInterceptNativeLog) {
            executorService.execute(runnable);
        }

    }

    /**
     * Returns the application object from TuyaSdk.getApplication. It is used as the context for
     * the log uploader builder and for the SdkAppUtils app-info lookups.
     */
    private Context getContext() {
        Tracer.record(0);
        Tracer.mark();
        return TuyaSdk.getApplication();
    }

    /**
     * Takes no data and sends nothing. The String overload further down builds and queues the
     * version report.
     */
    private static void sendIPCSDKVisionLog() {
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
    }

    /**
     * Shallow-copies String entries into a fresh map typed for Object values, so String-keyed data
     * can be passed where Map<String, Object> is expected. The result is a new map on every call
     * and is never null. For example, {"a":"1"} becomes a separate map {"a":"1"}, and null becomes
     * {}.
     */
    private static Map<String, Object> transformMap(Map<String, String> map) {
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        // The capacity of 8 is only a sizing hint; the HashMap grows as more entries are added.
        Map newMap = new HashMap(8);
        // Guards against the null map that eventStringMap may pass on, so the result is an empty
        // map rather than a null pointer failure.
        if(map != null && map.size() > 0) {
            Iterator iterator = map.entrySet().iterator();

            while(iterator.hasNext()) {
                Entry entry = (Entry)iterator.next();
                // Keys and values are copied by reference without type checks. Callers using raw
                // maps, such as the Map overload of sendAPMLog, pass their values through with
                // their runtime types unchanged.
                newMap.put(entry.getKey(), entry.getValue());
            }
        }

        return newMap;
    }

    /**
     * Builds the id by concatenation only, with no state or service use. For devId "abc" and a
     * clock reading of 1234 ms the result is "ipc_p2p_android_abc_1234". A null devId becomes the
     * text "null", and two calls in the same millisecond for the same device give equal ids.
     */
    public String getClientTraceId(String devId) {
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        // The suffix is System.currentTimeMillis, the wall-clock time in milliseconds since the
        // epoch, so ids are not guaranteed to increase if the clock is set back.
        String traceId = "ipc_p2p_android_" + devId + "_" + System.currentTimeMillis();
        Tracer.record(0);
        return traceId;
    }

    /**
     * Unlike getClientTraceId, this also calls statService.O(true) synchronously on the caller's
     * thread before building the id. The id uses the "ipc_connect_android_" prefix, so devId "abc"
     * at 1234 ms gives "ipc_connect_android_abc_1234".
     */
    public String getConnectTraceId(String devId) {
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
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
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        // The call is skipped when the service is missing, but the trace id is still built and
        // returned either way.
        if(statService != null) {
            statService.O(true);
        }

        String traceId = "ipc_connect_android_" + devId + "_" + System.currentTimeMillis();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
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
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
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
        Tracer.mark();
        Tracer.record(0);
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
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        return traceId;
    }

    /**
     * Expects value to be JSON text that parses to an object. Its fields become the event's data
     * map, which eventObjectMap queues for the background thread.
     */
    public void sendAPMLog(String key, String value) {
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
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
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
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
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Map map = new HashMap();

        try {
            // The cast sits inside the try, so JSON that parses to something other than a map also
            // ends in the catch. For example, value "[1,2]" parses to a list, the cast fails, and
            // the event is sent as {"apmLog":"[1,2]"}.
            map = (Map) JSON.parse(value);
        } catch (Exception e) {
            L.e("StatEventImpl", "sdk log parse error: " + value);
            // The assignment above did not complete, so map is still the empty HashMap created
            // before the try. The raw text is kept under the single key apmLog instead of being
            // discarded.
            map.put("apmLog", value);
        }

        // eventObjectMap is static, so this call does not depend on the instance; the event is
        // only queued here.
        this.eventObjectMap(key, map);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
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
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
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
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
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
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
    }

    /**
     * The try only covers work on the caller's thread, such as submitting the task. An exception
     * thrown later inside the queued Runnable is not caught here.
     */
    public void sendCameraLog(String eventId, Map<String, Object> dataMap) {
        try {
            eventObjectMap(eventId, dataMap);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs synchronously on the caller's thread and builds fresh maps on every call. The L.d line
     * runs even when statService is null, so the step is written to the log whether or not
     * anything is sent.
     */
    public void sendConnectFullLinkLog(String devId, String trackType, Object tag, String step, String traceId) {
        L.d("ConnectFullLinkLog", "trackType: " + trackType + " step :" + step + " sessionTraceId:" + traceId);
        if(statService != null) {
            Map dataMap = new HashMap();
            dataMap.put("devId", devId);
            dataMap.put("sessionTraceId", traceId);
            // eventTime is taken at call time on the caller's thread, in milliseconds from
            // System.currentTimeMillis, not when statService processes the event.
            Map extMap = new HashMap();
            extMap.put("step", step);
            extMap.put("eventTime", System.currentTimeMillis());
            // equals is called on the literal, so a null trackType raises no exception. It falls
            // through all three branches and nothing is sent. Any value other than begin, track or
            // end is also ignored.
            if("begin".equals(trackType)) {
                statService.G("0cfcb2037c334d84f3cf208ae40087d1", tag, dataMap, extMap);
            } else if("track".equals(trackType)) {
                statService.Q(tag, dataMap, extMap);
            } else if("end".equals(trackType)) {
                statService.H(tag, dataMap, extMap);
            }
        }

    }

    /**
     * Only track and end are handled here, so a begin trackType sends nothing through this method.
     * Both maps reach statService synchronously on the caller's thread.
     */
    public void sendFullLinkLog(String eventId, String trackType, Object sender, String publicJsonStr, String privateJsonStr, long eventStart) {
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        if(statService != null) {
            Map publicMap = new HashMap();
            Map privateMap = new HashMap();

            // Both parses share one try. If the private text fails after the public text parsed,
            // publicMap keeps its parsed fields and also gains a publicMap key holding the raw
            // public text, while privateMap is the empty HashMap plus a privateMap key. For
            // example, public {"a":1} with broken private text sends
            // {"a":1,"publicMap":"{\"a\":1}"} and {"privateMap":<raw text>}.
            try {
                publicMap = (Map)JSON.parseObject(publicJsonStr);
                privateMap = (Map)JSON.parseObject(privateJsonStr);
            } catch (Exception e) {
                e.printStackTrace();
                publicMap.put("publicMap", publicJsonStr);
                privateMap.put("privateMap", privateJsonStr);
            }

            if("track".equals(trackType)) {
                statService.Q(sender, publicMap, privateMap);
            } else if("end".equals(trackType)) {
                statService.H(sender, publicMap, privateMap);
            }
        }
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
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
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
    }

    /**
     * Opens a full-link track synchronously, with devId in the data map and the fixed step
     * request_p2p_config in the ext map. Any exception from building the maps or from
     * statService.G is caught and printed rather than passed to the caller.
     */
    public void sendFullLinkStartLog(String devId, Object tag) {
        if(statService != null) {
            try {
                Map dataMap = new HashMap();
                dataMap.put("devId", devId);
                Map extMap = new HashMap();
                extMap.put("step", "request_p2p_config");
                statService.G("9940ca39689bc17c9bde34aeaa5c91b1", tag, dataMap, extMap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Forwards the caller's map unchanged under a fixed event id through sendCameraLog, so it is
     * queued for the background thread and read there.
     */
    public void sendIPCExtraDataLog(Map<String, Object> map) {
        this.sendCameraLog("6373a341d61c14a618387a409549afa6", map);
    }

    /**
     * Sends an event with no data map. The try only covers queuing on this thread, as in
     * sendCameraLog.
     */
    public void sendLog(String event) {
        try {
            event(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
    }

    /**
     * The whole body runs as a task on the executor. Content is therefore dropped while
     * isInterceptNativeLog is true, and native lines from all instances reach the uploader in the
     * order they were sent.
     */
    public void sendNativeLog(final String content) {
        execute(new Runnable() {
            public void run() {
                // Creating the builder inside the task keeps its creation and every later use on
                // the single executor thread. While logUploaderService is null the task returns
                // without sending, and no builder is created on any later call either, because the
                // service field is final.
                if(StatEventWrapper.this.customBuilder == null) {
                    if(StatEventWrapper.logUploaderService == null) {
                        return;
                    }

                    StatEventWrapper.this.customBuilder = StatEventWrapper.logUploaderService.customBuilder(StatEventWrapper.this.getContext());
                }

                // The same builder is reused for every later content string; each call sets the
                // data and commits it.
                StatEventWrapper.this.customBuilder.data(content).commit();
            }
        });
    }

    /**
     * Packs the error into a small map, then queues it through sendCameraLog under a fixed event
     * id. For example, errCode -3 and function "startPreview" are sent as
     * {"function":"startPreview","errCode":-3}, with errCode boxed as an Integer.
     */
    public void uploadCameraLog(int errCode, String function) {
        HashMap params = new HashMap(3);
        params.put("function", function);
        params.put("errCode", Integer.valueOf(errCode));
        this.sendCameraLog("3db2038c506d76b19634649836e0147c", params);
    }

    /**
     * Builds an app-info report: app name, package name and version name from SdkAppUtils, plus an
     * sdks list with one entry, {sdk:"ipc-camera-v2", version:sdkVersion}. The top-level version
     * is the app's version name, while the nested one is the sdkVersion argument. If a lookup
     * throws, the catch skips sending entirely, because the report is queued only as the last step
     * of the try.
     */
    public void sendIPCSDKVisionLog(String sdkVersion) {
        try {
            Map dataMap = new HashMap(4);
            dataMap.put("app", SdkAppUtils.getAppName(this.getContext()));
            dataMap.put("bundleId", SdkAppUtils.getPackageName(this.getContext()));
            dataMap.put("version", SdkAppUtils.getVersionName(this.getContext()));
            Map version = new HashMap(2);
            version.put("sdk", "ipc-camera-v2");
            version.put("version", sdkVersion);
            ArrayList list = new ArrayList();
            list.add(version);
            dataMap.put("sdks", list);
            this.sendCameraLog("06b261b59a72651eea56b25ad8750a96", dataMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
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
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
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
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
    }

    /**
     * Takes a raw Map and passes it to eventStringMap, whose copy does not check entry types. The
     * entries are read only when the queued task runs, and the try only covers the queuing on this
     * thread.
     */
    @Override
    public void sendAPMLog(String key, Map map) {
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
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
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        try {
            eventStringMap(key, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

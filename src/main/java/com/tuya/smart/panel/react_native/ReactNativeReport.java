/*
 * Forwards statistics events, custom events and Java crash reports from a React Native layer to
 * services found at call time in the MicroContext service registry. Each report method looks up
 * its service on every call, and when the lookup returns null it does nothing except its Tracer
 * calls, so reports made before a service is registered are dropped, not queued. getInstance hands
 * out one shared instance through a holder class, and the object keeps no fields, so calls need no
 * particular order.
 */
package com.tuya.smart.panel.react_native;

import android.content.Context;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.crashcaught.report.api.TuyaCrashService;
import com.tuya.smart.reactnative.util.ITYReactNativeReport;
import com.tuya.smart.statapi.StatService;

import java.util.HashMap;

import unnamed.Tracer;

/**
 * Implements ITYReactNativeReport so callers can hold it through that interface; all of its
 * behaviour is in the three overridden methods.
 */
public class ReactNativeReport implements ITYReactNativeReport {

    /**
     * Returns the single instance. Reading SingletonHolder.instance triggers that class's
     * initialization, which the JVM runs once, so concurrent first calls still get the same
     * object. The Tracer calls that follow cannot change the value returned, because it is held in
     * a local variable.
     */
    public static ReactNativeReport getInstance() {
        ReactNativeReport instance = SingletonHolder.instance;
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        return instance;
    }

    /**
     * Private, so instances come only from SingletonHolder; there is nothing to set up because the
     * class has no fields.
     */
    private ReactNativeReport() {

    }

    /**
     * Holder idiom: the instance is built when this nested class is first used, normally from
     * getInstance, and not when ReactNativeReport itself loads. The holder and its field are
     * package-private, so other classes in this package could read the field directly and bypass
     * getInstance.
     */
    static class SingletonHolder {
        static final ReactNativeReport instance = new ReactNativeReport();
    }


    /**
     * Sends args as one statistics event under a fixed event id. This method passes the map on
     * without changing it; when no StatService is registered, the event is discarded and the
     * Tracer calls still run.
     */
    @Override
    public void reportStat(HashMap<String, String> args) {
        // Nothing is cached, so a service registered after an earlier call that found none is
        // picked up by the next report.
        StatService statService = (StatService) MicroContext.getServiceRegistry().findService(StatService.class.getName());
        if (statService != null) {
            statService.trackEvent("ty_i5682j0xaxtgpkexaeycdcdc4n25a7ma", args);
        }
        // Runs after the event is handed off, whether or not a service was found.
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
    }

    /**
     * Records a named event type: the type and the send time are added to params, and the map goes
     * out under a second fixed event id. The caller's map is modified in place, and only when the
     * service is present.
     */
    @Override
    public void reportEvent(String eventType, HashMap<String, String> params) {
        // These Tracer calls run before the service lookup, so they happen whether or not the
        // event is sent.
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        StatService statService = (StatService) MicroContext.getServiceRegistry().findService(StatService.class.getName());
        // Without the service, params is left untouched, so a null params map fails only when a
        // service exists and put is reached.
        if (statService != null) {
            // put replaces any value the caller already stored under rn_event_type or timestamp,
            // so those two keys cannot carry caller data.
            params.put("rn_event_type", eventType);
            // Milliseconds since the epoch written as a decimal string; for example, a clock
            // reading of 1500 ms is sent as "1500".
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            statService.trackEvent("ty_2z393ksdz2cvniwv661eo44puo558t64", params);
        }
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
    }

    /**
     * Hands a crash report to TuyaCrashService. The delegate takes tag before params, the reverse
     * of this method's parameter order, so the call swaps them. With no crash service registered,
     * the report is dropped.
     */
    @Override
    public void reportJavaCrash(Context context, HashMap<String, Object> params, String tag) {
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        // Same per-call lookup as the other methods; context is passed through as given.
        TuyaCrashService crashReportService = (TuyaCrashService) MicroContext.getServiceRegistry().findService(TuyaCrashService.class.getName());
        if (crashReportService != null) {
            crashReportService.reportJavaCrashForRn(context, tag, params);
        }
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
    }
}

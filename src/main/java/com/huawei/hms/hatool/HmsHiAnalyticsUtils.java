/*
 * Provides static entry points that forward to the helpers j1, k1 and l1 and do no work of their
 * own. init assembles a k1 from the context, three flags and two strings through a chain of calls,
 * ending with a(). The two onEvent overloads and onReport pass their arguments straight to j1, and
 * getInitFlag returns j1.b(). The class has no fields, so any state or call order these methods
 * rely on lives in the helpers.
 */
package com.huawei.hms.hatool;

import android.content.Context;

import java.util.LinkedHashMap;

import unnamed.Tracer;

public class HmsHiAnalyticsUtils {
    /**
     * Calls only l1.a() and returns nothing to the caller.
     */
    public static void enableLog() {
        l1.a();
    }

    /**
     * Returns j1.b() unchanged, because this class holds no flag of its own.
     */
    public static boolean getInitFlag() {
        return j1.b();
    }

    /**
     * The flags map to the chain in a fixed way: firstOption goes to a(boolean), secondOption to
     * c(boolean) and thirdOption to b(boolean). secondValue goes to a(String), and the object the
     * chain builds is not kept after its final a() call.
     */
    public static void init(Context context, boolean firstOption, boolean secondOption, boolean thirdOption, String value, String secondValue) {
        // the same value is set for index 0 and index 1
        new k1(context).a(firstOption).c(secondOption).b(thirdOption).a(0, value).a(1, value).a(secondValue).a();
    }

    /**
     * Forwards context, key and value to j1.a unchanged; the calls before and after pass only 0 or
     * nothing, so that call is the method's only use of its arguments.
     */
    public static void onEvent(Context context, String key, String value) {
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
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
        Tracer.markValue(0);
        Tracer.mark();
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
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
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
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        j1.a(context, key, value);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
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
        Tracer.mark();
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
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
    }

    /**
     * Passes the numeric type, event id and map straight to j1.a, handing over the same map
     * reference rather than a copy.
     */
    public static void onEvent(int type, String eventId, LinkedHashMap<String, String> map) {
        j1.a(type, eventId, map);
        // These calls run only after j1.a returns normally; if it throws, they are skipped.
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
    }

    /**
     * Calls j1.c() with no arguments; anything it throws reaches the caller, and the calls after
     * it are then skipped.
     */
    public static void onReport() {
        j1.c();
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
        Tracer.mark();
    }
}

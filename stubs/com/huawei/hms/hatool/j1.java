// Stand-in for the phone maker's analytics SDK (short name j1): the event entry points; no
// instance is set up here, so nothing is recorded or reported.
package com.huawei.hms.hatool;

import android.content.Context;

import java.util.LinkedHashMap;

public final class j1 {
    private j1() {
    }

    public static boolean b() {
        return false;
    }

    public static void a(Context context, String key, String value) {
    }

    public static void a(int type, String eventId, LinkedHashMap<String, String> map) {
    }

    public static void c() {
    }
}

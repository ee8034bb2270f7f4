// Stand-in for the React Native host's report interface (com.tuya.smart.reactnative.util.ITYReactNativeReport).
package com.tuya.smart.reactnative.util;

import android.content.Context;

import java.util.HashMap;

public interface ITYReactNativeReport {
    void reportStat(HashMap<String, String> args);

    void reportEvent(String eventType, HashMap<String, String> params);

    void reportJavaCrash(Context context, HashMap<String, Object> params, String tag);
}

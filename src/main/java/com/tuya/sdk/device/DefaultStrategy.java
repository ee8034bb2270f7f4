package com.tuya.sdk.device;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import unnamed.Tracer;

/**
 * Process-wide default ConvertStrategy, created lazily on first use.
 */
public class DefaultStrategy implements ConvertStrategy {
    public static final String TAG = "Standard-DefaultStrategy";
    /**
     * volatile is what makes the double-checked locking below sound. Without it another thread
     * could see a non-null reference to an object whose construction is not yet visible.
     */
    public static volatile DefaultStrategy instance;

    public static ConvertStrategy getInstance() {
        // The unsynchronized check avoids taking the class lock once the instance exists. The
        // second check inside the lock stops two threads from both constructing one.
        if (instance == null) {
            try {
                synchronized (DefaultStrategy.class) {
                    if (instance == null) {
                        instance = new DefaultStrategy();
                    }
                }
            } catch (Throwable e) {
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                throw e;
            }
        }
        // The volatile field is read once into a local, and that local is returned.
        DefaultStrategy current = instance;
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        return current;
    }

    /**
     * Builds parameters from the JSON object text str2. An entry whose value is the string "$"
     * takes obj; every other non-null entry is copied as is. Example: str2
     * {"a":"$","b":2,"c":null} with obj 5 gives {a=5, b=2}. Key order is not kept.
     */
    @Override // com.tuya.sdk.device.ConvertStrategy
    public Map<String, Object> buildParams(String str, Object obj, String str2) {
        String.format("strategyValue: %s", str2);
        HashMap hashMap = new HashMap();
        JSONObject parseObject = JSON.parseObject(str2);
        for (String str3 : parseObject.keySet()) {
            // "$" marks the entry that takes the passed-in value
            if ("$".equals(parseObject.get(str3))) {
                hashMap.put(str3, obj);
            } else {
                Object obj2 = parseObject.get(str3);
                // Entries with a JSON null value are left out rather than stored as null.
                if (obj2 != null) {
                    hashMap.put(str3, obj2);
                }
            }
        }
        return hashMap;
    }
}

/*
 * Supplies one shared ConvertStrategy whose buildParams fills a JSON object template with the
 * caller's value. getInstance creates the object on first call and returns that same object
 * afterwards. buildParams keeps only local variables, so one object can serve any number of
 * callers.
 */
package com.tuya.sdk.device;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import unnamed.Tracer;

public class DefaultStrategy implements ConvertStrategy {
    public static final String TAG = "Standard-DefaultStrategy";
    /**
     * Volatile so a thread that sees a non-null reference outside the lock also sees a fully
     * constructed object; the double-checked locking in getInstance depends on this.
     */
    public static volatile DefaultStrategy instance;

    /**
     * The outer null test skips locking once the object exists. The inner test runs under the
     * class lock and stops two threads that both saw null from each creating an object.
     */
    public static ConvertStrategy getInstance() {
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
                // A failure during creation is rethrown unchanged and leaves instance null, so a
                // later call tries again.
                throw e;
            }
        }
        // Reads the volatile field once into a local, so the method returns exactly the reference
        // it checked.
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
     * Builds parameters from the JSON object text strategyValue. An entry whose value is the string "$"
     * takes value; every other non-null entry is copied as is. Example: strategyValue
     * {"a":"$","b":2,"c":null} with value 5 gives {a=5, b=2}. Key order is not kept.
     */
    @Override // com.tuya.sdk.device.ConvertStrategy
    public Map<String, Object> buildParams(String code, Object value, String strategyValue) {
        String.format("strategyValue: %s", strategyValue);
        HashMap hashMap = new HashMap();
        JSONObject parseObject = JSON.parseObject(strategyValue);
        for (String key : parseObject.keySet()) {
            // "$" marks the entry that takes the passed-in value
            if ("$".equals(parseObject.get(key))) {
                // The value is stored even when it is null, unlike other entries, which the check
                // below drops.
                hashMap.put(key, value);
            } else {
                Object entryValue = parseObject.get(key);
                if (entryValue != null) {
                    hashMap.put(key, entryValue);
                }
            }
        }
        return hashMap;
    }
}

// Stand-in for the camera SDK's JSON helper (com.tuya.smart.camera.utils.chaos.JsonUtil).
package com.tuya.smart.camera.utils.chaos;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class JsonUtil {
    private JsonUtil() {
    }

    /** The top-level members of a JSON object text. */
    public static Map<String, Object> toMap(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, object.get(key));
        }
        return map;
    }
}

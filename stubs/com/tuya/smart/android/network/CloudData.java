// Stand-in for the cloud behind the vendor network layer: the folder named by the system property "cloud.data"
// holds one file per API, "<api name>.json", and the account files (user.json, accounts.json). See README.
package com.tuya.smart.android.network;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CloudData {
    public static final String PROPERTY = "cloud.data";

    /** The APIs answered with success since the program (its application) started, for the cases marked "after". */
    private static final Set<String> answered = new HashSet<>();
    private static Object answeredIn;

    private CloudData() {
    }

    /** The data folder, or null when the property is not set. */
    public static File dir() {
        String dir = System.getProperty(PROPERTY);
        return dir == null || dir.isEmpty() ? null : new File(dir);
    }

    /** The text of a file in the data folder, or null when there is none. */
    public static String read(String name) {
        File dir = dir();
        File file = dir == null ? null : new File(dir, name);
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static void write(String name, String text) {
        File dir = dir();
        if (dir == null) {
            return;
        }
        try {
            dir.mkdirs();
            Files.write(new File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }

    public static void delete(String name) {
        File dir = dir();
        if (dir != null) {
            new File(dir, name).delete();
        }
    }

    /**
     * The answer to one call: the file's single response object, or the response of the first case whose
     * version (when the case names one), params (a subset of the call's) and "after" (an API answered with
     * success before, in this run of the program) fit; null when nothing fits.
     */
    public static synchronized JSONObject answer(String api, String version, Map<String, Object> params) {
        if (answeredIn != TuyaSmartNetWork.mAppContext) {
            answered.clear();
            answeredIn = TuyaSmartNetWork.mAppContext;
        }
        JSONObject response = find(api, version, params);
        if (response != null && response.getBooleanValue("success")) {
            answered.add(api);
        }
        return response;
    }

    private static JSONObject find(String api, String version, Map<String, Object> params) {
        String text = read(api + ".json");
        if (text == null) {
            return null;
        }
        Object data = JSON.parse(text);
        if (data instanceof JSONObject) {
            return (JSONObject) data;
        }
        if (data instanceof JSONArray) {
            for (Object item : (JSONArray) data) {
                JSONObject testCase = (JSONObject) item;
                String caseVersion = testCase.getString("version");
                String after = testCase.getString("after");
                if (caseVersion != null && !caseVersion.equals(version) || after != null && !answered.contains(after)) {
                    continue;
                }
                if (fits(testCase.getJSONObject("params"), params)) {
                    return testCase.getJSONObject("response");
                }
            }
        }
        return null;
    }

    private static boolean fits(JSONObject wanted, Map<String, Object> params) {
        if (wanted == null) {
            return true;
        }
        for (Map.Entry<String, Object> entry : wanted.entrySet()) {
            Object given = params.get(entry.getKey());
            if (given == null || !text(entry.getValue()).equals(text(given))) {
                return false;
            }
        }
        return true;
    }

    private static String text(Object value) {
        if (value instanceof String) {
            String s = (String) value;
            if (s.startsWith("{") || s.startsWith("[")) {
                try {
                    return JSON.toJSONString(JSON.parse(s));
                } catch (RuntimeException e) {
                    return s;
                }
            }
            return s;
        }
        return value instanceof Number || value instanceof Boolean ? String.valueOf(value) : JSON.toJSONString(value);
    }
}

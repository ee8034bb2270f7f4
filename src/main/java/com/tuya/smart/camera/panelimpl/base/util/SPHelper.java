/*
 * Counts users per device id: attach raises the count, detach lowers it, and getSp hands out a
 * wrapper over that device's private preferences only while an entry exists. All three are
 * synchronized on the single instance.
 */
package com.tuya.smart.camera.panelimpl.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tuya.smart.camera.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The stored settings of each open camera ("ipc_" + device id), open from attach to the last
 * detach.
 */
public class SPHelper {
    private static final SPHelper INSTANCE = new SPHelper();

    private final Map<String, Integer> users = new HashMap<>();

    public static SPHelper getSpHelper() {
        return INSTANCE;
    }

    public synchronized void attach(String devId) {
        Integer count = users.get(devId);
        // The first attach stores 1. Two attaches and one detach leave 1, so getSp still returns
        // settings.
        users.put(devId, count == null ? 1 : count + 1);
    }

    public synchronized void detach(String devId) {
        Integer count = users.get(devId);
        // Detaching an unknown id, or the last user, removes the entry, so a stored count is never
        // below 1.
        if (count == null || count <= 1) {
            users.remove(devId);
        } else {
            users.put(devId, count - 1);
        }
    }

    /** The settings of an attached camera, else null. */
    public synchronized DeviceSp getSp(String devId) {
        if (!users.containsKey(devId)) {
            return null;
        }
        // Each call builds a new wrapper. The preferences file name is "ipc_" plus the id.
        return new DeviceSp(AppUtils.getContext().getSharedPreferences("ipc_" + devId, Context.MODE_PRIVATE));
    }

    public static class DeviceSp {
        private final SharedPreferences preferences;

        DeviceSp(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public int getIntValue(String key, int defaultValue) {
            return preferences.getInt(key, defaultValue);
        }
    }
}

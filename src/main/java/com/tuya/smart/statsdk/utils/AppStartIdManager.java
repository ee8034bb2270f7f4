/*
 * Keeps one app-start identifier in memory and persists it to preferences under the key
 * app_start_id. A single instance is created lazily through a nested holder class and is reached
 * via getInstance. getAppStartId is the usual entry point: while the in-memory field is null, it
 * calls generateAppStartId. That method draws a 32-character hex string from UuidUtil, stores it
 * in the field and writes it to preferences. clearAppStartId resets the field to null, so the next
 * getAppStartId call creates and saves a fresh ID. The appStartId field is the only state these
 * methods share.
 */
package com.tuya.smart.statsdk.utils;

import android.text.TextUtils;

import com.tuya.smart.android.base.utils.PreferencesUtil;

import unnamed.Tracer;

/**
 * Callers must go through getInstance because direct construction is blocked, and every method
 * acts on the one appStartId field of that shared object.
 */
public class AppStartIdManager {

    /**
     * 静态内部类持有单例，首次访问时才实例化。
     */
    private static final class InstanceHolder {
        /**
         * The JVM runs InstanceHolder's initializer only on first access to INSTANCE, so the
         * manager is built once and lazily, and class-initialization locking keeps concurrent
         * first calls from building two.
         */
        private static final AppStartIdManager INSTANCE = new AppStartIdManager();

        static {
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
            Tracer.markValue(0);
            Tracer.mark();
            Tracer.markValue(0);
            Tracer.markValue(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.markValue(0);
            Tracer.markValue(0);
            Tracer.mark();
            Tracer.markValue(0);
            Tracer.markValue(0);
            Tracer.markValue(0);
            Tracer.markValue(0);
            Tracer.mark();
            Tracer.markValue(0);
            Tracer.mark();
            Tracer.markValue(0);
            Tracer.markValue(0);
            Tracer.mark();
            Tracer.markValue(0);
            Tracer.mark();
            Tracer.markValue(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.markValue(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.mark();
            Tracer.markValue(0);
            Tracer.mark();
            Tracer.markValue(0);
            Tracer.markValue(0);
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
            Tracer.mark();
            Tracer.mark();
            Tracer.mark();
            Tracer.markValue(0);
            Tracer.markValue(0);
            Tracer.mark();
        }
    }

    /**
     * Reading InstanceHolder.INSTANCE triggers the holder's initialization on the first call, and
     * later calls read the already built object, so every caller gets the same instance.
     */
    public static AppStartIdManager getInstance() {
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
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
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
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        AppStartIdManager instance = InstanceHolder.INSTANCE;
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        return instance;
    }

    /**
     * Starts as null, so the first getAppStartId call in a process generates a new ID rather than
     * reusing whatever an earlier run stored in preferences.
     */
    private String appStartId = null;

    /**
     * Replaces the ID unconditionally. Each call produces a new 32-character hex string and
     * overwrites both the field and the stored preference, discarding the previously returned ID.
     */
    public void generateAppStartId() {
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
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
        Tracer.mark();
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
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        // Assigned before the preference write, so the string that is persisted is the same one
        // that later getAppStartId calls return.
        appStartId = UuidUtil.generateUuid();
        // The literal key app_start_id is also read in getAppStartId, so both places must change
        // together.
        PreferencesUtil.set("app_start_id", appStartId);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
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
        Tracer.markValue(0);
        Tracer.markValue(0);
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
    }

    /**
     * Returns the current ID and creates one on demand. Example: the first call finds null and
     * generates and saves a value X; a second call returns X unchanged; after clearAppStartId the
     * next call generates and saves a different value Y.
     */
    public String getAppStartId() {
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        // Null means no ID exists in memory yet, and generation also writes the preference, so the
        // stored value follows the latest generated ID.
        if (appStartId == null) {
            generateAppStartId();
        } else if (TextUtils.isEmpty(appStartId)) {
            // A field that is non-null but empty is refilled from the stored preference instead of
            // generating a new ID.
            appStartId = PreferencesUtil.getString("app_start_id");
        }
        // Read after the branch above, so when either branch ran, this is the newly generated or
        // reloaded value.
        String id = appStartId;
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        return id;
    }

    /**
     * Drops only the in-memory ID; the stored preference keeps the old value until the next
     * getAppStartId call generates a new one and overwrites it.
     */
    public void clearAppStartId() {
        appStartId = null;
        Tracer.markValue(0);
        Tracer.mark();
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
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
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
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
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
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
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
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
    }

    /**
     * Private, so the holder's INSTANCE field is the only place an object is created.
     */
    private AppStartIdManager() {

    }

}

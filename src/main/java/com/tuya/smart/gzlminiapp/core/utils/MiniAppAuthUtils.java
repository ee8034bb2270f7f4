package com.tuya.smart.gzlminiapp.core.utils;

import android.text.TextUtils;

import com.tuya.smart.gzlminiapp.core.app.MiniApp;
import com.tuya.smart.gzlminiapp.core.track.MiniAppTracker;

import java.util.List;

/**
 * The whitelist rules of a mini-app: a key must be on the list, and a host must be a domain name.
 */
public final class MiniAppAuthUtils {
    private MiniAppAuthUtils() {
    }

    /** True when the key is not empty and on the list. */
    public static boolean isAuthorized(List<String> legalList, String key) {
        return !TextUtils.isEmpty(key) && legalList != null && legalList.contains(key);
    }

    /** 1 when the host is an address rather than a domain name, else 0. */
    public static int checkDomain(MiniApp miniApp, String host, int scopeId) {
        return host != null && (host.matches("[0-9.]+") || host.contains(":")) ? 1 : 0;
    }

    public static void trackUnauthorized(MiniApp miniApp, int scopeId, String key, int type) {
        MiniAppTracker.trackError(miniApp, "unauthorized " + key + " (scope " + scopeId + ", type " + type + ")");
    }
}

package com.tuya.smart.gzlminiapp.core.utils;

/**
 * Checks on the local paths a page asks for.
 */
public final class PathUtils {
    private PathUtils() {
    }

    /** A path that climbs out of its folder ("..") is not safe. */
    public static boolean isPathSafe(String path) {
        return path != null && !path.contains("..");
    }

    public static boolean startsWithPrefix(String path, String prefix) {
        return path != null && prefix != null && path.startsWith(prefix);
    }
}

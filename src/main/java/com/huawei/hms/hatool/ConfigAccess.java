/*
 * Provides static accessors over analytics configuration entries held by the ConfigManager
 * singleton, keyed by a service tag and a group name. Each method resolves its entry through
 * getEntry, which finds the service's cache group and then the group's config. When either lookup
 * comes up empty, the getters return fixed defaults rather than failing. The class keeps no state
 * of its own, so call order does not matter beyond whatever ConfigManager has loaded.
 */
package com.huawei.hms.hatool;

import java.util.Map;

public abstract class ConfigAccess {
    /**
     * Does nothing when no entry resolves, so a later getTimestamp for the same key still returns
     * 0.
     */
    public static void setTime(String serviceTag, String group, long newTime) {
        AnalyticsConfig config = getEntry(serviceTag, group);
        if (config != null) {
            config.setTimestamp(newTime);
        }
    }

    /**
     * A missing entry counts as enabled, so statistics are on unless a config explicitly turns
     * them off.
     */
    public static boolean isEnabled(String serviceTag, String group) {
        AnalyticsConfig config = getEntry(serviceTag, group);
        if (config != null) {
            return config.isStatEnabled();
        }
        return true;
    }

    /**
     * Falls back to 7 when no entry exists for the tag and group.
     */
    public static int getLevel(String serviceTag, String group) {
        AnalyticsConfig config = getEntry(serviceTag, group);
        if (config != null) {
            return config.getRetentionDays();
        }
        return 7;
    }

    /**
     * Like isEnabled, a missing entry reads as true.
     */
    public static boolean isSwitchOn(String serviceTag, String group) {
        AnalyticsConfig config = getEntry(serviceTag, group);
        if (config != null) {
            return config.isUploadEnabled();
        }
        return true;
    }

    /**
     * This and the other String getters return an empty string instead of null when no entry
     * resolves.
     */
    public static String getValue(String serviceTag, String group) {
        AnalyticsConfig config = getEntry(serviceTag, group);
        if (config != null) {
            return config.getAppId();
        }
        return "";
    }

    /**
     * Unlike the other boolean getters, this one defaults to false when no entry exists.
     */
    public static boolean isFlagged(String serviceTag, String group) {
        AnalyticsConfig config = getEntry(serviceTag, group);
        if (config != null) {
            return config.isDebugMode();
        }
        return false;
    }

    public static String getDescription(String serviceTag, String group) {
        AnalyticsConfig config = getEntry(serviceTag, group);
        if (config != null) {
            return config.getRegion();
        }
        return "";
    }

    public static String getLabel(String serviceTag, String group) {
        AnalyticsConfig config = getEntry(serviceTag, group);
        if (config != null) {
            return config.getChannel();
        }
        return "";
    }

    /**
     * Returns null when the service tag has no cache group or the group has no config. For
     * example, with "alltype" and only a "maint" entry present, the "maint" config is returned.
     */
    public static AnalyticsConfig getEntry(String serviceTag, String group) {
        CacheGroup cacheGroup = ConfigManager.getInstance().getCacheGroup(serviceTag);
        if (cacheGroup != null) {
            // "alltype" prefers the "oper" entry and falls back to "maint"
            if ("alltype".equals(group)) {
                AnalyticsConfig operEntry = cacheGroup.getConfig("oper");
                return operEntry == null ? cacheGroup.getConfig("maint") : operEntry;
            } else {
                return cacheGroup.getConfig(group);
            }
        } else {
            return null;
        }
    }

    /**
     * This is the only getter that returns null on a missing entry, so callers must null-check the
     * map.
     */
    public static Map<String, String> getProperties(String serviceTag, String group) {
        AnalyticsConfig config = getEntry(serviceTag, group);
        if (config != null) {
            return config.getExtras();
        }
        return null;
    }

    /**
     * Yields 0 when no entry resolves.
     */
    public static long getTimestamp(String serviceTag, String group) {
        AnalyticsConfig config = getEntry(serviceTag, group);
        long newTime;
        if (config != null) {
            newTime = config.getTimestamp();
        } else {
            newTime = 0L;
        }
        return newTime;
    }

    /**
     * Defaults to 10 when no entry resolves.
     */
    public static int getLimit(String serviceTag, String group) {
        AnalyticsConfig config = getEntry(serviceTag, group);
        if (config != null) {
            return config.getBatchSize();
        }
        return 10;
    }

    public static String getServer(String serviceTag, String group) {
        AnalyticsConfig config = getEntry(serviceTag, group);
        if (config != null) {
            return config.getSessionId();
        }
        return "";
    }

    public static String getPath(String serviceTag, String group) {
        AnalyticsConfig config = getEntry(serviceTag, group);
        if (config != null) {
            return config.getServiceTag();
        }
        return "";
    }

    public static String getDomain(String serviceTag, String group) {
        AnalyticsConfig config = getEntry(serviceTag, group);
        if (config != null) {
            return config.getDeviceId();
        }
        return "";
    }

    public static String getDetail(String serviceTag, String group) {
        AnalyticsConfig config = getEntry(serviceTag, group);
        if (config != null) {
            return config.getCountryCode();
        }
        return "";
    }
}

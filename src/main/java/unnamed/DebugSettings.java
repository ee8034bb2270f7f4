package unnamed;

import com.tuya.smart.android.base.utils.PreferencesUtil;

/**
 * Switches of the mini-app debug tools, kept in the preferences.
 */
public final class DebugSettings {
    private DebugSettings() {
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return PreferencesUtil.getBoolean(key, defValue);
    }
}

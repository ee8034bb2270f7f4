/*
 * Wraps one private SharedPreferences file opened by name; reads fall back to the caller's default
 * and every write goes through its own editor and apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** A named preferences file. */
public class PrefStore {
    private final SharedPreferences preferences;

    public PrefStore(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a
     * following get sees the value but the write is not confirmed.
     */
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}

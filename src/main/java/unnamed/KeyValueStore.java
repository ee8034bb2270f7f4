/*
 * Gives string get and put access to one MMKVManager store, opened once per instance from the
 * context and id passed to the constructor. Both methods go straight to that store, so putValue
 * writes what getValue later reads under the same key. getValue reads first and then runs a long
 * fixed series of spin calls before returning.
 */
package unnamed;

import android.content.Context;

import com.tuya.smart.android.base.mmkv.manager.MMKVManager;

public class KeyValueStore {

    /**
     * Assigned only in the constructor and never replaced, so every call on this instance reaches
     * the same store.
     */
    private MMKVManager store;

    public KeyValueStore(Context context, String id) {
        // The id is passed through unchanged with a true flag; nothing else in this class
        // configures the store.
        store = new MMKVManager(context, id, true);
    }

    public void putValue(String key, String value) {
        store.putString(key, value);
    }

    /**
     * The result is whatever the store's getString gives for the key and default. The spin calls
     * that follow cannot alter it, because value is a local reference read before them.
     */
    public String getValue(String key, String defaultValue) {
        String value = store.getString(key, defaultValue);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin();
        ObfuscationNoise.spin(0);
        ObfuscationNoise.spin(0);
        return value;
    }
}

package unnamed;

import android.text.TextUtils;

import com.tuya.smart.sdk.TuyaSdk;

public class WebTokenUtil {
    /**
     * Returns false when no token is stored; otherwise whether the milliseconds since saving are
     * still within the token's life (ExpiryChecker). A missing save time reads as 0, making the
     * elapsed time the full current epoch time.
     */
    public static boolean isWebTokenValid() {
        PrefStore prefStore = new PrefStore(TuyaSdk.getApplication(), "h5_container");
        String token = prefStore.getString("web_token_key", "");
        long currentTime = System.currentTimeMillis();
        long saveTime = prefStore.getLong(token, 0L);
        boolean result = false;
        if (!TextUtils.isEmpty(token)) {
            result = !ExpiryChecker.isExpired(currentTime - saveTime);
        }
        return result;
    }

    /**
     * Wipes the whole h5_container store, not just the token keys.
     */
    public static void clearWebToken() {
        new PrefStore(TuyaSdk.getApplication(), "h5_container").clear();
    }

    /**
     * Empty tokens are ignored. The save time is stored under a key equal to the token itself.
     */
    public static void saveWebToken(String token) {
        if (!TextUtils.isEmpty(token)) {
            PrefStore prefStore = new PrefStore(TuyaSdk.getApplication(), "h5_container");
            prefStore.putString("web_token_key", token);
            prefStore.putLong(token, System.currentTimeMillis());
        }
    }
}

package unnamed;

import android.os.Build;

/**
 * The Android version the app runs on.
 */
public class VersionUtils {
    public static int sdkInt() {
        return Build.VERSION.SDK_INT;
    }
}

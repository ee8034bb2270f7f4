/*
 * Looks the key up in the app's ApplicationInfo meta-data bundle and never returns null, so
 * callers can compare the result directly.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads the app's manifest meta-data (such as "region"); "" when it is not there.
 */
public final class RegionUtils {
    private RegionUtils() {
    }

    public static String getString(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none, and Bundle.getString also gives
            // null for a non-string value; each such null becomes "".
            String value = info.metaData == null ? null : info.metaData.getString(key);
            return value == null ? "" : value;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

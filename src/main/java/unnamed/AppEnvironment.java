/*
 * Holds process-wide app settings in static fields: init records the context, application, SDK
 * name and debug flag, and the other methods read them back. getRegion depends on the context that
 * init sets, while getApplication falls back to AppHolder when init has not set an application
 * yet.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tuya.tyutils.core.AppHolder;

import java.util.Locale;

public class AppEnvironment {
    private static Context context = null;
    public static boolean debugMode = false;
    private static Application application = null;
    private static String sdkName = "acme";
    private static boolean initialized = false;

    /**
     * Lazily fills application from AppHolder on first use if init has not run; synchronized so
     * concurrent first calls do that lookup under one lock.
     */
    public static synchronized Application getApplication() {
        if (application == null) {
            application = AppHolder.getApplication();
        }
        return application;
    }

    // Reads the "region" meta-data entry of the application and maps it to a known region, FULL otherwise
    public static RegionType getRegion() {
        try {
            // 128 is PackageManager.GET_META_DATA, needed for metaData to be filled in; context
            // must already be set by init, since it is dereferenced here.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getApplicationContext().getPackageName(), 128);
            String string = applicationInfo.metaData == null ? null : applicationInfo.metaData.getString("region");
            if (TextUtils.isEmpty(string)) {
                return RegionType.FULL;
            }
            // Both sides are lowercased with the same locale, so matching ignores case, e.g. a
            // meta-data value "ABC" matches a region whose value is "abc".
            String lowerCase = string.toLowerCase(Locale.CHINA);
            for (RegionType region : RegionType.values()) {
                String lowerCase2 = region.getValue().toLowerCase(Locale.CHINA);
                if (lowerCase2.equals(lowerCase)) {
                    return region;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached both when no region value matches and when the package lookup failed and was
        // only logged above.
        return RegionType.FULL;
    }

    public static void init(Context context, String str, boolean z) {
        debugMode = z;
        AppEnvironment.context = context;
        application = (Application) context.getApplicationContext();
        sdkName = str;
    }

    public static boolean isDebug() {
        return debugMode;
    }
}

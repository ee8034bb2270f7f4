/*
 * Static lookups about the running process and its package. The process name comes from matching
 * this pid in ActivityManager's running list, and the version name comes from PackageManager.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Process facts the code reads: the class loader that loads module routers, the process name and the
 * app version.
 */
public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static ClassLoader getClassLoader() {
        return ProcessUtils.class.getClassLoader();
    }

    /**
     * Scans the running app processes for this pid; null when the manager or the list is missing
     * or no entry matches.
     */
    public static String getProcessName(Application application) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    /**
     * versionName of this app's own package, or null when the package lookup fails.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

/*
 * Reports whether an su binary appears in a fixed set of system directories or in any directory
 * listed in the PATH environment variable. isRooted checks the fixed list first and searches PATH
 * only if nothing was found there. Any Throwable raised during the checks is swallowed and
 * reported as false.
 */
package unnamed;

import java.io.File;

public class RootDetector {
    /**
     * Each entry ends with a slash, and File(dir, name) joins it with the file name to form the
     * full path.
     */
    private static final String[] SU_SEARCH_DIRS = {
            "/sbin/",
            "/system/bin/",
            "/system/bin/failsafe/",
            "/system/xbin/",
            "/system/sd/xbin/",
            "/data/local/",
            "/data/local/xbin/",
            "/data/local/bin/"
    };

    private static boolean existsInSuDirs(String name) {
        for (String dir : SU_SEARCH_DIRS) {
            if (new File(dir, name).exists()) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasSuInPath() {
        try {
            String path = System.getenv("PATH");
            if (path == null) {
                return false;
            }
            // PATH uses colons as separators, so "/bin:/usr/bin" is checked as /bin/su and then
            // /usr/bin/su.
            String[] dirs = path.split(":");
            for (String dir : dirs) {
                if (new File(dir, "su").exists()) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    public static boolean isRooted() {
        try {
            // Short-circuit OR skips the PATH scan once a fixed directory holds su.
            return existsInSuDirs("su") || hasSuInPath();
        } catch (Throwable ignored) {
        }
        return false;
    }
}

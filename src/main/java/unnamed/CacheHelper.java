package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The mini-apps' cache folder under the app's cache.
 */
public class CacheHelper {
    private final File directory;

    public CacheHelper(Context context) {
        directory = new File(context.getCacheDir(), "miniapp");
    }

    /** Makes the folder again when it is gone. */
    public void ensureDirectory() {
        if (!directory.isDirectory()) {
            directory.mkdirs();
        }
    }
}

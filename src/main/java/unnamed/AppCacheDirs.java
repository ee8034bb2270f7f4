package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The app's cache folder.
 */
public final class AppCacheDirs {
    private AppCacheDirs() {
    }

    /** The app's cache folder path, ending with a separator. */
    public static String getCacheDirPath(Context context) {
        return context.getCacheDir().getAbsolutePath() + File.separator;
    }
}

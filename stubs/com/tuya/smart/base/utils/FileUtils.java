// Stand-in for the vendor file helpers (com.tuya.smart.base.utils.FileUtils): a named folder in the app's
// cache.
package com.tuya.smart.base.utils;

import android.content.Context;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static File getExternalCacheDirectory(Context context, String name) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, name);
        dir.mkdirs();
        return dir;
    }
}

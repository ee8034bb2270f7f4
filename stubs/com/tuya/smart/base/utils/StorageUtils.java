// Stand-in for the vendor storage helper (com.tuya.smart.base.utils.StorageUtils): the app's own files folder.
package com.tuya.smart.base.utils;

import android.content.Context;

import java.io.File;

public final class StorageUtils {
    private StorageUtils() {
    }

    public static String getRequestStorageFilePath(Context context, String subDir) {
        File dir = subDir == null ? context.getFilesDir() : new File(context.getFilesDir(), subDir);
        return dir.getAbsolutePath();
    }
}

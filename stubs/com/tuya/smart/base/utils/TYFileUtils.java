// Stand-in for the vendor file helpers (com.tuya.smart.base.utils.TYFileUtils).
package com.tuya.smart.base.utils;

import java.io.File;

public final class TYFileUtils {
    private TYFileUtils() {
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }
}

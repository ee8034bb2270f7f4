// Stand-in for the vendor file helper (com.tuya.smart.android.common.utils.FileUtil): deletes a file or a folder
// with what it holds.
package com.tuya.smart.android.common.utils;

import java.io.File;

public final class FileUtil {
    public static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}

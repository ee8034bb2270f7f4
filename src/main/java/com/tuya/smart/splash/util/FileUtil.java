package com.tuya.smart.splash.util;

import android.net.Uri;

import java.io.File;
import java.util.Vector;

/** File helpers of the splash ad cache. */
public final class FileUtil {
    private FileUtil() {
    }

    public static Vector<String> listFileNames(String dir) {
        Vector<String> names = new Vector<>();
        String[] list = new File(dir).list();
        if (list != null) {
            for (String name : list) {
                names.add(name);
            }
        }
        return names;
    }

    public static void deleteFile(String path) {
        new File(path).delete();
    }

    /** The last path segment of an address, which names its cached file. */
    public static String getFileName(String uri) {
        return uri == null ? "" : Uri.parse(uri).getLastPathSegment();
    }

    public static boolean isFileExist(File dir, String name) {
        return name != null && new File(dir, name).isFile();
    }
}

// Stand-in for the vendor utils' file helpers (called members only).
package com.tuya.smart.utils;

import java.io.File;
import java.io.FileOutputStream;

public class FileUtils {
    public static android.net.Uri getUriForFile(android.content.Context context, File file) {
        return android.net.Uri.fromFile(file);
    }

    public static boolean deleteFile(File file) {
        return file != null && file.delete();
    }

    public static boolean saveToFile(byte[] data, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}

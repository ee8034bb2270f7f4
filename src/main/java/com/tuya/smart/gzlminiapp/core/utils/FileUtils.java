package com.tuya.smart.gzlminiapp.core.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * File helpers of the mini-app container.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** True when the folder exists afterwards. */
    public static boolean makeDirs(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /** The file's text, null when it cannot be read. */
    public static String readFile(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean writeFile(byte[] data, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            makeDirs(file.getParentFile().getPath());
        }
        try {
            Files.write(file.toPath(), data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The stream's text (the stream is left open). */
    public static String readStream(java.io.InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Deletes a file or a folder with all it holds. */
    public static boolean deleteFile(String path) {
        return path != null && delete(new File(path));
    }

    private static boolean delete(File file) {
        // A symbolic link is removed itself; the folder it points to is left as it is.
        File[] children = Files.isSymbolicLink(file.toPath()) ? null : file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}

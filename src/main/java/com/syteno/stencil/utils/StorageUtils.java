package com.syteno.stencil.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the app keeps its files on external storage.
 */
public final class StorageUtils {
    private StorageUtils() {
    }

    /** The external storage root, without a trailing separator. */
    public static String getStorageRoot() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** The app's own external files dir of the given type, or null when there is none. */
    public static File getExternalDir(Context context, String type) {
        return context.getExternalFilesDir(type);
    }
}

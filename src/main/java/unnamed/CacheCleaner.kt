package unnamed

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Deletes the files directly inside the cache, external cache, shared_prefs, databases
 * and files directories, then inside each of the given paths.
 */
fun clearAppCaches(context: Context, paths: ArrayList<String>?) {
    clearCacheDir(context);
    clearExternalCache(context);
    clearSharedPrefs(context);
    clearDatabases(context);
    // This runs after the shared_prefs and databases folders beside filesDir are emptied. Only
    // the direct children of filesDir are removed here.
    clearFilesDir(context);
    if (paths != null) {
        for (path in paths) {
            clearPath(path);
        }
    }
}

private fun clearCacheDir(context: Context) {
    deleteContents(context.cacheDir);
}

private fun clearExternalCache(context: Context) {
    // External cache is left alone unless external storage is mounted.
    if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
        deleteContents(context.externalCacheDir);
    }
}

private fun clearSharedPrefs(context: Context) {
    val contents = File(context.filesDir.parent + File.separator + "shared_prefs")
    deleteContents(contents);
}

private fun clearDatabases(context: Context) {
    val contents = File(context.filesDir.parent + File.separator + "databases")
    deleteContents(contents);
}

private fun clearFilesDir(context: Context) {
    deleteContents(context.filesDir);
}

private fun clearPath(path: String) {
    deleteContents(File(path));
}

private fun deleteContents(dir: File?) {
    if (dir != null) {
        if (dir.exists() && dir.isDirectory) {
            // listFiles returns null if the directory cannot be read, so nothing is deleted then.
            val files = dir.listFiles()
            if (files != null) {
                for (file in files) {
                    // Only direct children are removed. A non-empty subdirectory fails to delete,
                    // and the false return is ignored.
                    file.delete()
                }
            }
        }
    }

}

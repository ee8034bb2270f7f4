/*
 * Turns a file-scheme Uri into a File, and require throws IllegalArgumentException for any other
 * scheme or a null path.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import java.io.File

fun Uri.toFile(): File {
    require(scheme == ContentResolver.SCHEME_FILE) {
        "Uri lacks 'file' scheme: $this"
    }
    // Copying path into a local lets the null check smart-cast it to String.
    val path = path
    require(path != null) {
        "Uri path is null: $this"
    }
    return File(path)
}

/*
 * Downloads a URL into the app cache on a shared thread pool and calls back on the main thread.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.net.URL
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Fetches a remote picture into the cache folder; answers on the main thread.
 */
class ImageDownloader(private val context: Context) {
    private val main = Handler(Looper.getMainLooper())

    fun download(url: String, onSuccess: (File) -> Unit, onFail: () -> Unit) {
        EXECUTOR.execute {
            // The name depends only on the URL hash: a hash of -1 gives img_ffffffff.
            val file = File(context.cacheDir, "img_" + url.hashCode().toUInt().toString(16))
            val tmp = File(context.cacheDir, file.name + "." + UUID.randomUUID() + ".part")
            val ok = try {
                URL(url).openStream().use { input -> tmp.outputStream().use { input.copyTo(it) } }
                // Copying to a unique temp file and then renaming keeps a partial download from
                // appearing under the final name.
                tmp.renameTo(file)
            } catch (e: Exception) {
                false
            }
            if (!ok) tmp.delete()
            main.post { if (ok) onSuccess(file) else onFail() }
        }
    }

    companion object {
        private val EXECUTOR = Executors.newCachedThreadPool()
    }
}

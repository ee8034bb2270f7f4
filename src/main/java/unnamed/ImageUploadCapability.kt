/*
 * Uploads the image behind a content Uri and yields the remote URL as a Result. upload decodes the
 * Uri into a bitmap and compresses it with options.maxImageSize. It writes the bytes to a randomly
 * named file in a temp directory, keeping the source path's extension. It then starts an uploader
 * for options.subjectType and suspends until TempFileUploadCallback resumes it. getCacheDirectory
 * chooses that directory by SDK level and makes sure it exists.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import com.tuya.smart.api.MicroContext
import com.tuya.smart.file.uploader.FileUploaderKt
import com.tuya.smart.utils.FileUtils
import com.syteno.stencil.utils.BitmapCompressor
import com.syteno.stencil.utils.StorageUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mvvm.capability.CapabilityConfiguration
import mvvm.capability.CapabilityProvider

class ImageUploadCapability : CapabilityProvider<CapabilityConfiguration>() {
    private fun saveToTempFile(uri: Uri, bs: ByteArray): File? {
        // Returns null when there is no host or no context, so upload resumes with a failure
        // instead of writing anything.
        val context = this.getHostOrNull()?.findContext() ?: return null
        val path =
            UriPathResolver.resolvePath(null, uri, context)
                ?: return null
        // The extension is taken from the last dot onward, e.g. "/pics/photo.jpg" gives ".jpg";
        // with no dot the name gets no extension.
        val lastIndexOf = path.lastIndexOf(".")
        val substring = if (lastIndexOf == -1) "" else path.substring(lastIndexOf, path.length)
        val randomUUID = UUID.randomUUID()
        // A fresh UUID per call keeps repeated uploads of the same Uri from overwriting each
        // other's temp file.
        val s = randomUUID.toString() + substring
        val file = File(getCacheDirectory(context), s)
        FileUtils.saveToFile(bs, file.absolutePath)
        return file
    }

    private fun getCacheDirectory(context: Context): File {
        // From API 24 the storage root is always used; below it, the app's external dir is used
        // when available, falling back to the storage root.
        val file: String = if (Build.VERSION.SDK_INT >= 24) {
            StorageUtils.getStorageRoot() + PathConstants.TEMP_DIR_NAME + File.separator
        } else {
            val dir = StorageUtils.getExternalDir(context, null)
            if (dir == null) {
                StorageUtils.getStorageRoot() + PathConstants.TEMP_DIR_NAME + File.separator
            } else {
                dir.absolutePath + PathConstants.TEMP_DIR_NAME + File.separator
            }
        }
        val createCacheDirectory = File(file)
        if (!createCacheDirectory.exists()) {
            createCacheDirectory.mkdirs()
        } else if (!createCacheDirectory.isDirectory) {
            // A plain file is in the way of the directory
            createCacheDirectory.deleteRecursively()
            createCacheDirectory.mkdirs()
        }
        return createCacheDirectory
    }

    /**
     * A null context throws IllegalArgumentException. A missing file or an IllegalStateException
     * yields null, and the stream is closed in finally even after a successful return.
     */
    fun decodeUriBitmap(context: Context?, uri: Uri): Bitmap? {
        if (context != null) {
            var inputStream: InputStream? = null
            try {
                val options = BitmapFactory.Options()
                inputStream = context.contentResolver.openInputStream(uri)
                return BitmapFactory.decodeStream(inputStream, null, options)
            } catch (ter: FileNotFoundException) {
                ter.printStackTrace()
            } catch (ter: IllegalStateException) {
                ter.printStackTrace()
            } finally {
                inputStream?.close()
            }
            return null
        } else {
            throw IllegalArgumentException("bad argument to loadBitmap")
        }
    }

    // Failures are delivered as a failed Result, not thrown.
    suspend fun upload(uri: Uri, options: UploadOptions): Result<String> =
        suspendCoroutine<Result<String>> {
            // The bitmap is decoded with MicroContext's context, while the temp file location
            // comes from the host's context.
            val bitmap = decodeUriBitmap(MicroContext.getContext(), uri)
            val saveToTempFile = saveToTempFile(
                uri,
                BitmapCompressor.compress(
                    bitmap,
                    options.maxImageSize
                )
            )
            // Once the upload has started, TempFileUploadCallback deletes this temp file whichever way
            // the upload ends.
            if (saveToTempFile != null && saveToTempFile.exists()) {
                val createUploader = FileUploaderKt.createUploader(options.subjectType, saveToTempFile)
                createUploader.startUpload(TempFileUploadCallback(saveToTempFile, it))
            } else {
                // Reached when the temp file could not be resolved or written, so no upload is
                // started.
                it.resume(Result.failure(RuntimeException()))
            }
        }
}

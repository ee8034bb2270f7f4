package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri

/**
 * Size, orientation and format of a picture, read from its header without decoding it.
 */
object ImageMetaUtils {
    private fun bounds(uri: Uri, context: Context): BitmapFactory.Options {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        try {
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: Exception) {
            // Unreadable picture: the options keep no size and no mime type.
        }
        return options
    }

    /** Width and height in pixels; 0 and 0 when the picture cannot be read. */
    @JvmStatic
    fun getImageSize(uri: Uri, context: Context): IntArray {
        val options = bounds(uri, context)
        return intArrayOf(maxOf(options.outWidth, 0), maxOf(options.outHeight, 0))
    }

    /** The EXIF orientation name (up, right, down, left and their mirrored forms); up when none. */
    @JvmStatic
    fun getOrientation(uri: Uri, context: Context): String {
        val exif = try {
            context.contentResolver.openInputStream(uri)?.use { ExifInterface(it) }
        } catch (e: Exception) {
            null
        }
        return when (exif?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> "up-mirrored"
            ExifInterface.ORIENTATION_ROTATE_180 -> "down"
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> "down-mirrored"
            ExifInterface.ORIENTATION_TRANSPOSE -> "left-mirrored"
            ExifInterface.ORIENTATION_ROTATE_90 -> "right"
            ExifInterface.ORIENTATION_TRANSVERSE -> "right-mirrored"
            ExifInterface.ORIENTATION_ROTATE_270 -> "left"
            else -> "up"
        }
    }

    /** The format from the header's mime type (png, jpeg, gif, webp...); unknown when there is none. */
    @JvmStatic
    fun getImageType(uri: Uri, context: Context): String {
        return bounds(uri, context).outMimeType?.substringAfter("image/") ?: "unknown"
    }
}

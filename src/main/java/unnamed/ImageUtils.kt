/*
 * Turns image sources into Bitmaps or Uris. Base64 strings, with or without a data-URI prefix, can
 * be checked and decoded. A Uri is loaded from Fresco's small disk cache or through the
 * decoded-image pipeline. A resource string becomes a network Uri or a file Uri under the mini
 * app's resource storage. The methods do not depend on each other and share only the data-URI
 * pattern. Decode and load failures are printed and returned as null.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.webkit.URLUtil
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSources
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest
import com.tuya.smart.api.service.ServiceFinder
import com.tuya.smart.gzlminiapp.core.api.miniapp.AbsMiniAppResourceService
import java.io.File
import java.util.regex.Pattern

object ImageUtils {

    /**
     * Matches, at the start only, "data:image/" plus jpg, jpeg, png, gif or an empty type, then
     * ";base64,". For "data:image/png;base64,AAAA" the match is "data:image/png;base64,".
     */
    private val BASE64_PATTERN = Pattern.compile("^(data:image/(jpg|jpeg|png|gif|);base64,)")

    @JvmStatic
    fun base64ToBitmap(base64Str: String): Bitmap? {
        var base64Str = base64Str
        var bitmap: Bitmap? = null
        if (BASE64_PATTERN.matcher(base64Str).find()) {
            // Only the prefix is removed, so "data:image/;base64,AAAA" is decoded as "AAAA".
            base64Str = BASE64_PATTERN.matcher(base64Str).replaceFirst("")
        }
        try {
            // Malformed base64 throws and is caught, which leaves bitmap null. Bytes that decode
            // but are not an image also give null from decodeByteArray.
            val decode = Base64.decode(base64Str, Base64.DEFAULT)
            bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return bitmap
    }

    // Accepts a data-URI image prefix or a plain base64 string of valid length and alphabet
    @JvmStatic
    fun isBase64(str: String?): Boolean {
        if (str == null || str.trim().isEmpty()) {
            return false
        }
        // When the prefix matches, the string is accepted without checking the rest.
        if (BASE64_PATTERN.matcher(str).find()) {
            return true
        }
        // "AAAA" passes this length check and "AAA" fails it.
        if (str.length % 4 != 0) {
            return false
        }
        for (value in str.toCharArray()) {
            // Besides letters and digits, only '+', '/' and '=' are allowed. '=' is accepted at
            // any position.
            if (!(value in 'A'..'Z' || value in 'a'..'z' || value in '0'..'9' || value.toInt() == 43 || value.toInt() == 47 || value.toInt() == 61)) {
                return false
            }
        }
        return true
    }

    // Reads from Fresco's small disk cache first, otherwise decodes through the image pipeline
    @JvmStatic
    fun loadBitmapFromSource(source: Uri?): Bitmap? {
        var bitmap: Bitmap? = null
        if (source == null) {
            return null
        }
        try {
            val smallImageFileCache =
                Fresco.getImagePipelineFactory().smallImageFileCache
            // The cache key is the Uri's full string form.
            val binaryResource = smallImageFileCache?.getResource(SimpleCacheKey(source.toString()))
            if (binaryResource != null) {
                // A cache hit returns whatever decodeStream gives, even null, and the pipeline is
                // not tried. The stream is closed by use.
                return binaryResource.openStream().use { BitmapFactory.decodeStream(it) }
            }
            val objectSource = Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(source), this)
            // Blocks the calling thread until the pipeline finishes.
            val result = DataSources.waitForFinalResult<CloseableReference<CloseableImage>>(objectSource)
            try {
                if (result != null) {
                    // A decoded image that is not a CloseableBitmap throws here, and the outer
                    // catch turns that into null.
                    val closeableImage = result.get() as CloseableBitmap?
                    if (closeableImage != null) {
                        val underlying = closeableImage.underlyingBitmap
                        // The underlying bitmap belongs to the reference closed below, so an
                        // immutable copy is returned instead. It falls back to ARGB_8888 when the
                        // config is null.
                        bitmap = underlying.copy(underlying.config ?: Bitmap.Config.ARGB_8888, false)
                    }
                }
            } finally {
                // Runs even if the copy fails, so the pipeline reference and data source are
                // always released.
                CloseableReference.closeSafely(result)
                objectSource.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    // Network URLs are parsed directly; other paths are resolved inside the mini app's resources
    @JvmStatic
    fun resolveResourceUri(
        uri: String?,
        miniAppId: String,
        extraId: String
    ): Uri? {
        if (TextUtils.isEmpty(uri)) {
            return null
        }
        // http and https URLs are returned unchanged.
        if (URLUtil.isNetworkUrl(uri)) {
            return Uri.parse(uri)
        }
        val resourceFile: String? =
            (ServiceFinder.getInstance().findService(AbsMiniAppResourceService::class.java.name) as AbsMiniAppResourceService?)
                ?.getResourcePath(miniAppId, extraId, uri!!)
        val file = File(resourceFile!!)
        // Creates the parent directories only, not the file itself.
        file.parentFile?.mkdirs()
        return try {
            Uri.fromFile(
                file
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}

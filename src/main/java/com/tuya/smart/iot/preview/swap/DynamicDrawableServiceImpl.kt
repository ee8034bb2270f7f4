/*
 * Supplies replacement images for four bundled drawables, keyed by resource id, but only after
 * debug mode is switched on. The init block maps each resource id to its drawable name. For an id
 * in that map, getSwapDrawable and getSwapUri look up a skin file named after the drawable plus
 * ".png" through PreviewImageThread.namer. getSwapDrawable first measures the bundled image so
 * that the file's bitmap is scaled to the same pixel size. debug starts false, so setDebug(true)
 * must run before any swap is returned.
 */
package com.tuya.smart.iot.preview.swap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.TypedValue
import com.facebook.common.util.UriUtil
import com.tuya.smart.api.MicroContext
import com.tuya.smart.base.utils.TYFileUtils
import com.tuya.smart.iot.preview.PreviewImageThread
import com.tuya.smart.theme.TyTheme
import com.tuya.smart.theme.dynamic.resource.api.AbsDynamicDrawableService
import com.tuya.smart.utils.FileUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

class DynamicDrawableServiceImpl : AbsDynamicDrawableService() {

    private var debug: Boolean = false

    /**
     * Keys come from getIdentifier, which returns 0 for an unknown name, so two missing names
     * would share key 0 and the later one would win.
     */
    private val drawableNames = mutableMapOf<Int, String>()

    init {
        drawableNames.apply {
            this[MicroContext.getApplication().resources.getIdentifier("ty_list_empty", "drawable", MicroContext.getApplication().packageName)] = "ty_list_empty"
            this[MicroContext.getApplication().resources.getIdentifier("personal_user_icon_default", "drawable", MicroContext.getApplication().packageName)] = "personal_user_icon_default"
            this[MicroContext.getApplication().resources.getIdentifier("login_logo", "drawable", MicroContext.getApplication().packageName)] = "login_logo"
            this[MicroContext.getApplication().resources.getIdentifier("ty_device_bg", "drawable", MicroContext.getApplication().packageName)] = "ty_device_bg"
        }
    }

    /**
     * Each call returns a new copy, so callers cannot change the map used by isSwapEnabled.
     */
    fun getDrawableNames(): Map<Int, String> {
        return drawableNames.toMutableMap()
    }

    // Decodes the file at the given path, scaled to the given size if it differs
    private fun loadScaledDrawable(path: String, width: Int, height: Int): Drawable? {
        var drawable: Drawable? = null
        var filePath: FileInputStream? = null
        try {
            // If the file is missing, filePath stays null and the method returns null.
            filePath = FileInputStream(File(path))
        } catch (e: FileNotFoundException) {
            val message = "file: $path is not found!"
        }

        if (null != filePath) {
            val options = BitmapFactory.Options().apply {
                // RGB_565 stores two bytes per pixel with no alpha, so any transparency in the
                // skin file is lost.
                inPreferredConfig = Bitmap.Config.RGB_565
            }
            // use closes the stream; an undecodable file gives a null bitmap and a null result.
            val bitmap = filePath.use { BitmapFactory.decodeStream(it, null, options) } ?: return null
            val message = "replace decoded bmp: $path, w: ${bitmap.width}, h: ${bitmap.height}"
            if (bitmap.width == width && bitmap.height == height) {
                return BitmapDrawable(mBase.resources, bitmap)
            } else {
                // For example, a 200x100 file with a 100x50 target gives a new bitmap. Because the
                // sizes differ, the original is separate and can be recycled.
                val destBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
                drawable = BitmapDrawable(mBase.resources, destBitmap)
                if (!bitmap.isRecycled){
                    bitmap.recycle()
                }
            }
        }

        return drawable
    }

    override fun isSwapEnabled(resId: Int): Boolean {
        // With debug off, no id is swappable, whatever the map holds.
        return if (debug) {
            getDrawableNames().containsKey(resId)
        } else {
            false
        }
    }

    override fun setDebug(debug: Boolean) {
        this.debug = debug
        // Only enabling is passed on to TyTheme; setDebug(false) leaves TyTheme's setting as it
        // was.
        if (debug) {
            TyTheme.setDebug(true)
        }
    }

    override fun getSwapDrawable(resId: Int): Drawable? {
        if (debug && isSwapEnabled(resId)) {
            val options = BitmapFactory.Options()
            val value = TypedValue()
            // This reads the density bucket of the bundled resource. Using it as the target
            // density stops decodeResource from scaling, so a 96x96 image in any bucket reports
            // 96x96.
            mBase.resources.openRawResource(resId, value).close()
            options.inTargetDensity = value.density
            // Only bounds are decoded; no pixel memory is allocated.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeResource(mBase.resources, resId, options)
            val bmpWidth = options.outWidth
            val bmpHeight = options.outHeight
            val message = "resId: $resId, w: $bmpWidth, h: $bmpHeight"
            // The name lookup cannot miss here, because isSwapEnabled already checked containsKey.
            val swapFile = PreviewImageThread.namer.getSkinFile(getDrawableNames()[resId] + ".png")
            if (swapFile.exists()) {
                val swapFilePath = swapFile.absolutePath
                val message = "swap resId: $resId to path: $swapFilePath"
                return loadScaledDrawable(swapFilePath, bmpWidth, bmpHeight)
            } else {
                val message = "resId: $resId correspond swapFile is not exist!"
            }
        }
        // Null covers three cases: debug is off, the id is unlisted, or no swap file exists.
        return null
    }

    override fun getSwapUri(resId: Int): Uri? {
        return if (debug && isSwapEnabled(resId)) {
            val file = PreviewImageThread.namer.getSkinFile(getDrawableNames()[resId] + ".png")
            if (TYFileUtils.isFileExists(file)) {
                val fileUri = FileUtils.getUriForFile(mBase, file)
                val message = "swap resId: $resId to uri: $fileUri"
                fileUri
            } else {
                val message = "resId: $resId correspond fileUri is not exist!"
                null
            }
        } else {
            // Unlike getSwapDrawable, an unswappable id still yields its resource URI, while a
            // listed id with no file yields null.
            UriUtil.getUriForResourceId(resId)
        }
    }
}

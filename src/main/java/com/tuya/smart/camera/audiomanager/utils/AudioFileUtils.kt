/*
 * Keeps three audio subfolders (download, recorder, encryption) under the app's cache directory,
 * and can measure their total size or delete them; it also looks up a file's MIME type and reads
 * an audio file's duration. The three path getters create their folder when it is missing, so
 * getCacheDirArray, and through it clearCache and the context-based getCacheDirSize, can recreate
 * folders before deleting or sizing them. Sizes are summed by the recursive getFolderSize and
 * turned into text by formatFileSize.
 */
package com.tuya.smart.camera.audiomanager.utils

import android.content.Context
import android.media.MediaMetadataRetriever
import android.webkit.MimeTypeMap
import com.tuya.smart.android.common.utils.FileUtil
import java.io.File
import java.io.IOException
import java.text.DecimalFormat

object AudioFileUtils {
    private const val DOWNLOAD_DIR = "ipcAudio/download"
    private const val RECORDER_DIR = "ipcAudio/recorder"
    private const val ENCRYPTION_DIR = "ipcAudio/encryption"

    /**
     * Values below one mebibyte are shown in kilobytes, the rest in megabytes, each with at most
     * two decimals: 1536 bytes gives 1.5KB and 3145728 bytes gives 3M.
     */
    private fun formatFileSize(fileSize: Long): String {
        val df = DecimalFormat("###.##")
        val megabyte = fileSize / (1024 * 1024).toFloat()
        val m = megabyte.toDouble()
        return if (m < 1.0) {
            val kiloByte = fileSize / 1024.toFloat()
            df.format(kiloByte) + "KB"
        } else {
            df.format(m) + "M"
        }
    }

    /**
     * 获取所有缓存目录
     */
    private fun getCacheDirArray(context: Context): Array<File> {
        val encryptionCacheDir: String = getEncryptionCacheDir(context)
        val downloadCacheDir: String = getDownloadCacheDir(context)
        val recordDir: String = getRecorderDir(context)
        return arrayOf(
            File(encryptionCacheDir),
            File(downloadCacheDir),
            File(recordDir)
        )
    }

    /**
     * 清除缓存目录
     *
     * @param context
     */
    fun clearCache(context: Context) {
        // Building the array runs the getters, so any missing folder is created just before it is
        // passed to FileUtil.delete.
        val arrayDir: Array<File> = getCacheDirArray(context)
        for (temp in arrayDir) {
            FileUtil.delete(temp)
        }
    }

    private const val TAG = "AudioFileUtils"

    @Throws(Exception::class)
    fun getCacheDirSize(context: Context): String {
        var dataSize: Long = 0
        val arrayDir: Array<File> = getCacheDirArray(context)
        for (temp in arrayDir) {
            dataSize += getFolderSize(temp)
        }
        return formatFileSize(dataSize)
    }

    @Throws(Exception::class)
    fun getFolderSize(file: File): Long {
        var size: Long = 0
        // If the path is not a readable directory, listFiles gives null and the loop throws; the
        // declared Exception leaves that for callers to handle.
        val fileList = file.listFiles()
        for (i in fileList.indices) {
            if (fileList[i].isDirectory()) {
                // Each subdirectory is summed by a recursive call, so deep nesting means a deep
                // call stack.
                size = size + getFolderSize(fileList[i])
            } else {
                size = size + fileList[i].length()
            }
        }
        return size
    }

    /**
     * 获取子文件目录
     *
     * @param context
     * @return
     */
    fun getDownloadCacheDir(context: Context): String {
        // The application context is used, so the path does not depend on which Activity or
        // Service is passed in. The path is returned whether or not mkdirs succeeds.
        val fullPath: String = context.applicationContext.cacheDir.absolutePath+ File.separator+ DOWNLOAD_DIR
        val mPath = File(fullPath);
        if (!mPath.exists()) {
            mPath.mkdirs();
        }
        return mPath.absolutePath;
    }

    /**
     * 获取子文件目录
     *
     * @param context
     * @return
     */
    fun getEncryptionCacheDir(context: Context): String {
        val fullPath: String = context.applicationContext.cacheDir.absolutePath+File.separator+ ENCRYPTION_DIR
        val mPath = File(fullPath);
        if (!mPath.exists()) {
            mPath.mkdirs();
        }
        return mPath.absolutePath;
    }

    /**
     * 获取子文件目录
     *
     * @param context
     * @return
     */
    fun getRecorderDir(context: Context): String {
        val fullPath: String = context.applicationContext.cacheDir.absolutePath+File.separator+RECORDER_DIR
        val mPath = File(fullPath);
        if (!mPath.exists()) {
            mPath.mkdirs();
        }
        return mPath.absolutePath;
    }

    @Throws(Exception::class)
    fun getCacheDirSize(dir: String): String {
        // Unlike the context overload, this creates no folder, so a missing dir fails inside
        // getFolderSize.
        val folderSize = getFolderSize(File(dir))
        return formatFileSize(folderSize)
    }

    /**
     * 根据文件路径获取文件类型
     *
     */
    fun getMimeType(file: File): String {
        var parsedType = ""
        val fileUrl = file.absolutePath
        // When there is no extension, or no MIME type is known for it, the result stays an empty
        // string.
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(fileUrl)
        if (fileExtension != null) {
            val mimeType = MimeTypeMap.getSingleton()
            val mimeTypeFromExtension = mimeType.getMimeTypeFromExtension(fileExtension)
            if (mimeTypeFromExtension != null) {
                parsedType = mimeTypeFromExtension
            }
        }
        return parsedType
    }

    /**
     * 获取本地音频文件信息
     * @param filePath 音频文件地址
     */
    @Throws(IOException::class)
    fun getAudioFileInformation(filePath: String?): AudioFileInfoData {
        val mmr = MediaMetadataRetriever()
        // The finally block releases the retriever even when setDataSource throws. A missing
        // duration key becomes "0".
        val duration: String = try {
            mmr.setDataSource(filePath)
            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: "0"
        } finally {
            mmr.release()
        }
        // A duration that is not a whole number makes toLong throw NumberFormatException.
        return AudioFileInfoData(duration.toLong())
    }

    /**
     * Holds the duration in milliseconds, as MediaMetadataRetriever reports it.
     */
    data class AudioFileInfoData(var durationMillis: Long = 0)
}

/*
 * queryMedia and deleteMedia post their work to the handler given at construction, so the query
 * and the callbacks run on that handler's thread. query builds a selection on the external Files
 * table from type and condition, reads the rows by date added, newest first, and inserts a
 * MediaTimeBean whenever the local day changes, so each day's MediaBeans follow their header.
 * deleteMedia passes each bean to the loader and collects those reported true. onDestroy drops
 * posts that have not started yet.
 */
package unnamed

import android.content.ContentUris
import android.content.Context
import android.os.Handler
import android.provider.MediaStore
import com.tuya.smart.album.bean.IMediaBean
import com.tuya.smart.album.bean.MediaBean
import com.tuya.smart.album.bean.MediaTimeBean
import com.tuya.smart.album.utils.MediaMetadataLoader
import com.tuya.smart.android.mvp.model.BaseModel
import java.util.Calendar

/**
 * Reads the album from the device's media store: pictures and videos, newest first, each day
 * under a MediaTimeBean header. type limits the MIME types, condition the folders (path
 * prefixes); null means all. Results come back through the presenter's handler.
 */
class MediaModel(ctx: Context, handler: Handler, private val type: Array<String>?, private val condition: Array<String>?) : BaseModel(ctx, handler) {

    /**
     * Only deleteMedia uses this, once per bean.
     */
    private val deleter = MediaMetadataLoader(ctx)

    fun queryMedia(callback: (List<IMediaBean>) -> Unit) {
        // The query runs inside the posted task, not on the caller's thread.
        mHandler.post { callback(query()) }
    }

    fun deleteMedia(list: List<MediaBean>, callback: (List<MediaBean>) -> Unit) {
        mHandler.post {
            val deleted = ArrayList<MediaBean>()
            for (bean in list) {
                deleter.queryMedia(mContext, bean.mediaUri) { ok -> if (ok) deleted.add(bean) }
            }
            callback(deleted)
        }
    }

    private fun query(): List<IMediaBean> {
        // Both media types are always required; the two placeholders take the image and video
        // codes in args.
        val selection = StringBuilder("(${MediaStore.Files.FileColumns.MEDIA_TYPE}=? OR ${MediaStore.Files.FileColumns.MEDIA_TYPE}=?)")
        val args = arrayListOf(
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
        )
        if (!type.isNullOrEmpty()) {
            // Each MIME type gets one placeholder; image/jpeg and video/mp4 append IN (?,?) and
            // those two args.
            selection.append(" AND ${MediaStore.MediaColumns.MIME_TYPE} IN (${type.joinToString(",") { "?" }})")
            args.addAll(type)
        }
        if (!condition.isNullOrEmpty()) {
            // Each folder becomes a DATA LIKE prefix test, OR-ed together; /sdcard/DCIM matches
            // that path and anything starting with it.
            selection.append(" AND (${condition.joinToString(" OR ") { "${MediaStore.MediaColumns.DATA} LIKE ?" }})")
            // Args follow the order of the placeholders: the two media types first, then the MIME
            // types, then the folders.
            condition.forEach { args.add("$it%") }
        }
        val result = ArrayList<IMediaBean>()
        // A null cursor returns the empty list.
        val cursor = mContext.contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.DATE_ADDED,
                MediaStore.Video.VideoColumns.DURATION
            ),
            selection.toString(), args.toTypedArray(), "${MediaStore.MediaColumns.DATE_ADDED} DESC"
        ) ?: return result
        // use closes the cursor even if reading a row throws.
        cursor.use {
            // A start of day is a multiple of 1000 ms and never -1, so the first row always gets a
            // header.
            var day = -1L
            while (it.moveToNext()) {
                // Column indexes follow the projection order.
                val id = it.getLong(0)
                val isVideo = it.getInt(1) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                val base = if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                // date_added is in seconds
                val time = it.getLong(3) * 1000
                // Rows come newest first, so each day's rows are adjacent: rows at 10:00 and 08:00
                // of one day and 23:00 of the day before give a header, two beans, a header, a
                // bean.
                val start = startOfDay(time)
                if (start != day) {
                    day = start
                    result.add(MediaTimeBean(start))
                }
                // Duration is read only for videos, and images carry null.
                result.add(MediaBean(ContentUris.withAppendedId(base, id), it.getString(2), time, if (isVideo) it.getLong(4) else null))
            }
        }
        return result
    }

    /**
     * This uses the default time zone, so 15:30 becomes local midnight of the same day.
     */
    private fun startOfDay(time: Long): Long = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    override fun onDestroy() {
        // Clearing the handler drops queued queries and deletes but does not stop one already
        // running.
        mHandler.removeCallbacksAndMessages(null)
    }
}

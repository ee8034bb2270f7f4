/*
 * Drives a LoaderManager query over MediaStore's external files table and feeds the resulting
 * Cursor to a gallery grid adapter. onCreateLoader pairs buildSelection's WHERE clause with the
 * argument values from QueryArgs.selectionArgs and sorts by DATE_TAKEN, newest first. The clause
 * is chosen from the image and video flags, the bucket id and an optional MIME list. LoaderManager
 * then calls onLoadFinished, which hands the cursor to the adapter through deliverCursor, and
 * later onLoaderReset, which clears it. All query settings are fixed at construction, so changing
 * the filter means building a new instance.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import java.util.ArrayList;

public class MediaLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * The files table holds images and videos together, so one query can return both, told apart
     * by MEDIA_TYPE.
     */
    private static final Uri FILES_URI = MediaStore.Files.getContentUri("external");

    private Context context;
    private String bucketId;
    private com.tuya.smart.gallery.fragment.adapter.GalleryGridAdapter adapter;
    /**
     * Upper bound on video length in seconds. It is exclusive and is converted to milliseconds in
     * onCreateLoader.
     */
    private int maxDurationSeconds;
    /**
     * Boxed flags that buildSelection unboxes, so a null value throws NullPointerException when
     * the loader is created.
     */
    private Boolean includeImages;
    private Boolean includeVideos;
    /**
     * Optional extra filter: null or empty adds no MIME_TYPE IN clause.
     */
    private ArrayList<String> mimeTypes;

    static {
        // Runs once when the class is loaded, before any instance exists. It only calls Trace2 and
        // sets no fields.
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
    }

    public MediaLoaderCallbacks(Context context,
                                String bucketId,
                                ArrayList<String> mimeTypes,
                                com.tuya.smart.gallery.fragment.adapter.GalleryGridAdapter adapter,
                                int maxDurationSeconds,
                                Boolean includeImages,
                                Boolean includeVideos) {
        this.context = context;
        this.bucketId = bucketId;
        this.mimeTypes = mimeTypes;
        this.adapter = adapter;
        this.maxDurationSeconds = maxDurationSeconds;
        this.includeImages = includeImages;
        this.includeVideos = includeVideos;
    }

    /**
     * Chooses among six WHERE clauses: images only, videos only, or otherwise both, each with or
     * without a bucket term. The "both" case is also taken when both flags are false. A bucket id
     * of "-1" or empty means all buckets, so no BUCKET_ID term is added. Every variant requires
     * SIZE > 0, which drops zero-byte rows. Placeholders appear in a fixed order: media type, then
     * MIME type and duration for videos, then bucket, then the IN list. The values from
     * QueryArgs.selectionArgs must follow exactly that order and count.
     */
    public static String buildSelection(String bucketId,
                                        ArrayList<String> mimeTypes,
                                        Boolean includeImages,
                                        Boolean includeVideos) {
        String selection;
        // Example: images only, bucket "42" and no MIME list give MEDIA_TYPE=? AND SIZE>0 AND
        // BUCKET_ID=?. That clause expects two argument values.
        if (includeImages && !includeVideos) {
            if ("-1".equals(bucketId) || TextUtils.isEmpty(bucketId)) {
                selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.Files.FileColumns.SIZE + ">0";
            } else {
                selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.Files.FileColumns.SIZE + ">0 AND " + MediaStore.Files.FileColumns.BUCKET_ID + "=?";
            }
        } else if (!includeImages && includeVideos) {
            if ("-1".equals(bucketId) || TextUtils.isEmpty(bucketId)) {
                selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.Files.FileColumns.MIME_TYPE + "=? AND " + MediaStore.Video.VideoColumns.DURATION + "<? AND " + MediaStore.Files.FileColumns.SIZE + ">0";
            } else {
                selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.Files.FileColumns.MIME_TYPE + "=? AND " + MediaStore.Video.VideoColumns.DURATION + "<? AND " + MediaStore.Files.FileColumns.SIZE + ">0 AND " + MediaStore.Files.FileColumns.BUCKET_ID + "=?";
            }
        } else {
            if ("-1".equals(bucketId) || TextUtils.isEmpty(bucketId)) {
                selection = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR (" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.Files.FileColumns.MIME_TYPE + "=? AND " + MediaStore.Video.VideoColumns.DURATION + "<?))" + " AND " + MediaStore.Files.FileColumns.SIZE + ">0";
            } else {
                selection = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR (" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.Files.FileColumns.MIME_TYPE + "=? AND " + MediaStore.Video.VideoColumns.DURATION + "<?))" + " AND " + MediaStore.Files.FileColumns.SIZE + ">0 AND " + MediaStore.Files.FileColumns.BUCKET_ID + "=?";
            }
        }

        // The IN list is appended after the branch clause, so its placeholders come last.
        // QueryArgs.placeholders receives mimeTypes.size(), the number of MIME values the clause
        // must take.
        if (mimeTypes != null && mimeTypes.size() != 0) {
            selection += String.format(" AND " + MediaStore.Files.FileColumns.MIME_TYPE + " IN (%s)", QueryArgs.placeholders(mimeTypes.size()));
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.mark();
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.mark();
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.mark();
            Trace2.markLevel(0);
            Trace2.mark();
            Trace2.mark();
            Trace2.markLevel(0);
            return selection;
        }
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        return selection;
    }

    /**
     * The selection and its arguments are rebuilt from the fields on each call. The null
     * projection asks for all columns.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        // maxDurationSeconds * 1000 is int arithmetic that converts seconds to the milliseconds
        // stored in DURATION. For example, 15 becomes 15000, so only videos shorter than 15000 ms
        // match. Values above 2147483 overflow.
        return new CursorLoader(context, FILES_URI, null, buildSelection(bucketId, mimeTypes, includeImages, includeVideos), QueryArgs.selectionArgs(includeImages, includeVideos, bucketId, mimeTypes, maxDurationSeconds * 1000), MediaStore.Files.FileColumns.DATE_TAKEN + " DESC");
    }

    /**
     * The cursor stays owned by the loader, which closes it when a newer one arrives or on reset.
     * The adapter only borrows it.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        // All deliveries go through deliverCursor, making it the single place that decides how a
        // new cursor reaches the adapter.
        deliverCursor(loader, data);
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
    }

    /**
     * The loader is about to close its cursor, so the adapter lets go of it first, before any
     * Trace2 call. adapter must be non-null here.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        adapter.setCursor(null);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
        Trace2.mark();
        Trace2.mark();
        Trace2.markLevel(0);
    }

    /**
     * Public, so code outside the loader callbacks can also push a cursor into the adapter.
     * Passing null makes the same call that onLoaderReset makes.
     */
    public void deliverCursor(Loader<Cursor> loader, Cursor data) {
        adapter.setCursor(data);
    }
}

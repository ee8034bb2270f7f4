/*
 * Stands in for the device media store in tests as a content provider backed by one in-memory
 * SQLite table named files. Tests seed rows with add, and the row id it returns is what a media
 * URI's last path segment must carry for delete and openFile to find that row. Queries pass
 * projection, selection and sort straight to the table and ignore the URI. update and getType do
 * nothing, so the table changes only through add, insert and delete.
 */
package com.tuya.smart.album;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/** The device's media store for the tests: one SQLite "files" table under the "media" authority. */
public class FakeMediaStore extends ContentProvider {
    /**
     * Created in onCreate, so no other method works before the provider is created; the in-memory
     * database lives only as long as this instance.
     */
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // The columns mirror the media store names that queries project or filter on; add never
        // sets datetaken, so it stays null unless insert supplies it.
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT, media_type INTEGER,"
                + " date_added INTEGER, duration INTEGER, _size INTEGER, bucket_id TEXT, datetaken INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return db.query("files", projection, selection, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The new row id is appended to the given URI; SQLiteDatabase.insert returns -1 on
        // failure, which would give a URI ending in -1.
        return Uri.withAppendedPath(uri, String.valueOf(db.insert("files", null, values)));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Selection and args are ignored: only the row whose _id equals the URI's last segment is
        // removed, and 0 comes back when none matches.
        return db.delete("files", "_id=?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    /** A media URI's file: the row's _data. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The row is found by the id in the URI's last segment; try-with-resources closes the
        // cursor even when the not-found exception is thrown.
        try (Cursor cursor = db.query("files", new String[]{"_data"}, "_id=?", new String[]{uri.getLastPathSegment()}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            // Opened read-only whatever mode the caller asked for.
            return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Inserts straight into the table and returns the new row id.
     */
    public long add(String path, String mimeType, int mediaType, long dateAddedSeconds, long durationMs) {
        ContentValues values = new ContentValues();
        values.put("_data", path);
        values.put("mime_type", mimeType);
        values.put("media_type", mediaType);
        values.put("date_added", dateAddedSeconds);
        values.put("duration", durationMs);
        values.put("_size", 100);
        // bucket_id is the parent directory path, e.g. "/sdcard/DCIM/a.jpg" gives "/sdcard/DCIM";
        // a path with no '/' makes lastIndexOf -1 and substring throws.
        values.put("bucket_id", path.substring(0, path.lastIndexOf('/')));
        return db.insert("files", null, values);
    }

    public int count() {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM files", null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}

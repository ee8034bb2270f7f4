/*
 * Hooks process-wide lifecycle setup into Android's content provider start-up. The system creates
 * each declared provider and calls its onCreate before the application's own onCreate, so the two
 * init calls there run early, once per process, on the main thread. The provider serves no data:
 * query, getType and insert return null, and delete and update return zero. Every method except
 * insert and delete also makes a series of Tracer.mark(0) and Tracer.flush() calls, and none of
 * their results feed into any return value.
 */
package androidx.lifecycle;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import unnamed.Tracer;

/**
 * {@link ContentProvider} subclass used to initialize {@link ProcessLifecycleOwner}
 * within application's process.
 */
public class ProcessLifecycleOwnerInitializer extends ContentProvider {
    /**
     * Runs once when the system attaches the provider, and getContext() is already set by then, so
     * both init calls below receive a usable context. Any exception thrown here propagates during
     * process start-up.
     */
    @Override
    public boolean onCreate() {
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        // LifecycleDispatcher is set up first and ProcessLifecycleOwner second, both with the same
        // context. These two calls are the only lifecycle work onCreate does, and the Tracer calls
        // around them pass them nothing.
        LifecycleDispatcher.init(getContext());
        ProcessLifecycleOwner.init(getContext());
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        // True tells the system that the provider loaded successfully. False would report that it
        // failed to load.
        return true;
    }

    /**
     * Accepts any URI, projection, selection, arguments and sort order, and reads none of them.
     * Callers always get null instead of a Cursor, so any code that queries this provider must
     * handle a null result.
     */
    @Override
    public Cursor query(Uri uri, String[] strings, String s,
            String[] strings2, String s2) {
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        // Null is returned unconditionally, even for URIs under this provider's authority, because
        // the provider holds no rows to expose.
        return null;
    }

    /**
     * Reports no MIME type for any URI. After its Tracer calls it returns null, so a resolver
     * asking for the type gets nothing back.
     */
    @Override
    public String getType(Uri uri) {
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        return null;
    }

    /**
     * Stores nothing. Every insert yields a null URI because no row is ever created, and the
     * content values are ignored.
     */
    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    /**
     * Deletes nothing and reports zero rows affected for any URI, selection or argument list,
     * without making any Tracer calls.
     */
    @Override
    public int delete(Uri uri, String s, String[] strings) {
        return 0;
    }

    /**
     * Changes no rows, whatever values, selection or arguments are passed. The parameters are
     * never read; only the Tracer calls run before the result.
     */
    @Override
    public int update(Uri uri, ContentValues contentValues,
            String s, String[] strings) {
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        Tracer.flush();
        Tracer.mark(0);
        Tracer.flush();
        // Zero is the count of rows updated, and it holds for every call because the provider has
        // no backing data.
        return 0;
    }
}

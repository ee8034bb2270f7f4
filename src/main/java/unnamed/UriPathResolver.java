package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The file path behind a uri: file uris give their path, content uris the media DATA column;
 * anything unresolved falls back to the given path.
 */
public final class UriPathResolver {
    private UriPathResolver() {
    }

    public static String resolvePath(String fallbackPath, Uri uri, Context context) {
        if (uri == null) {
            return fallbackPath;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String path = cursor.getString(0);
                    if (path != null) {
                        return path;
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return fallbackPath;
    }
}

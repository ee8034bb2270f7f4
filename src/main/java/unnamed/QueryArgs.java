/*
 * Builds SQL placeholder strings and selection argument arrays for a media query, choosing the
 * media-type arguments from the image and video flags.
 */
package unnamed;

import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The values for MediaLoaderCallbacks.buildSelection's placeholders, in the same order. */
public final class QueryArgs {
    private static final String VIDEO_MIME_TYPE = "video/mp4";

    private QueryArgs() {
    }

    /** "?,?,?" for 3. */
    public static String placeholders(int count) {
        // A count of 0 gives an empty string; a negative count makes nCopies throw
        // IllegalArgumentException.
        return String.join(",", Collections.nCopies(count, "?"));
    }

    public static String[] selectionArgs(Boolean includeImages, Boolean includeVideos, String bucketId,
                                         ArrayList<String> mimeTypes, int maxDurationMs) {
        List<String> args = new ArrayList<>();
        String image = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        String video = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        // The boxed flags unbox here, so a null Boolean throws NullPointerException; both false
        // falls to the else branch, the same as both true.
        if (includeImages && !includeVideos) {
            args.add(image);
        } else if (!includeImages && includeVideos) {
            Collections.addAll(args, video, VIDEO_MIME_TYPE, String.valueOf(maxDurationMs));
        } else {
            Collections.addAll(args, image, video, VIDEO_MIME_TYPE, String.valueOf(maxDurationMs));
        }
        // For example, images only with bucket "42" and mimeTypes [image/png] gives ["1", "42",
        // "image/png"], since MEDIA_TYPE_IMAGE is 1. A bucket of "-1", null or empty adds no
        // argument.
        if (!"-1".equals(bucketId) && bucketId != null && !bucketId.isEmpty()) {
            args.add(bucketId);
        }
        if (mimeTypes != null) {
            args.addAll(mimeTypes);
        }
        return args.toArray(new String[0]);
    }
}

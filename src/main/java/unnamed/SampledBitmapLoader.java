/*
 * Decodes an image from a content URI in two passes: the first reads only its size, and the second
 * decodes it with a power-of-two sample size chosen from that size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class SampledBitmapLoader {
    private SampledBitmapLoader() {
    }

    /**
     * The picture behind the URI, halved while both sides stay at least maxWidth x maxHeight;
     * null when it can't be read.
     */
    public static Bitmap getBitmap(Context context, Uri uri, int maxWidth, int maxHeight) {
        if (context == null || uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels; that
            // stream is consumed, so a second one is opened below.
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            // Example: for 4000x3000 with a 1000x1000 limit, the first pass gives 2000x1500 and
            // sample becomes 2; the next test gives 1000x750, which fails, so sample stays 2.
            while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}

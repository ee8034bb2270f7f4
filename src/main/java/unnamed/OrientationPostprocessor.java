/*
 * Rotates each decoded bitmap in the image pipeline by a fixed number of degrees before it is
 * shown and cached.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.request.BasePostprocessor;

/** Turns a decoded picture by its stored orientation (degrees), so it shows upright. */
public class OrientationPostprocessor extends BasePostprocessor {
    private final Uri uri;
    private final int orientation;

    public OrientationPostprocessor(Uri uri, int orientation) {
        this.uri = uri;
        this.orientation = orientation;
    }

    @Override
    public String getName() {
        return "OrientationPostprocessor";
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {
        // The key joins uri and angle, as in photo.jpg#90, so one picture rotated two ways gets
        // two cache entries.
        return new SimpleCacheKey(uri + "#" + orientation);
    }

    @Override
    public CloseableReference<Bitmap> process(Bitmap source, PlatformBitmapFactory bitmapFactory) {
        // Multiples of 360, including 0 and -360, need no turn and go through the base processing.
        if (orientation % 360 == 0) {
            return super.process(source, bitmapFactory);
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(orientation);
        // For 90 degrees a 400 by 300 source comes out 300 by 400; true turns on filtering for
        // smoother edges.
        return bitmapFactory.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}

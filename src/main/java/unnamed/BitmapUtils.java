/*
 * Resizes bitmaps to exact target dimensions and recycles bitmaps that have not already been
 * freed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class BitmapUtils {
    public static Bitmap scaleBitmap(Bitmap bitmap, float width, float height) {
        int rawWidth = bitmap.getWidth();
        int rawHeight = bitmap.getHeight();
        // Each axis is scaled on its own, so aspect ratio is not kept: a 200x100 bitmap with
        // target 50x50 gets factors 0.25 and 0.5.
        float scaleWidth = width / rawWidth;
        float scaleHeight = height / rawHeight;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, rawWidth, rawHeight, matrix, true);

    }

    public static void recycleBitmap(Bitmap bitmap) {
        // The guard makes repeated calls, or a null argument, do nothing.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}

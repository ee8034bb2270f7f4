// Stand-in for the vendor multimedia SDK's bitmap helpers (called members only).
package com.tuya.smart.multimedia.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;

import android.media.ExifInterface;

import java.io.InputStream;

public class BitmapUtils {
    public static Bitmap decodeUri(Uri uri, Context context, int maxSize, Rect outSize, boolean mutable) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            outSize.set(0, 0, bounds.outWidth, bounds.outHeight);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inMutable = mutable;
            int sample = 1;
            while (maxSize > 0 && Math.max(bounds.outWidth, bounds.outHeight) / sample > maxSize) {
                sample *= 2;
            }
            options.inSampleSize = sample;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static int getRotationDegree(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            switch (new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }
}

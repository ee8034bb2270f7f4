package com.syteno.stencil.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * JPEG bytes of a bitmap, lowering the quality step by step until they fit the size in KB (or
 * the quality reaches 10).
 */
public final class BitmapCompressor {
    private BitmapCompressor() {
    }

    public static byte[] compress(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }
}

/*
 * Provides two stateless helpers for moving data into Android-friendly forms. copyStringToBuffer
 * fills a caller-owned CharArrayBuffer from a String, reusing its array when it is big enough.
 * loadImageBytes encodes a Bitmap as a JPEG and returns the bytes. The methods share no fields, so
 * they can be called in any order and from any thread, as long as each caller owns the buffer or
 * bitmap it passes.
 */
package com.google.android.gms.common.util;

import android.database.CharArrayBuffer;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.io.ByteArrayOutputStream;

import unnamed.Tracer;

/**
 * Final, with only static methods, so it is used without creating an instance.
 */
@KeepForSdk
public final class DataUtils {
    /**
     * Copies the contents of the string into the array. The array will be replaced if it is null or not of sufficient size.
     * In either case, the size of the array will be set.
     */
    @KeepForSdk
    public static void copyStringToBuffer(String charSequence, CharArrayBuffer charArrayBuffer) {
        // The buffer must not be null, because every path writes to it. A null string is accepted:
        // TextUtils.isEmpty treats null the same as "", so the first branch handles it.
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        // For null or "", only sizeCopied is reset to 0 and the existing data array is left as it
        // is. Readers must therefore bound reads by sizeCopied, not by data.length.
        if (TextUtils.isEmpty(charSequence)) {
            charArrayBuffer.sizeCopied = 0;
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            return;
        }
        // The array is read once into a local so that the null check, the size check and the copy
        // all look at the same array.
        char[] data = charArrayBuffer.data;
        // The array is reused only if it can hold the whole string. For example, "abc" (length 3)
        // with a 10-slot array is copied into slots 0 to 2, and slots 3 to 9 keep their old
        // characters. With a 2-slot array or a null array, the array is replaced by a new 3-slot
        // one.
        if (data == null || data.length < charSequence.length()) {
            charArrayBuffer.data = charSequence.toCharArray();
        } else {
            // Copies the characters starting at index 0 of the existing array, so no new array is
            // allocated on this path.
            charSequence.getChars(0, charSequence.length(), charArrayBuffer.data, 0);
        }
        // Set on both branches, so sizeCopied always equals the string length and marks the valid
        // prefix. This matters because a reused array may be longer than the text it holds.
        charArrayBuffer.sizeCopied = charSequence.length();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
    }

    /**
     * Returns a byte array of the Bitmap loaded from the passed in Bitmap.
     */
    @KeepForSdk
    public static byte[] loadImageBytes(Bitmap bitmap) {
        // A new stream is created on each call, so no buffer is shared between calls. The bitmap
        // must not be null.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Encodes as JPEG at quality 100, the top of the 0 to 100 range. The boolean that compress
        // returns is not read here; the bytes returned are whatever the stream received.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        // toByteArray returns a fresh array sized to the bytes written, so the caller owns the
        // result outright.
        byte[] byteArrayBitmap = byteArrayOutputStream.toByteArray();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        return byteArrayBitmap;
    }
}

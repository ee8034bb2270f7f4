// Stand-in for the vendor multimedia SDK's crop result, posted on the SDK event bus.
package com.tuya.smart.multimedia.crop;

import android.graphics.Bitmap;

public class CropResultEvent {
    private final int resultCode;
    private final Bitmap bitmap;

    public CropResultEvent(int resultCode, Bitmap bitmap) {
        this.resultCode = resultCode;
        this.bitmap = bitmap;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}

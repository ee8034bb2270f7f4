// Stand-in for the vendor multimedia SDK's crop screen: no cropping UI; it decodes the picture
// given as data and posts it back uncropped as a CropResultEvent on the SDK event bus.
package com.tuya.smart.multimedia.crop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;

import com.tuya.smart.sdk.TuyaSdk;

public class CropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap bitmap = getIntent().getData() == null ? null
                : BitmapUtils.decodeUri(getIntent().getData(), this, 1024, new Rect(), false);
        TuyaSdk.getEventBus().post(new CropResultEvent(bitmap != null ? RESULT_OK : RESULT_CANCELED, bitmap));
        finish();
    }
}

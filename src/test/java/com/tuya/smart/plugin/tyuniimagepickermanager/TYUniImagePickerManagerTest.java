/*
 * Calls getImageInfo by plugin name, method name and a JSON argument string, as a page would. The
 * test then checks the JSON text that comes back: once for a cached picture's size and once for
 * the refusal of an empty source.
 */
package com.tuya.smart.plugin.tyuniimagepickermanager;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.tuya.android.universal.apimanager.a;
import com.tuya.android.universal.base.UniContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** A page's getImageInfo call: a picture's size; an empty source fails through the plugin's error callback. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TYUniImagePickerManagerTest {

    @Test
    public void aPicturesSizeComesBackAndAnEmptySourceIsRefused() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UniContext context = new UniContext(host, null, 0);
        File picture = new File(host.getCacheDir(), "visitor.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String answer = a.b(context, "TYUniImagePickerManager", "getImageInfo",
                "{\"src\":\"" + Uri.fromFile(picture) + "\"}");
        // Matching substrings keeps the check independent of field order. The whole answer is
        // passed as the failure message, so a failed run shows it.
        assertTrue(answer, answer.contains("\"width\":40") && answer.contains("\"height\":30"));

        // With an empty src, the same call returns the error inside its JSON as errorCode
        // INCORRECT_PARAM.
        answer = a.b(context, "TYUniImagePickerManager", "getImageInfo", "{\"src\":\"\"}");
        assertTrue(answer, answer.contains("\"errorCode\":\"INCORRECT_PARAM\""));
    }
}

/*
 * Checks the image-info handler under Robolectric with native graphics, so a PNG written to the
 * activity's cache directory decodes from real pixels. Each test builds an activity and wraps it
 * in a UniContext for a new handler. It then sends a source through ask, which puts a success into
 * answer and a failure's code into error. Each test reads whichever of the two the handler filled.
 */
package com.tuya.smart.plugin.tyuniimagepickermanager;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;

import com.tuya.android.universal.base.TYPluginResult;
import com.tuya.android.universal.base.UniContext;
import com.tuya.smart.plugin.tyunicode.bean.TYUniPluginError;
import com.tuya.smart.plugin.tyuniimagepickermanager.bean.GetImageInfoParams;
import com.tuya.smart.plugin.tyuniimagepickermanager.bean.ImageInfoCB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/** A page asks for a picture's size and format; a bad source is answered with the parse error. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageInfoHandlerTest {
    /**
     * Holds the last success. It stays null when the handler only reports an error, so reading
     * data from it in such a test ends in a NullPointerException.
     */
    private final AtomicReference<TYPluginResult<ImageInfoCB>> answer = new AtomicReference<>();
    /**
     * Holds the code of the latest failure. A later failure overwrites it, which is why the
     * refusal test checks it right after each call.
     */
    private final AtomicReference<TYUniPluginError> error = new AtomicReference<>();

    private ImageInfoHandler handler(Activity activity) {
        return new ImageInfoHandler(new UniContext(activity, null, 0));
    }

    private void ask(ImageInfoHandler handler, String src) {
        GetImageInfoParams params = new GetImageInfoParams();
        params.src = src;
        // The failure callback is a Kotlin function type, so the lambda has to return
        // Unit.INSTANCE. The message is dropped and only the code is kept.
        handler.getImageInfo(params, answer::set, (code, message) -> {
            error.set(code);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void aLocalPictureAnswersItsSizeOrientationAndFormat() throws IOException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File png = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The expected width 40, height 30 and type png all come from this one 40 by 30
            // bitmap, compressed as PNG at quality 100.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ask(handler(activity), "file://" + png.getAbsolutePath());
        ImageInfoCB info = answer.get().data;
        assertEquals(40f, info.width, 0f);
        assertEquals(30f, info.height, 0f);
        assertEquals("up", info.orientation);
        assertEquals("png", info.type);
    }

    @Test
    public void aMissingLocalPictureAnswersNoSizeAndAnUnknownFormat() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File gone = new File(activity.getCacheDir(), "gone.png");
        // A missing file is not reported as an error: the handler still answers, with a size of 0
        // by 0 and the type unknown.
        ask(handler(activity), "file://" + gone.getAbsolutePath());
        ImageInfoCB info = answer.get().data;
        assertEquals(0f, info.width, 0f);
        assertEquals(0f, info.height, 0f);
        assertEquals("unknown", info.type);
    }

    @Test
    public void anEmptyOrSchemelessSourceIsRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty source fails with INCORRECT_PARAM and a path without a scheme fails with the
        // parse error. Both calls share the error field, so each assertion has to follow its own
        // call.
        ask(handler(activity), "");
        assertEquals(TYUniPluginError.INCORRECT_PARAM, error.get());
        ask(handler(activity), "pictures/photo.png");
        assertEquals(TYUniPluginError.BASEKIT_MEDIA_INFO_PARSE_ERROR, error.get());
    }
}

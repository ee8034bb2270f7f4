/*
 * Tests the scanner's Album path. picture writes a 240-pixel PNG into the temp folder, either
 * plain white or carrying a QR code encoded by ZXing. pick opens scan_qrcode, clicks Album,
 * answers the pick request with the file's URI, then polls until the scanner finishes or shows a
 * toast. Native graphics mode makes bitmap creation and PNG compression produce real pixels the
 * decoder can read.
 */
package com.tuya.smart.multimedia.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.multimedia.R;
import com.tuya.smart.multimedia.qrcode.android.CaptureActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.Router;

/** The scanner's Album button: a chosen picture's QR code goes back to the caller like a scanned one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureScanTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void cloud() throws Exception {
        System.setProperty(CloudData.PROPERTY, folder.newFolder("cloud").getPath());
    }

    private Uri picture(String text) throws Exception {
        // Encode is given the same width and height, so matrix coordinates map one-to-one onto
        // pixels.
        int size = 240;
        int[] pixels = new int[size * size];
        // Starts all white; with null text it stays that way and gives a picture with no code.
        java.util.Arrays.fill(pixels, Color.WHITE);
        if (text != null) {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (matrix.get(x, y)) {
                        // Row-major index y*size+x, so pixel (3, 2) lands at 2*240+3 = 483.
                        pixels[y * size + x] = Color.BLACK;
                    }
                }
            }
        }
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on it.
            Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private CaptureActivity pick(Uri picture) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Router.navigate(host, "scan_qrcode", new Bundle());
        Intent started = shadowOf(host).getNextStartedActivity();
        CaptureActivity scan = Robolectric.buildActivity(CaptureActivity.class, started).setup().get();
        // Idling lets the scanner's start-up work run before the Album click.
        shadowOf(Looper.getMainLooper()).idle();

        scan.findViewById(R.id.capture_album).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(scan).getNextStartedActivityForResult();
        // Album must start an ACTION_PICK request for a result.
        assertEquals(Intent.ACTION_PICK, chooser.intent.getAction());
        // Hands back the picture's URI as if the user had chosen it.
        shadowOf(scan).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picture));
        // Up to 250 rounds of 20 ms, about 5 s, stopping early once the activity finishes or any
        // toast appears; the sleep gives the decode time and the idle delivers what it posted.
        for (int i = 0; i < 250 && !scan.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return scan;
    }

    @Test
    public void qrCodeInAPictureReachesTheCaller() throws Exception {
        CaptureActivity scan = pick(picture("GATE-7|visitor"));
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        // A picked code comes back under the same "scan_result" extra a camera scan uses.
        assertEquals("GATE-7|visitor", shadowOf(scan).getResultIntent().getStringExtra("scan_result"));
        scan.onBackPressed();
    }

    @Test
    public void pictureWithoutACodeSaysSoAndKeepsScanning() throws Exception {
        CaptureActivity scan = pick(picture(null));
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull(toast);
        // The toast's text sits in a TextView somewhere inside its view, so the whole tree is
        // searched for the no-code string.
        assertTrue(texts(toast.getView()).contains(scan.getString(R.string.capture_no_code_in_picture)));
        assertFalse(scan.isFinishing());
    }

    /**
     * Collects text depth-first: a TextView gives its own text, a group joins its children's text
     * in order, and any other view gives an empty string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}

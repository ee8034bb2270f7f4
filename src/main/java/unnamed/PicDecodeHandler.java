/*
 * Decodes a QR code from an image URI on the thread that owns this handler's looper and reports
 * the outcome to a CaptureActivity. A decode_pic message carries the URI. Decoding loads a sampled
 * bitmap and runs it through ZXing's QRCodeReader, then posts either decode_succeeded_pic with the
 * Result or decode_failed_pic back to this same handler. The handler then forwards the Result, or
 * null, to the activity. A quit_pic message stops all further processing and quits the looper.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.tuya.smart.multimedia.MessageIds;
import com.tuya.smart.multimedia.qrcode.android.CaptureActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

public class PicDecodeHandler extends Handler {

    /**
     * Hints and the reader are static, so constructing another handler replaces them for every
     * instance.
     */
    private static Map<DecodeHintType, Object> hints;
    private static final String TAG = PicDecodeHandler.class.getSimpleName();

    /**
     * Held weakly so a pending message does not keep the activity alive; callbacks are dropped
     * once it has been collected.
     */
    private final WeakReference<CaptureActivity> activityRef;

    /**
     * Once quit_pic clears this, every later message is ignored, including pending results.
     */
    private boolean isRunning = true;
    private static QRCodeReader decoder;

    PicDecodeHandler(CaptureActivity activity, Map<DecodeHintType, Object> hints) {
        activityRef = new WeakReference<>(activity);
        this.hints = hints;
        decoder = new QRCodeReader();
    }

    private static Result decodeBitmap(Bitmap bitmap) {
        if (null == bitmap)
            return null;

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Holds one ARGB int per pixel, read row by row with stride w; a 500 by 500 bitmap would
        // need 250000 ints.
        int pixels[] = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        RGBLuminanceSource luminanceSource = new RGBLuminanceSource(w, h, pixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(luminanceSource));
        Result res = null;
        // Any of the three ZXing decode failures leaves res null, which the caller treats as no
        // code found.
        try {
            res = decoder.decode(binaryBitmap, hints);
        } catch (NotFoundException e) {
            String msg = "scanningPic e:" + e.getMessage();
        } catch (ChecksumException e) {
            String msg = "scanningPic e:" + e.getMessage();
        } catch (FormatException e) {
            String msg = "scanningPic e:" + e.getMessage();
        } finally {
            decoder.reset();
            bitmap.recycle();
        }

        return res;
    }

    public void decodeFromUri(Uri uri) {
        long start = System.currentTimeMillis();
        // A null URI returns without posting any message, so the activity gets no callback at all.
        if (null == uri) {
            return;
        }
        Bitmap bitmap = SampledBitmapLoader.getBitmap(activityRef.get(), uri, 500, 500);
        String loadMsg = "get bitmap time " + (System.currentTimeMillis() - start) + " ms";
        Result rawResult = decodeBitmap(bitmap);
        if (null != rawResult) {
            String foundMsg = "Found barcode in " + (System.currentTimeMillis() - start) + " ms";
            // The result goes back through this handler's queue rather than straight to the
            // activity. Delivery therefore happens after the current message finishes, and is
            // ignored if quit_pic is handled first.
            Message message = Message.obtain(this, MessageIds.decode_succeeded_pic, rawResult);
            message.sendToTarget();
        } else {
            Message message = Message.obtain(this, MessageIds.decode_failed_pic);
            message.sendToTarget();
        }
    }

    @Override
    public void handleMessage(Message message) {
        if (null == message || !isRunning) {
            return;
        }

        int what = message.what;
        if (what == MessageIds.decode_pic) {
            decodeFromUri((Uri) message.obj);

        } else if (what == MessageIds.quit_pic) {
            isRunning = false;
            Looper.myLooper().quit();

        } else if (what == MessageIds.decode_succeeded_pic) {
            Result obj = (Result) message.obj;
            CaptureActivity activity = activityRef.get();
            if (activity != null) {
                activity.handlePicDecode(obj);
            }

        } else if (what == MessageIds.decode_failed_pic) {
            CaptureActivity activity = activityRef.get();
            if (activity != null) {
                activity.handlePicDecode(null);
            }
        }
    }
}

package unnamed;

import android.net.Uri;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.tuya.smart.multimedia.MessageIds;
import com.tuya.smart.multimedia.qrcode.android.CaptureActivity;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * The thread that decodes a chosen picture: it runs its own looper with a PicDecodeHandler and
 * queues the picture on it at once. It keeps running until PicPickerManager.stopDecoding sends
 * quit_pic.
 */
class PicDecodeThread extends Thread {
    private final CaptureActivity activity;
    private final Uri uri;
    private final CountDownLatch ready = new CountDownLatch(1);
    private PicDecodeHandler handler;

    PicDecodeThread(CaptureActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    /** Waits until the thread's looper and handler exist. */
    PicDecodeHandler getHandler() {
        try {
            ready.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        handler = new PicDecodeHandler(activity, hints);
        ready.countDown();
        Message.obtain(handler, MessageIds.decode_pic, uri).sendToTarget();
        Looper.loop();
    }
}

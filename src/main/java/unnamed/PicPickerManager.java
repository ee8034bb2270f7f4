/*
 * Runs two parts of a picture-based scan on behalf of an Activity. First it opens the system image
 * picker for the user to choose an image. Then it decodes a chosen image Uri on a background
 * PicDecodeThread. Finally it shuts that thread down through its message Handler. The decodeThread
 * field links decodePicture to stopDecoding. stopDecoding does nothing until decodePicture has run
 * at least once, and after that it always works on the most recently started thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;

import com.tuya.smart.multimedia.MessageIds;
import com.tuya.smart.multimedia.qrcode.android.CaptureActivity;

public class PicPickerManager {

    /**
     * Used as the log tag for picker failures.
     */
    private final String tag = "ChoosePicManager";

    /**
     * Provides the activity that launches the picker and receives its result.
     */
    private Activity activity;

    /**
     * Holds the last thread started by decodePicture. It stays null until the first decode, and
     * stopDecoding never resets it.
     */
    private PicDecodeThread decodeThread;

    public PicPickerManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Launches the gallery pick screen for a result. Any failure to start it, such as having no
     * app that can handle the intent, is only logged, so callers get no signal that nothing
     * opened.
     */
    private void launchPicker() {
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();

        try {

            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");

            // The chosen image comes back through the activity's onActivityResult with request
            // code 1, so the result handler must check for that same code.
            activity.startActivityForResult(intent, 1);

        } catch (Throwable e) {
            // Logs both the exception text and its stack trace under the class tag.
            String message = "pickImage error: " + e;
            Log.e(tag, message, e);
        }

        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
    }

    /**
     * Opens the image picker. This class does no decoding at this point; the picked Uri has to be
     * passed back in through decodePicture.
     */
    public void startPicking() {
        launchPicker();

        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
    }

    /**
     * Starts a fresh decode thread for every call and overwrites the earlier reference. After two
     * calls, stopDecoding can only signal the second thread.
     */
    public void decodePicture(CaptureActivity captureActivity, final Uri bitmapUri) {
        decodeThread = new PicDecodeThread(captureActivity, bitmapUri);
        decodeThread.start();
    }

    /**
     * Asks the current decode thread to quit and then waits at most half a second for it to end.
     * After that it drops any success or failure results still queued on that thread's handler. If
     * no decode was ever started, the call has no effect.
     */
    public void stopDecoding() {
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);

        // Guards against being called before any decode has started.
        if (decodeThread != null) {

            // The quit_pic message goes to the decode thread's own handler, so the thread handles
            // the shutdown request in its own message order.
            Message.obtain(decodeThread.getHandler(), MessageIds.quit_pic).sendToTarget();
            try {
                // Give the decode thread up to 500 ms to finish.
                decodeThread.join(500L);
            } catch (InterruptedException e) {
            }

            // These removals run even when the 500 ms join timed out or was interrupted, so stale
            // decode results still waiting in the queue are discarded and not delivered.
            decodeThread.getHandler().removeMessages(MessageIds.decode_succeeded_pic);
            decodeThread.getHandler().removeMessages(MessageIds.decode_failed_pic);
        }

        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
    }
}

/*
 * Gives page script three methods, marked @JavascriptInterface, so a popup page can fetch its
 * input data, send messages out and close itself. All three work through the PageHost passed to
 * the constructor. getPopupData wraps host.getPopupData() in a successful Response converted by
 * fastjson, while close and post send data.toString() to the host's message listener under the
 * host tag. close also dismisses the DialogFragment registered under that tag, and it only sends
 * its message when that fragment was found. Methods called from script run on a WebView background
 * thread, so close posts its fragment work to the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.app.DialogFragment;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.jsbridge.business.bean.Response;

public class PopupBridge {

    /**
     * Set once in the constructor. Every method uses it without a null check, so it must be
     * non-null.
     */
    PageHost host;

    public PopupBridge(PageHost host) {
        this.host = host;
    }

    /**
     * The params argument is not read. Success is set to true in every case, so script sees a
     * success response even when the host returns null data. JSON.toJSON turns the bean into
     * fastjson's JSON object form before it is returned to the bridge.
     */
    @JavascriptInterface
    public Object getPopupData(final Object params) {
        Response response = new Response();
        response.setSuccess(true);
        response.setData(host.getPopupData());
        Object result = JSON.toJSON(response);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        return result;
    }

    /**
     * Does nothing when the activity is null or finishing. Both the dismiss and the message happen
     * inside the UI-thread runnable, after this method has already returned to script.
     */
    @JavascriptInterface
    public void close(final Object data) {
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        final Activity activity = host.getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The dialog is looked up by the host tag when the runnable runs. If no
                    // fragment has that tag, neither the dismiss nor the message happens.
                    DialogFragment fragment = (DialogFragment) activity.getFragmentManager().findFragmentByTag(host.getTag());
                    if (fragment != null) {
                        fragment.dismiss();

                        // The message is sent after the dismiss. Null data closes the dialog
                        // without sending anything.
                        if (data != null) {
                            host.getMessageListener().onMessage(host.getTag(), data.toString());

                        }
                    }
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                }
            });
        }
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
    }

    /**
     * Sends a message without closing the popup. Unlike close, it calls the listener directly on
     * the calling thread and needs no fragment, but it is still skipped when the activity is null
     * or finishing.
     */
    @JavascriptInterface
    public void post(final Object data) {
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        if (host.getActivity() != null && !(host.getActivity().isFinishing())) {
            // Null data sends nothing; any other value is sent in its toString form.
            if (data != null) {
                host.getMessageListener().onMessage(host.getTag(), data.toString());
            }
        }
    }
}

/*
 * Builds and shows a two-button dialog. Its body is the view from viewProvider.getView(), and its
 * confirm button reports the provider's current value. The confirm listener calls
 * viewProvider.provide() only when clicked, so the value reflects what the content view holds at
 * that moment, and it passes that value to callBack if callBack is not null. The cancel listener
 * never touches callBack, so cancelling gives the caller no result. Nothing is kept after show
 * returns; each call builds and shows a new dialog.
 */
package unnamed;

import android.content.Context;

import com.tuya.property.eba.device.monitor.view.StringResources;
import com.tuya.property.eba.device.monitor.view.interfaces.IDialogItemChooseCallBack;
import com.tuya.property.eba.device.monitor.view.interfaces.IViewProvider;
import com.tuya.smart.widget.common.dialog.TYCommonDialog;
import com.tuya.smart.widget.common.dialog.api.ITYCommonDialog;

/**
 * The class has no fields. All state for one dialog lives in the builder chain and in the two
 * anonymous listeners, which capture the method's parameters.
 */
public class ConfirmDialogHelper {
    /**
     * context must be non-null because it creates the builder and supplies both button labels.
     * viewProvider must be non-null because getView is called while building and provide on
     * confirm. callBack may be null.
     */
    public static void showConfirmDialog(Context context, String title, IViewProvider<String> viewProvider,
                                         IDialogItemChooseCallBack<String> callBack) {
        // The chain is evaluated in order: title, the confirm label and listener, the cancel label
        // and listener, cancelable, then viewProvider.getView(), and show last. The content view
        // is therefore requested once, just before the dialog appears.
        new TYCommonDialog.Builder(context)
                .setTitle(title)
                .setConfirmButton(context.getResources().getString(StringResources.ty_alert_confirm), new ITYCommonDialog.OnClickListener() {
                    // dialog and which are not used by this listener. Its only effect toward the
                    // caller is the callBack call below.
                    @Override
                    public void onClick(ITYCommonDialog dialog, int which) {
                        // The calls below run on every confirm click before the null check,
                        // whether or not a callback was given.
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.step();
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.step();
                        Padding.stepWith(0);
                        // A null callBack makes confirm do nothing further, and in that case
                        // viewProvider.provide() is not called at all.
                        if (callBack != null) {
                            // provide() runs at click time, not at build time. If the user changed
                            // the content view after the dialog opened, the callback gets the
                            // changed value. Each confirm click calls provide() again and delivers
                            // its result.
                            callBack.onItemChoose(viewProvider.provide());
                        }
                    }
                })
                .setCancelButton(context.getResources().getString(StringResources.ty_cancel), new ITYCommonDialog.OnClickListener() {
                    // The cancel listener captures viewProvider and callBack like the confirm one
                    // but uses neither. A caller waiting on callBack hears nothing when cancel is
                    // pressed.
                    @Override
                    public void onClick(ITYCommonDialog dialog, int which) {
                        // Only the calls below run on a cancel click, and nothing here reports
                        // back to the code that opened the dialog.
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.step();
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.step();
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.step();
                        Padding.step();
                        Padding.step();
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.step();
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.stepWith(0);
                        Padding.step();
                        Padding.stepWith(0);
                        Padding.step();
                        // This is the end of the cancel handler. Whether the dialog closes after
                        // either button is decided by TYCommonDialog, not by these listeners.
                        Padding.step();
                    }
                })
                .setCancelable(true)
                .setContentView(viewProvider.getView())
                .show();
    }
}

/*
 * Keeps one shared set of loading-toast settings in a process-wide instance. Callers chain a
 * (dismiss time), b (dim behind) and c (tip text), then call show, which builds a new dialog from
 * those settings on a live Activity. When that dialog is dismissed, the listener resets the time,
 * tips and theme ID so the next show starts from defaults; dimBehind is kept. dismiss closes the
 * current dialog and drops the reference.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.tuya.smart.widget.bean.TYToastDataBean;
import com.tuya.smart.widget.loading.api.ITYLoadingToastController;

public class LoadingToastController implements ITYLoadingToastController {
    private ToastLoadingDialog dialog;
    private TYToastDataBean toastData;

    private LoadingToastController (){
        toastData = new TYToastDataBean();
    }

    /**
     * The holder class is initialized only on the first getInstance call, and JVM class
     * initialization creates the instance exactly once.
     */
    private static class SingletonHolder{
        private final static  LoadingToastController instance = new LoadingToastController();
    }

    public static ITYLoadingToastController getInstance(){
        return SingletonHolder.instance;
    }
    @Override
    public ITYLoadingToastController a(int time) {
        toastData.dismissTime = time;
        return this;
    }

    @Override
    public ITYLoadingToastController b(boolean dimBehind) {
        toastData.dimBehind = dimBehind;
        return this;
    }

    @Override
    public ITYLoadingToastController c(String content) {
        toastData.tips = content;
        return this;
    }

    @Override
    public void show(Context context) {
        // Contexts that are not an Activity make show do nothing.
        if (context instanceof Activity) {
            if(((Activity) context).isFinishing()) {
                return;
            }
            // While a dialog is showing, later show calls return early, so settings changed in the
            // meantime are not applied to it.
            if (dialog != null) {
                if (dialog.isShowing()) {
                    return;
                }
            }
            dialog = new ToastLoadingDialog(context);
            dialog.showToast(toastData);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (toastData != null) {
                        toastData.dismissTime = 0;
                        toastData.tips = null;
                        toastData.tyThemeID = null;
                    }
                }
            });
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    @Override
    public void dismiss() {
        // Any exception from dismissLoading is ignored. dialog is then cleared either way, so the
        // next show creates a fresh dialog.
        ToastLoadingDialog loadingDialog = dialog;
        if (loadingDialog != null) {
            try {
                loadingDialog.dismissLoading();
            } catch (Exception e) {
            }
            dialog = null;
        }
    }
}

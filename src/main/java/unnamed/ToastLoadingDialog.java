/*
 * Shows a centered, non-focusable loading dialog with a spinning icon and an optional tip, styled
 * from a theme id or from a default style. showToast fills the content from a data bean, may
 * schedule dismissTask on the handler, and may dim the window behind. dismissLoading is reached
 * from that task, from back press or from callers; it closes the dialog and clears the pending
 * task.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.tuya.smart.baseuicomponents.R;
import com.tuya.smart.widget.TYImageView;
import com.tuya.smart.widget.TYTextView;
import com.tuya.smart.widget.bean.TYToastDataBean;
import com.tuya.smart.widget.utils.ToastUtils;

public class ToastLoadingDialog extends Dialog {
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the dialog.
     */
    private final Handler handler = new Handler();

    private Context context;

    public ToastLoadingDialog(Context context) {
        super(context, R.style.TYBaseUIToastLoading);
        this.context = context;
        Window win = getWindow();
        WindowManager.LayoutParams layoutParams = win.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // FLAG_NOT_FOCUSABLE leaves input focus with the window underneath while the dialog is up.
        win.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        win.setAttributes(layoutParams);
    }


    private final Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            dismissLoading();
        }
    };

    /**
     * Does nothing once the owning activity is destroyed. Otherwise it closes a showing dialog
     * with cancel and then dismiss, and removes any queued dismissTask so that a pending timer
     * does not run later.
     */
    public void dismissLoading() {
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        if (this.isShowing()) {
            cancel();
            dismiss();
        }
        if (null != handler) {
            handler.removeCallbacks(dismissTask);
        }
    }

    @SuppressLint("all")
    public void showToast(TYToastDataBean info) {

        if (info == null) {
            return;
        }

        // A fresh layout is inflated on every call, so repeated calls replace the previous content
        // rather than update it.
        View contentView = LayoutInflater.from(context).inflate(R.layout.widget_ty_toast_loading, null);
        setContentView(contentView);

        TYTextView tvTip = contentView.findViewById(R.id.tv_tip);
        TYImageView ivIcon = contentView.findViewById(R.id.iv_icon);
        ivIcon.setImageResource(R.drawable.ty_base_ui_ic_loading_56dp);

        Animation operatingAnim = AnimationUtils.loadAnimation(this.getContext(), R.anim.ty_base_ui_rotate_anim);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        ivIcon.startAnimation(operatingAnim);

        if (info.tips != null && !info.tips.isEmpty()) {
            tvTip.setVisibility(View.VISIBLE);
        } else {
            tvTip.setVisibility(View.GONE);
        }
        tvTip.setText(info.tips);

        // With a theme id, the theme is applied first and its content is then loaded through the
        // callback; if that load reports failure, the default style is used instead.
        if (TextUtils.isEmpty(info.tyThemeID)) {
            ToastUtils.applyDefaultStyle(contentView);
        } else {
            ToastUtils.applyTheme(context, info.tyThemeID, contentView);
            ToastUtils.loadThemeContent(info.tyThemeID, tvTip, ivIcon, new ToastUtils.CallBack() {
                @Override
                public void onResult(boolean success) {
                    if (!success) {
                        ToastUtils.applyDefaultStyle(contentView);
                    }

                }
            });
        }

        // values below 100 are given in seconds
        if (info.dismissTime > 0 && info.dismissTime < 100) {
            // The bean is changed in place; for example, 3 becomes 3000 ms.
            info.dismissTime = info.dismissTime * 1000;
        }
        // Only delays above one second schedule an automatic dismiss: a value of 1 becomes 1000
        // and is not scheduled, and neither are 0 or negative values.
        if (info.dismissTime > 1000) {
            handler.postDelayed(dismissTask, info.dismissTime);
        }


        if (info.dimBehind) {
            Window win = getWindow();
            WindowManager.LayoutParams layoutParams = win.getAttributes();
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.dimAmount = 0.3f;
            win.setAttributes(layoutParams);
        }
    }


    @Override
    public void onBackPressed() {
        dismissLoading();

    }
}

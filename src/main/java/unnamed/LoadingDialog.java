/*
 * Shows a loading spinner with an optional message in a small, square, half-transparent window.
 * The constructors only store the context, message and cancel flag. The views are built and the
 * window is sized in onCreate, which runs when the dialog is first shown. The back key closes the
 * dialog only when the cancel flag is set.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tuya.smart.theme.TyTheme;
import com.tuya.smart.uispecs.Layouts;
import com.tuya.smart.uispecs.Styles;
import com.tuya.smart.uispecs.ViewIds;
import com.tuya.smart.uispecs.component.util.ViewUtil;

public class LoadingDialog extends Dialog {

    /**
     * Must be an Activity, because setupViews casts it to read the display size.
     */
    private Context context;
    private String message;
    private boolean cancelable;

    public LoadingDialog(Context context, String message) {
        // Uses the loading dialog style and makes the dialog non-cancelable.
        this(context, Styles.LoadingStyleDialog, message, false);
    }

    public LoadingDialog(Context context, int theme, String message, boolean cancelable) {
        super(context, theme);
        this.message = message;
        this.cancelable = cancelable;
        this.context = context;
    }

    private ColorStateList buildIndeterminateTint() {
        return ColorStateList.valueOf(TyTheme.INSTANCE.B1().N5().getN1());
    }

    private void setupViews() {
        setContentView(Layouts.uispecs_dialog_loading);
        // 获取宽度
        Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // The window becomes a square a third of the screen width; for example, a width of 1080 px
        // gives a window of 360 by 360.
        int width = point.x;

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Alpha applies to the whole window, its content included.
        lp.alpha = 0.5f;
        lp.width = width/3;
        lp.height = width/3;
        getWindow().setAttributes(lp);
        // Passed to the framework as well as stored, so the built-in cancel handling matches the
        // flag that onKeyDown checks.
        setCancelable(cancelable);
        TextView tvLoading = findViewById(ViewIds.tv_loading);
        ProgressBar ivLoading = findViewById(ViewIds.iv_loading);

        tvLoading.setTextColor(TyTheme.INSTANCE.B1().N5().getN1());
        tvLoading.setText(message);
        // setIndeterminateTintList exists only from API 21, so older devices keep the default
        // spinner color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ivLoading.setIndeterminateTintList(buildIndeterminateTint());
        }

        // A null or empty message hides the text view and leaves only the spinner.
        if (TextUtils.isEmpty(message)) {
            ViewUtil.hide(tvLoading);
        } else {
            ViewUtil.show(tvLoading);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back dismisses the dialog directly when it is cancelable, and the event is still passed
        // to the superclass afterwards.
        if (android.view.KeyEvent.KEYCODE_BACK == keyCode && cancelable) {
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }
}

package com.tuya.smart.gzlminiapp.core.more;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import com.tuya.smart.gzlminiapp.core.app.MiniApp;

/**
 * A sheet of a mini-app's screen: the app it belongs to, shown across the width of the window at
 * the gravity the sheet asks for.
 */
public class BaseMoreDialog extends Dialog {
    protected final MiniApp miniApp;

    public BaseMoreDialog(Context context, MiniApp miniApp) {
        super(context);
        this.miniApp = miniApp;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    protected void setWindowGravity(int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}

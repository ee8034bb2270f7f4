package com.tuya.property.project.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * The window of the project switcher, shown at the top of the screen without a title.
 */
public class ProjectShiftDialog extends Dialog {

    public ProjectShiftDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}

// Stand-in for the vendor click tracker (com.tuya.android.tracker.core.ViewTrackerAgent): records nothing.
package com.tuya.android.tracker.core;

import android.content.DialogInterface;
import android.view.View;

public final class ViewTrackerAgent {
    public static void onClick(View view) {
    }

    public static void onClick(DialogInterface dialog, int which) {
    }

    public static void onLongClick(View view) {
    }

    public static void onCheckedChanged(View group, int checkedId) {
    }
}

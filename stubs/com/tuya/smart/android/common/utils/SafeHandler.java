// Stand-in for the vendor handler helper (com.tuya.smart.android.common.utils.SafeHandler): a main-thread
// Handler that drops its pending work on destroy().
package com.tuya.smart.android.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SafeHandler extends Handler {
    public SafeHandler(Looper looper) {
        super(looper);
    }

    public SafeHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

    public SafeHandler(Callback callback) {
        super(Looper.getMainLooper(), callback);
    }

    public SafeHandler(Context context, Callback callback) {
        super(Looper.getMainLooper(), callback);
    }

    public void destroy() {
        removeCallbacksAndMessages(null);
    }
}

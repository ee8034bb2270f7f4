// Stand-in for the vendor handler (com.tuya.smart.android.common.utils.SafeHandler): a main-thread Handler.
package com.tuya.smart.android.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SafeHandler extends Handler {
    public SafeHandler(Looper looper) {
        super(looper);
    }

    public SafeHandler(Callback callback) {
        super(Looper.getMainLooper(), callback);
    }

    public SafeHandler(Context context, Callback callback) {
        super(Looper.getMainLooper(), callback);
    }
}

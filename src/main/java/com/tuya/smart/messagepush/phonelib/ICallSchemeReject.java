package com.tuya.smart.messagepush.phonelib;

import android.content.Context;

/** A way to reject the ringing call (the watch's reject key); rejectCall(context) says whether it did. */
public interface ICallSchemeReject {
    boolean rejectCall(Context context);
}

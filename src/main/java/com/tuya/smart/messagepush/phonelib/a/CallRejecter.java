package com.tuya.smart.messagepush.phonelib.a;

import android.content.Context;

import com.tuya.smart.messagepush.phonelib.ICallSchemeReject;

import unnamed.PhoneCallRejecter;

/** Rejects the ringing call (the watch's reject key) through the phone's call rejecter. */
public final class CallRejecter {
    private static final CallRejecter INSTANCE = new CallRejecter();

    private final ICallSchemeReject rejecter = new PhoneCallRejecter();

    public static CallRejecter getInstance() {
        return INSTANCE;
    }

    public boolean rejectCall(Context context) {
        return rejecter.rejectCall(context);
    }
}

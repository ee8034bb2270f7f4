package com.tuya.smart.messagepush.phonelib.a;

import android.content.Context;

import com.tuya.smart.messagepush.phonelib.ICallSchemeReject;

import unnamed.PhoneCallRejecter;

/** Rejects the ringing call (the watch's reject key) through the phone's call rejecter. */
public final class b_3 {
    private static final b_3 INSTANCE = new b_3();

    private final ICallSchemeReject rejecter = new PhoneCallRejecter();

    public static b_3 a() {
        return INSTANCE;
    }

    public boolean a(Context context) {
        return rejecter.a(context);
    }
}

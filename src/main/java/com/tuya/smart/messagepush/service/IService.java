package com.tuya.smart.messagepush.service;

import android.content.Context;

import com.tuya.smart.messagepush.listener.ResultListener;

/** A phone service that picks up notices (calls, messages, app notifications) and tells its listener (a). */
public interface IService {
    void a(ResultListener resultListener);

    void startService(Context context);
}

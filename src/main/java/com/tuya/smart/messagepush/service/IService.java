package com.tuya.smart.messagepush.service;

import android.content.Context;

import com.tuya.smart.messagepush.listener.ResultListener;

/** A phone service that picks up notices (calls, messages, app notifications) and tells its listener (setResultListener). */
public interface IService {
    void setResultListener(ResultListener resultListener);

    void startService(Context context);
}

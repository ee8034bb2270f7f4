package com.tuya.smart.messagepush.listener;

import unnamed.AppPackage;

/** Told of each notice a phone service picks up: its content, the app it comes from and the caller/sender. */
public interface ResultListener {
    void onNotice(String content, AppPackage appPackage, String phone);
}

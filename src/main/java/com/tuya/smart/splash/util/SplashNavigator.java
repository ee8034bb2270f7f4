package com.tuya.smart.splash.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.user.api.IBaseUser;
import com.tuya.smart.splash.SplashServiceImpl;

import unnamed.Router;

/**
 * Where the splash goes next: goNext(activity) opens "home" for a signed-in user and "login" otherwise (with the
 * launch extras) and closes the splash, once the app-expiry check (when asked) allows; an expired app stays on the splash. hasLaunchLink() = the launch carries a link to
 * open, so a second splash may run; goNextAndOpen(activity, url) opens an ad's link after the next screen.
 */
public class SplashNavigator {
    private final Intent intent;

    public SplashNavigator(Intent intent) {
        this.intent = intent;
    }

    public boolean hasLaunchLink() {
        return intent != null && intent.getData() != null;
    }

    public void goNext(final Activity activity) {
        SplashServiceImpl.runAfterCheck(() -> jump(activity));
    }

    private void jump(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        IBaseUser user = PluginManager.service(IBaseUser.class);
        String next = user != null && user.isLogin() ? "home" : "login";
        Bundle extras = intent == null ? null : intent.getExtras();
        Router.navigate(activity, next, extras == null ? new Bundle() : extras);
        activity.finish();
    }

    public void goNextAndOpen(Activity activity, String url) {
        goNext(activity);
        Router.navigate(activity, url);
    }
}

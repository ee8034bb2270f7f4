/*
 * Carries one navigation request from a view model to its page through
 * CommunityBaseViewModel.navigate. It holds the target, the extras to pass, a request code, and
 * whether the current page finishes afterwards. All fields are final, so a request cannot change
 * once built.
 */
package com.tuya.community.base.mvvm;

import android.app.Activity;
import android.os.Bundle;

/**
 * A screen that a view model asks its page to open: by route path (through Router) or by activity class.
 */
public class NavigationRequest {
    private final String path;
    private final Class<? extends Activity> targetClass;
    private final Bundle extras;
    private final int requestCode;
    private final boolean shouldFinish;

    /**
     * Either path or targetClass may be null, and nothing here checks that one of them is set.
     */
    public NavigationRequest(String path, Class<? extends Activity> targetClass, Bundle extras, int requestCode,
                             boolean shouldFinish) {
        this.path = path;
        this.targetClass = targetClass;
        this.extras = extras;
        this.requestCode = requestCode;
        this.shouldFinish = shouldFinish;
    }

    public String getPath() {
        return path;
    }

    public Class<? extends Activity> getTargetClass() {
        return targetClass;
    }

    public Bundle getExtras() {
        return extras;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean getShouldFinish() {
        return shouldFinish;
    }
}

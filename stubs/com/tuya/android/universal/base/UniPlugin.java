// Stand-in for the mini-app plugin kit's plugin base (vendor SDK, not served by any registry).
package com.tuya.android.universal.base;

import android.app.Activity;
import android.content.Intent;

public class UniPlugin {
    private final UniContext uniContext;

    public UniPlugin(UniContext uniContext) {
        this.uniContext = uniContext;
    }

    public UniContext getUniContext() {
        return uniContext;
    }

    public Activity getActivity() {
        return uniContext == null ? null : uniContext.getActivity();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

package com.tuya.smart.gzlminiapp.core.callback;

import android.content.Context;

/**
 * The host's help center, set on the mini-app config.
 */
public interface IHelpCenterCallback {
    /** Shows the help of a mini-app. */
    void showHelp(Context context, String miniAppId);
}

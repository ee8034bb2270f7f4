// Stand-in for the vendor ad module splash view (com.tuya.smart.advertisement.api.view.IAdSplashView): a(activity,
// listener) shows it.
package com.tuya.smart.advertisement.api.view;

import android.app.Activity;

import com.tuya.smart.advertisement.api.OnADSplashViewActionListener;

public interface IAdSplashView {
    void a(Activity activity, OnADSplashViewActionListener listener);
}

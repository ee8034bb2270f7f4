// Stand-in for the vendor ad module listener (com.tuya.smart.advertisement.api.OnADSplashViewActionListener).
package com.tuya.smart.advertisement.api;

public interface OnADSplashViewActionListener {
    void onImageClick(String jumpUrl);

    void onViewDismiss(boolean isActive);
}

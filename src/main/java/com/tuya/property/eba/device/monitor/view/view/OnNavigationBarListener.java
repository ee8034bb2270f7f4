/*
 * Single-method listener, so callers can implement it with a lambda.
 */
package com.tuya.property.eba.device.monitor.view.view;

public interface OnNavigationBarListener {

    /**
     * 导航栏显示或隐藏了
     */
    void onNavigationBarChanged(boolean show);
}

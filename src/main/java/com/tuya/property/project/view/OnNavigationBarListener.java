/*
 * Listener with one method that receives the navigation bar's new visibility as a boolean.
 */
package com.tuya.property.project.view;

public interface OnNavigationBarListener {
    public void onNavigationBarVisibilityChanged(boolean show);
}

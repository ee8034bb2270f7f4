/*
 * Supplies a Google login object through its single getter.
 */
package com.tuya.smart.sociallogin_api;

public interface ITuyaGoogleLoginPlugin {
    public ITuyaGoogleLogin getGoogleLogin();
}

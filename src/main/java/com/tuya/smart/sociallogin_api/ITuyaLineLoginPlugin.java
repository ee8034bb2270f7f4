/*
 * Supplies a Line login object through its single getter.
 */
package com.tuya.smart.sociallogin_api;

public interface ITuyaLineLoginPlugin {
    ITuyaLineLogin getLineLogin();
}

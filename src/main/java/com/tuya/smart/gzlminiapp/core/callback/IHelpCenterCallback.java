package com.tuya.smart.gzlminiapp.core.callback;

/**
 * The host's help center, set on the mini-app config.
 */
public interface IHelpCenterCallback {
}

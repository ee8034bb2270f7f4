package com.tuya.smart.social.login.skt.api.callback;

/**
 * 三方登录回调
 */
public interface ISocialLoginCallback<ResponseValue> {
}

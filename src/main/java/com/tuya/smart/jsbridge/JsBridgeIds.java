package com.tuya.smart.jsbridge;

/** R.id names that this package reads under the name JsBridgeIds. */
public final class JsBridgeIds {
    public static final int ty_web_url_iv_back = R.id.ty_web_url_iv_back;
    public static final int ty_web_url_tv_title_hint = R.id.ty_web_url_tv_title_hint;
    public static final int ty_web_url_intercept_tip = R.id.ty_web_url_intercept_tip;
    public static final int ty_web_url_intercept_tip2 = R.id.ty_web_url_intercept_tip2;
    public static final int ty_web_url_intercept_confirm = R.id.ty_web_url_intercept_confirm;
}

package com.tuya.smart.jsbridge;

/** R.layout names that this package reads under the name JsBridgeLayouts. */
public final class JsBridgeLayouts {
    public static final int activity_ty_web_intercept = R.layout.activity_ty_web_intercept;
    public static final int activity_web_container = R.layout.activity_web_container;
}

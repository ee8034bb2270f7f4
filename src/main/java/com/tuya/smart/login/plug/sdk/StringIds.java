/*
 * Copies login string resource ids into public constants that other code reads from this one
 * class; each value is the id of its R.string entry, not the text.
 */
package com.tuya.smart.login.plug.sdk;

/**
 * The login module's string ids under the names its code reads.
 */
public final class StringIds {
    public static final int ty_splash_user_privacy_url = R.string.ty_splash_user_privacy_url;
    public static final int user_password_regular = R.string.user_password_regular;
    public static final int ty_password_regular1 = R.string.ty_password_regular1;
    public static final int ty_password_regular2 = R.string.ty_password_regular2;
    public static final int ty_password_regular3 = R.string.ty_password_regular3;
    public static final int hub_page_button_style = R.string.hub_page_button_style;
}

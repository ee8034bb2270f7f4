package com.tuya.smart.personal;

/**
 * The personal module's view ids under the names its code reads.
 */
public final class ViewIds {
    public static final int action_bar_layout = R.id.action_bar_layout;
    public static final int tv_error_msg = R.id.tv_error_msg;
    public static final int tv_info_resend = R.id.tv_info_resend;
    public static final int tv_not_receive = R.id.tv_not_receive;
    public static final int tv_title = R.id.tv_title;
    public static final int verification_code = R.id.verification_code;
}

package com.tuya.smart.personal;

/**
 * The personal module's strings under the names its code reads.
 */
public final class DummyContentFactory {
    public static final int ty_not_receive = R.string.ty_not_receive;
    public static final int ty_input_validate_code = R.string.ty_input_validate_code;
    public static final int code_has_send_to_phone = R.string.code_has_send_to_phone;
    public static final int code_has_send_to_email = R.string.code_has_send_to_email;
    public static final int login_getcode_resend = R.string.login_getcode_resend;
}

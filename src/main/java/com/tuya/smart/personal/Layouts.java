package com.tuya.smart.personal;

/**
 * The personal module's layouts under the names its code reads.
 */
public final class Layouts {
    public static final int pp_activity_verify_code_input = R.layout.pp_activity_verify_code_input;
}

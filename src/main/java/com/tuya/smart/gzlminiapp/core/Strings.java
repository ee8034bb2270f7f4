package com.tuya.smart.gzlminiapp.core;

/** R.string names that this package reads under the name Strings. */
public final class Strings {
    public static final int gzl_load_miniapp_error = R.string.gzl_load_miniapp_error;

    private Strings() {
    }
}

// Stand-in for the vendor input checks (com.tuya.smart.android.common.utils.ValidatorUtil): isEmail.
package com.tuya.smart.android.common.utils;

import java.util.regex.Pattern;

public final class ValidatorUtil {
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }
}

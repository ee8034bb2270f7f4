// Stand-in for the vendor string helper under its short name (com.tuya.smart.utils.k): a(text) is the text, or
// "" for none.
package com.tuya.smart.utils;

public final class k {
    private k() {
    }

    public static String a(String text) {
        return text == null ? "" : text;
    }
}

// Stand-in for the vendor API-interface library (com.tuya.retrofitx.core.utils; d.a is its shrunk unchecked cast).
package com.tuya.retrofitx.core.utils;

public final class d {
    private d() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T a(Object value) {
        return (T) value;
    }
}

// Stand-in for the BLE SDK's list helper (com.tuya.sdk.blelib.utils.ListUtils).
package com.tuya.sdk.blelib.utils;

import java.util.Collection;

public final class ListUtils {
    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}

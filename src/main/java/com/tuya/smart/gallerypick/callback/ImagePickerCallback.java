package com.tuya.smart.gallerypick.callback;

import java.util.Map;

/**
 * Receives the picker's result map (picked values, or the cancel flag, or an error text).
 */
public interface ImagePickerCallback {
    void onResult(Map<String, Object> results);
}

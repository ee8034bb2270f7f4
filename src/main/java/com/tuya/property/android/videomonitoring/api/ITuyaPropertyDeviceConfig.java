/*
 * Declares one operation that takes three string identifiers and reports its outcome through an
 * ISuccessFailureCallback.
 */
package com.tuya.property.android.videomonitoring.api;

import com.tuya.property.android.callback.ISuccessFailureCallback;

public interface ITuyaPropertyDeviceConfig {

    void loadDeviceConfig(String networkId, String schemaId, String asscessId, ISuccessFailureCallback callback);
}

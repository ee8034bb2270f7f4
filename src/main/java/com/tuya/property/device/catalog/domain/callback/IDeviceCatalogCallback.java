package com.tuya.property.device.catalog.domain.callback;

/**
 * Result of a device archive request.
 */
public interface IDeviceCatalogCallback<T> {
    void onSuccess(T result);

    void onError(String errorCode, String errorMessage);
}

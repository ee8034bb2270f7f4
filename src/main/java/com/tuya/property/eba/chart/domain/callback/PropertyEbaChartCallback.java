package com.tuya.property.eba.chart.domain.callback;

/**
 * Result listener for chart requests, where T is the type handed to onSuccess.
 */
public interface PropertyEbaChartCallback<T> {
    /**
     * Called when an error happens.
     */
    void onFailure(String errorCode, String errorMessage);

    /**
     * Called when an operation get a successful result.
     */
    void onSuccess(T result);
}

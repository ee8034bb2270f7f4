package com.tuya.smart.gzlminiapp.core.check;

/**
 * Hears which check of the open chain runs.
 */
public interface IStepInfo {
    void onInfo(String handlerName);
}

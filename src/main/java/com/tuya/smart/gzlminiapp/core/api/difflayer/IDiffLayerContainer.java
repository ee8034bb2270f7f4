package com.tuya.smart.gzlminiapp.core.api.difflayer;

/**
 * A screen or page host that can show native views under its web page.
 */
public interface IDiffLayerContainer {
    void enableDiffLayer(boolean enable);
}

package com.tuya.smart.gzlminiapp.core.api;

/**
 * The native side of a page's script bridge: answers to the page's calls and calls into it.
 */
public interface IWebViewBridge {
    void serviceHandlerCallback(int callbackId, Object data);

    void viewHandler(int callbackId, String value);
}

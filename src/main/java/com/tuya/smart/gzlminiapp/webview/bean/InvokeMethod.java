package com.tuya.smart.gzlminiapp.webview.bean;

/**
 * A call into a page held until the page has loaded.
 */
public class InvokeMethod<T> {
    public int callbackId;
    public T args;
}

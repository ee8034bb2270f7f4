// Stand-in for the web bridge's reply handle (com.tuya.smart.jsbridge.dsbridge.CompletionHandler): b(value)
// hands the native side's answer back to the page's call.
package com.tuya.smart.jsbridge.dsbridge;

public interface CompletionHandler<T> {
    void b(T value);
}

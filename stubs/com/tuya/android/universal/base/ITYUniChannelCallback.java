// Stand-in for the mini-app plugin kit's channel callback (vendor SDK, not served by any registry).
package com.tuya.android.universal.base;

public interface ITYUniChannelCallback<T> {
    void a(T result);
}

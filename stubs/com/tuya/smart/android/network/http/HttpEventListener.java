// Stand-in for the vendor network layer's call listener (com.tuya.smart.android.network.http.HttpEventListener):
// no call is measured here.
package com.tuya.smart.android.network.http;

import okhttp3.EventListener;

public final class HttpEventListener {
    public static final EventListener.Factory FACTORY = call -> EventListener.NONE;
}

// Stand-in for a phone maker's push SDK (com.vivo.push.PushClient): not served; turning push on answers a
// failure state (no such push service here).
package com.vivo.push;

import android.content.Context;

import com.vivo.push.util.VivoPushException;

public final class PushClient {
    private static final PushClient INSTANCE = new PushClient();

    private PushClient() {
    }

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public void checkManifest() throws VivoPushException {
    }

    public void initialize() {
    }

    public void turnOnPush(IPushActionListener listener) {
        listener.onStateChanged(-1);
    }

    public String getRegId() {
        return null;
    }

    public void bindAlias(String alias, IPushActionListener listener) {
        listener.onStateChanged(-1);
    }

    public void unBindAlias(String alias, IPushActionListener listener) {
        listener.onStateChanged(-1);
    }
}

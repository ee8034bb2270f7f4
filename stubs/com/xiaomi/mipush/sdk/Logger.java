// Stand-in for a phone maker's push SDK logger switch (com.xiaomi.mipush.sdk.Logger).
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public final class Logger {
    private Logger() {
    }

    public static void setLogger(Context context, LoggerInterface logger) {
    }
}

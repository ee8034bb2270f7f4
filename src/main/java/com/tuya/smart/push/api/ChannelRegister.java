/*
 * Routes a push channel name to the matching RegisterChannels registration call, one channel per
 * invocation. The mapping is a plain string switch, so the caller decides which channel applies.
 * The keys "huawei", "xiaomi", "oppo" and "vivo" equal the OSPlatform constants, so a lowercased
 * manufacturer name can be passed straight through.
 */
package com.tuya.smart.push.api;

import unnamed.Tracer;

public class ChannelRegister {

    private static final String TAG = "ChannelRegister";

    static {
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
    }

    /**
     * Matching is exact and case-sensitive: "Huawei" or "tuyapush" hits no case and registers
     * nothing, as does any other unlisted name. A null argument throws NullPointerException, since
     * a Java switch on a String calls hashCode on it.
     */
    public static void registChannel(String registerChannel) {
        switch (registerChannel) {
            case "huawei":
                RegisterChannels.registHuaweiPush();
                break;
            case "xiaomi":
                RegisterChannels.registMiPush();
                break;
            case "oppo":
                RegisterChannels.registOppo();
                break;
            case "vivo":
                RegisterChannels.registVivo();
                break;
            case "fcm":
                RegisterChannels.registFCM();
                break;
            case "TYPush":
                RegisterChannels.registerTuyaPush();
                break;
            case "TuyaPushAggregation":
                RegisterChannels.registTuyaPushAggregation();
                break;
            // Listed so that "NONE" is an explicit choice that registers nothing.
            case "NONE":
                break;
        }
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
    }
}

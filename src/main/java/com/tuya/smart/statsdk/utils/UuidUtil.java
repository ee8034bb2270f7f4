/*
 * Produces a random identifier by taking a UUID from UUID.randomUUID and removing its hyphens,
 * which leaves a lowercase hex string. AppStartIdManager uses it for its start ID.
 */
package com.tuya.smart.statsdk.utils;

import java.util.UUID;

import unnamed.Tracer;

public class UuidUtil {

    public static String generateUuid() {
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        // 由十六进制字符和4个连字符构成的36位字符串，去掉分隔符后还剩32位。
        UUID uuid = UUID.randomUUID();
        String str = uuid.toString();
        // Example: 0f8fad5b-d9cb-469f-a165-70867728950e becomes 0f8fad5bd9cb469fa16570867728950e.
        String uuidStr = str.replace("-", "");
        return uuidStr;
    }

}

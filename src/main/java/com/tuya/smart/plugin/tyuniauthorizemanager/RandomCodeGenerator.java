/*
 * Produces a numeric code from 1 to 10000 from a SecureRandom draw, using one static method in a
 * class that has no fields.
 */
package com.tuya.smart.plugin.tyuniauthorizemanager;

import java.security.SecureRandom;

import unnamed.Tracer;

/**
 * Package-private, so only classes in tyuniauthorizemanager can call it.
 */
class RandomCodeGenerator {
    public static int generateRandomCode() {
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        // A new SecureRandom is built on every call; nextInt(10000) yields 0 to 9999, and adding 1
        // moves that range to 1 to 10000, so a draw of 0 returns 1 and 9999 returns 10000. Each
        // draw is independent, so two calls can return the same code.
        SecureRandom random = new SecureRandom();
        // 生成1~10000之间的随机数
        return random.nextInt(10000) + 1;
    }
}

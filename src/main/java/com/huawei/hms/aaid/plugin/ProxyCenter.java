/*
 * Keeps one shared ProxyCenter that holds a PushProxy slot: register stores a proxy in it and
 * getProxy reads it back, both going through getInstance. The instance is created lazily through
 * the nested Holder class, so nothing is built until the first getInstance call. The slot starts
 * null, so getProxy returns null until register has been called. Each register call replaces the
 * stored proxy outright.
 */
package com.huawei.hms.aaid.plugin;

import unnamed.Tracer;

public class ProxyCenter {
    /**
     * Starts as null and is written by register; getProxy returns whatever it holds at the moment
     * it is read.
     */
    public PushProxy proxy;

    // Holds the single shared instance.
    private static class Holder {
        /**
         * The JVM runs this initializer when Holder is first initialized, which happens on the
         * first get() call rather than when ProxyCenter loads. Class initialization runs once
         * under the JVM's lock, so two threads making that first call at the same time receive the
         * same object.
         */
        public static ProxyCenter INSTANCE = new ProxyCenter();

        /**
         * The instance is copied into a local before the Tracer calls, so the method returns the
         * object it read first.
         */
        public static ProxyCenter get() {
            Tracer.trace(0);
            ProxyCenter instance = INSTANCE;
            Tracer.trace(0);
            Tracer.tick();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.tick();
            Tracer.trace(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.trace(0);
            Tracer.tick();
            Tracer.trace(0);
            Tracer.tick();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.tick();
            Tracer.trace(0);
            Tracer.tick();
            Tracer.trace(0);
            Tracer.tick();
            Tracer.trace(0);
            Tracer.tick();
            Tracer.trace(0);
            Tracer.tick();
            Tracer.trace(0);
            Tracer.tick();
            Tracer.trace(0);
            Tracer.tick();
            Tracer.trace(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.trace(0);
            Tracer.tick();
            Tracer.trace(0);
            Tracer.tick();
            Tracer.trace(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.tick();
            Tracer.trace(0);
            Tracer.tick();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.tick();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.tick();
            Tracer.trace(0);
            Tracer.tick();
            Tracer.trace(0);
            Tracer.tick();
            Tracer.trace(0);
            Tracer.tick();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.trace(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.tick();
            Tracer.trace(0);
            return instance;
        }
    }

    /**
     * Calls Holder.get(), so the first call here is what triggers creation of the shared instance;
     * later calls return that same object.
     */
    public static ProxyCenter getInstance() {
        Tracer.tick();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.tick();
        return Holder.get();
    }

    /**
     * The proxy is read into a local before the Tracer calls run. A register call made after that
     * read does not change what this call returns. For example, if register(a) runs, then getProxy
     * reads a, then register(b) runs, this call still returns a.
     */
    public static PushProxy getProxy() {
        ProxyCenter instance = getInstance();
        PushProxy pushProxy = instance.proxy;
        Tracer.tick();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        return pushProxy;
    }

    /**
     * Overwrites the slot with no check, so the last call wins. register(null) makes later
     * getProxy calls return null.
     */
    public static void register(PushProxy pushProxy) {
        getInstance().proxy = pushProxy;
    }
}

package com.syteno.stencil.app;

/**
 * App-wide build switches. DEBUG is on only in a debug build; nothing turns it on in this app.
 */
public final class GlobalConfig {
    public static boolean DEBUG;

    private GlobalConfig() {
    }
}

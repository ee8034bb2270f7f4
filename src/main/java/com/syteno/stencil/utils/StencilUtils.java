package com.syteno.stencil.utils;

/**
 * Stencil-wide switches.
 */
public final class StencilUtils {
    private StencilUtils() {
    }

    /** No stencil of this app takes over the home skin config. */
    public static boolean shouldIntercept() {
        return false;
    }
}

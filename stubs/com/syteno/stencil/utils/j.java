// Stand-in for the vendor app-state helper under its short name (com.syteno.stencil.utils.j): g() tells whether
// the app is active; the running program always is.
package com.syteno.stencil.utils;

public final class j {
    public static boolean g() {
        return true;
    }
}

package com.tuya.smart.splash.custom.impl;

import android.os.Bundle;

/**
 * The splash customization an app variant may bring; this app brings none: b.z() is the start-up hook,
 * b.m(extras) adapts the extras of an agreement page.
 */
public final class a {
    private a() {
    }

    public static final class b {
        private b() {
        }

        public static void z() {
        }

        public static Bundle m(Bundle extras) {
            return extras;
        }
    }
}

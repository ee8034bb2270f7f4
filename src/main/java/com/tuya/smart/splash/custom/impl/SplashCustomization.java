package com.tuya.smart.splash.custom.impl;

import android.os.Bundle;

/**
 * The splash customization an app variant may bring; this app brings none: Hooks.onInit() is the start-up hook,
 * Hooks.agreementExtras(extras) adapts the extras of an agreement page.
 */
public final class SplashCustomization {
    private SplashCustomization() {
    }

    public static final class Hooks {
        private Hooks() {
        }

        public static void onInit() {
        }

        public static Bundle agreementExtras(Bundle extras) {
            return extras;
        }
    }
}

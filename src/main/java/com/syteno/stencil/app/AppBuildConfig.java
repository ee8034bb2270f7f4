package com.syteno.stencil.app;

/**
 * How the app was built: DEBUG for a development build (the About screen then names the cloud
 * stage it talks to).
 */
public final class AppBuildConfig {
    public static boolean DEBUG;

    private AppBuildConfig() {
    }
}

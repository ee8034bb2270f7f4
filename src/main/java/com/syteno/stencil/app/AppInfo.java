/*
 * Builds the app's label joined with its version name and tells which cloud environment the app
 * runs against. Both read the application through MicroContext. The stage comes from the debug
 * config service when one is found, and is ONLINE otherwise.
 */
package com.syteno.stencil.app;

import android.app.Application;
import android.content.pm.PackageManager;

import com.tuya.smart.api.MicroContext;
import com.syteno.stencil.debug.AbstractDebugConfigService;

/**
 * The app's name with its version ("Property 1.0.0") and the cloud stage it talks to (the debug
 * service's, else online).
 */
public final class AppInfo {
    /**
     * Computed once, when the class initializes, so the application must be available by then.
     */
    public static String appName = nameAndVersion();

    private AppInfo() {
    }

    private static String nameAndVersion() {
        Application app = MicroContext.getApplication();
        String name = String.valueOf(app.getApplicationInfo().loadLabel(app.getPackageManager()));
        try {
            String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            // For example, the label "Property" with versionName "1.0.0" gives "Property 1.0.0". A
            // null versionName or a missing package leaves the label alone.
            return version == null ? name : name + " " + version;
        } catch (PackageManager.NameNotFoundException e) {
            return name;
        }
    }

    public static AppEnvironment.Env getStage() {
        AbstractDebugConfigService debugConfigService =
                (AbstractDebugConfigService) MicroContext.findService(AbstractDebugConfigService.class.getName());
        return debugConfigService != null ? debugConfigService.getEnv() : AppEnvironment.Env.ONLINE;
    }
}

// Stand-in for the mini-app plugin kit's plugin context (vendor SDK, not served by any registry):
// the host activity, the running app's launch extras (its host context), root folder, window width and environment id.
package com.tuya.android.universal.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class UniContext {
    private final Activity activity;
    private final AppInfo appInfo;
    private final WindowInfo windowInfo;
    private final Bundle hostContext = new Bundle();
    /** Events published to the page: name and data, in order. */
    public final List<Object[]> events = new ArrayList<>();
    /** The plugins made for this context, by module name. */
    public final java.util.Map<String, Object> plugins = new java.util.HashMap<>();

    public UniContext(Activity activity, String rootPath, int width) {
        this.activity = activity;
        this.appInfo = rootPath == null ? null : new AppInfo(rootPath);
        this.windowInfo = new WindowInfo(width);
    }

    public Context getContext() {
        return activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /** The launch extras of the mini-app the plugin serves (miniAppId, extraId...). */
    public Bundle getHostContext() {
        return hostContext;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public WindowInfo getWindowInfo() {
        return windowInfo;
    }

    /** The environment the plugins run in: its id is the mini-app's id of the host context. */
    public ExtraEnv getExtraEnv() {
        return new ExtraEnv(hostContext.getString("miniAppId"));
    }

    public static class ExtraEnv {
        private final String envId;

        ExtraEnv(String envId) {
            this.envId = envId;
        }

        public String getEnvId() {
            return envId;
        }
    }

    public static class AppInfo {
        private final String rootPath;

        AppInfo(String rootPath) {
            this.rootPath = rootPath;
        }

        public String getRootPath() {
            return rootPath;
        }
    }

    public static class WindowInfo {
        private final int width;

        WindowInfo(int width) {
            this.width = width;
        }

        public int getWidth() {
            return width;
        }
    }
}

// Stand-in for the vendor application context holder (com.tuya.smart.api.MicroContext): the Application sets
// itself here; services are found through ServiceFinder.
package com.tuya.smart.api;

import android.app.Application;

import com.tuya.smart.api.service.ServiceFinder;
import com.tuya.smart.api.start.LauncherApplicationAgent;

public class MicroContext {
    private static final MicroContext INSTANCE = new MicroContext();
    private static Application application;

    public static void setApplication(Application app) {
        application = app;
    }

    public static MicroContext getInstance() {
        return INSTANCE;
    }

    public static Application getApplication() {
        return application;
    }

    public static Application getContext() {
        return application;
    }

    public static Application getAppContext() {
        return application;
    }

    public static Application b() {
        return application;
    }

    public static <T> T findService(String name) {
        return ServiceFinder.getInstance().findService(name);
    }

    public static <T> T getService(String name) {
        return ServiceFinder.getInstance().findService(name);
    }

    public static ServiceFinder getServiceManager() {
        return ServiceFinder.getInstance();
    }

    public static ServiceFinder getServiceRegistry() {
        return ServiceFinder.getInstance();
    }

    public static ServiceFinder getServiceFinder() {
        return ServiceFinder.getInstance();
    }

    public static com.tuya.smart.api.service.b d() {
        return com.tuya.smart.api.service.b.b();
    }

    public static LauncherApplicationAgent getLauncherApplicationAgent() {
        return LauncherApplicationAgent.i();
    }

    public static AppInfo getAppInfo() {
        return AppInfo.INSTANCE;
    }

    /** What the code reads about the installed app. */
    public static final class AppInfo {
        static final AppInfo INSTANCE = new AppInfo();

        public String getVersionName() {
            try {
                return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
            } catch (Exception e) {
                return "";
            }
        }

        public String g() {
            return getVersionName();
        }
    }
}

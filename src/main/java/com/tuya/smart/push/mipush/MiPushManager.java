/*
 * Registers the app with Xiaomi's Mi Push service, but only from the app's main process.
 * shouldInit gets the current process name and compares it with the application's default process
 * name. The name comes from Application.getProcessName on Android 9 and later, from reflection on
 * ActivityThread on older versions, and failing both from a pid scan of running processes. A
 * successful registration also listens for connectivity changes and installs a silent SDK logger.
 * reInitPush registers again using the cached id and key, and unRegisterMiPush drops the push
 * registration.
 */
package com.tuya.smart.push.mipush;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;

import com.tuya.smart.android.thirdparty.duck.ThirdPartyTool;
import com.tuya.smart.api.MicroContext;
import com.tuya.test.mi_push.MiPushIds;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.push.service.receivers.NetworkStatusReceiver;

import java.lang.reflect.Method;
import java.util.List;

class MiPushManager {


    public static final String TAG = MiPushManager.class.getSimpleName();

    /**
     * These are resolved once, when the class is initialized, so MicroContext must already hold
     * the application by then; only reInitPush reads these cached values.
     */
    static String miPushAppId = MicroContext.getApplication().getString(MiPushIds.mi_app_id);
    static String miPushAppKey = ThirdPartyTool.getString("mi_app_key");

    // Logger handed to the Mi Push SDK; its output is discarded
    static LoggerInterface newLogger = new LoggerInterface() {
        @Override
        public void setTag(String tag) { }

        @Override
        public void log(String content, Throwable t) {
        }

        @Override
        public void log(String content) {
        }
    };

    /**
     * Does nothing in secondary processes; in the main process each call registers again and adds
     * one more NetworkStatusReceiver.
     */
    public static void registerMiPush() {
        if (shouldInit()) {

            String appId = MicroContext.getApplication().getString(MiPushIds.mi_app_id); // 取项目的Key
            String appKey = ThirdPartyTool.getString("mi_app_key"); // 取项目的Key
            MiPushClient.registerPush(MicroContext.getApplication(), appId, appKey);

            registerReceiver();
            Logger.setLogger(MicroContext.getApplication(), newLogger);
        }
    }


    /**
     * If neither lookup finds the process, the empty or null result of the first lookup is
     * returned, and it will not equal a non-empty default process name.
     */
    private static String getProcessName(Context context) {
        String processName = getProcessNameFromActivityThread();
        if (TextUtils.isEmpty(processName)) {
            int pid = android.os.Process.myPid();
            ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (mActivityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> appProcesses = mActivityManager.getRunningAppProcesses();
                if (appProcesses != null) {
                    for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                        if (appProcess.pid == pid) {
                            processName = appProcess.processName;
                            break;
                        }
                    }
                }
            }
        }
        return processName;
    }


    private static void registerReceiver() {
        NetworkStatusReceiver receiver = new NetworkStatusReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        MicroContext.getApplication().registerReceiver(receiver, filter);
    }

    /**
     * Any exception during the lookup returns false, so push registration is skipped rather than
     * failing.
     */
    private static boolean shouldInit() {

        Application application = MicroContext.getApplication();
        try {
            String processName = getProcessName(application);
            String packageName = application.getApplicationInfo().processName;
            return TextUtils.equals(processName, packageName);
        } catch (Exception e) {
            return false;
        }

    }


    public static String getProcessNameFromActivityThread() {
        // Android 9.0之后的版本 使用Application提供的getProcessName()方法获取当前进程名
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }

        String processName = "";
        try {
            // 使用反射方法ActivityThread#currentProcessName()
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            // Below API 18 the package name stands in for the process name; both methods are
            // static, which is why invoke takes a null receiver.
            Method declaredMethod = activityThreadClass.getDeclaredMethod(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? "currentProcessName" : "currentPackageName");
            processName = (String) declaredMethod.invoke(null);
        } catch (Throwable e) {
            // 反射失败 再用另外一个方法获取进程名
            return "";
        }

        return processName;
    }

    static void reInitPush(Context context) {

        // The application context is used, so a short-lived context passed in is not kept by the
        // SDK.
        MiPushClient.registerPush(context.getApplicationContext(), miPushAppId, miPushAppKey);
    }

    public static void unRegisterMiPush() {
        MiPushClient.unregisterPush(MicroContext.getApplication());
    }
}

/*
 * Exposes one static entry point for the property SDK. The init overloads start TuyaHomeSdk first
 * and then hand the same Application to PluginHost. Each getter looks up a plugin interface
 * through PluginHost by its class and returns the service that plugin exposes, or null when no
 * plugin is found. getSdkVersion reads a BuildConfig version field by reflection and shortens it
 * to an x.y.z form through getVersion.
 */
package com.tuya.property.sdk.android;

import android.app.Application;
import android.text.TextUtils;

import com.tuya.property.android.alerttask.api.ITuyaPropertyAlertTask;
import com.tuya.property.android.alerttask.api.ITuyaPropertyAlertTaskPlugin;
import com.tuya.property.android.butlerhelp.api.ITYPropertyButterHelpManagerPlugin;
import com.tuya.property.android.butlerhelp.api.ITuyaPropertyButlerHelpService;
import com.tuya.property.android.conveniencelending.api.ITuyaPropertyConvenienceLendingPlugin;
import com.tuya.property.android.conveniencelending.api.ITuyaPropertyLendingService;
import com.tuya.property.android.devicemonitor.api.ITuyaPropertyEBADeviceMonitorService;
import com.tuya.property.android.devicemonitor.api.ITuyaPropertyEBADeviceMonitorServicePlugin;
import com.tuya.property.android.ebacatalog.api.ITuyaPropertyEBACatalogPlugin;
import com.tuya.property.android.ebacatalog.api.ITuyaPropertyEBACatalogService;
import com.tuya.property.android.ebachart.api.ITuyaPropertyEBAChartService;
import com.tuya.property.android.ebachart.api.ITuyaPropertyEBAChartServicePlugin;
import com.tuya.property.android.eventcenter.api.ITuyaPropertyEventCenterPlugin;
import com.tuya.property.android.eventcenter.api.ITuyaPropertyEventService;
import com.tuya.property.android.exceptionlog.api.ITuyaPropertyEBAExceptionLogPlugin;
import com.tuya.property.android.exceptionlog.api.ITuyaPropertyEBAExceptionLogService;
import com.tuya.property.android.konwledgebank.api.ITuyaPropertyEBAKnowledgeBankService;
import com.tuya.property.android.konwledgebank.api.ITuyaPropertyEBAKnowledgeBankServicePlugin;
import com.tuya.property.android.patrol.api.ITuyaPropertyPatrolManagerPlugin;
import com.tuya.property.android.patrol.api.ITuyaPropertyPatrolService;
import com.tuya.property.android.personal.api.ITYPropertyPersonalManager;
import com.tuya.property.android.personal.api.ITYPropertyPersonalManagerPlugin;
import com.tuya.property.android.project.api.ITYPropertyProjectManager;
import com.tuya.property.android.project.api.ITYPropertyProjectManagerPlugin;
import com.tuya.property.android.videomonitoring.api.ITuyaPropertyDeviceConfig;
import com.tuya.property.android.videomonitoring.api.ITuyaPropertyVideoMonitoringManagerPlugin;
import com.tuya.property.android.videomonitoring.api.ITuyaPropertyVideoMonitoringService;
import com.tuya.property.android.visitor.api.ITYPropertyVisitorManagerPlugin;
import com.tuya.property.android.visitor.api.ITuyaPropertyVisitorService;
import com.tuya.property.android.workbench.api.ITuyaPropertyWorkbenchManager;
import com.tuya.property.android.workbench.api.ITuyaPropertyWorkbenchManagerPlugin;
import com.tuya.property.sdk.android.core.PluginHost;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SDK 的顶层封装类
 * 对外提供初始化方法和各SDK子模块实例获取
 */

public class TuyaPropertySDK {

    /**
     * 获取告警任务功能service
     *
     * @return service
     */
    public static ITuyaPropertyAlertTask getAlertTaskInstance() {
        // Every getter in this class follows this lookup: a missing plugin yields null rather than
        // an exception, so callers must null-check the returned service.
        ITuyaPropertyAlertTaskPlugin plugin = PluginHost.getPlugin(ITuyaPropertyAlertTaskPlugin.class);
        if (plugin == null) {
            return null;
        }
        return plugin.getAlertTaskInstance();
    }

    /**
     * 获取管家帮助服务
     *
     * @return service
     */
    public static ITuyaPropertyButlerHelpService getButterHelpInstance() {
        // The plugin interface and the getter's return type come from the butler-help API package;
        // the lookup key is the plugin class, not the service class.
        ITYPropertyButterHelpManagerPlugin plugin = PluginHost.getPlugin(ITYPropertyButterHelpManagerPlugin.class);
        if (plugin == null) {
            return null;
        }
        return plugin.getTuyaPropertyButterHelpService();
    }


    /**
     * 获取视频监控相关
     *
     * @return service
     */
    public static ITuyaPropertyDeviceConfig getDeviceConfigInstance() {
        // Shares its plugin with getVideoMonitoringInstance but returns the device config manager,
        // so when that plugin is absent both getters return null together.
        ITuyaPropertyVideoMonitoringManagerPlugin plugin = PluginHost.getPlugin(ITuyaPropertyVideoMonitoringManagerPlugin.class);
        if (plugin == null) {
            return null;
        }
        return plugin.getPropertyDeviceConfigManager();
    }

    /**
     * @return service
     */
    public static ITuyaPropertyEBACatalogService getEBACatalogInstance() {
        // Catalog lookup; null when no ITuyaPropertyEBACatalogPlugin is found.
        ITuyaPropertyEBACatalogPlugin plugin = PluginHost.getPlugin(ITuyaPropertyEBACatalogPlugin.class);
        if (plugin == null) {
            return null;
        }
        return plugin.getEBACatalogInstance();
    }

    /**
     * 获取EBA图表相关
     *
     * @return service
     */
    public static ITuyaPropertyEBAChartService getEbaChartInstance() {
        // Chart service comes from the chart plugin's getITuyaPropertyEBAChartManager.
        ITuyaPropertyEBAChartServicePlugin plugin = PluginHost.getPlugin(ITuyaPropertyEBAChartServicePlugin.class);
        if (plugin == null) {
            return null;
        }
        return plugin.getITuyaPropertyEBAChartManager();
    }

    /**
     * 获取EBA设备监控相关
     *
     * @return service
     */
    public static ITuyaPropertyEBADeviceMonitorService getEbaDeviceMonitorInstance() {
        // Device monitor service; same null-on-missing-plugin rule as the other getters.
        ITuyaPropertyEBADeviceMonitorServicePlugin plugin = PluginHost.getPlugin(ITuyaPropertyEBADeviceMonitorServicePlugin.class);
        if (plugin == null) {
            return null;
        }
        return plugin.getITuyaPropertyEBADeviceMonitorService();
    }

    /**
     * @return service
     */
    public static ITuyaPropertyEBAExceptionLogService getEbaExceptionLogInstance() {
        // Exception log service comes from the exception log plugin.
        ITuyaPropertyEBAExceptionLogPlugin plugin = PluginHost.getPlugin(ITuyaPropertyEBAExceptionLogPlugin.class);
        if (plugin == null) {
            return null;
        }
        return plugin.getEBAExceptionLogInstance();
    }

    public static ITuyaPropertyEBAKnowledgeBankService getEbaKnowledgeBankInstance() {
        // Knowledge bank service comes from getEBAKnowledgeService on its plugin.
        ITuyaPropertyEBAKnowledgeBankServicePlugin plugin = PluginHost.getPlugin(ITuyaPropertyEBAKnowledgeBankServicePlugin.class);
        if (plugin == null) {
            return null;
        }
        return plugin.getEBAKnowledgeService();
    }

    /**
     * 获取物业消息任务功能service
     *
     * @return service
     */
    public static ITuyaPropertyEventService getEventCenterInstance() {
        // Event center service comes from the event center plugin.
        ITuyaPropertyEventCenterPlugin plugin = PluginHost.getPlugin(ITuyaPropertyEventCenterPlugin.class);
        if (plugin == null) {
            return null;
        }
        return plugin.getTuyaPropertyEventCenterInstance();
    }


    /**
     * 获取巡更相关
     *
     * @return service
     */
    public static ITuyaPropertyPatrolService getPatrolInstance() {
        // Patrol service comes from the patrol plugin's manager getter.
        ITuyaPropertyPatrolManagerPlugin plugin = PluginHost.getPlugin(ITuyaPropertyPatrolManagerPlugin.class);
        if (plugin == null) {
            return null;
        }
        return plugin.getPropertyPatrolManager();
    }

    /**
     * 获取便民租赁相关
     *
     * @return service
     */
    public static ITuyaPropertyLendingService getPropertyConvenienceLendingInstance() {
        // Convenience lending service comes from its plugin.
        ITuyaPropertyConvenienceLendingPlugin plugin = PluginHost.getPlugin(ITuyaPropertyConvenienceLendingPlugin.class);
        if (plugin == null) {
            return null;
        }
        return plugin.getConvenienceLendingInstance();
    }

    /**
     * 获取个人信息控制面板
     *
     * @return service
     */
    public static ITYPropertyPersonalManager getPropertyPersonalInstance() {
        // Personal manager comes from the personal plugin.
        ITYPropertyPersonalManagerPlugin plugin = PluginHost.getPlugin(ITYPropertyPersonalManagerPlugin.class);
        if (plugin == null) {
            return null;
        }
        return plugin.getTYPropertyPersonalManager();
    }

    /**
     * 获取项目控制面板
     *
     * @return service
     */
    public static ITYPropertyProjectManager getPropertyProjectInstance() {
        // Project manager comes from the project plugin.
        ITYPropertyProjectManagerPlugin plugin = PluginHost.getPlugin(ITYPropertyProjectManagerPlugin.class);
        if (plugin == null) {
            return null;
        }
        return plugin.getTYPropertyProjectManager();
    }

    /**
     * 拿到工作台相关manager
     *
     * @return manager
     */
    public static ITuyaPropertyWorkbenchManager getPropertyWorkbenchInstance() {
        // Workbench manager comes from the workbench plugin.
        ITuyaPropertyWorkbenchManagerPlugin plugin = PluginHost.getPlugin(ITuyaPropertyWorkbenchManagerPlugin.class);
        if (plugin == null) {
            return null;
        }
        return plugin.getTYPropertyWorkbenchManager();
    }

    /**
     * 获取sdk版本，版本号直接取工程中配置
     *
     * @return 版本
     */
    public static String getSdkVersion() {
        // Stays null if the class or field cannot be found or read, because every reflective
        // failure below is swallowed.
        String versionName = null;
        try {
            // Loaded by name at runtime, so an absent class raises ClassNotFoundException, which
            // the empty catch absorbs.
            Class<?> clazz = Class.forName("com.tuya.property.android.main.BuildConfig");
            Field field = clazz.getDeclaredField("VERSION_NAME");
            // setAccessible lets a non-public field be read. get(null) reads a static field, and a
            // non-static one would throw, which is also caught.
            field.setAccessible(true);
            Object value = field.get(null);
            // A non-String field value throws ClassCastException here, leaving versionName null.
            versionName = (String) value;
        } catch (Exception ignored) {
        }
        // A null or empty name is returned unchanged, so callers can receive null.
        if (TextUtils.isEmpty(versionName)) {
            return versionName;
        }
        String version = getVersion(versionName);
        // Falls back to the full name when no version pattern is found. For example, "1.10.3-beta"
        // becomes "1.10.3", while "release" has no match and is returned as "release".
        return TextUtils.isEmpty(version) ? versionName : version;
    }

    // 只取版本名开头的 x.y.z 部分，取不到时返回 null
    private static String getVersion(String versionWithVcode) {
        String vstr = null;
        try {
            // Each part allows one or two digits. Because find() scans the whole string rather
            // than only its start, "v12.3.4" yields "12.3.4", and "123.4.5" yields "23.4.5": the
            // match at index 0 fails after "12" and the next match begins at index 1.
            Pattern pattern = Pattern.compile("(\\d{1,2}\\.\\d{1,2}\\.\\d{1,2}).*");
            Matcher matcher = pattern.matcher(versionWithVcode);
            if (matcher.find()) {
                // Group 1 excludes whatever the trailing ".*" consumed after the third number.
                vstr = matcher.group(1);
            }
        } catch (Exception ignored) {
        }
        return vstr;
    }

    /**
     * 获取视频监控相关
     *
     * @return service
     */
    public static ITuyaPropertyVideoMonitoringService getVideoMonitoringInstance() {
        // Same plugin as getDeviceConfigInstance, but this returns the video monitoring service.
        ITuyaPropertyVideoMonitoringManagerPlugin plugin = PluginHost.getPlugin(ITuyaPropertyVideoMonitoringManagerPlugin.class);
        if (plugin == null) {
            return null;
        }
        return plugin.getPropertyVideoMonitoringManager();
    }

    /**
     * 获取访客相关
     *
     * @return service
     */
    public static ITuyaPropertyVisitorService getVisitorInstance() {
        // Visitor service comes from the visitor plugin.
        ITYPropertyVisitorManagerPlugin plugin = PluginHost.getPlugin(ITYPropertyVisitorManagerPlugin.class);
        if (plugin == null) {
            return null;
        }
        return plugin.getTuyaPropertyVisitorService();
    }

    /**
     * SDK 初始化方法
     *
     * @param application Application
     */
    public static void init(Application application) {
        // The empty string goes to the two-argument init as the ttid, which then starts
        // TuyaHomeSdk without a key or secret.
        init(application, "");
    }

    /**
     * SDK 初始化方法
     *
     * @param application Application
     * @param appKey      appKey
     * @param appSecret   appSecret
     */
    public static void init(Application application, String appKey, String appSecret) {
        // The empty ttid has no effect, since the four-argument overload never reads it.
        init(application, appKey, appSecret, "");
    }

    /**
     * SDK 初始化方法
     *
     * @param application Application
     * @param appKey      appKey
     * @param appSecret   appSecret
     * @param ttid        未使用
     */
    public static void init(Application application, String appKey, String appSecret, String ttid) {
        // TuyaHomeSdk is started before PluginHost; ttid is not passed to either call.
        TuyaHomeSdk.init(application, appKey, appSecret);
        PluginHost.init(application);
    }

    /**
     * SDK 内部本地日志输入方法
     *
     * @param consolePrint 是否控制台打印
     */
    public static void setDebugMode(boolean consolePrint) {
        // Only forwards to TuyaHomeSdk; PluginHost is not told about debug mode here.
        TuyaHomeSdk.setDebugMode(consolePrint);
    }

    /**
     * 销毁 SDK
     */
    public static void onDestroy() {
        // Only TuyaHomeSdk is torn down; PluginHost is not touched by this method.
        TuyaHomeSdk.onDestroy();
    }


    /**
     * ttid is ignored, and the single-argument TuyaHomeSdk.init is used because no appKey or
     * appSecret is given; PluginHost is still set up afterwards with the same Application.
     */
    public static void init(Application application, String ttid) {
        TuyaHomeSdk.init(application);
        PluginHost.init(application);
    }
}

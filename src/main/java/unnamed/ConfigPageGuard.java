/*
 * Decides whether a Fragment or Activity name belongs to device-configuration pages, matching
 * against a fixed list of fully qualified class names.
 */
package unnamed;

import com.tuya.android.tracker.core.ActivityTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * 配网页面判定
 */
public class ConfigPageGuard {

    /**
     * Names must match exactly, since contains compares whole strings; a null name is never
     * matched.
     */
    private static List<String> configPageNames = new ArrayList<>();
    static {
        configPageNames.add("com.tuya.smart.deviceconfig.base.fragment.ConfigProgressFragment");
        configPageNames.add("com.tuya.smart.deviceconfig.base.activity.DeviceConfigAndResultActivity");
    }

    /**
     * 判断名称是否属于配网页面，且ActivityTracker当前没有业务映射
     * @param name Fragment/Activity类名
     * @return 是否在配网页面
     */
    public static boolean isConfigPageActive(String name) {
        // The tracker is only queried when the name already matches.
        return isConfigPageName(name) && ActivityTracker.getInstance().getBusinessMap() == null;
    }

    /**
     * 判断某类是否属于配网Fragment/Activity
     * @param name Fragment/Activity名
     * @return 是否属于配网Fragment/Activity
     */
    public static boolean isConfigPageName(String name) {
        return  configPageNames.contains(name);
    }


}

/*
 * Supplies the app configuration once per process. A JSON string stored in global preferences
 * under StencilConfig takes priority. Otherwise the values are read from attributes of the current
 * theme. The result is kept in a static field, so later calls return the same object without
 * reading preferences or the theme again.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.base.R;
import com.tuya.smart.utils.ResourceUtils;
import com.syteno.stencil.app.ThemeConfig;
import com.syteno.stencil.bean.appconfig.AppConfigBean;
import com.syteno.stencil.utils.PreferencesGlobalUtil;

/**
 * 名称：StencilConfigLoader
 * 描述：应用配置加载，优先读取缓存的配置，否则从主题属性读取
 */
public class StencilConfigLoader {
    /**
     * Shared by every caller, and filled on the first call to getAppConfig.
     */
    private static AppConfigBean cachedConfig;

    /**
     * 获取配置信息，优先读取缓存，没有则从主题属性读取默认值
     */
    public static AppConfigBean getAppConfig(Context context) {
        // Only a null cache triggers a load, and this class never clears it, so changes to the
        // stored string after the first load are not picked up.
        if (cachedConfig == null) {
            String configStr = PreferencesGlobalUtil.getString("StencilConfig");
            if (!TextUtils.isEmpty(configStr)) {
                // A non-empty string is trusted as the whole configuration; theme defaults are not
                // merged in.
                cachedConfig = JSON.parseObject(configStr, AppConfigBean.class);
            } else {
                loadThemeConfig(context);
            }
        }
        return cachedConfig;
    }

    private static void loadThemeConfig(Context context) {
        // The position of each attribute in this array is the index used by the reads below, so
        // reordering entries changes which setter receives which value.
        TypedArray typedArray = new ContextThemeWrapper(context, ThemeConfig.getThemeResId()).obtainStyledAttributes(new int[]{
                R.attr.bg_home,
                R.attr.app_bg_color,
                R.attr.app_scheme,
                R.attr.is_scene_support,
                R.attr.is_device_type_support,
                R.attr.is_taste_support,
                R.attr.navbar_font_color,
                R.attr.is_shortcut_scene_support,
                R.attr.is_speech_support,
                R.attr.is_echo_support,
                R.attr.is_google_home_support,
                R.attr.is_ifttt_support,
                R.attr.is_tmall_genie_support,
                R.attr.is_need_blemesh_support
        });
        cachedConfig = new AppConfigBean();
        // A value of -1 means no background image when the theme leaves the attribute unset.
        cachedConfig.setBgHomeImage(typedArray.getResourceId(0, -1));
        // The fallback color is resolved from the global context rather than the context passed
        // in.
        cachedConfig.setAppBgColor(typedArray.getColor(1, ResourceUtils.getColor(MicroContext.getContext(), R.color.default_bg)));
        // Every boolean flag defaults to false when the theme does not define it.
        cachedConfig.setSupportScene(typedArray.getBoolean(3, false));
        cachedConfig.setSupportDeviceType(typedArray.getBoolean(4, false));
        cachedConfig.setSupportExperience(typedArray.getBoolean(5, false));
        // Index 6 supplies the swipe refresh color, and it falls back to color_primary from the
        // given context.
        cachedConfig.setSwipeRefreshColor(typedArray.getColor(6, ResourceUtils.getColor(context, R.color.color_primary)));
        cachedConfig.setSupportSceneShortCut(typedArray.getBoolean(7, false));
        cachedConfig.setSupportSpeech(typedArray.getBoolean(8, false));
        cachedConfig.setSupportEcho(typedArray.getBoolean(9, false));
        cachedConfig.setSupportGoogleHome(typedArray.getBoolean(10, false));
        cachedConfig.setSupportIFTTT(typedArray.getBoolean(11, false));
        cachedConfig.setSupportTamllGenie(typedArray.getBoolean(12, false));
        cachedConfig.setSupportMesh(typedArray.getBoolean(13, false));
        // Recycling must come after all reads, since the array cannot be used once it has been
        // returned.
        typedArray.recycle();
    }

}

/*
 * A lazily created, process-wide singleton that builds three helpers and a capsule-button bounds
 * record, then hands them out through getters. init creates the window helper, screen metrics and
 * cache helper from the given context, or from a.b() when that is null, and then computes the
 * capsule bounds. getCapsuleConfig computes the bounds on demand if init has not yet produced
 * them. onActivityChanged passes each new activity on to the window helper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.tuya.smart.android.common.utils.TyCommonUtil;

public class MiniAppManager {

    private WindowManagerHelper windowHelper;
    private ScreenMetrics bridge;
    private CacheHelper cacheHelper;

    /**
     * Holds bounds already converted to dp; stays null until initCapsuleConfig runs with a
     * non-null context.
     */
    private com.tuya.smart.gzlminiapp.core.api.miniapp.CapsuleBounds capsuleConfig;
    /**
     * Becomes true only when init receives an Activity, so calls with any other context rebuild
     * every helper and replace earlier instances.
     */
    private boolean initialized = false;

    private MiniAppManager() {
    }

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private volatile static MiniAppManager instance;

    public static MiniAppManager getInstance() {
        if (instance == null) {
            synchronized (MiniAppManager.class) {
                // Checked again under the lock so two threads racing past the first check still
                // create just one instance.
                if (instance == null) {
                    instance = new MiniAppManager();
                }
            }
        }
        return instance;
    }

    /**
     * Computes the capsule button bounds from the dimension resources and converts them to dp.
     */
    private void initCapsuleConfig(Context context) {
        // Leaves capsuleConfig as it was, possibly null, which getCapsuleConfig then returns.
        if (context == null) {
            return;
        }

        capsuleConfig = new com.tuya.smart.gzlminiapp.core.api.miniapp.CapsuleBounds();
        DisplayMetrics displayMetrics = TyCommonUtil.getDisplayMetrics(context);
        int statusBarHeight = com.tuya.smart.gzlminiapp.core.utils.StatusBarUtils.getStatusBarHeight(context);
        int miniapp_caps_margin_1 = context.getResources().getDimensionPixelSize(com.tuya.smart.gzlminiapp.core.DimenResources.miniapp_caps_margin_1);
        int miniapp_caps_margin_ver = context.getResources().getDimensionPixelSize(com.tuya.smart.gzlminiapp.core.DimenResources.miniapp_caps_margin_ver);
        int miniapp_caps_margin_hor = context.getResources().getDimensionPixelSize(com.tuya.smart.gzlminiapp.core.DimenResources.miniapp_caps_margin_hor);

        capsuleConfig.width = context.getResources().getDimensionPixelSize(com.tuya.smart.gzlminiapp.core.DimenResources.miniapp_caps_width);
        // The vertical margin is counted on both the top and the bottom of the capsule.
        capsuleConfig.height = context.getResources().getDimensionPixelSize(com.tuya.smart.gzlminiapp.core.DimenResources.miniapp_caps_height) + miniapp_caps_margin_1 * 2;

        capsuleConfig.top = statusBarHeight + miniapp_caps_margin_ver;
        if (displayMetrics != null) {
            // Example: with a 1080 px wide screen, a 30 px horizontal margin and a 174 px capsule,
            // right is 1050 and left is 876.
            capsuleConfig.right = (displayMetrics.widthPixels - miniapp_caps_margin_hor);
        } else {
            // Without metrics, left ends up at minus the capsule width.
            capsuleConfig.right = 0;
        }
        capsuleConfig.left = capsuleConfig.right - capsuleConfig.width;

        capsuleConfig.bottom = capsuleConfig.top + capsuleConfig.height;

        // All the edges are first derived in pixels and only then converted to dp, field by field.
        capsuleConfig.width = TyCommonUtil.px2dip(context, capsuleConfig.width);
        capsuleConfig.height = TyCommonUtil.px2dip(context, capsuleConfig.height);

        capsuleConfig.top = TyCommonUtil.px2dip(context, capsuleConfig.top);
        capsuleConfig.right = TyCommonUtil.px2dip(context, capsuleConfig.right);

        capsuleConfig.left = TyCommonUtil.px2dip(context, capsuleConfig.left);
        capsuleConfig.bottom = TyCommonUtil.px2dip(context, capsuleConfig.bottom);

        String result = "bottom: " + capsuleConfig.bottom + ", "
                + "height: " + capsuleConfig.height + ", "
                + "left: " + capsuleConfig.left + ", "
                + "right: " + capsuleConfig.right + ", "
                + "top: " + capsuleConfig.top + ", "
                + "width: " + capsuleConfig.width;
    }

    public com.tuya.smart.gzlminiapp.core.api.miniapp.CapsuleBounds getCapsuleConfig() {
        // Retried on every call for as long as the bounds remain null.
        if (capsuleConfig == null) {
            initCapsuleConfig(com.tuya.smart.api.a.b());
        }
        return capsuleConfig;
    }

    public ScreenMetrics getBridge() {
        return this.bridge;
    }

    public WindowManagerHelper getWindowHelper() {
        return this.windowHelper;
    }

    public CacheHelper getCacheHelper() {
        // ensureDirectory() runs on every access. Returns null before init.
        if (cacheHelper != null) {
            cacheHelper.ensureDirectory();
        }
        return cacheHelper;
    }

    public void init(Context context) {

        // Only an earlier Activity-based init stops reinitialisation.
        if (initialized) {
            return;
        }

        Context ctx = context;
        if (ctx == null) {
            ctx = com.tuya.smart.api.a.b();
        }
        windowHelper = new WindowManagerHelper();
        bridge = new ScreenMetrics(ctx);
        cacheHelper = new CacheHelper(ctx);

        // Recomputes the bounds on each call that reaches this point, overwriting the earlier
        // values.
        initCapsuleConfig(ctx);

        initialized = (ctx instanceof Activity);
    }

    public void onActivityChanged(Activity activity) {
        // Does nothing before init has created the helper.
        if (windowHelper != null) {
            windowHelper.e(activity);
        }
    }
}

/*
 * Decides what the app shows at start: a privacy dialog, a network ad, a cached splash image, or
 * nothing. Then it hands off to the navigator that opens the next screen. onCreate checks the
 * launch intent and either shows the privacy dialog, whose agree path runs init, or runs init
 * directly. Leaving the splash goes through the presenter's flow, a delayed message to
 * SplashHandler, or jumpAfterMinimumDelay. The static fields splashHelper, sHandler and
 * splashShown are shared with the static SplashHandler, and onDestroy drops any jump that is still
 * pending.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tuya.sdk.core.PluginManager;
import com.tuya.sdk.model.TimeManager;
import com.tuya.smart.advertisement.api.AbsAdvertisementService;
import com.tuya.smart.advertisement.api.OnADSplashViewActionListener;
import com.tuya.smart.advertisement.api.view.IAdSplashView;
import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.android.sec.storage.TYSecurityPreferenceGlobalUtil;
import com.tuya.smart.android.thirdparty.duck.ThirdPartyTool;
import com.tuya.smart.android.user.api.IBaseUser;
import com.tuya.smart.api.start.LauncherApplicationAgent;
import com.tuya.smart.cmccsso.api.AbsCmccSsoService;
import com.tuya.smart.cmccsso.api.CmccGetPhoneInfoListener;
import com.tuya.smart.shortcuts.AbsShortcutsService;
import com.tuya.smart.splash.R;
import com.tuya.smart.splash.api.AbsSplashCustomConfigService;
import com.tuya.smart.splash.api.ISplashCustomConfig;
import com.tuya.smart.splash.bean.SplashAdBean;
import com.tuya.smart.splash.util.FileUtil;
import com.tuya.smart.splash.util.PrivacyUtil;
import com.tuya.smart.splash.util.SplashAdCache;
import com.tuya.smart.splash.view.AdView;
import com.tuya.smart.splash.view.IViewSplash;
import com.tuya.smart.statapi.StatService;
import com.tuya.smart.upgrade.UpdateUtil;
import com.tuya.tyutils.pipeline.start.api.CustomPipelineStartService;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends com.syteno.stencil.base.activity.BaseStencilActivity implements IViewSplash {
    /**
     * Message code that scheduleJumpMessage sends and SplashHandler matches; only the two uses
     * agreeing matters.
     */
    private static final int WHAT_MESSAGE_JUMP = 768;
    private IBaseUser userService;
    private Context appContext;

    private AdView adView = null;
    /**
     * Static so that the static SplashHandler can reach the handler, the navigator and the shown
     * flag; each new instance replaces or resets them in onCreate and parseLaunchIntent.
     */
    private static SplashHandler sHandler;
    private static com.tuya.smart.splash.util.SplashNavigator splashHelper;
    private SplashPresenter presenter;
    private static boolean splashShown = false;
    /**
     * Stays 0 until init sets it; jumpAfterMinimumDelay measures elapsed time from this value.
     */
    private long startTime = 0;
    private Handler mHandler = new Handler();
    /**
     * Posted on mHandler by jumpAfterMinimumDelay and removed in onDestroy so a finished activity
     * does not navigate.
     */
    private Runnable jumpRunnable = new Runnable() {
        @Override
        public void run() {
            splashHelper.goNext(SplashActivity.this);
        }
    };

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A false result means the activity has already called finish, so no services, presenter
        // or handler are created.
        if (!parseLaunchIntent()) {
            return;
        }
        appContext = this;
        userService = PluginManager.service(IBaseUser.class);
        presenter = new SplashPresenter(this, this);
        // Reset here because the flag is static and may still be true from an earlier splash
        // instance.
        splashShown = false;
        sHandler = new SplashHandler(this);
        // Users who are not logged in must get through the privacy dialog first; init then runs
        // from its agree callback.
        if (isUserNotLoggedIn()) {
            showPrivacyDialog();
        } else {
            if (!shouldSkipInit()) {
                init();
            }
        }
    }


    @Override
    protected boolean isDefaultScreenOrientation() {
        boolean flag = true;
        // Only on API level 26 is the orientation left unspecified, and false is returned to
        // report that the default orientation is not used.
        if (Build.VERSION.SDK_INT == 26) {
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            flag = false;
        }
        return flag;

    }

    /**
     * When the activity is not the task root and was started by the launcher's main action without
     * a launch link, it finishes and returns false. For example, tapping the launcher icon while
     * the app already has a task behind this one takes that path.
     */
    private boolean parseLaunchIntent() {
        splashHelper = new com.tuya.smart.splash.util.SplashNavigator(getIntent());
        if (!isTaskRoot()) {
            Intent mainIntent = getIntent();
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(mainIntent.getAction())) {
                if (!splashHelper.hasLaunchLink()) {
                    finish();
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void initSystemBarColor() {
    }

    /**
     * Returns false here; an override returning true stops init from running on both the logged-in
     * and the agree paths.
     */
    protected boolean shouldSkipInit() {
        return false;
    }

    protected boolean isUserNotLoggedIn() {
        // Looks the service up again when it is null, since this method can run before onCreate
        // assigns userService.
        if (userService == null) {
            userService = PluginManager.service(IBaseUser.class);
        }
        return !userService.isLogin();
    }

    protected void init() {
        if (presenter != null) {
            presenter.requestSplashData();
        }
        // Taken before any jump is scheduled, so the 500 ms minimum in jumpAfterMinimumDelay
        // counts from this value.
        startTime = LauncherApplicationAgent.i().l();
        com.tuya.smart.splash.custom.impl.SplashCustomization.Hooks.onInit();

        boolean isAdVisible = false;
        boolean isValidCache = false;
        AbsAdvertisementService advertisementService =
                (AbsAdvertisementService) com.tuya.smart.api.a.a(AbsAdvertisementService.class.getName());
        // The cached ad is considered only when this flag is false, so at most one of the two ad
        // paths runs.
        boolean isHasNetAd = advertisementService != null && advertisementService.G();

        if (isHasNetAd) {
            //splash pull network ad
            IAdSplashView adSplash = advertisementService.H(this);
            // A null view leaves isAdVisible false, so the code below calls goToNextPage instead
            // of waiting for a dismiss.
            if (adSplash != null) {
                isAdVisible = true;
                setContentView(R.layout.splash_activity_splash);
                showAdView(adSplash);
            }
        } else {

            /**
             * 检测展示缓存
             */
            isValidCache = SplashAdCache.isValid();
            if (isValidCache) {
                // showCachedAd returns true even when the image file is missing, because it has
                // already called goToNextPage itself; this stops a second call below.
                isAdVisible = showCachedAd();
            }
        }
        if (NetworkUtil.networkAvailable(this)) {
            checkUpdate();
            checkAppExpire();
            // The ad size goes to the presenter only when a valid cache exists and the network is
            // up.
            if (isValidCache) {
                // The ad height is the screen height minus 100 dp in pixels, minus the navigation bar
                // height only when a navigation bar is shown. For example, 2400 - 300 - 80 gives 2020.
                int[] dims = com.tuya.smart.splash.util.ScreenUtil.getScreenSize(this);
                int desireHeight = 0;
                if (com.tuya.smart.splash.util.ScreenUtil.hasNavigationBar(this)) {
                    desireHeight = com.tuya.smart.splash.util.ScreenUtil.getNavigationBarHeight(this);
                }
                final float NOTCH_SCREEN_BUTTOM = 100f;
                setAdSize(dims[0], dims[1] - com.tuya.smart.utils.DensityUtils.dpToPx(this, NOTCH_SCREEN_BUTTOM) - desireHeight);
            }
            // Without a visible ad nothing else will leave the splash, so the jump starts here;
            // with an ad, its dismiss callback does it.
            if (!isAdVisible) {
                goToNextPage();
            }
        } else {
            if (!isAdVisible)
                goToNextPage();
        }

        // Also true when no custom config service exists, so the shortcuts service is called by
        // default.
        if (isCustomConfigEnabled()) {
            AbsShortcutsService shortcutsService =
                    (AbsShortcutsService) com.tuya.smart.api.service.b.b().a(AbsShortcutsService.class.getName());
            if (null != shortcutsService) {
                shortcutsService.G(this);
            }

        }

        // Runs last, after requestSplashData and the ad and update steps.
        initPresenter();
    }


    /**
     * Both callbacks leave the splash: a click opens the link through the navigator, and a dismiss
     * goes through goToNextPage.
     */
    private void showAdView(IAdSplashView adSplashView) {
        adSplashView.a(this, new OnADSplashViewActionListener() {
            @Override
            public void onImageClick(String jumpUrl) {
                splashHelper.goNextAndOpen(SplashActivity.this, jumpUrl);
            }

            @Override
            public void onViewDismiss(boolean isActive) {
                goToNextPage();
            }
        });
    }

    /**
     * 开屏图片
     */
    private boolean showCachedAd() {
        // Returns false only when no ad bean is cached; a bean whose image file is gone still
        // returns true after jumping on.
        SplashAdBean adBean = SplashAdCache.getAd();
        if (adBean != null) {
            String fileName = FileUtil.getFileName(adBean.getUri());
            boolean isFileExist = FileUtil.isFileExist(new File(SplashAdCache.cacheDir), fileName);
            if (isFileExist) {
                setContentView(R.layout.splash_activity_splash);
                // Same directory and file name that the existence check above used.
                final String imagePath = SplashAdCache.cacheDir + "/" + fileName;
                final StatService statService = (StatService) com.tuya.smart.api.a.d().a(StatService.class.getName());
                adView = new AdView(this, adBean.getDuration(), imagePath, adBean.getJumpLink());
                if (statService != null) {
                    // One stat event is sent when the ad is shown and another on each click with a
                    // link, both carrying the ad id.
                    Map<String, String> map = new HashMap<>(1);
                    map.put("id", adBean.getId());
                    statService.J("4cKGxVYbedZUV3xXheqwH", map);
                }
                adView.show(this, new AdView.OnSplashViewActionListener() {
                    @Override
                    public void onImageClick(String jumpUrl) {
                        // A click on an ad without a link is ignored, and the ad stays until its
                        // dismiss callback fires.
                        if (TextUtils.isEmpty(jumpUrl)) {
                            return;
                        }
                        if (statService != null) {
                            Map<String, String> map = new HashMap<>(1);
                            map.put("id", adBean.getId());
                            statService.J("4nakeXvc5pFTzshtA8oZ9", map);
                        }
                        splashHelper.goNextAndOpen(SplashActivity.this, jumpUrl);

                    }

                    @Override
                    public void onViewDismiss(boolean isActive) {
                        goToNextPage();
                    }
                });
            } else {
                goToNextPage();
            }
            return true;
        }
        return false;

    }

    @Override
    public void onCmccLoginChecked(boolean isAdVisible) {
        // With the ad visible, the jump waits for the 2000 ms handler message; otherwise it only
        // waits out the minimum delay.
        if (isAdVisible) {
            scheduleJumpMessage();
        } else {
            jumpAfterMinimumDelay();
        }
    }

    private void goToNextPage() {
        // A user who is not logged in and for whom one-click login is available goes through the
        // presenter's splash flow. Everyone else jumps directly.
        if (!userService.isLogin() && com.tuya.smart.splash.util.CmccLoginUtil.isAvailable(this)) {
            presenter.startSplash();
        } else {
            jumpAfterMinimumDelay();
        }
    }

    private void scheduleJumpMessage() {
        // After 2000 ms SplashHandler jumps, unless splashShown is already true.
        if (sHandler != null) {
            sHandler.sendEmptyMessageDelayed(WHAT_MESSAGE_JUMP, 2000L);
        }
        initCmccPhoneInfo();
    }

    private void jumpAfterMinimumDelay() {
        // For example, startTime 1000 and now 1200 give a delta of 200, so the jump is posted
        // after 300 ms; a delta of 500 or more jumps at once.
        long deltaTime = System.currentTimeMillis() - startTime;
        if (deltaTime < 500L) {
            // 距启动不足500ms时补足延时后再跳转
            mHandler.postDelayed(jumpRunnable, 500L - deltaTime);
        } else {
            splashHelper.goNext(this);
        }
    }

    private void checkAppExpire() {
        // A resource flag decides whether presenter.stopSplash is called during init.
        if (getResources().getBoolean(R.bool.is_need_check_app_expire)) {
            if (presenter != null) {
                presenter.stopSplash();
            }
        }
    }


    private void checkUpdate() {
        // Runs on a background executor so that init does not block; any exception is printed and
        // swallowed, which leaves both stored values unchanged.
        com.tuya.smart.asynclib.schedulers.TaskScheduler.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSON jsonObject = (JSON) JSON.toJSON(UpdateUtil.c());
                    // The shown flag is cleared after the new update data is stored, so a dialog
                    // can appear again for this result.
                    TYSecurityPreferenceGlobalUtil.set("updateDOWrapper", jsonObject.toJSONString());
                    TYSecurityPreferenceGlobalUtil.set("UPDATE_DIALOG_SHOWED", false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取ycmm 手机号码
     */
    private void initCmccPhoneInfo() {
        AbsCmccSsoService mSso = (AbsCmccSsoService) com.tuya.smart.api.a.a(AbsCmccSsoService.class.getName());
        String appKey = ThirdPartyTool.getString("simAppKey");
        String appSecret = ThirdPartyTool.getString("simAppSecret");
        // Missing keys become empty strings before the service call; both result callbacks are
        // empty, so the outcome is not used here.
        if (TextUtils.isEmpty(appKey)) {
            appKey = "";
        }
        if (TextUtils.isEmpty(appSecret)) {
            appSecret = "";
        }
        if (mSso == null) {
            return;
        }
        mSso.H(appKey, appSecret, new CmccGetPhoneInfoListener() {
            @Override
            public void onGetMobileNumberError(String success, String msg) {
            }

            @Override
            public void onGetMobileNumberSuccess(String YDToken, String mobileNumber) {
            }
        });
    }

    protected boolean isCustomConfigEnabled() {
        ISplashCustomConfig customConfigService =
                (AbsSplashCustomConfigService) com.tuya.smart.api.service.b.b().a(AbsSplashCustomConfigService.class.getName());
        // A missing service counts as enabled; otherwise the service's q() result decides.
        return customConfigService == null || customConfigService.q();
    }

    @Override
    protected boolean isUseCustomTheme() {
        return false;
    }

    @Override
    protected String getPageName() {
        return "Splash-SplashActivity";
    }


    private void restoreChildPrivacy() {
        presenter.restoreChildPrivacy();
    }

    private void restorePrivacy() {
        presenter.restorePrivacy();
    }

    private void restoreServiceAgreement() {
        presenter.restoreServiceAgreement();
    }

    private void restoreThirdSdk() {
        presenter.restoreThirdSdk();
    }

    static class SplashHandler extends Handler {
        /**
         * Weak, so a pending delayed message does not keep the activity from being collected.
         */
        WeakReference<Activity> activityRef;

        public SplashHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            Activity activity = activityRef.get();
            switch (msg.what) {
                case WHAT_MESSAGE_JUMP: {
                    // splashShown lets the handler jump at most once until a new instance resets
                    // the flag in onCreate.
                    if (!splashShown) {
                        splashShown = true;
                        splashHelper.goNext(activity);
                    }

                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the ad countdown and pending jumps so that no navigation fires from a destroyed
        // activity.
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (adView != null) {
            adView.stopCountdown();
            adView = null;
        }

        if (mHandler != null) {
            mHandler.removeCallbacks(jumpRunnable);
            mHandler = null;
        }
        // The static handler is cleared only when it belongs to this instance, so a newer splash
        // instance keeps its own handler and messages.
        if (sHandler != null && sHandler.activityRef.get() == this) {
            sHandler.removeCallbacksAndMessages(null);
            sHandler = null;
        }
    }


    public void setAdSize(int width, int height) {
        // Forwards the computed ad width and height to the presenter.
        presenter.onResultReceived(width, height);
    }

    @Override
    public void showAgreement(String link, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        // The bundle goes through the customization hook, which returns the extras actually used
        // for navigation.
        bundle.putBoolean("Login", false);
        Router.navigate(appContext, link, com.tuya.smart.splash.custom.impl.SplashCustomization.Hooks.agreementExtras(bundle));
    }

    protected void initPresenter() {
        presenter.onSplashInit();
    }

    private void showPrivacyDialog() {
        // Disagreeing finishes the activity. Agreeing starts the agreed-terms pipeline event,
        // initializes time, and stores a value under the privacy-shown key before running init,
        // the same init as the logged-in path.
        showPrivacyPolicy(new PrivacyUtil.IDialogClickListener() {
            @Override
            public void onDisagree() {
                finish();
            }

            @Override
            public void onAgree() {
                CustomPipelineStartService mPipeLine = (CustomPipelineStartService) com.tuya.smart.api.a.d().a(
                        CustomPipelineStartService.class.getName());
                if (mPipeLine != null) {
                    mPipeLine.startPipeline("event_user_agree_terms");
                }
                TimeManager.initTime();
                TYSecurityPreferenceGlobalUtil.set("key_splash_privacy_showed", com.tuya.smart.api.a.c().g());
                if (!shouldSkipInit()) {
                    init();
                }
            }
        });

    }

    private void showPrivacyPolicy(PrivacyUtil.IDialogClickListener dialogListener) {
        // Each link in the privacy dialog maps to one presenter restore call; the agree and
        // disagree buttons go to dialogListener.
        PrivacyUtil.showPrivacyDialog(this, new PrivacyUtil.IPrivacyListener() {
            @Override
            public void onServiceAgreementClick() {
                restoreServiceAgreement();
            }

            @Override
            public void onThirdSdkServiceClick() {
                restoreThirdSdk();
            }

            @Override
            public void onPrivacyClick() {
                restorePrivacy();
            }

            @Override
            public void onChildrenPolicyClick() {
                restoreChildPrivacy();
            }
        }, dialogListener);
    }


}

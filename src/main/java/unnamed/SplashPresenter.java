/*
 * Runs the splash screen: a SplashController created with this presenter's handler posts results
 * back as messages, and handleMessage routes each one by its code. The constructor resolves a base
 * agreement URL for the current environment and stores four agreement links built from it. Later
 * agreement messages show a link and overwrite the stored copy, and the restore methods show the
 * stored copy again. Splash ad lists sync the on-disk cache and start a background download that
 * at most one presenter at a time can run, through a static flag. The public lifecycle methods
 * only forward to the controller.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.tuya.sdk.user.TuyaUserAggregationManager;
import com.tuya.sdk.user.api.ITuyaUserAggregationPlugin;
import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.android.common.utils.TuyaUtil;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.network.TuyaSmartNetWork;
import com.tuya.smart.android.sec.storage.TYSecurityPreferenceGlobalUtil;
import com.tuya.smart.asynclib.schedulers.TaskScheduler;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.splash.SplashServiceImpl;
import com.tuya.smart.splash.SplashStrings;
import com.tuya.smart.splash.bean.ExperienceBean;
import com.tuya.smart.splash.bean.PrivacyWrapper;
import com.tuya.smart.splash.bean.SplashAdBean;
import com.tuya.smart.splash.util.FileUtil;
import com.tuya.smart.splash.util.IDownLoaderListener;
import com.tuya.smart.splash.util.NetworkUtil;
import com.tuya.smart.splash.util.SplashAdCache;
import com.tuya.smart.splash.util.SplashAdDownloader;
import com.tuya.smart.splash.view.IViewSplash;
import com.syteno.stencil.app.AppEnvironment;
import com.syteno.stencil.debug.AbstractDebugConfigService;

import java.util.ArrayList;
import java.util.Vector;

/**
 * <p>
 * 启动页PresenterImp
 * </p>
 */

public class SplashPresenter extends BasePresenter {

    /**
     * Receives UI callbacks; handleMessage and the show methods check it for null before each
     * call.
     */
    private IViewSplash view;
    /**
     * Base host for agreement links, set by initPrivacyUrl; an empty value makes savePrivacyUrls
     * store nothing.
     */
    private String privacyUrl = "";
    private SplashController controller;
    private Context context;
    /**
     * These four values are read once per instance and become the query parameters of every link
     * built in savePrivacyUrls.
     */
    private final String appVersion = MicroContext.getAppInfo().getVersionName();
    private final String packageName = MicroContext.getApplication().getPackageName();
    private final String language = TuyaUtil.getLang(TuyaSmartNetWork.mAppContext);
    private final String osType = "android";
    private ITuyaUserAggregationPlugin userAggregationPlugin;

    /**
     * Order matters: context must be assigned before initPrivacyUrl, which reads resources through
     * it, and initPrivacyUrl must run before savePrivacyUrls, which reads privacyUrl.
     */
    public SplashPresenter(Context context, IViewSplash view) {
        this.view = view;
        // The controller gets mHandler so that its results arrive in handleMessage; it is built
        // from the parameter because the context field is not yet set.
        this.controller = new SplashController(context, mHandler);
        this.context = context;
        userAggregationPlugin = new TuyaUserAggregationManager();
        initPrivacyUrl();
        savePrivacyUrls();
    }

    /**
     * Static, so it is shared by every presenter instance. It turns true when a download is
     * started, and false again on error or finish.
     */
    private static volatile boolean adDownloading = false;

    /**
     * Syncs the cache directory with the new list, then downloads the listed files in the
     * background. Example: ads whose URIs end in a.png and b.png, with a.png and c.png cached,
     * delete c.png and pass both URIs to the downloader.
     */
    private void downloadAds(ArrayList<SplashAdBean> data) {
        if (data == null) {
            return;
        }

        // The list is saved even when empty, so an empty list replaces any earlier one.
        SplashAdCache.saveAds(data);
        Vector<String> cacheFileNameVector = FileUtil.listFileNames(SplashAdCache.cacheDir);
        // An empty list means no ads remain, so every cached file is deleted.
        if (data.size() == 0) {
            for (String name : cacheFileNameVector) {
                FileUtil.deleteFile(SplashAdCache.cacheDir + "/" + name);
            }
        } else {
            ArrayList<String> adFileNames = new ArrayList<>();
            for (SplashAdBean bean : data) {
                // Cached files are matched by the file name taken from each URI, so a file
                // survives only if some current ad maps to the same name.
                adFileNames.add(FileUtil.getFileName(bean.getUri()));
            }
            for (String name : cacheFileNameVector) {
                if (!adFileNames.contains(name)) {
                    FileUtil.deleteFile(SplashAdCache.cacheDir + "/" + name);
                }
            }
        }

        // Cache cleanup above still runs offline; only the download needs a network.
        if (!NetworkUtil.isAvailable(context)) {
            return;
        }

        // Skips when a download from any instance is still running, or when there is nothing to
        // fetch.
        if (adDownloading || data.isEmpty()) {
            return;
        }
        // Set on the calling thread before the task is queued, so a second call made before the
        // task starts already sees true.
        adDownloading = true;

        TaskScheduler.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                SplashAdDownloader downLoader = new SplashAdDownloader();
                downLoader.setListener(new IDownLoaderListener() {
                    @Override
                    public void onDownloadProgress(int progress) {
                        adDownloading = true;
                    }

                    @Override
                    public void onDownloadError(int code, String msg) {
                        adDownloading = false;
                    }

                    @Override
                    public void onDownloadFinish() {
                        adDownloading = false;
                    }
                });
                // Each URI is handed to the same downloader with the cache directory as its
                // target.
                for (SplashAdBean bean : data) {
                    downLoader.download(bean.getUri(), SplashAdCache.cacheDir);
                }
                // A file already cached reports no callback, so the run clears the flag itself.
                adDownloading = false;
            }
        });
    }

    /**
     * Picks the default URL resource, but in the PREVIEW or DAILY environment swaps in a preview
     * resource looked up by name; with no debug service the environment counts as ONLINE.
     */
    private void initPrivacyUrl() {
        privacyUrl = context.getString(SplashStrings.ty_splash_user_privacy_url);
        AbstractDebugConfigService debugConfigService =
                (AbstractDebugConfigService) MicroContext.findService(AbstractDebugConfigService.class.getName());
        AppEnvironment appEnvironment;
        if (debugConfigService != null) {
            appEnvironment = new AppEnvironment(debugConfigService.getEnv());
        } else {
            appEnvironment = new AppEnvironment(AppEnvironment.Env.ONLINE);
        }
        if (appEnvironment.getEnv() == AppEnvironment.Env.PREVIEW ||
                appEnvironment.getEnv() == AppEnvironment.Env.DAILY) {
            int rid = context.getResources().getIdentifier("ty_splash_user_privacy_url_preview", "string", packageName);
            // getIdentifier returns 0 when the app has no such resource; the URL is then left
            // empty, which turns savePrivacyUrls into a no-op.
            if (rid == 0) {
                privacyUrl = "";
            } else {
                privacyUrl = context.getString(rid);
            }
        }
    }


    /**
     * 保存隐私协议的链接
     */
    private void savePrivacyUrls() {
        if (TextUtils.isEmpty(privacyUrl)) {
            return;
        }
        // Each path gets the same query. Example: a base of <base> gives
        // <base>/apps/privacy?packageName=<pkg>&version=<ver>&lang=<lang>&os=android.
        String privacy = privacyUrl + "/apps/privacy";
        String service = privacyUrl + "/apps/service";
        String thirdSdk = privacyUrl + "/apps/thirdSdk";
        String childPrivacy = privacyUrl + "/apps/childPrivacy";

        privacy = String.format("%s?packageName=%s&version=%s&lang=%s&os=%s",
                privacy, packageName, appVersion, language, osType);

        service = String.format("%s?packageName=%s&version=%s&lang=%s&os=%s",
                service, packageName, appVersion, language, osType);

        thirdSdk = String.format("%s?packageName=%s&version=%s&lang=%s&os=%s",
                thirdSdk, packageName, appVersion, language, osType);

        childPrivacy = String.format("%s?packageName=%s&version=%s&lang=%s&os=%s",
                childPrivacy, packageName, appVersion, language, osType);

        // The privacy and service links go to both stores, the third-SDK and child links only to
        // the secure store; the restore methods read only the secure store.
        PreferencesUtil.set("common_config_privacy", privacy);
        TYSecurityPreferenceGlobalUtil.set("common_config_privacy", privacy);

        PreferencesUtil.set("common_config_serviceagreement", service);
        TYSecurityPreferenceGlobalUtil.set("common_config_serviceagreement", service);

        TYSecurityPreferenceGlobalUtil.set("common_config_third_sdk", thirdSdk);

        TYSecurityPreferenceGlobalUtil.set("common_config_children_privacy", childPrivacy);
    }

    /**
     * Routes each message by its code, and every code except 112 reads its payload from the Result
     * in msg.obj with a cast. Codes not listed fall through to the superclass alone.
     */
    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {
            case 104:
                // splash ad list loaded
                ArrayList<SplashAdBean> data = (ArrayList<SplashAdBean>) ((Result) msg.obj).obj;
                downloadAds(data);
                break;
            case 105:
                // cmcc login check failed
                TYSecurityPreferenceGlobalUtil.set("check_cmcc_login_success", false);
                if (null != view) {
                    view.onCmccLoginChecked(false);
                }
                break;
            case 106:
                // cmcc login check result
                boolean cmccLoginSuccess = (boolean) ((Result) msg.obj).obj;
                TYSecurityPreferenceGlobalUtil.set("check_cmcc_login_success", cmccLoginSuccess);
                if (null != view) {
                    view.onCmccLoginChecked(cmccLoginSuccess);
                }
                break;
            // These four codes share unpacking and hideLoading, and dispatchPrivacy then picks
            // which agreement to show.
            case 108:
            case 109:
            case 110:
            case 111:
                PrivacyWrapper wrapper = (PrivacyWrapper) ((Result) msg.obj).obj;
                if (view != null) {
                    view.hideLoading();
                }
                dispatchPrivacy(wrapper, msg.what);
                break;
            // This code carries no payload and only hides the loading indicator.
            case 112:
                if (view != null) {
                    view.hideLoading();
                }
                break;
            case 102:
                // experience mode info
                ExperienceBean experienceBean = (ExperienceBean) ((Result) msg.obj).obj;
                boolean isExperience = experienceBean.isExperience();
                boolean isExpire = experienceBean.isExpire();
                // The flags are copied into static setters, so they stay in effect beyond this
                // presenter.
                SplashServiceImpl.setExperience(isExperience);
                SplashServiceImpl.setExpire(isExpire);
                break;
        }
        // The superclass is called for every message, handled here or not.
        return super.handleMessage(msg);
    }

    /**
     * Maps 108 to privacy, 109 to service agreement, 110 to third-party SDK and 111 to children's
     * privacy; any other code does nothing.
     */
    private void dispatchPrivacy(PrivacyWrapper wrapper, int what) {
        switch (what) {
            case 108:
                showPrivacy(wrapper);
                break;
            case 109:
                showServiceAgreement(wrapper);
                break;
            case 110:
                showThirdSdk(wrapper);
                break;
            case 111:
                showChildPrivacy(wrapper);
                break;
        }
    }

    /**
     * The four show methods share one pattern: an empty URL from the wrapper shows nothing and
     * leaves the stored link alone; otherwise the link is shown under a localized title and
     * replaces the one built in savePrivacyUrls.
     */
    private void showChildPrivacy(PrivacyWrapper wrapper) {
        String childPrivacyUrl = wrapper.getChildPrivacyUrl();
        if (TextUtils.isEmpty(childPrivacyUrl)) {
            return;
        }
        String title = context.getString(SplashStrings.ty_privacy_children_policy);
        if (view != null) {
            view.showAgreement(childPrivacyUrl, title);
        }
        TYSecurityPreferenceGlobalUtil.set("common_config_children_privacy", childPrivacyUrl);
    }

    private void showPrivacy(PrivacyWrapper wrapper) {
        String privacyUrl = wrapper.getPrivacyUrl();
        if (TextUtils.isEmpty(privacyUrl)) {
            return;
        }
        String title = context.getString(SplashStrings.privacy);
        if (view != null) {
            view.showAgreement(privacyUrl, title);
        }
        PreferencesUtil.set("common_config_privacy", privacyUrl);
        TYSecurityPreferenceGlobalUtil.set("common_config_privacy", privacyUrl);
    }

    private void showServiceAgreement(PrivacyWrapper wrapper) {
        String serviceUrl = wrapper.getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) {
            return;
        }

        String title = context.getString(SplashStrings.service_agreement);
        if (view != null) {
            view.showAgreement(serviceUrl, title);
        }
        PreferencesUtil.set("common_config_serviceagreement", serviceUrl);
        TYSecurityPreferenceGlobalUtil.set("common_config_serviceagreement", serviceUrl);
    }

    private void showThirdSdk(PrivacyWrapper wrapper) {
        String thirdSdkUrl = wrapper.getThirdSdkUrl();
        if (TextUtils.isEmpty(thirdSdkUrl)) {
            return;
        }

        String title = context.getString(SplashStrings.third_sdk_service_content);
        if (view != null) {
            view.showAgreement(thirdSdkUrl, title);
        }
        TYSecurityPreferenceGlobalUtil.set("common_config_third_sdk", thirdSdkUrl);
    }

    /**
     * The restore methods show the last stored link for each agreement and return quietly when
     * none is stored, for example when privacyUrl was empty and no agreement message has arrived
     * yet.
     */
    public void restorePrivacy() {
        String lastPrivacyUrl = TYSecurityPreferenceGlobalUtil.getString("common_config_privacy");
        if (TextUtils.isEmpty(lastPrivacyUrl)) {
            return;
        }

        String title = context.getString(SplashStrings.privacy);
        view.showAgreement(lastPrivacyUrl, title);
    }

    public void restoreServiceAgreement() {
        String lastServiceUrl = TYSecurityPreferenceGlobalUtil.getString("common_config_serviceagreement");
        if (TextUtils.isEmpty(lastServiceUrl)) {
            return;
        }

        String title = context.getString(SplashStrings.service_agreement);
        view.showAgreement(lastServiceUrl, title);
    }

    public void restoreThirdSdk() {
        String lastThirdSdkUrl = TYSecurityPreferenceGlobalUtil.getString("common_config_third_sdk");
        if (TextUtils.isEmpty(lastThirdSdkUrl)) {
            return;
        }

        String title = context.getString(SplashStrings.third_sdk_service_content);
        view.showAgreement(lastThirdSdkUrl, title);
    }

    public void restoreChildPrivacy() {
        String lastThirdSdkUrl = TYSecurityPreferenceGlobalUtil.getString("common_config_children_privacy");
        if (TextUtils.isEmpty(lastThirdSdkUrl)) {
            return;
        }

        String title = context.getString(SplashStrings.ty_privacy_children_policy);
        view.showAgreement(lastThirdSdkUrl, title);
    }

    /**
     * Asks the controller for data with request code 107; any reply comes back through
     * handleMessage.
     */
    public void requestSplashData() {
        if (controller != null) {
            controller.requestData(107);
        }
    }

    public void startSplash() {
        if (controller != null) {
            controller.startSplash();
        }
    }

    public void stopSplash() {
        if (controller != null) {
            controller.stopSplash();
        }
    }

    /**
     * Passes the two codes to the controller unchanged.
     */
    public void onResultReceived(int requestCode, int resultCode) {
        if (controller != null) {
            controller.onResultReceived(requestCode, resultCode);
        }
    }

    /**
     * The splash is set up: the ad list for the whole screen is asked when no cached ad gave its own size,
     * so the next start can show one.
     */
    public void onSplashInit() {
        // Runs only when the context is an Activity, passing size[0] and size[1] from
        // getScreenSize as the two int arguments of onResultReceived.
        if (controller != null && context instanceof android.app.Activity) {
            int[] size = com.tuya.smart.splash.util.ScreenUtil.getScreenSize((android.app.Activity) context);
            controller.onResultReceived(size[0], size[1]);
        }
    }

    public void onPause() {
        if (controller != null) {
            controller.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // The superclass is torn down first, then the controller.
        super.onDestroy();
        if (controller != null) {
            controller.onDestroy();
        }
    }
}

/*
 * Locates a mini-app's package folders through MiniAppFileManager, and drives an open in three
 * steps: checking whether a usable package is cached, fetching the info and package when it is
 * not, then starting GZLTabActivity. getLoadState reads the MiniAppInfoManager cache, loadMiniApp
 * fills that cache on a successful load, and launch falls back to it when the app has no info yet.
 * launch needs that info, because the app's config is read from the package folder the info points
 * to. Outcomes reach the caller as a CheckOutcome through IGZLResultCallback.
 */
package com.tuya.smart.gzlminiapp.core.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tuya.smart.android.network.business.BusinessResult;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.tuya.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.tuya.smart.gzlminiapp.core.check.CheckOutcome;
import com.tuya.smart.gzlminiapp.core.thread.ThreadHelper;
import com.tuya.smart.gzlminiapp.core.utils.DebugUtils;
import com.tuya.smart.gzlminiapp.core.utils.MiniAppInfoManager;
import com.tuya.smart.gzlminiapp.core.view.GZLTabActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.MiniAppFileManager;
import unnamed.MiniAppInfoBusiness;
import unnamed.MiniAppLoader;
import unnamed.MiniAppValidator;

/**
 * Where a mini-app's files are, and the loader that installs its package and opens its screen.
 */
public class AppPaths {
    /** MiniAppLoader's result for an unpacked package. */
    private static final int LOADED = 90909090;

    /** The folder of a mini-app's packages. */
    public static String getAppDir(String appId) {
        // The per-app folder; each version's unpacked package goes in a folder of its own (see
        // getAppPath).
        return MiniAppFileManager.getInstance().getAppIdDir(appId);
    }

    /** The folder a version of the package is unpacked into. */
    public static String getAppPath(MiniAppInfo info) {
        // Resources folder for the id and package type, plus one folder per version code. Example:
        // version "1.0.2" unpacks into <resources dir>/1.0.2, next to any older version.
        return MiniAppFileManager.getInstance().getResourcesDir(info.getMiniProgramId(), DebugUtils.getPackageType(info))
                + File.separator + info.getVersionCode();
    }

    /** The root of the unpacked package, where its pages and app.json are. */
    public static String getAppRootPath(MiniAppInfo info) {
        // Guards only the null case; any non-null info goes through getAppPath.
        return info == null ? "" : getAppPath(info);
    }

    public static String getAppRootDir(MiniAppInfo info) {
        return getAppRootPath(info);
    }

    /**
     * 2: the package of the asked version (any when none is asked) is installed, nothing to load;
     * 0: it must be fetched.
     */
    public int getLoadState(MiniApp miniApp, String version) {
        MiniAppInfo cached = MiniAppInfoManager.INSTANCE.getCachedInfo(miniApp.getMiniAppId(), 0);
        // Usable only when cached, accepted by the validator, and matching the asked version.
        // Example: asked "1.2.0" with "1.1.0" cached gives 0; asked null with a valid "1.1.0"
        // cached gives 2.
        if (cached != null && MiniAppValidator.isValid(cached)
                && (TextUtils.isEmpty(version) || TextUtils.equals(version, cached.getVersionCode()))) {
            return 2;
        }
        return 0;
    }

    /**
     * Fetches the info (when not given) and the package on a worker thread; the result comes back
     * on the main thread.
     */
    public void loadMiniApp(final MiniApp miniApp, final MiniAppInfo info, final String version, boolean silent,
                            final IGZLResultCallback<CheckOutcome> callback) {
        // The cloud query and the loader both run off the main thread; every result is handed back
        // through ThreadHelper.post.
        ThreadHelper.runOnBackground(() -> {
            CheckOutcome result;
            try {
                MiniAppInfo appInfo = info;
                if (appInfo == null) {
                    MiniAppInfoBusiness business = new MiniAppInfoBusiness();
                    BusinessResult<MiniAppInfo> answer = business.queryMiniAppInfo(miniApp, version);
                    // The business object is released right after its single query, whatever the
                    // answer.
                    business.onDestroy();
                    // Info counts as fetched only when there is an answer and its response reports
                    // success.
                    appInfo = answer != null && answer.getBizResponse().isSuccess() ? answer.getBizResult() : null;
                    if (appInfo == null) {
                        // Carries the cloud's code and message, or nulls when no answer came; the
                        // return skips the loader, so the callback still gets exactly one result.
                        final CheckOutcome failed = new CheckOutcome(false, answer != null ? answer.getBizResponse().getErrorCode() : null,
                                answer != null ? answer.getBizResponse().getErrorMsg() : null);
                        ThreadHelper.post(() -> callback.onResult(failed));
                        return;
                    }
                }
                int code = MiniAppLoader.loadMiniApp(miniApp, appInfo);
                // Only this code means success; then the info is cached for later getLoadState and
                // launch calls, and setMiniAppInfo makes the app read its config and build its
                // channel afresh for the new version.
                if (code == LOADED) {
                    MiniAppInfoManager.INSTANCE.putCachedInfo(appInfo);
                    miniApp.setMiniAppInfo(appInfo);
                    result = new CheckOutcome(true);
                } else {
                    // Any other loader code becomes the error code, as text.
                    result = new CheckOutcome(false, String.valueOf(code), null);
                }
            } catch (Exception e) {
                // Any exception from the query or the loader is reported as a failure carrying the
                // exception's message rather than escaping the worker thread.
                result = new CheckOutcome(false, String.valueOf(10004), e.getMessage());
            }
            final CheckOutcome done = result;
            ThreadHelper.post(() -> callback.onResult(done));
        });
    }

    /**
     * Opens the mini-app's screen: one page per tab of its tab bar, else its start page (extra
     * path, or the first of app.json's pages).
     */
    public void launch(MiniApp miniApp, IGZLResultCallback<CheckOutcome> callback) {
        // Without info, getAppConfig cannot find app.json and the open fails below.
        if (miniApp.getAppInfo() == null) {
            miniApp.setMiniAppInfo(MiniAppInfoManager.INSTANCE.getCachedInfo(miniApp.getMiniAppId(), 0));
        }
        AppConfig config = miniApp.getAppConfig();
        if (config == null) {
            if (callback != null) {
                callback.onResult(new CheckOutcome(false, String.valueOf(10006), null));
            }
            return;
        }
        ArrayList<String> pageIds = new ArrayList<>();
        String pagePath = miniApp.getExtras().getString("path");
        AppConfig.TabBar tabBar = config.getTabBar();
        List<AppConfig.TabItem> tabs = tabBar != null ? tabBar.getList() : null;
        // One page per tab, else one. Example: app "abc" with 3 tabs gives abc_page_0, abc_page_1
        // and abc_page_2; no tab bar gives abc_page_0 only.
        int count = tabs != null && !tabs.isEmpty() ? tabs.size() : 1;
        for (int i = 0; i < count; i++) {
            pageIds.add(miniApp.getMiniAppId() + "_page_" + i);
        }
        // The first listed page is used only when there is no extra path and no tabs; with tabs
        // and no extra path, pagePath stays null.
        if (TextUtils.isEmpty(pagePath) && (tabs == null || tabs.isEmpty()) && config.getPages() != null && !config.getPages().isEmpty()) {
            pagePath = config.getPages().get(0);
        }
        // Registered before the screen starts, so the screen can find the app by its id through
        // MiniAppManager.
        MiniAppManager.getInstance().setRunningApp(miniApp);
        Context context = miniApp.getActivity() != null ? miniApp.getActivity() : MicroContext.getContext();
        Intent intent = new Intent(context, GZLTabActivity.class);
        // Extras go in first, so the explicit miniAppId, pageIds and pagePath overwrite same-named
        // launch extras.
        intent.putExtras(miniApp.getExtras());
        intent.putExtra("miniAppId", miniApp.getMiniAppId());
        intent.putStringArrayListExtra("pageIds", pageIds);
        intent.putExtra("pagePath", pagePath);
        // Android requires a new task when an activity is started from a context that is not an
        // activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // Success means the screen was asked to start, not that any page has loaded.
        if (callback != null) {
            callback.onResult(new CheckOutcome(true));
        }
    }
}

/*
 * Loads the React Native bundles behind a panel and reports the outcome through an OnLoadCallback.
 * loadRnBundles is the entry point. It can take the panel info from a preference cache or the
 * network and re-enter itself through handleUiInfo, or fetch one bundle. For a split package it
 * fetches the sorted UI components one after another with loadComponent, then the business bundle.
 * fetchBundle either reuses an unpacked bundle found on disk or starts a download, whose
 * ContentDownloadListener and UnpackRunnable feed the same progressMap and finally call the
 * supplied consumer; destroy cancels every download started and releases the network business.
 */
package com.tuya.smart.panel.download;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.core.util.Consumer;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.asynclib.schedulers.TaskScheduler;
import com.tuya.smart.panel.base.utils.PanelActivityParameterUtil;
import com.tuya.smart.panel.react_native.ReactNativeReport;
import com.tuya.smart.reactnative.bean.TyBundleInfo;
import com.tuya.smart.reactnative.event.NativeException;
import com.tuya.smart.reactnative.preload.JsLoaderManager;
import com.tuya.smart.reactnative.preload.MultiJsLoaderManager;
import com.tuya.smart.sdk.bean.UiInfo;
import com.syteno.stencil.utils.BundlePathUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BundleFiles;
import unnamed.DownloadHelper;
import unnamed.ReportParams;
import unnamed.Tracer;

/**
 * One instance drives a load: progressMap, downloadTasks and business are filled as it goes and
 * never cleared, so entries left from an earlier load on the same instance still count toward the
 * map size.
 */
public class PanelLoadManager {

    /**
     * Receives the load outcome; every call site checks for a null callback, so a manager built
     * with null loads without reporting anything.
     */
    public interface OnLoadCallback {

        /**
         * Receives the same Bundle given to loadRnBundles, which by then may also carry the panel
         * info stored under extra_panel_uiinfo by handleUiInfo.
         */
        void onLoaded(Bundle extras);

        /**
         * Raised for a failed info request, empty info, a download error, a digest mismatch or an
         * unzip failure; after it the load does not continue.
         */
        void onError(NativeException e);

        /**
         * Overall percentage summed from progressMap; totals of 100 or more are not delivered, and
         * bundles served from disk send no progress call at all.
         */
        void onProgress(int progress);
    }

    /**
     * Its launch intent is marked with is_split for split packages; when null the marking is
     * skipped.
     */
    private final Activity activity;

    // download progress share of every bundle, keyed by bundle code
    final Map<String, Integer> progressMap = new HashMap<>();
    /**
     * Package-private because ContentDownloadListener and UnpackRunnable call it directly.
     */
    final OnLoadCallback callback;

    /**
     * Every download builder started, kept so destroy can cancel them; entries are never removed,
     * so destroy calls cancel on finished downloads as well.
     */
    private final List<DownloadHelper.DownloadBuilder> downloadTasks = new ArrayList<>();
    /**
     * Holds only the most recent Business created by loadRnBundles; it is created before the cache
     * is checked, so it exists even when no request is sent.
     */
    private Business business;

    /**
     * No work starts here; loading begins with loadRnBundles.
     */
    public PanelLoadManager(Activity activity, OnLoadCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Loads uiComponents strictly one at a time, starting from index. It fetches the component and
     * queues its bundle on the loader executor, and that queued task calls this method again with
     * index plus one, so each fetch begins only after the previous component was handed to the
     * loader. When index equals the list size it passes loadMultiJsBundleSuccess to consumer,
     * which happens at once for an empty list. A failure at any step stops the chain, because that
     * step's consumer is never called.
     */
    private void loadComponent(Bundle bundle, List<UiInfo.UiComponent> uiComponents, int index, Consumer<String> consumer) {
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        // Read again on every step; later components are added to and loaded from the loader under
        // this id.
        final String requiredId = bundle.getString("panel_required_id");
        if (uiComponents.size() == index) {
            consumer.accept("loadMultiJsBundleSuccess");
            return;
        }
        // The component's code and version key its progress entry, name its directory and go into
        // its reports.
        UiInfo.UiComponent uiComponent = uiComponents.get(index);
        String code = uiComponent.code;
        String version = uiComponent.version;
        // Components use an empty app version in the directory name and false as the report flag;
        // the component's fileMd5 becomes the expected digest of the download.
        fetchBundle(bundle, false, code, version, uiComponent.content, uiComponent.fileMd5, BundlePathUtils.getBundleDirName(code, version, ""), new Consumer<String>() {
            @Override
            public void accept(String filePath) {
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                // Captured as final for the runnable below; it equals 1 only for the component at
                // position 0, since the chain always starts at index 0.
                final int nextIndex = index + 1;
                // Describes the unpacked component: its name is the component code and its path is
                // the bundle file inside the directory filePath.
                final TyBundleInfo info = new TyBundleInfo();
                info.setJsBundleFilePath(BundlePathUtils.getBundleFilePath(filePath));
                info.setName(uiComponent.code);
                // Reported before the loader task is queued, so load_start precedes the actual
                // load.
                ReactNativeReport.getInstance().reportEvent("load_start",
                        ReportParams.build(bundle, false, uiComponent.code, uiComponent.version));
                // Loader work and the next recursive step both run on the loader executor, so
                // every later fetch starts from that thread rather than from the caller's.
                TaskScheduler.loaderExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // the first component creates the loader, later ones are added to it
                        if (nextIndex == 1) {
                            MultiJsLoaderManager.getInstance().genLoaderManager(PreferencesUtil.getBoolean("tyrct_is_rn_debug", false), bundle, info);
                        } else {
                            MultiJsLoaderManager.getInstance().addJsBundle(requiredId, info);
                        }
                        // The callback passed here overrides nothing, and the next component is
                        // fetched right after this call without waiting on it.
                        MultiJsLoaderManager.getInstance().load(requiredId, MicroContext.getContext(), info.getName(), new JsLoaderManager.ReactContextCallBack() {

                        });
                        // continue with the next component, or hand over to consumer after the last
                        loadComponent(bundle, uiComponents, nextIndex, consumer);
                    }
                });
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();

            }
        });
    }

    /**
     * Only info with non-empty content goes on, so the loadRnBundles call below takes the download
     * branch instead of requesting info again when rnBizPack is 0, which keeps the two methods
     * from looping.
     */
    private void handleUiInfo(Bundle bundle, UiInfo uiInfo) {
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        if (uiInfo != null && !TextUtils.isEmpty(uiInfo.getContent())) {
            // Stored before loading starts, so the Bundle later passed to onLoaded carries the
            // fetched info.
            bundle.putSerializable("extra_panel_uiinfo", uiInfo);
            loadRnBundles(bundle, uiInfo);
        } else if (callback != null) {
            // A null or content-less result ends the load here; a cached entry that parses to such
            // info reaches this branch on every attempt, because the cache is not cleared.
            callback.onError(new NativeException("uiInfo is null"));
        }
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
    }

    /**
     * Finishes a single-package load: it creates the loader from the unpacked directory, naming
     * the bundle by the raw ui string rather than the parsed id, and reports success at once. It
     * runs on whichever thread called the consumer: the caller's for a bundle already on disk, or
     * the file executor's after a download.
     */
    private void loadLocalBundle(Bundle bundle, String ui, String filePath) {
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        TyBundleInfo info = new TyBundleInfo();
        info.setName(ui);
        info.setJsBundleFilePath(BundlePathUtils.getBundleFilePath(filePath));
        // Unlike the split path, no load call follows here; onLoaded is sent right after the
        // loader is created.
        MultiJsLoaderManager.getInstance().genLoaderManager(PreferencesUtil.getBoolean("tyrct_is_rn_debug", false), bundle, info);
        if (callback != null) {
            callback.onLoaded(bundle);
        }
    }

    /**
     * Makes the unpacked bundle for code and version available in the directory formed by the root
     * path plus fileName, then passes that directory to consumer. A bundle file already present
     * there is reused without any download or digest check. Otherwise the archive at the content
     * address is downloaded to the tmp directory, and its listener checks it against key and
     * unzips it into the same directory before calling consumer. reportFlag only goes into the
     * report parameters.
     */
    private void fetchBundle(Bundle bundle, boolean reportFlag, String code, String version, String content, String key, String fileName, Consumer<String> consumer) {
        // Consumer receives this directory, not the bundle file inside it; callers derive the file
        // with getBundleFilePath.
        final String filePath = BundlePathUtils.getRootPath() + File.separator + fileName;
        ReactNativeReport.getInstance().reportEvent("search_start",
                ReportParams.buildWithMessage(bundle, reportFlag, code, version, ""));
        // The presence of the bundle file alone decides reuse; its contents are not compared with
        // key.
        if (new File(BundlePathUtils.getBundleFilePath(filePath)).exists()) {
            ReactNativeReport.getInstance().reportEvent("search_end",
                    ReportParams.buildWithMessage(bundle, reportFlag, code, version, ""));
            // Marks a cached bundle as complete with its equal share; with three entries it stores
            // 100 / 3 = 33. Both calling paths put every entry first, so the divisor is the final
            // count.
            progressMap.put(code, 100 / progressMap.size());
            // Consumer runs synchronously on the calling thread, before this method returns.
            consumer.accept(filePath);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            return;
        }
        // The report flag for this event is fixed to true, whatever reportFlag holds.
        ReactNativeReport.getInstance().reportEvent("download_start",
                ReportParams.buildWithMessage(bundle, true, code, version, "download content start"));
        DownloadHelper.DownloadBuilder downloadBuilder = DownloadHelper.create(MicroContext.getContext());
        // Recorded before the download starts, so destroy can reach it while it runs.
        downloadTasks.add(downloadBuilder);
        // The content string is the download address; resumable mode is off, and the listener
        // receives the temporary file on completion and unzips it into filePath.
        downloadBuilder.setUrl(content)
                .setDirectory(BundlePathUtils.getPath("tmp/"))
                .setResumable(false)
                .setListener(new ContentDownloadListener(PanelLoadManager.this, code, bundle, reportFlag, version, key, filePath, consumer))
                .build()
                .start();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
    }

    /**
     * Entry point of a load. When rnFind is false only a search_fail report is sent, and rnBizPack
     * values other than 0 and 1 do nothing at all, so no callback fires in either case.
     */
    public void loadRnBundles(Bundle bundle, UiInfo uiInfo) {
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        if (uiInfo.getRnFind()) {
            // Parsed once into the ui id (first) and version (second), which key the progress map,
            // name the directories and form the cache key.
            Pair<String, String> uiIdAndVersion = BundleFiles.parseUi(uiInfo.getUi());
            // With 0, one bundle is fetched and loaded alone; with 1, the component list is loaded
            // first and the business bundle after it.
            if (uiInfo.getRnBizPack() == 0) {
                // Empty content means no download address is known yet, so the full info comes
                // from the cache or a request, and handleUiInfo re-enters this method with it.
                if (TextUtils.isEmpty(uiInfo.getContent())) {
                    String uiId = uiIdAndVersion.first;
                    String versionId = uiIdAndVersion.second;
                    business = new Business();
                    // Requests the upgrade info for this ui id, type and phase.
                    TuyaApiParams params = new ApiParams("s.m.ui.upgrade", "3.0");
                    params.setSessionRequire(true);
                    params.putPostData("uiId", uiId);
                    params.putPostData("uiType", uiInfo.getType());
                    params.putPostData("uiPhase", uiInfo.getPhase());
                    // The cache key joins id, version and phase with underscores; id u1, version
                    // 2.0 and phase 1 give u1_2.0_1.
                    final String cacheKey = uiId + "_" + versionId + "_" + uiInfo.getPhase();
                    String json = PreferencesUtil.getString(cacheKey);
                    // A cached entry is used without any request and is not refreshed here, so a
                    // stored result serves every later load with the same key.
                    if (!TextUtils.isEmpty(json)) {
                        handleUiInfo(bundle, JSON.parseObject(json, UiInfo.class));
                    } else {
                        // Reached only on a cache miss; the result arrives through the listener
                        // below.
                        business.asyncRequest(params, UiInfo.class, new Business.ResultListener<UiInfo>() {
                            @Override
                            public void onSuccess(BusinessResponse businessResponse, UiInfo uiInfo, String uiRequest) {
                                // The response is cached before it is handled, even when its
                                // content is empty, so later loads read that same result from the
                                // cache.
                                PreferencesUtil.set(cacheKey, JSON.toJSONString(uiInfo));
                                handleUiInfo(bundle, uiInfo);
                                Tracer.step();
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.step();
                                Tracer.step();
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.step();
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.step();
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                            }

                            @Override
                            public void onFailure(BusinessResponse businessResponse, UiInfo uiInfo, String uiRequest) {
                                // A request failure ends the load with the server's error message,
                                // and nothing is cached.
                                if (callback != null) {
                                    callback.onError(new NativeException(businessResponse.getErrorMsg()));
                                }
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.step();
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.step();
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.mark(0);
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.step();
                                Tracer.mark(0);
                            }
                        });
                    }
                } else {
                    // The single bundle is the only progress entry and starts at 0, so on a fresh
                    // manager the map size is 1 when fetchBundle and the listener divide by it.
                    progressMap.put(uiIdAndVersion.first, 0);
                    // Unlike components, this directory name is built with the app RN version; the
                    // unpacked directory goes straight to loadLocalBundle.
                    fetchBundle(bundle, true, uiIdAndVersion.first, uiIdAndVersion.second, uiInfo.getContent(), uiInfo.getFileMd5(),
                            BundlePathUtils.getBundleDirName(uiIdAndVersion.first, uiIdAndVersion.second, uiInfo.getAppRnVersion()), new Consumer<String>() {
                                @Override
                                public void accept(String s) {
                                    Tracer.mark(0);
                                    Tracer.step();
                                    loadLocalBundle(bundle, uiInfo.getUi(), s);
                                    Tracer.step();
                                    Tracer.mark(0);
                                    Tracer.mark(0);
                                    Tracer.step();
                                    Tracer.mark(0);
                                    Tracer.mark(0);
                                    Tracer.step();
                                    Tracer.mark(0);
                                    Tracer.step();
                                    Tracer.mark(0);
                                    Tracer.mark(0);
                                    Tracer.mark(0);
                                    Tracer.step();
                                    Tracer.step();
                                    Tracer.step();
                                    Tracer.mark(0);
                                    Tracer.mark(0);
                                    Tracer.step();
                                    Tracer.mark(0);
                                    Tracer.step();
                                    Tracer.mark(0);
                                    Tracer.step();
                                    Tracer.step();
                                    Tracer.step();
                                    Tracer.step();
                                    Tracer.mark(0);
                                    Tracer.step();
                                    Tracer.mark(0);
                                    Tracer.step();
                                    Tracer.step();
                                    Tracer.mark(0);
                                    Tracer.mark(0);
                                    Tracer.step();
                                    Tracer.mark(0);
                                    Tracer.step();
                                    Tracer.mark(0);
                                    Tracer.step();
                                    Tracer.mark(0);
                                    Tracer.step();
                                    Tracer.step();
                                    Tracer.step();
                                    Tracer.mark(0);
                                    Tracer.mark(0);
                                    Tracer.step();
                                    Tracer.step();
                                    Tracer.mark(0);
                                    Tracer.step();
                                    Tracer.mark(0);
                                    Tracer.mark(0);
                                    Tracer.step();
                                    Tracer.step();
                                    Tracer.step();
                                    Tracer.mark(0);
                                    Tracer.mark(0);
                                    Tracer.step();
                                    Tracer.step();
                                    Tracer.mark(0);
                                    Tracer.step();
                                    Tracer.mark(0);
                                    Tracer.mark(0);
                                    Tracer.step();
                                    Tracer.mark(0);
                                    Tracer.step();
                                    Tracer.step();
                                    Tracer.mark(0);
                                    Tracer.step();
                                    Tracer.mark(0);
                                    Tracer.mark(0);
                                    Tracer.step();
                                    Tracer.step();
                                    Tracer.mark(0);
                                    Tracer.mark(0);
                                    Tracer.step();
                                }
                            });
                }
            } else if (uiInfo.getRnBizPack() == 1) {
                // Marks the activity's launch intent as split before any component is fetched.
                if (activity != null) {
                    activity.getIntent().putExtra("is_split", true);
                }
                // A split package with a null or empty component list stops here without any
                // callback.
                if (uiInfo.getUiComponentList() != null && uiInfo.getUiComponentList().size() > 0) {
                    // Sorted in place, so the caller's UiInfo sees the new order; Collections.sort
                    // is stable, so components with equal sort values keep their list order.
                    Collections.sort(uiInfo.getUiComponentList(), new Comparator<UiInfo.UiComponent>() {
                        @Override
                        public int compare(UiInfo.UiComponent o1, UiInfo.UiComponent o2) {
                            Tracer.step();
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.step();
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.step();
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.step();
                            Tracer.step();
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.step();
                            // Orders by ascending sort value without the overflow that subtraction
                            // could hit; sort 2 against 5 gives a negative result, which places 2
                            // first.
                            int result = Integer.compare(o1.sort, o2.sort);
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.step();
                            Tracer.step();
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.step();
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.step();
                            Tracer.step();
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.step();
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.step();
                            return result;
                        }
                    });
                    // Every entry is put before any fetch so the map size, which fixes each
                    // bundle's share, is already final; with two components plus the business
                    // bundle, each share is a third.
                    for (UiInfo.UiComponent component : uiInfo.getUiComponentList()) {
                        progressMap.put(component.code, 0);
                    }
                    // The business bundle is keyed by the ui id; a component whose code equals
                    // that id would share the entry and make the map one smaller.
                    progressMap.put(uiIdAndVersion.first, 0);
                    // components are loaded first, then the business bundle is added on top
                    loadComponent(bundle, uiInfo.getUiComponentList(), 0,
                            new Consumer<String>() {
                                @Override
                                public void accept(String s) {
                                    Tracer.step();
                                    // The business bundle adds _biz to its version in the
                                    // directory name, keeping it apart from a single-package
                                    // bundle with the same id and version; its report flag is
                                    // false.
                                    fetchBundle(bundle, false, uiIdAndVersion.first, uiIdAndVersion.second, uiInfo.getContent(), uiInfo.getFileMd5(),
                                            BundlePathUtils.getBundleDirName(uiIdAndVersion.first, uiIdAndVersion.second + "_biz", uiInfo.getAppRnVersion()), new Consumer() {
                                                @Override
                                                public void accept(Object o) {
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.step();
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.step();
                                                    Tracer.step();
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.mark(0);
                                                    Tracer.mark(0);
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    // The raw Consumer hands the directory over as an
                                                    // Object; both fetchBundle and UnpackRunnable pass a
                                                    // String, so the cast holds.
                                                    String filePath = (String) o;
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.mark(0);
                                                    Tracer.mark(0);
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.mark(0);
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.mark(0);
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.step();
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    // Described like the single bundle: the raw ui
                                                    // string is its name and the bundle file inside the
                                                    // directory is its path.
                                                    TyBundleInfo bundleInfo = new TyBundleInfo();
                                                    bundleInfo.setJsBundleFilePath(BundlePathUtils.getBundleFilePath(filePath));
                                                    bundleInfo.setName(uiInfo.getUi());
                                                    // Added to the loader under the bundle's required
                                                    // id; unlike the components, no load call follows
                                                    // for this bundle here.
                                                    MultiJsLoaderManager.getInstance().addJsBundle(PanelActivityParameterUtil.getRequiredId(bundle), bundleInfo);
                                                    // onLoaded fires only after the business bundle is
                                                    // added, on the thread that ran this consumer.
                                                    if (callback != null) {
                                                        callback.onLoaded(bundle);
                                                    }
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.step();
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                    Tracer.mark(0);
                                                    Tracer.step();
                                                    Tracer.mark(0);
                                                }
                                            });
                                }
                            });
                }
            }
        } else {
            // Only a report is sent; the callback receives nothing, so a caller waiting on it gets
            // no answer.
            ReactNativeReport.getInstance().reportEvent("search_fail",
                    ReportParams.buildError(bundle, "rnFind is null"));
        }
    }

    /**
     * Calls cancel on every download task this manager ever started and releases the latest
     * network business if one was created; tasks already queued on the loader or file executor are
     * not touched.
     */
    public void destroy() {
        for (DownloadHelper.DownloadBuilder downloadTask : downloadTasks) {
            downloadTask.cancel();
        }
        if (business != null){
            business.onDestroy();
        }
    }

}

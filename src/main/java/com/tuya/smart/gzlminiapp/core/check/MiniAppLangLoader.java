/*
 * Runs the language check that comes before a mini app launch, alongside a check of the mini app's
 * own info, and launches once both are ready. doCheck first asks prepareLangFile which language
 * work is needed. loadByType then either fetches panel and container strings over the network
 * (fetchLangFiles, then applyLangData) or downloads the app's language file (loadLangFromCache).
 * At the same time tryLoadMiniApp may start an async info load. The two branches share the
 * pendingCount field: each success counts it down, the first failure forces it to -1, and
 * finishLoad runs when it reaches zero.
 */
package com.tuya.smart.gzlminiapp.core.check;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.common.utils.TyCommonUtil;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.tuya.smart.gzlminiapp.core.api.callback.IGZLSuccessErrorCallback;
import com.tuya.smart.gzlminiapp.core.app.AppPaths;
import com.tuya.smart.gzlminiapp.core.app.MiniApp;
import com.tuya.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.tuya.smart.gzlminiapp.core.track.LaunchTracker;
import com.tuya.smart.gzlminiapp.core.track.MiniAppTracker;
import com.tuya.smart.gzlminiapp.core.utils.DebugUtils;
import com.tuya.smart.gzlminiapp.core.utils.DeviceGroupUtils;
import com.tuya.smart.gzlminiapp.core.utils.LoadErrorTracker;
import com.tuya.smart.gzlminiapp.core.utils.MiniAppInfoManager;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.LangDownloader;
import unnamed.LangFileHelper;
import unnamed.LocalizationBusiness;
import unnamed.MiniAppInfoBusiness;
import unnamed.MiniAppValidator;

public class MiniAppLangLoader extends CheckHandler {
    /**
     * Raw panel strings from getI18nByProduct. It stays null if that request returned an empty
     * body, and applyLangData then reports failure.
     */
    private String panelLangData = null;
    /**
     * The container strings chosen from the langContent object by langKey. They are set from the
     * second request's callback.
     */
    private String containerLangData = null;
    /**
     * Counts the two branches of doCheck, language and mini app info. The counters are never reset
     * here, so they only count correctly for one doCheck run per instance.
     */
    private final AtomicInteger pendingCount = new AtomicInteger(2);
    /**
     * Counts the two parallel requests in fetchLangFiles. It follows the same rules as
     * pendingCount: counted down on success, set to -1 on the first failure.
     */
    private final AtomicInteger langPendingCount = new AtomicInteger(2);
    private final AppPaths appLoader = new AppPaths();

    /**
     * Codes 1 and 3 take the same network path. Any other code that reaches here (2 or 4) goes to
     * the file download.
     */
    private void loadByType(int type, CheckParams params, IGZLResultCallback<CheckOutcome> callback) {
        if (type == 1 || type == 3) {
            fetchLangFiles(params, type, callback);
        } else {
            loadLangFromCache(params, type, callback);
        }
    }

    /**
     * Both requests start at once. Whichever succeeds second brings langPendingCount from 1 to 0
     * and calls applyLangData. After a failure the count is -1, so a later success only moves it
     * to -2 and never reaches 0.
     */
    private void fetchLangFiles(CheckParams params, int type, IGZLResultCallback<CheckOutcome> callback) {
        final LocalizationBusiness localizationBusiness = new LocalizationBusiness();
        localizationBusiness.getI18nByProduct(params.appId, new Business.ResultListener<String>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, String o, String s) {
                localizationBusiness.onDestroy();
                // The check is needed because once one request has failed and set the count to -1,
                // the other request's failure is not reported a second time.
                if (langPendingCount.get() > 0) {
                    notifyFailure(params.appContext, callback, businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                    //设置为-1，避免触发成功回调
                    langPendingCount.set(-1);
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, String o, String s) {
                localizationBusiness.onDestroy();
                if (businessResponse.isSuccess() && !TextUtils.isEmpty(o)) {
                    // Stored unparsed; an empty or unsuccessful response leaves the field null,
                    // but the count is still decremented below.
                    panelLangData = o;
                }

                if (langPendingCount.decrementAndGet() == 0) {
                    applyLangData(params, callback);
                }
            }
        });

        final MiniAppInfoBusiness infoBusiness = new MiniAppInfoBusiness();
        infoBusiness.queryI18nAsync(params.appContext.getMiniAppId(), TyCommonUtil.getLang(MicroContext.getContext()), null, new Business.ResultListener<String>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, String o, String s) {
                if (langPendingCount.get() > 0) {
                    notifyFailure(params.appContext, callback, businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                    //设置为-1，避免触发成功回调
                    langPendingCount.set(-1);
                }

                infoBusiness.onDestroy();
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, String o, String s) {
                infoBusiness.onDestroy();
                if (businessResponse.isSuccess() && !TextUtils.isEmpty(o)) {
                    // The body is expected to look like
                    // {"langKey":"en","langContent":{"en":"..."}}. Here containerLangData becomes
                    // the value stored under "en" inside langContent.
                    JSONObject langBean = JSON.parseObject(o);
                    String key = langBean.getString("langKey");
                    JSONObject content = langBean.getJSONObject("langContent");
                    if (content != null && !TextUtils.isEmpty(key)) {
                        containerLangData = content.getString(key);
                    }
                }

                if (langPendingCount.decrementAndGet() == 0) {
                    applyLangData(params, callback);
                }
            }

        });

    }

    /**
     * Used by each failure in the language branch, so every language error both reaches the
     * callback and is reported as a LANGUAGE load error.
     */
    private void notifyFailure(MiniApp appContext, IGZLResultCallback<CheckOutcome> callback, String code, String msg) {
        if (callback != null) {
            callback.onResult(new CheckOutcome<>(false, code, msg));
        }
        LoadErrorTracker.getInstance().report(appContext, LoadErrorTracker.ErrorType.LANGUAGE);
    }

    /**
     * Returns true only when an async load was started and will answer through callback. Returns
     * false when the mini app info can be used as is.
     */
    private boolean tryLoadMiniApp(CheckParams params, IGZLResultCallback<CheckOutcome> callback) {
        if (params.appInfo != null) {
            if (needsRefresh(params.appInfo)) {
                appLoader.loadMiniApp(params.appContext, params.appInfo, params.extraInfo, false, callback);
                return true;
            }
            // Only reached when the given info matches the cache, so it is attached to the context
            // directly without a load.
            params.appContext.setMiniAppInfo(params.appInfo);
        } else {
            final int refreshState = appLoader.getLoadState(params.appContext, params.extraInfo);
            // Load state 2 means nothing to load. State 1 starts the load in silent mode, and any
            // other value starts a non-silent load.
            if (refreshState != 2) {
                boolean silent = refreshState == 1;
                appLoader.loadMiniApp(params.appContext, null, params.extraInfo, silent, callback);
                return true;
            }
        }
        return false;
    }

    // 0: nothing to load, 1/3: fetch panel and container language data, 2/4: download the app's language file
    private int prepareLangFile(CheckParams params) {
        int code = 0;
        boolean isDebugMode = false;
        // Debug mode skips the need checks below and always asks for fresh data: code 1 with a
        // device, code 4 without one.
        if (params.appInfo != null && (DebugUtils.isDebugVersion(params.appInfo) || params.appInfo.getVersionType() == 1)) {
            isDebugMode = true;
        }
        final DeviceBean bluetoothDeviceBean = DeviceGroupUtils.getDeviceBean(params.appContext.getDeviceId());
        if (bluetoothDeviceBean != null) {
            // The path is built from the appId and startTime that were passed in, before they are
            // replaced with the device's values further down.
            String containerI18n = LangFileHelper.getPanelLangFilePath(params.appContext.getMiniAppId(), params.appId, params.startTime);
            if (TextUtils.isEmpty(containerI18n) || !new File(containerI18n).exists()) {
                // A missing file is only tracked, not treated as an error. The path is still
                // stored in the extras below.
                MiniAppTracker.trackError(params.appContext, "langError:2-- i18nPanelFile=" + containerI18n);
            }
            params.appContext.getExtras().putString("langFilePath", containerI18n);

            if (isDebugMode) {
                code = 1;
            } else {
                // Overwrites the request parameters so that checkNeed, and later fetchLangFiles
                // and applyLangData, use the device's product id and i18n time.
                params.appId = bluetoothDeviceBean.productId;
                params.startTime = bluetoothDeviceBean.i18nTime;

                LangFileHelper.NeedType need = LangFileHelper.checkNeed(params.appContext.getMiniAppId(), params.appId, params.startTime, params.appContext.getDeviceId());
                if (need == LangFileHelper.NeedType.NO_NEED) {
                    code = 0;
                } else if (need == LangFileHelper.NeedType.CONTAINER_NEED) {
                    code = 3;
                } else {
                    code = 1;
                }
            }
        } else {
            String appLangFile = LangDownloader.INSTANCE.getLangFilePath(params.appContext.getMiniAppId(), TyCommonUtil.getLang(MicroContext.getContext()));
            if (TextUtils.isEmpty(appLangFile) || !new File(appLangFile).exists()) {
                MiniAppTracker.trackError(params.appContext, "langError:1-- i18nFile=" + appLangFile);
            }
            params.appContext.getExtras().putString("langFilePath", appLangFile);

            if (isDebugMode) {
                code = 4;
            } else {
                String lang = TyCommonUtil.getLang(MicroContext.getContext());
                String language = LangDownloader.getLocalLangVersion(params.appContext.getMiniAppId(), lang);

                // For example, when the stored version for the current language needs an update,
                // code 2 sends loadByType to the download path.
                if (LangDownloader.needUpdate(params.appContext.getMiniAppId(), language, lang, params.appContext.getDeviceId())) {
                    code = 2;
                } else {
                    code = 0;
                }
            }
        }
        return code;
    }

    /**
     * Returns true when there is no cached info of the same info type, or when the cached random
     * number is empty or differs from this one. It also returns true when the validator rejects
     * the info. A null argument returns false.
     */
    private boolean needsRefresh(MiniAppInfo miniAppInfo) {
        if (miniAppInfo != null) {
            int r = DebugUtils.getInfoType(miniAppInfo);
            MiniAppInfo cachedInfo = MiniAppInfoManager.INSTANCE.getCachedInfo(miniAppInfo.getMiniProgramId(), r);
            if (cachedInfo == null) {
                return true;
            }
            String cachedRandom = cachedInfo.getCheckInfoVO().getRandomNumber();
            if (TextUtils.isEmpty(cachedRandom) || !TextUtils.equals(cachedRandom, miniAppInfo.getCheckInfoVO().getRandomNumber())) {
                return true;
            }

            if (!MiniAppValidator.isValid(miniAppInfo)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Saves only when both requests produced text. If either field is null, the branch fails at
     * once with the same error code as a failed save.
     */
    private void applyLangData(CheckParams params, IGZLResultCallback<CheckOutcome> callback) {
        if (panelLangData != null && containerLangData != null) {
            LangFileHelper.saveLangData(params.appContext.getMiniAppId(), params.appId, params.startTime, panelLangData, params.appContext.getDeviceId(), containerLangData, new IGZLSuccessErrorCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    // Preloaded contexts skip the lang-ready tracking but still report success.
                    if (!params.appContext.isPreloaded()) {
                        LaunchTracker.INSTANCE.onLangReady(params.appContext);
                    }
                    if (callback != null) {
                        callback.onResult(new CheckOutcome<>(true));
                    }
                }

                @Override
                public void onError(String s) {
                    String errorMsg = "--Waiting-- lang download fail. Because lang data is null. panelLangData: " + panelLangData + ". containerLangData: " + containerLangData;
                    notifyFailure(params.appContext, callback, String.valueOf(10007), null);
                }

            });
        } else {
            notifyFailure(params.appContext, callback, String.valueOf(10007), null);
        }
    }

    /**
     * For a preloaded context, success is only reported to the callback. Otherwise launch tracking
     * starts and the launch itself is handed to appLoader, which answers the callback.
     */
    private void finishLoad(CheckParams params, IGZLResultCallback<CheckOutcome> callback) {
        if (params.appContext.isPreloaded()) {
            if (callback != null) {
                callback.onResult(new CheckOutcome<>(true));
            }
        } else {
            LaunchTracker.INSTANCE.onLaunchStart(params.appContext);
            appLoader.launch(params.appContext, callback);
        }
    }

    private void loadLangFromCache(CheckParams params, int type, IGZLResultCallback<CheckOutcome> callback) {
        String lang = TyCommonUtil.getLang(MicroContext.getContext());
        String langFile;
        // For type 4 (debug without a device) no local version is passed. Other types pass the
        // version stored for the current language.
        if (type == 4) {
            langFile = null;
        } else {
            langFile = LangDownloader.getLocalLangVersion(params.appContext.getMiniAppId(), lang);
        }
        LangDownloader.download(params.appContext.getMiniAppId(), langFile, lang, params.appContext.getDeviceId(), new IGZLSuccessErrorCallback<CheckOutcome<Object>>() {
            @Override
            public void onSuccess(CheckOutcome<Object> result) {
                if (!params.appContext.isPreloaded()) {
                    LaunchTracker.INSTANCE.onLangReady(params.appContext);
                }
                if (callback != null) {
                    callback.onResult(result);
                }
            }

            @Override
            public void onError(CheckOutcome<Object> result) {
                // The download's own outcome is passed through unchanged, and a LANGUAGE load
                // error is also reported.
                if (callback != null) {
                    callback.onResult(result);
                }
                LoadErrorTracker.getInstance().report(params.appContext, LoadErrorTracker.ErrorType.LANGUAGE);
            }

        });
    }

    @Override
    public CheckResult doCheck(CheckParams params, IGZLResultCallback<CheckOutcome> callback) {
        // Wraps the outer callback so that neither branch reports success on its own. A failure is
        // forwarded only while the count is still positive, and success goes through finishLoad
        // when the count reaches zero.
        IGZLResultCallback<CheckOutcome> innerCallback = new IGZLResultCallback<CheckOutcome>() {
            @Override
            public void onResult(CheckOutcome result) {
                if (result == null || !result.success) {
                    // 主要监测atomicInteger等于多少时, loadLang 加载报错回调
                    String testText = "----atomicInteger in error val: " + pendingCount.get();
                    if (pendingCount.get() > 0) {
                        if (callback != null) {
                            callback.onResult(result);
                        }
                        //设置为-1，避免触发成功回调
                        pendingCount.set(-1);
                    }
                } else {
                    if (pendingCount.decrementAndGet() == 0) {
                        finishLoad(params, callback);
                    }
                }
            }
        };
        CheckResult langResult;
        int langFileCode = prepareLangFile(params);
        // Any nonzero code starts async work and leaves pendingCount at 2 for now. Code 0 counts
        // the language branch as already done.
        if (langFileCode != 0) {
            loadByType(langFileCode, params, innerCallback);
            langResult = CheckResult.WAITING;
        } else {
            pendingCount.decrementAndGet();
            langResult = CheckResult.SUCCESS;
            if (!params.appContext.isPreloaded()) {
                LaunchTracker.INSTANCE.onLangReady(params.appContext);
            }
        }

        CheckResult miniAppResult;
        // Example: language code 0 and no info load needed takes the count from 2 to 1 to 0.
        // finishLoad is then called directly, because no callback will ever arrive to do it.
        if (tryLoadMiniApp(params, innerCallback)) {
            miniAppResult = CheckResult.WAITING;
        } else {
            pendingCount.decrementAndGet();
            miniAppResult = CheckResult.SUCCESS;
            if (langResult != CheckResult.WAITING) {
                finishLoad(params, callback);
            }
        }
        // The result is WAITING if either branch is still running. SUCCESS only when both finished
        // synchronously and the launch step has already been started.
        return langResult == CheckResult.WAITING || miniAppResult == CheckResult.WAITING ? CheckResult.WAITING : CheckResult.SUCCESS;
    }


}

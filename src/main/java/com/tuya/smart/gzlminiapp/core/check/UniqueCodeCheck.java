/*
 * Decides which mini app to open when the launch extras carry a unique code. It uses a cached code
 * config when one exists, or else fetches it asynchronously and returns WAITING. The config's id,
 * path and version are written into the launch params. Then the app is tracked as opened and
 * registered with the manager. With no code, the context is opened as given and the chain
 * continues at once.
 */
package com.tuya.smart.gzlminiapp.core.check;

import android.text.TextUtils;

import com.tuya.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.tuya.smart.gzlminiapp.core.app.MiniApp;
import com.tuya.smart.gzlminiapp.core.app.MiniAppManager;
import com.tuya.smart.gzlminiapp.core.bean.CodeConfigInfo;
import com.tuya.smart.gzlminiapp.core.track.MiniAppTracker;
import com.tuya.smart.gzlminiapp.core.track.SceneTracker;

import unnamed.CodeConfigCache;

/**
 * 检测是否需要使用唯一识别码打开小程序
 *
 * 如果存在唯一识别码，需要获取该唯一识别码的详情
 */
public class UniqueCodeCheck extends CheckHandler {

    /**
     * Registers the context under its current app id and version. Callers therefore run this only
     * after any config values have been applied.
     */
    private void openMiniApp(MiniApp appContext) {
        MiniAppTracker.trackMiniAppOpen(appContext);

        SceneTracker.INSTANCE.onMiniAppOpen(appContext);

        MiniAppManager.getInstance().putMiniApp(appContext.getAppId(), appContext.getAppVersion(), appContext);
    }

    private void applyCodeConfig(CheckParams appInfo, CodeConfigInfo codeConfigInfo) {
        // A null config, for example a successful fetch with no data, skips the id rewrite and
        // also skips openMiniApp.
        if (codeConfigInfo != null) {
            appInfo.setExtraInfo(codeConfigInfo.getMiniprogramVersion());
            appInfo.appContext.setMiniAppId(codeConfigInfo.getMiniprogramId());
            appInfo.appContext.getExtras().putString("path", codeConfigInfo.getMiniprogramPath());
            appInfo.appContext.getExtras().putString("miniAppId", codeConfigInfo.getMiniprogramId());

            // Runs last, after the context has been updated with the config values.
            openMiniApp(appInfo.appContext);
        }
    }


    @Override
    public CheckResult doCheck(final CheckParams appInfo, final IGZLResultCallback<CheckOutcome> callback) {
        CheckResult checkResult = CheckResult.TO_NEXT;

        MiniAppTracker.trackCodeCheckStart();

        String UniqueCode = appInfo.appContext.getExtras().getString("uniqueCode", null);
        String message = "----uniqueCode is: " + UniqueCode;
        if (!TextUtils.isEmpty(UniqueCode)) {
            // A cache hit resolves synchronously, so checkResult stays TO_NEXT.
            CodeConfigInfo codeConfigInfo = CodeConfigCache.getCachedCodeConfig(UniqueCode);
            if (codeConfigInfo != null) {
                applyCodeConfig(appInfo, codeConfigInfo);
            } else {
                CodeConfigCache.getCodeConfigAsync(UniqueCode, new IGZLResultCallback<CheckOutcome<CodeConfigInfo>>() {
                    @Override
                    public void onResult(CheckOutcome<CodeConfigInfo> configInfo) {
                        String resultMessage = "----code form net configInfo is: " + configInfo.success;
                        if (configInfo.success) {
                            applyCodeConfig(appInfo, configInfo.data);
                            passToNext(appInfo, callback);
                        } else {
                            // The failed outcome goes to the callback as is, and passToNext is not
                            // called, so the chain stops here.
                            if (callback != null) {
                                callback.onResult(configInfo);
                            }
                            MiniAppTracker.trackCodeConfigFailure(appInfo.appContext, configInfo.errorCode, configInfo.errorMessage);
                        }
                    }
                });

                // Returned before the network callback fires; the chain then resumes only from
                // inside onResult.
                checkResult = CheckResult.WAITING;
            }
        } else {
            // With an empty or missing code, the context is opened unchanged and no config lookup
            // happens.
            openMiniApp(appInfo.appContext);
        }

        return checkResult;
    }
}

/*
 * Makes sure a usable mini-app framework is present before launch continues. Depending on the
 * provider's status, it either passes at once or waits for a framework download. A ready framework
 * is stored on the app context and reported to the scene tracker unless tracking is disabled.
 * Waiting paths return WAITING, then later either resume the chain through passToNext or send the
 * failed outcome to the caller's callback.
 */
package com.tuya.smart.gzlminiapp.core.check;

import com.tuya.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.tuya.smart.gzlminiapp.core.app.MiniAppManager;
import com.tuya.smart.gzlminiapp.core.track.SceneTracker;

import unnamed.MiniAppFrameworkProvider;

/**
 * 检测小程序基础库
 *
 */
public class FrameworkCheck extends CheckHandler {

    @Override
    public CheckResult doCheck(final CheckParams appInfo, final IGZLResultCallback<CheckOutcome> callback) {
        CheckResult checkResult = CheckResult.TO_NEXT;
        int status = MiniAppFrameworkProvider.getFrameworkStatus();
        MiniAppManager.ensureInitialized();
        String message = "---- Framework status: " + status;
        // Status 2 passes synchronously only if the current framework is also valid. Otherwise
        // status is reset to 0, which sends it to the download branch below.
        if (status == 2) {
            if (MiniAppFrameworkProvider.isFrameworkValid(MiniAppFrameworkProvider.getCurrentFramework())) {
                // A framework already on the context is kept here, whereas both asynchronous
                // success paths overwrite it.
                if (appInfo.appContext.getFrameworkInfo() == null) {
                    appInfo.appContext.setFrameworkInfo(MiniAppFrameworkProvider.getCurrentFramework());
                }

                if (!appInfo.appContext.isTrackingDisabled())
                    SceneTracker.INSTANCE.onFrameworkReady(appInfo.appContext);
                return checkResult;
            }

            status = 0;
        }

        // With status 1 no download is started; a listener is registered for the provider's result
        // instead.
        if (status == 1) {
            MiniAppFrameworkProvider.setDownloadListener(new IGZLResultCallback<CheckOutcome>() {
                @Override
                public void onResult(CheckOutcome checkOutcome) {
                    // The listener unregisters itself before handling the result, so it runs its
                    // success or failure path at most once through this registration.
                    MiniAppFrameworkProvider.setDownloadListener(null);

                    if (checkOutcome.success) {
                        appInfo.appContext.setFrameworkInfo(MiniAppFrameworkProvider.getCurrentFramework());
                        if (!appInfo.appContext.isTrackingDisabled())
                            SceneTracker.INSTANCE.onFrameworkReady(appInfo.appContext);

                        passToNext(appInfo, callback);
                    } else {
                        if (callback != null) {
                            callback.onResult(checkOutcome);
                        }
                    }
                }
            });
        } else {
            // Every other status, including an invalid status-2 framework, starts a fresh download
            // and handles the result in the same way as the listener above.
            MiniAppFrameworkProvider.downloadFramework(new IGZLResultCallback<CheckOutcome>() {
                @Override
                public void onResult(CheckOutcome checkOutcome) {
                    String resultMessage = "--Waiting-- Framework download finish, status: " + checkOutcome.success;
                    if (checkOutcome.success) {
                        appInfo.appContext.setFrameworkInfo(MiniAppFrameworkProvider.getCurrentFramework());
                        if (!appInfo.appContext.isTrackingDisabled())
                            SceneTracker.INSTANCE.onFrameworkReady(appInfo.appContext);

                        passToNext(appInfo, callback);
                    } else {
                        if (callback != null) {
                            callback.onResult(checkOutcome);
                        }
                    }
                }
            });
        }

        // Both branches above answer later through their callbacks, so the caller is told to wait.
        return CheckResult.WAITING;
    }
}

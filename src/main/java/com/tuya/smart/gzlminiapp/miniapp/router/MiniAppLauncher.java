package com.tuya.smart.gzlminiapp.miniapp.router;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.tuya.smart.gzlminiapp.core.app.MiniApp;
import com.tuya.smart.gzlminiapp.core.app.MiniAppManager;
import com.tuya.smart.gzlminiapp.core.check.CheckChain;
import com.tuya.smart.gzlminiapp.core.check.CheckHandler;

/**
 * Opens a mini-app: runs the open chain for the app the extras name (miniAppId, path,
 * miniAppVersion, productId, timestamp); the chain's last step opens its screen, and a failed
 * step is shown as the chain's message.
 */
public final class MiniAppLauncher {
    public static final MiniAppLauncher instance = new MiniAppLauncher();

    private MiniAppLauncher() {
    }

    public void launch(final Context context, Bundle extras) {
        MiniApp miniApp = MiniAppManager.getInstance().obtainMiniApp();
        miniApp.setMiniAppId(extras.getString("miniAppId"));
        miniApp.getExtras().putAll(extras);
        if (context instanceof Activity) {
            miniApp.setActivity((Activity) context);
        }
        CheckHandler.CheckParams params = CheckHandler.CheckParams.create(miniApp)
                .setAppId(extras.getString("productId"))
                .setPagePath(extras.getString("path"))
                .setExtraInfo(extras.getString("miniAppVersion"))
                .setStartTime(extras.getLong("timestamp"));
        new CheckChain().execute(params, result -> {
            if (result != null && !result.success) {
                Toast.makeText(context, result.resolveMessage(context), Toast.LENGTH_LONG).show();
            }
        });
    }
}

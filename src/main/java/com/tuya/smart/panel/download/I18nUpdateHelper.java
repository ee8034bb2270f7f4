/*
 * Decides whether a product version's panel texts must be fetched again and records the time of
 * each successful fetch. update forwards to the model and stores the timestamp only on success,
 * under a key built from product id and version, so a failed fetch leaves needsUpdate answering
 * true. release ends the model.
 */
package com.tuya.smart.panel.download;

import android.text.TextUtils;

import com.syteno.stencil.global.model.I18nUpdateModel;
import com.tuya.smart.android.base.utils.PreferencesUtil;

/**
 * Keeps a panel's language texts current: they are fetched again when the panel's i18n time is
 * newer than the time of the texts kept for that product version.
 */
public class I18nUpdateHelper {
    private final I18nUpdateModel model = new I18nUpdateModel();
    private boolean initialized;

    private static String timeKey(String pid, String pidVer) {
        return "panel_i18n_time_" + pid + "_" + pidVer;
    }

    public boolean needsUpdate(String pid, String pidVer, long timestamp) {
        String kept = PreferencesUtil.getString(timeKey(pid, pidVer));
        // An empty stored time counts as never fetched; a stored 100 with timestamp 150 needs an
        // update, while a stored 150 with timestamp 150 does not.
        return TextUtils.isEmpty(kept) || Long.parseLong(kept) < timestamp;
    }

    public void update(final String pid, final String pidVer, final long timestamp, final I18nUpdateModel.I18nUpdateListener listener) {
        model.update(pid, pidVer, new I18nUpdateModel.I18nUpdateListener() {
            @Override
            public void onSuccess() {
                PreferencesUtil.set(timeKey(pid, pidVer), String.valueOf(timestamp));
                listener.onSuccess();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                listener.onFailure(errorCode, errorMsg);
            }
        });
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void release() {
        model.onDestroy();
    }
}

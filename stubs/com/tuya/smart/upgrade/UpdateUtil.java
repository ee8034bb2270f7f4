// Stand-in for the vendor upgrade module (com.tuya.smart.upgrade.UpdateUtil). c() is the latest upgrade info, the
// wrapper {"config": download state, "updateBean": the answer of API "tuya.m.app.upgrade.get" of the data folder
// (name chosen here; fields upgradeLevel, url, title, message)}, empty when there is none; d() tells whether the
// prompt of the stored info may still show (the splash clears "UPDATE_DIALOG_SHOWED" for each new info); e() shows
// the module's prompt (unnamed.UpdateDialog) and marks it shown.
package com.tuya.smart.upgrade;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;
import com.tuya.smart.android.network.business.BusinessResult;
import com.tuya.smart.android.sec.storage.TYSecurityPreferenceGlobalUtil;
import com.tuya.smart.upgrade.bean.UpdateBean;

import unnamed.UpdateDialog;

public final class UpdateUtil {
    public interface UpdateDownloadDialogListener {
        void onCancel();
    }

    public static Object c() {
        BusinessResult<JSONObject> result = new Business().syncRequest(new TuyaApiParams("tuya.m.app.upgrade.get", "1.0"), JSONObject.class);
        JSONObject info = new JSONObject();
        if (result.getBizResponse().isSuccess() && result.getBizResult() != null) {
            info.put("config", "UNDOWNLOADING");
            info.put("updateBean", result.getBizResult());
        }
        return info;
    }

    public static boolean d() {
        return !TYSecurityPreferenceGlobalUtil.getBoolean("UPDATE_DIALOG_SHOWED");
    }

    public static void e(Context context, UpdateBean bean, UpdateDownloadDialogListener listener) {
        TYSecurityPreferenceGlobalUtil.set("UPDATE_DIALOG_SHOWED", true);
        new UpdateDialog(context, bean, dialog -> listener.onCancel()).show();
    }
}

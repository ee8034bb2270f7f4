/*
 * Registers the app with the HeyTap push service and reports the returned register ID to the Tuya
 * cloud as an "oppo" device, falling back to the Umeng and XG channels when either step fails.
 * checkOppoChannelIsOk starts registration with a key and secret from ThirdPartyTool. The SDK
 * later calls mPushCallback.onRegister, which passes the ID to registerAilasToTuya or calls
 * initChinaOtherChannel. A successful cloud registration is then tracked through
 * PushTrackStatHelper.
 */
package com.tuya.smart.push.oppo;

import android.content.Context;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.thirdparty.duck.ThirdPartyTool;
import com.tuya.smart.interior.api.ITuyaPersonalCenterPlugin;
import com.tuya.smart.push.api.CheckPackageExistUtils;
import com.tuya.smart.push.api.RegisterChannels;
import com.tuya.smart.pushcenter.track.PushTrackStatHelper;
import com.tuya.smart.sdk.api.IResultCallback;

public class OppoManager {
    private static final String TAG = "PUSH-OppoManager";
    private static OppoManager oppoManager;

    /**
     * Synchronized lazy creation, so concurrent first calls still share one instance.
     */
    public static synchronized OppoManager getInstance() {
        if (oppoManager == null) {
            oppoManager = new OppoManager();
        }
        return oppoManager;
    }

    /**
     * Only onRegister acts. The status, unregister and push-time results are ignored.
     */
    private ICallBackResultService mPushCallback = new ICallBackResultService() {

        @Override
        public void onRegister(int code, String registerID) {
            // A code of 0 is treated as success; any other code goes to the fallback channels.
            if (code == 0) {
                registerAilasToTuya(registerID);
            } else {
                // 注册失败时改用友盟、信鸽推送
                initChinaOtherChannel();
            }
        }

        @Override
        public void onUnRegister(int code) {
        }

        @Override
        public void onGetPushStatus(int code, int status) {
        }

        @Override
        public void onGetNotificationStatus(int code, int status) {
        }

        @Override
        public void onSetPushTime(int code, String s) {
        }
    };

    /**
     * Each fallback channel is registered only when its package exists and its key is non-empty.
     * Both channels may be registered, or neither, which leaves no push channel.
     */
    private void initChinaOtherChannel() {
        boolean hasUmengPkg = CheckPackageExistUtils.umengPackageExist();
        boolean hasXgPkg = CheckPackageExistUtils.xgPackageExist();
        boolean hasUmengKey = !CheckPackageExistUtils.umengKeyEmpty();
        boolean hasXgKey = !CheckPackageExistUtils.xgKeyEmpty();
        if (hasUmengKey && hasUmengPkg) {
            RegisterChannels.registUmeng();
        }
        if (hasXgKey && hasXgPkg) {
            RegisterChannels.registXG();
        }
    }

    /**
     * When no personal-center plugin service is found, nothing is registered and no fallback runs.
     */
    private void registerAilasToTuya(final String registerID) {
        String alias = registerID;
        ITuyaPersonalCenterPlugin iTuyaPersonalCenterPlugin = PluginManager.service(ITuyaPersonalCenterPlugin.class);
        if (iTuyaPersonalCenterPlugin != null) {
            iTuyaPersonalCenterPlugin.getPushInstance().registerDevice(alias, "oppo", new IResultCallback() {
                @Override
                public void onError(String s, String s1) {
                    // A cloud-side failure also falls back, even though HeyTap itself returned a
                    // valid ID.
                    initChinaOtherChannel();
                }

                @Override
                public void onSuccess() {
                    PushTrackStatHelper.trackRegister(registerID, "oppo");
                }
            });
        }
    }

    /**
     * 用于检查oppo通道是否正常
     */
    public void checkOppoChannelIsOk(Context context) {
        // Returns at once; the outcome arrives later through mPushCallback.onRegister.
        HeytapPushManager.register(context, ThirdPartyTool.getString("oppo_app_key"), ThirdPartyTool.getString("oppo_app_secret"), mPushCallback);
    }

    /**
     * 用于oppo注销
     */
    public void unRegister(Context context){
        // The unregister result reaches onUnRegister, which does nothing with it.
        HeytapPushManager.unRegister();
    }
}

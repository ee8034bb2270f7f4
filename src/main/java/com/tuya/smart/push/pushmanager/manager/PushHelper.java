/*
 * Chooses and registers push channels in initPush and tears them down in unRegister. initPush
 * creates notification channels first, then choosePushChannel picks a route. A boolean resource
 * forces the "huawei" channel. A push_factory string of "typush" picks one channel name through
 * selectChannelForTuyaPush. Any other value falls to selectChannelForOldVersion, which checks
 * packages, configured keys and vendor-service support and calls RegisterChannels directly. That
 * path stores in the global preference "push_chanel_select" whether FCM was registered, and
 * unRegister removes the flag along with every channel.
 */
package com.tuya.smart.push.pushmanager.manager;

import com.tuya.push.pushmanager.PushBoolRes;
import com.tuya.push.pushmanager.PushStringRes;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.push.api.ChannelRegister;
import com.tuya.smart.push.api.CheckPackageExistUtils;
import com.tuya.smart.push.api.OppoService;
import com.tuya.smart.push.api.RegisterChannels;
import com.tuya.smart.push.api.VivoService;
import com.tuya.smart.push.pushmanager.utils.NotificationUtils;
import com.tuya.smart.sdk.TuyaBaseSdk;
import com.syteno.stencil.utils.PreferencesGlobalUtil;

/**
 * 推送助手
 */
public class PushHelper {

    private static final String TAG = "PUSH-PushHelper";
    /**
     * Created lazily by getInstance and set back to null by unRegister, so the next getInstance
     * after unRegister builds a new helper.
     */
    private static PushHelper mPushHelper;

    private PushHelper() {

    }

    public static synchronized PushHelper getInstance() {
        if (mPushHelper == null) {
            mPushHelper = new PushHelper();
        }
        return mPushHelper;
    }
    private boolean isForeign() {
        return TuyaBaseSdk.isForeignAccount();
    }

    private void selectChannelForOldVersion() {
        boolean isEn = isForeign();

        boolean hasUmengPkg = CheckPackageExistUtils.umengPackageExist();
        boolean hasFcmPkg = CheckPackageExistUtils.fcmPackageExist();
        boolean hasXgPkg = CheckPackageExistUtils.xgPackageExist();
        boolean hasVivoPkg = CheckPackageExistUtils.vivoPackageExist();
        boolean hasOppoPkg = CheckPackageExistUtils.oppoPackageExist();
        VivoService vivoService = (VivoService)(MicroContext.getServiceFinder().findService(VivoService.class.getName()));
        OppoService oppoService = (OppoService) MicroContext.getServiceFinder().findService(OppoService.class.getName());
        // only set when FCM was registered
        boolean hasSelectChannel = false;
        // For foreign accounts the order is: FCM when a sender id and its package exist, then
        // vivo, then oppo. Vivo and oppo each need a key, a package and a service that reports
        // support. Otherwise umeng and XG are registered independently, and umeng also brings MQTT
        // compensation.
        if (isEn) {
            if (!CheckPackageExistUtils.senderIdEmpty() && hasFcmPkg) {
                RegisterChannels.registFCM();
                hasSelectChannel = true;
            } else if (!CheckPackageExistUtils.vivoKeyEmpty() && hasVivoPkg && vivoService != null && vivoService.isSupportVivoPush()) {
                RegisterChannels.registVivo();
            } else if(!CheckPackageExistUtils.oppoKeyEmpty() && hasOppoPkg && oppoService != null && oppoService.isSupportOppoPush()){
                RegisterChannels.registOppo();
            } else {
                if (!CheckPackageExistUtils.umengKeyEmpty() && hasUmengPkg) {
                    RegisterChannels.registUmeng();
                    RegisterChannels.registMqttCompensation();
                }
                if (!CheckPackageExistUtils.xgKeyEmpty() && hasXgPkg) {
                    RegisterChannels.registXG();
                }
            }
        } else {
            // Domestic accounts take FCM directly only when it is the only package among FCM,
            // umeng, vivo and XG; the oppo package is not checked here. For example, with FCM and
            // oppo packages present and nothing else, registFCM runs.
            if (hasFcmPkg && !hasUmengPkg && !hasVivoPkg && !hasXgPkg) {
                RegisterChannels.registFCM();
                hasSelectChannel = true;
            } else {
                // When no umeng, XG, vivo or oppo key is configured, FCM needs a sender id.
                // Without one, no channel registers and the flag stays false.
                if (CheckPackageExistUtils.umengKeyEmpty() && CheckPackageExistUtils.xgKeyEmpty()
                        && CheckPackageExistUtils.vivoKeyEmpty() && CheckPackageExistUtils.oppoKeyEmpty()) {
                    if (!CheckPackageExistUtils.senderIdEmpty() && hasFcmPkg) {
                        RegisterChannels.registFCM();
                        hasSelectChannel = true;
                    }
                } else {
                    // Same vivo, then oppo, then umeng/XG priority as the foreign branch.
                    if (!CheckPackageExistUtils.vivoKeyEmpty() && hasVivoPkg && vivoService != null && vivoService.isSupportVivoPush()) {
                        RegisterChannels.registVivo();
                    } else if(!CheckPackageExistUtils.oppoKeyEmpty() && hasOppoPkg && oppoService != null && oppoService.isSupportOppoPush()){
                        RegisterChannels.registOppo();
                    }else {
                        if (!CheckPackageExistUtils.umengKeyEmpty() && hasUmengPkg) {
                            RegisterChannels.registUmeng();
                            RegisterChannels.registMqttCompensation();
                        }
                        if (!CheckPackageExistUtils.xgKeyEmpty() && hasXgPkg) {
                            RegisterChannels.registXG();
                        }
                    }
                }
            }
        }

        // Written on every call, so a later selection without FCM overwrites an earlier true with
        // false.
        PreferencesGlobalUtil.put("push_chanel_select", hasSelectChannel);
    }

    /**
     * Foreign accounts prefer FCM over the aggregation channel, and other accounts prefer the
     * aggregation channel; "NONE" comes back when neither package exists. For example,
     * isForeign=false, hasTuyaPush=true and hasFcmPkg=true give "TuyaPushAggregation".
     */
    private String selectChannelForTuyaPush(boolean isForeign, boolean hasTuyaPush, boolean hasFcmPkg) {
        String pushChannelName;
        if (isForeign) {
            if (hasFcmPkg) {
                pushChannelName = "fcm";
            } else if (hasTuyaPush) {
                pushChannelName = "TuyaPushAggregation";
            } else {
                pushChannelName = "NONE";
            }
        } else {
            if (hasTuyaPush) {
                pushChannelName = "TuyaPushAggregation";
            } else if (hasFcmPkg) {
                pushChannelName = "fcm";
            } else {
                pushChannelName = "NONE";
            }
        }
        return pushChannelName;
    }

    private void choosePushChannel() {
        boolean isHuaweiPkg = TuyaBaseSdk.getApplication().getResources().getBoolean(PushBoolRes.is_huawei_pkg);
        // The resource flag overrides every other rule, including the push_factory check below.
        if (isHuaweiPkg) {
            ChannelRegister.registChannel("huawei");
            return;
        }
        String pushFactory = MicroContext.getContext().getString(PushStringRes.push_factory);

        if ("typush".equals(pushFactory)) {
            boolean isForeign = isForeign();
            boolean fcmPkg = CheckPackageExistUtils.fcmPackageExist();
            boolean tuyaPushPkg = CheckPackageExistUtils.tuyaPushPackageExist();
            String channel = selectChannelForTuyaPush(isForeign, tuyaPushPkg, fcmPkg);
            ChannelRegister.registChannel(channel);
        } else {
            selectChannelForOldVersion();
        }
    }

    public void initPush() {
        // Notification channels are created before any push channel registers.
        NotificationUtils.createNotificationChannels();
        choosePushChannel();
    }

    public void unRegister() {
        boolean isFcm = PreferencesGlobalUtil.getBoolean("push_chanel_select");
        // Every known channel is unregistered whichever one was selected. An exception from one
        // call skips the calls after it, and the preference removal is skipped too if it has not
        // run yet.
        try {
            RegisterChannels.unRegistFCM();
            RegisterChannels.unRegistUmeng();
            RegisterChannels.unRegistXG();
            RegisterChannels.unRegistVivo();
            RegisterChannels.unRegistMqttCompensation();
            RegisterChannels.unRegistOppo();
            PreferencesGlobalUtil.remove("push_chanel_select");

            RegisterChannels.unRegistHuaweiPush();
            RegisterChannels.unRegistMiPush();
            RegisterChannels.unRegistTuyaPush();
        } catch (Exception e) {
            e.getMessage();
        }
        mPushHelper = null;
    }
}

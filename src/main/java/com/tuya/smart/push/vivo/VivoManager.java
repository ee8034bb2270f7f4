/*
 * Registers the device with the vivo push service and, on most failures, falls back to whichever
 * other push channels are both bundled and configured with a key. checkVivoChannelIsOk checks the
 * manifest, initializes the client and turns push on. On success, the vivo registration id is
 * bound as an alias, saved in preferences, and then reported with the channel label "vivo" to the
 * push instance of the personal-center plugin. unRegister undoes this using the saved alias and
 * also unregisters the fallback channels. The only state shared between calls is the alias stored
 * in preferences.
 */
package com.tuya.smart.push.vivo;

import android.content.Context;

import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.interior.api.ITuyaPersonalCenterPlugin;
import com.tuya.smart.push.api.CheckPackageExistUtils;
import com.tuya.smart.push.api.RegisterChannels;
import com.tuya.smart.pushcenter.track.PushTrackStatHelper;
import com.tuya.smart.sdk.api.IResultCallback;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.util.VivoPushException;

public class VivoManager {
    private static final String TAG = "PUSH-VivoManager";
    private static VivoManager vivoManager;

    /**
     * Lazily creates one shared instance; synchronized so that concurrent first calls cannot
     * create two.
     */
    public static synchronized VivoManager getInstance() {
        if (vivoManager == null) {
            vivoManager = new VivoManager();
        }

        return vivoManager;
    }

    public void checkVivoChannelIsOk(Context context) {
        try {
            PushClient.getInstance(context).checkManifest();
            PushClient.getInstance(context).initialize();
            PushClient.getInstance(context).turnOnPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    // State 0 means success in every listener in this class; any other value
                    // switches to the fallback channels.
                    if (state != 0) {
                        // vivo push could not be opened, fall back to the other channels
                        initChinaOtherChannel();
                    } else {
                        // The registration id becomes the alias, so this same value is later
                        // bound, saved and reported.
                        String regId = PushClient.getInstance(context).getRegId();
                        VivoManager.this.registerDevice(context, regId);
                    }
                }
            });
        } catch (VivoPushException e) {
            e.getMessage();
            // A manifest or initialization failure surfaces as VivoPushException, so the fallback
            // channels are tried instead.
            initChinaOtherChannel();
        }
    }

    public void registerDevice(final Context context, final String aliasId) {
        PushClient.getInstance(context).bindAlias(aliasId, new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                // A failed bind returns silently with no fallback, unlike the other failure paths.
                if (state != 0) {
                    return;
                } else {
                    // The alias is saved before reporting, so unRegister can unbind it even when
                    // the later server registration fails.
                    saveVivoAliasId(aliasId);
                    registerAilasToTuya(aliasId);
                }
            }
        });
    }

    private void saveVivoAliasId(String aliasId) {
        PreferencesUtil.set(PUSH_VIVO_ALIAS_ID, aliasId);
    }

    private String getVivoAliasId() {
        return PreferencesUtil.getString(PUSH_VIVO_ALIAS_ID);
    }

    public void unRegister(Context context){
        PushClient.getInstance(context).unBindAlias(getVivoAliasId(), new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                // The saved alias is cleared only after a successful unbind, so a failed unbind
                // keeps it for another attempt.
                if (state == 0) {
                    saveVivoAliasId("");
                }
            }
        });
        // The fallback channels are unregistered at once, without waiting for the unbind callback,
        // and any exception is only printed.
        try {
            unRegisterChinaOtherChannel();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void registerAilasToTuya(String alias) {
        final String fialas = alias;

        ITuyaPersonalCenterPlugin personalPlugin = PluginManager
                .service(ITuyaPersonalCenterPlugin.class);
        // When the plugin service is absent, nothing is reported and no fallback runs.
        if (personalPlugin != null) {
            personalPlugin.getPushInstance().registerDevice(alias, "vivo",
                    new IResultCallback() {
                        @Override
                        public void onError(String code, String error) {
                            // A rejection also triggers the fallback channels, even though the
                            // vivo alias is already bound and saved.
                            initChinaOtherChannel();
                        }

                        @Override
                        public void onSuccess() {
                            PushTrackStatHelper.trackRegister(fialas, "vivo");
                        }
                    });
        }
    }

    private static final String PUSH_VIVO_ALIAS_ID = "push_vivo_alias_id";

    private void initChinaOtherChannel() {
        boolean isUmengExist = CheckPackageExistUtils.umengPackageExist();
        boolean isXgExist = CheckPackageExistUtils.xgPackageExist();

        // Each channel is used only if its package is present and its key is non-empty; the checks
        // are independent, so both channels may register.
        if (!CheckPackageExistUtils.umengKeyEmpty() && isUmengExist) {
            RegisterChannels.registUmeng();
        }

        if (!CheckPackageExistUtils.xgKeyEmpty() && isXgExist) {
            RegisterChannels.registXG();
        }
    }

    /**
     * Uses the same conditions as initChinaOtherChannel, so only channels that could have been
     * registered are unregistered.
     */
    private void unRegisterChinaOtherChannel(){
        boolean isUmengExist = CheckPackageExistUtils.umengPackageExist();
        boolean isXgExist = CheckPackageExistUtils.xgPackageExist();

        if (!CheckPackageExistUtils.umengKeyEmpty() && isUmengExist) {
            RegisterChannels.unRegistUmeng();
        }

        if (!CheckPackageExistUtils.xgKeyEmpty() && isXgExist) {
            RegisterChannels.unRegistXG();
        }
    }
}

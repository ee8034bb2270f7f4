/*
 * Supplies MQTT connection credentials and a topic prefix from the MqttConnectConfig held in
 * connectConfig. The constructor sets that field, and refreshConfig replaces it with the current
 * value from baseConfig. getTopicPrefix, buildUsername and buildPassword all read the field and
 * return an empty string when it is null, so a non-null config must be in place before they can
 * give real values. The username joins partner identity, app id, token and the tail of a double
 * MD5 signature over the app id and ecode, with a channel key added when security is on. The
 * password is the middle slice of a signature computed natively from the ecode.
 */
package com.tuya.sdk.mqtt;

import com.tuya.sdk.mqttmanager.bean.MqttConfigBean;
import com.tuya.sdk.network.TuyaNetworkSecurity;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.common.utils.MD5Util;
import com.tuya.smart.android.config.api.ITuyaGetBaseConfig;
import com.tuya.smart.android.config.bean.MqttConnectConfig;
import com.tuya.smart.android.network.TuyaSmartNetWork;

import unnamed.Tracer;

/**
 * SDK MQTT 认证信息
 */
public class SdkMqttCertInfo implements MqttAuthProvider {

    public static final String CERTIFICATION_INFO_TAG = "SdkMqttCertificationInfo";
    /**
     * Read only by refreshConfig, which pulls fresh connection settings from it.
     */
    public ITuyaGetBaseConfig baseConfig;
    /**
     * Shared by every builder method; it may be null, and then each builder returns an empty
     * string.
     */
    public MqttConnectConfig connectConfig;
    public MqttConfigBean mqttConfig;

    public SdkMqttCertInfo(ITuyaGetBaseConfig baseConfig, MqttConnectConfig connectConfig, MqttConfigBean mqttConfig) {
        this.baseConfig = baseConfig;
        this.connectConfig = connectConfig;
        this.mqttConfig = mqttConfig;
    }

    @Override
    public void refreshConfig() {
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        // Later builder calls see the new ecode, token, uid and partner identity; a null result
        // makes them all return empty strings until the next refresh.
        this.connectConfig = baseConfig.getMqttConfigInfo();
    }

    @Override
    public String getTopicPrefix() {
        String topicPrefix = "";
        if (connectConfig == null) {
            return topicPrefix;
        }
        // The partner identity, the literal /mb/ and the uid are joined, e.g. partner p1 and uid
        // u9 give p1/mb/u9.
        return connectConfig.getPartnerIdentity() + "/mb/" + connectConfig.getUid();
    }

    /**
     * 根据ecode 签名，生成username
     *
     * @return username
     */
    @Override
    public String buildUsername() {
        if (connectConfig == null) return "";
        String appId = TuyaSmartNetWork.mAppId;
        String username;
        // The app id is hashed, the ecode is appended to that Base64 text, and the result is
        // hashed again; only the last 16 characters of this sign reach the username.
        String sign = MD5Util.md5AsBase64(MD5Util.md5AsBase64(appId) + connectConfig.getEcode());
        int len = sign.length();

        // The secure layout is used only when mSecurity is set and mNTY is not; every other
        // combination of the two flags takes the shorter layout.
        if (!TuyaSmartNetWork.mNTY && TuyaSmartNetWork.mSecurity) {
            // The channel key is derived natively from the application context and the app id
            // bytes.
            String chKey = TuyaNetworkSecurity.getChKey(TuyaSmartSdk.getApplication(), appId.getBytes());
            // The token is followed directly by the sign tail with no separator, e.g.
            // p1_v1_app_key_mb_tok then 16 sign characters; substring(len - 16, len) needs the
            // sign to be at least 16 characters long.
            username = connectConfig.getPartnerIdentity() + "_v1_" + appId + "_" + chKey + "_mb_" + connectConfig.getToken()
                    + sign.substring(len - 16, len);
        } else {
            // This has the same layout without the _v1_ tag and the channel key, e.g.
            // p1_app_mb_tok followed by the 16-character sign tail.
            username = connectConfig.getPartnerIdentity() + "_" + appId + "_mb_" + connectConfig.getToken()
                    + sign.substring(len - 16, len);
        }

        return username;
    }

    /**
     * 分段加签
     *
     * @return password 加签结果
     */
    @Override
    public String buildPassword() {
        // A missing config gives an empty password, matching the other builders.
        if (connectConfig == null) {
            Tracer.step(0);
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.mark();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.step(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.step(0);
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            return "";
        }
        String postData = connectConfig.getEcode();
        // The ecode is signed natively with command 2. The flag is the non-short-circuit OR of
        // mNTY and mSecurity, so it is true if either is set, unlike the username's secure branch,
        // which needs mSecurity true and mNTY false.
        String sign = (String) TuyaNetworkSecurity.doCommandNative(
                TuyaSmartSdk.getApplication(),
                2,
                postData.getBytes(),
                null,
                TuyaSmartNetWork.mNTY | TuyaSmartNetWork.mSecurity,
                TuyaSmartNetWork.mD);
        // A null signature is treated like a missing config and yields an empty password.
        if (sign == null)
            return "";
        int len = sign.length();
        // The middle 16 characters are kept. For example, a 64-character signature gives
        // substring(24, 40), which is characters 24 through 39. The indices are valid only when
        // the signature has at least 16 characters.
        sign = sign.substring(len / 2 - 8, len / 2 + 8);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        return sign;
    }
}

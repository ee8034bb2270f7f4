/*
 * Supplies MQTT credentials for an industry setup from the shared connectConfig field, which
 * refreshConfig replaces with baseConfig's current MqttConnectConfig. The username joins uid,
 * timestamp and an uppercase slice of a SHA-256 hash of mqttConfig's client id. The password is an
 * uppercase HMAC-SHA256 over access id, that username and token, keyed with the app secret.
 * buildPassword calls buildUsername itself, so a username and password fetched in two separate
 * calls match only if no refresh happens between them. getTopicPrefix always returns an empty
 * string, and a null connectConfig makes both builders return empty strings as well.
 */
package com.tuya.sdk.mqtt;

import android.text.TextUtils;

import com.tuya.sdk.mqttmanager.bean.MqttConfigBean;
import com.tuya.smart.android.common.utils.SHA256Util;
import com.tuya.smart.android.config.api.ITuyaGetBaseConfig;
import com.tuya.smart.android.config.bean.MqttConnectConfig;
import com.tuya.smart.android.network.util.ECDHEngine;

import unnamed.Tracer;

/**
 * 工业用MQTT动态配置
 */
public class TuyaIndustryMqttInfo implements MqttAuthProvider {

    public static final String INDUSTRY_INFO_TAG = "TuyaIndustryInfo";

    /**
     * Source of the connection settings; read only when refreshConfig runs.
     */
    public ITuyaGetBaseConfig baseConfig;
    /**
     * Holds uid, timestamp, access id, token and app secret for both builders; a null value turns
     * both of their results into empty strings.
     */
    public MqttConnectConfig connectConfig;
    /**
     * The only source of the client id that is hashed into the username, so it must be non-null
     * whenever connectConfig is non-null.
     */
    public MqttConfigBean mqttConfig;

    public TuyaIndustryMqttInfo(ITuyaGetBaseConfig baseConfig, MqttConnectConfig connectConfig, MqttConfigBean mqttConfig) {
        this.baseConfig = baseConfig;
        this.connectConfig = connectConfig;
        this.mqttConfig = mqttConfig;
    }

    @Override
    public void refreshConfig() {
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        // This takes the latest settings from baseConfig. A new timestamp or token changes both
        // the username and the password, and a null result leaves both builders returning empty
        // strings until the next refresh.
        MqttConnectConfig mqttConfigInfo = baseConfig.getMqttConfigInfo();
        connectConfig = mqttConfigInfo;
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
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
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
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
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
    }

    /**
     * The prefix is empty whatever connectConfig holds, so a caller adding it to topics adds
     * nothing.
     */
    @Override
    public String getTopicPrefix() {
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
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
        Tracer.mark();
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
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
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
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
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
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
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
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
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
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        return "";
    }

    @Override
    public String buildUsername() {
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
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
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
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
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
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        // The username stays empty when no config is loaded.
        String username = "";
        if (connectConfig != null) {
            // The client id is hashed with SHA-256, and a slice of the hash goes into the
            // username.
            String clientID = SHA256Util.sha256(mqttConfig.getClientId());
            // The hash is sliced only when it has at least 16 characters; otherwise the whole
            // hash, possibly empty, is used. substring(7, 16) keeps indices 7 through 15, which is
            // nine characters, so a 64-character hex hash contributes its eighth to sixteenth
            // characters in upper case.
            if (!TextUtils.isEmpty(clientID) && clientID.length() >= 16) {
                clientID = clientID.substring(7, 16).toUpperCase();
            }
            // For example, uid u1, timestamp 1700 and slice ABCDEF012 give u1_1700_ABCDEF012;
            // String.format writes any null field as the text null.
            username = String.format("%s_%s_%s", connectConfig.getUid(), connectConfig.getTimestamp(), clientID);
        }
        String logMessage = "getUsername：" + username;
        return username;
    }

    @Override
    public String buildPassword() {
        // The password stays empty when no config is loaded.
        String password = "";
        if (connectConfig != null) {
            // The username is rebuilt here so the signed text matches what buildUsername returns
            // for the same config. For example, access id a1, username u1_1700_ABCDEF012 and token
            // t9 give a1_u1_1700_ABCDEF012_t9.
            String passwordSource = String.format("%s_%s_%s", connectConfig.getAccessId(), buildUsername(), connectConfig.getToken());
            // The HMAC-SHA256 key is the app secret's bytes and the message is the joined source's
            // bytes, both in the platform default charset; the result is upper-cased, so equal
            // inputs always give the same string.
            password = ECDHEngine.hmacSha256(connectConfig.getAppSercet().getBytes(), passwordSource.getBytes(), false).toUpperCase();
        }
        String logMessage = "getPassword：" + password;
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
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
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
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        return password;
    }
}

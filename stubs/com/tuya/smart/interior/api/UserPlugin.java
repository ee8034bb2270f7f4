// Stand-in implementation of the vendor user plugin (ITuyaUserPlugin): the user is the one of the user state
// (<cloud.data>/user.json, through IBaseUser); removing it signs out; the account's common URLs come from
// <cloud.data>/common_services.json ({"not_receive_message_url":..,"not_receive_email_url":..}); no password
// reset here (sign-in and password changes are the login stand-in's). The sign-in code calls are answered from
// <cloud.data>/accounts.json like the login stand-in's (first case whose params are all in the request):
// actions sendCode, verifyCode, loginWithCode (signs the user in), queryMerchant (result: merchant list),
// bindAccount. No logout listener is registered.
package com.tuya.smart.interior.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.android.user.api.BaseUser;
import com.tuya.smart.android.user.api.ICommonConfigCallback;
import com.tuya.smart.android.user.api.IBaseUser;
import com.tuya.smart.android.user.bean.CommonConfigBean;
import com.tuya.smart.android.user.bean.TuyaMerchantBean;
import com.tuya.smart.android.user.bean.TuyaUserCheckValidateCodeReqBean;
import com.tuya.smart.android.user.bean.TuyaUserFindPwdReqBean;
import com.tuya.smart.android.user.bean.TuyaUserLoginWithCodeReqBean;
import com.tuya.smart.android.user.bean.TuyaUserQueryMerchantWithCodeReqBean;
import com.tuya.smart.android.user.bean.TuyaUserSendCodeReqBean;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.android.user.callback.ITuyaUserLoginCallback;
import com.tuya.smart.android.user.callback.ITuyaUserResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class UserPlugin implements ITuyaUserPlugin {
    private final List<LogoutSuccessListener> logoutSuccessListeners = new ArrayList<>();

    private final ITuyaUser user = new ITuyaUser() {
        @Override
        public User getUser() {
            IBaseUser base = PluginManager.service(IBaseUser.class);
            return base instanceof BaseUser ? ((BaseUser) base).getUser() : null;
        }

        @Override
        public void getCommonServices(ICommonConfigCallback callback) {
            String text = CloudData.read("common_services.json");
            if (text == null) {
                callback.onError("NO_DATA", "common_services.json");
            } else {
                callback.onSuccess(JSON.parseObject(text, CommonConfigBean.class));
            }
        }

        @Override
        public void removeUser() {
            IBaseUser base = PluginManager.service(IBaseUser.class);
            if (base instanceof BaseUser) {
                ((BaseUser) base).logout();
            }
        }

        @Override
        public void findPassword(TuyaUserFindPwdReqBean request, IResultCallback callback) {
            callback.onError("NO_DATA", "findPassword");
        }

        @Override
        public void getValidateCode(TuyaUserSendCodeReqBean request, IResultCallback callback) {
            done(answer("sendCode", request.getCountryCode(), request.getUsername(), null, request.getCodeType()), callback);
        }

        @Override
        public void checkValidateCode(TuyaUserCheckValidateCodeReqBean request, IResultCallback callback) {
            done(answer("verifyCode", request.getCountryCode(), request.getUsername(), request.getCode(),
                    request.getCodeType()), callback);
        }

        @Override
        public void loginWithVerifyCode(TuyaUserLoginWithCodeReqBean request, ITuyaUserLoginCallback<User> callback) {
            JSONObject response = answer("loginWithCode", request.getCountryCode(), request.getUsername(),
                    request.getCode(), null);
            if (!response.getBooleanValue("success")) {
                callback.onError(response.getString("errorCode"), response.getString("errorMsg"));
                return;
            }
            JSONObject result = response.getJSONObject("result");
            User user = JSON.toJavaObject(result == null ? new JSONObject() : result, User.class);
            IBaseUser base = PluginManager.service(IBaseUser.class);
            if (base instanceof BaseUser) {
                ((BaseUser) base).setUser(user);
            }
            callback.onSuccess(user);
        }

        @Override
        public void queryMerchantList(TuyaUserQueryMerchantWithCodeReqBean request,
                                      ITuyaUserResultCallback<List<TuyaMerchantBean>> callback) {
            JSONObject response = answer("queryMerchant", request.getCountryCode(), request.getUsername(),
                    request.getCode(), null);
            if (response.getBooleanValue("success")) {
                JSONArray result = response.getJSONArray("result");
                callback.onSuccess(result == null ? new ArrayList<>() : result.toJavaList(TuyaMerchantBean.class));
            } else {
                callback.onError(response.getString("errorCode"), response.getString("errorMsg"));
            }
        }

        @Override
        public void bindMobile(String countryCode, String phone, String code, IResultCallback callback) {
            done(answer("bindAccount", countryCode, phone, code, null), callback);
        }
    };

    @Override
    public ITuyaUser getUserInstance() {
        return user;
    }

    @Override
    public List<LogoutSuccessListener> getLogoutSuccessListeners() {
        return logoutSuccessListeners;
    }

    private static JSONObject answer(String action, String countryCode, String account, String authCode, Integer type) {
        Map<String, Object> request = new HashMap<>();
        request.put("action", action);
        request.put("countryCode", countryCode);
        request.put("account", account);
        request.put("authCode", authCode);
        request.put("type", type);
        String text = CloudData.read("accounts.json");
        if (text != null) {
            for (Object item : JSON.parseArray(text)) {
                JSONObject one = (JSONObject) item;
                JSONObject wanted = one.getJSONObject("params");
                boolean fits = true;
                if (wanted != null) {
                    for (Map.Entry<String, Object> entry : wanted.entrySet()) {
                        Object have = request.get(entry.getKey());
                        fits &= have != null && Objects.equals(have.toString(), String.valueOf(entry.getValue()));
                    }
                }
                if (fits) {
                    JSONObject response = one.getJSONObject("response");
                    return response == null ? new JSONObject() : response;
                }
            }
        }
        return new JSONObject();
    }

    private static void done(JSONObject response, IResultCallback callback) {
        if (response.getBooleanValue("success")) {
            callback.onSuccess();
        } else {
            callback.onError(response.getString("errorCode"), response.getString("errorMsg"));
        }
    }
}

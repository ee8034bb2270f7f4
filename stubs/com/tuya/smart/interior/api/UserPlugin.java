// Stand-in implementation of the vendor user plugin (ITuyaUserPlugin): the user is the one of the user state
// (<cloud.data>/user.json, through IBaseUser); removing it signs out; the account's common URLs come from
// <cloud.data>/common_services.json ({"not_receive_message_url":..,"not_receive_email_url":..}); no password
// reset here (sign-in and password changes are the login stand-in's). No logout listener is registered.
package com.tuya.smart.interior.api;

import com.alibaba.fastjson.JSON;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.android.user.api.BaseUser;
import com.tuya.smart.android.user.api.ICommonConfigCallback;
import com.tuya.smart.android.user.api.IBaseUser;
import com.tuya.smart.android.user.bean.CommonConfigBean;
import com.tuya.smart.android.user.bean.TuyaUserFindPwdReqBean;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaUser;

import java.util.ArrayList;
import java.util.List;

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
    };

    @Override
    public ITuyaUser getUserInstance() {
        return user;
    }

    @Override
    public List<LogoutSuccessListener> getLogoutSuccessListeners() {
        return logoutSuccessListeners;
    }
}

// Stand-in for the vendor user plugin behind IBaseUser: the signed-in user is <cloud.data>/user.json (no file:
// signed out); setUser(...) signs in and writes that file, logout() removes it; each tells the modules listed for
// "global_user_event" (params: login true/false), as the SDK does on sign-in and sign-out.
package com.tuya.smart.android.user.api;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.android.user.bean.User;

import unnamed.Router;

public class BaseUser implements IBaseUser {
    private static final String USER_FILE = "user.json";

    @Override
    public boolean isLogin() {
        return getUser() != null;
    }

    public User getUser() {
        String text = CloudData.read(USER_FILE);
        return text == null ? null : JSON.parseObject(text, User.class);
    }

    public void setUser(User user) {
        CloudData.write(USER_FILE, JSON.toJSONString(user));
        announce(true);
    }

    public void logout() {
        CloudData.delete(USER_FILE);
        announce(false);
    }

    public static void announce(boolean login) {
        Bundle params = new Bundle();
        params.putBoolean("login", login);
        Router.invokeEvent("global_user_event", params);
    }
}

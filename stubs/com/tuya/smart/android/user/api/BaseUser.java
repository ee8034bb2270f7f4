// Stand-in for the vendor user plugin behind IBaseUser: the signed-in user is <cloud.data>/user.json (no file:
// signed out); setUser(...) signs in and writes that file, logout() removes it. Signing in and out sends the
// framework's "global_user_event" (extra "login") to the routers listed for it.
package com.tuya.smart.android.user.api;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.android.user.bean.User;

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
        sendUserEvent(true);
    }

    public void logout() {
        CloudData.delete(USER_FILE);
        sendUserEvent(false);
    }

    private static void sendUserEvent(boolean login) {
        android.os.Bundle params = new android.os.Bundle();
        params.putBoolean("login", login);
        unnamed.Router.invokeEvent("global_user_event", params);
    }
}

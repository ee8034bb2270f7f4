// Stand-in for the vendor user-state interface (com.tuya.smart.android.user.api.IBaseUser).
package com.tuya.smart.android.user.api;

public interface IBaseUser {
    boolean isLogin();
}

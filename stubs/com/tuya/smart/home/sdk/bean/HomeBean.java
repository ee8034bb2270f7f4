// Stand-in for the home SDK's home (com.tuya.smart.home.sdk.bean.HomeBean).
package com.tuya.smart.home.sdk.bean;

public class HomeBean {
    private boolean admin;

    public boolean isAdmin() {
        return admin;
    }
}

// Stand-in for the vendor upgrade module's upgrade answer (com.tuya.smart.upgrade.bean.UpdateBean): level, title,
// message and download page of the app's new version.
package com.tuya.smart.upgrade.bean;

public class UpdateBean {
    private int upgradeLevel;
    private String url;
    private String title;
    private String message;

    public int getUpgradeLevel() {
        return upgradeLevel;
    }

    public void setUpgradeLevel(int upgradeLevel) {
        this.upgradeLevel = upgradeLevel;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

// Stand-in for the UI kit's data of one function block of a home device card
// (com.tuya.smart.uibizcomponents.homedevicefunction.bean.HomeDeviceFunctionDataBean): icon, name, status and
// description, with their colours.
package com.tuya.smart.uibizcomponents.homedevicefunction.bean;

public class HomeDeviceFunctionDataBean {
    private final String icon;
    private final int iconColor;
    private final String title;
    private final int titleColor;
    private final String status;
    private final int statusColor;
    private final String description;

    public HomeDeviceFunctionDataBean(String icon, int iconColor, String title, int titleColor, String status,
                                      int statusColor, String description) {
        this.icon = icon;
        this.iconColor = iconColor;
        this.title = title;
        this.titleColor = titleColor;
        this.status = status;
        this.statusColor = statusColor;
        this.description = description;
    }

    public String getIcon() {
        return icon;
    }

    public int getIconColor() {
        return iconColor;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusColor() {
        return statusColor;
    }

    public String getDescription() {
        return description;
    }
}

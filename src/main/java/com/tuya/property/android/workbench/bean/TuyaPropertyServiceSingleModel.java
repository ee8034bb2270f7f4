/*
 * Holds one service entry as four Strings with plain accessors; none is checked, so link may hold
 * any text and is not parsed or opened here.
 */
package com.tuya.property.android.workbench.bean;

/**
 * A service of a project: its code, name, icon and the link that opens it.
 */
public class TuyaPropertyServiceSingleModel {

    private String serviceCode;

    private String serviceName;

    private String serviceIcon;

    /**
     * link is null until setLink runs, so code that opens it must handle a missing value.
     */
    private String link;

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceIcon() {
        return serviceIcon;
    }

    public void setServiceIcon(String serviceIcon) {
        this.serviceIcon = serviceIcon;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}

/*
 * Holds one person linked to a resolution: an id, a name and a mobile number, each a String with a
 * plain getter and setter and null until set.
 */
package com.tuya.property.android.exceptionlog.bean;

public class TuyaPropertyEBAExceptionEmplyeeBean {
    private String resolveId;
    private String resolveName;
    private String resolveMobile;

    public String getResolveId() {
        return resolveId;
    }

    public void setResolveId(String resolveId) {
        this.resolveId = resolveId;
    }

    public String getResolveName() {
        return resolveName;
    }

    public void setResolveName(String resolveName) {
        this.resolveName = resolveName;
    }

    public String getResolveMobile() {
        return resolveMobile;
    }

    public void setResolveMobile(String resolveMobile) {
        this.resolveMobile = resolveMobile;
    }
}

/*
 * Plain data holder for one resolver, carrying an id, a mobile number and a name through getters
 * and setters. All three fields start null, and no setter checks or changes its input.
 */
package com.tuya.property.alerttask.domain.entity;

public class ExceptionEmplyeeBean {

    private String resolveId;
    private String resolveMobile;
    private String resolveName;

    public String getResolveId() {
        return resolveId;
    }

    public void setResolveId(String resolveId) {
        this.resolveId = resolveId;
    }

    public String getResolveMobile() {
        return resolveMobile;
    }

    public void setResolveMobile(String resolveMobile) {
        this.resolveMobile = resolveMobile;
    }

    public String getResolveName() {
        return resolveName;
    }

    public void setResolveName(String resolveName) {
        this.resolveName = resolveName;
    }
}

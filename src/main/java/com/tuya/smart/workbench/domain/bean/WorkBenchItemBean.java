/*
 * Mutable holder for one workbench service, used both in the grouped service list and in the
 * quick-application list. When edit mode starts, the workbench fragment rewrites status on every
 * grouped item: NORMAL if its serviceCode matches a quick application, ADD otherwise. Both status
 * fields start at NORMAL, so an item that edit mode never touched reads as normal.
 */
package com.tuya.smart.workbench.domain.bean;

import unnamed.ItemStatus;

/**
 * A service of the workbench: its code, name, icon and the link it opens, and its state while the
 * quick-application list is edited.
 */
public class WorkBenchItemBean {

    /**
     * Quick applications and grouped services are matched by equals on this code, so a quick
     * application is expected to have a non-null code.
     */
    private String serviceCode;

    private String serviceName;

    private String serviceIcon;

    private String link;

    private ItemStatus status = ItemStatus.NORMAL;

    private ItemStatus preStatus = ItemStatus.NORMAL;

    private boolean editable;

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

    public ItemStatus getStatus() {
        return status;
    }

    public void setStatus(ItemStatus status) {
        this.status = status;
    }

    public ItemStatus getPreStatus() {
        return preStatus;
    }

    public void setPreStatus(ItemStatus preStatus) {
        this.preStatus = preStatus;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}

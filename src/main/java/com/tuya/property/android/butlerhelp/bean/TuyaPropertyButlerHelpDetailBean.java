/*
 * Holds the detail of one butler-help request, the type fetchHelpDetail hands to its callback. Its
 * detail field holds a nested TuyaPropertyButlerHelpAftersalesBean with the revisit and finish
 * data. All fields are plain stored values with getter and setter pairs.
 */
package com.tuya.property.android.butlerhelp.bean;

import java.util.List;

public class TuyaPropertyButlerHelpDetailBean {
    private String status;
    private String categoryName;
    private String content;
    private String applyUser;
    private String address;
    /**
     * Fee is held as a String, so this class does no numeric parsing or rounding.
     */
    private String fee;
    private String contact;
    /**
     * The list is stored and returned by reference and is null until set.
     */
    private List<String> attachments;
    /**
     * The nested bean is null until setDetail is called, so callers that read revisit or finish
     * data must check it first.
     */
    private TuyaPropertyButlerHelpAftersalesBean detail;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public List<String> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }

    public TuyaPropertyButlerHelpAftersalesBean getDetail() {
        return detail;
    }

    public void setDetail(TuyaPropertyButlerHelpAftersalesBean detail) {
        this.detail = detail;
    }
}

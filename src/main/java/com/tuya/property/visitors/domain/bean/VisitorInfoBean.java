/*
 * Holds the visitor's name, sex code and phone; being Serializable, it can be put whole into an
 * Intent extra or a Bundle.
 */
package com.tuya.property.visitors.domain.bean;

import java.io.Serializable;

/**
 * The visitor shown above the access records.
 */
public class VisitorInfoBean implements Serializable {
    private String visitorName;
    /**
     * A bare int code whose values this class does not define.
     */
    private int sex;
    private String phone;

    public String getVisitorName() {
        return visitorName;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

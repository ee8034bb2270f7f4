/*
 * Plain holder of one mini-app's description, filled through setters. Besides strings it nests a
 * CheckInfo with the package check data and an AuthControl with what the app may call or load.
 * Nothing is checked or defaulted: string and object fields stay null until set, and versionType
 * stays 0 until set.
 */
package com.tuya.smart.gzlminiapp.core.bean;

/**
 * A mini-app as the cloud describes it: id, version, package address and check data, and what
 * it may call.
 */
public class MiniAppInfo {
    private String miniProgramId;
    private String name;
    private String icon;
    private String versionCode;
    /**
     * An int, so an unset type reads 0, not the debug value 1.
     */
    private int versionType;
    private String codeDownloadUrl;
    private String jssdkVersion;
    /**
     * Null until set, so a reader must check it before asking for publicKey, randomNumber or sign.
     */
    private CheckInfo checkInfoVO;
    /**
     * Held as given, so the lists inside stay shared with whoever built the AuthControl.
     */
    private AuthControl authControlVO;

    public String getMiniProgramId() {
        return miniProgramId;
    }

    public void setMiniProgramId(String miniProgramId) {
        this.miniProgramId = miniProgramId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    /** 1 for a development (debug) version. */
    public int getVersionType() {
        return versionType;
    }

    public void setVersionType(int versionType) {
        this.versionType = versionType;
    }

    public String getCodeDownloadUrl() {
        return codeDownloadUrl;
    }

    public void setCodeDownloadUrl(String codeDownloadUrl) {
        this.codeDownloadUrl = codeDownloadUrl;
    }

    public String getJssdkVersion() {
        return jssdkVersion;
    }

    public void setJssdkVersion(String jssdkVersion) {
        this.jssdkVersion = jssdkVersion;
    }

    public CheckInfo getCheckInfoVO() {
        return checkInfoVO;
    }

    public void setCheckInfoVO(CheckInfo checkInfoVO) {
        this.checkInfoVO = checkInfoVO;
    }

    public AuthControl getAuthControlVO() {
        return authControlVO;
    }

    public void setAuthControlVO(AuthControl authControlVO) {
        this.authControlVO = authControlVO;
    }
}

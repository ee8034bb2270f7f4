package com.tuya.smart.gzlminiapp.core.bean;

/**
 * A mini-app as the cloud describes it: id, version and what it may call.
 */
public class MiniAppInfo {
    private String miniprogramId;
    private String miniprogramVersion;
    private AuthControl authControlVO;

    public String getMiniprogramId() {
        return miniprogramId;
    }

    public void setMiniprogramId(String miniprogramId) {
        this.miniprogramId = miniprogramId;
    }

    public String getMiniprogramVersion() {
        return miniprogramVersion;
    }

    public void setMiniprogramVersion(String miniprogramVersion) {
        this.miniprogramVersion = miniprogramVersion;
    }

    public AuthControl getAuthControlVO() {
        return authControlVO;
    }

    public void setAuthControlVO(AuthControl authControlVO) {
        this.authControlVO = authControlVO;
    }
}

package com.tuya.smart.community.choose_pic.bean;

/**
 * The upload token answer: the token goes into the file_upload_token header of the upload to
 * uploadUrl.
 */
public class TokenInfoBean {
    private String token;
    private String uploadUrl;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }
}

/*
 * Holds five string lists of what a mini-app may call or load, filled through setters and read
 * back through getters with no checks. Each setter keeps the very list it is given and each getter
 * hands that same object back, so a caller that changes a returned list changes the held
 * permission.
 */
package com.tuya.smart.gzlminiapp.core.bean;

import java.util.List;

/**
 * What a mini-app may call: cloud APIs and the domains for requests, uploads and downloads.
 * A list left unset allows nothing.
 */
public class AuthControl {
    /**
     * Names of cloud APIs, null until its setter runs.
     */
    private List<String> authApiList;
    private List<String> legalRequestDomainNameList;
    private List<String> legalUploadFileDomainNameList;
    private List<String> legalDownloadFileDomainNameList;

    public List<String> getAuthApiList() {
        return authApiList;
    }

    public void setAuthApiList(List<String> authApiList) {
        this.authApiList = authApiList;
    }

    public List<String> getLegalRequestDomainNameList() {
        return legalRequestDomainNameList;
    }

    public void setLegalRequestDomainNameList(List<String> legalRequestDomainNameList) {
        this.legalRequestDomainNameList = legalRequestDomainNameList;
    }

    public List<String> getLegalUploadFileDomainNameList() {
        return legalUploadFileDomainNameList;
    }

    public void setLegalUploadFileDomainNameList(List<String> legalUploadFileDomainNameList) {
        this.legalUploadFileDomainNameList = legalUploadFileDomainNameList;
    }

    public List<String> getLegalDownloadFileDomainNameList() {
        return legalDownloadFileDomainNameList;
    }

    public void setLegalDownloadFileDomainNameList(List<String> legalDownloadFileDomainNameList) {
        this.legalDownloadFileDomainNameList = legalDownloadFileDomainNameList;
    }

    /**
     * Null until set, and kept and handed out by reference like the four lists above.
     */
    private List<String> staticResourceNameList;

    /** The domains a page may load pictures from. */
    public List<String> getStaticResourceNameList() {
        return staticResourceNameList;
    }

    public void setStaticResourceNameList(List<String> staticResourceNameList) {
        this.staticResourceNameList = staticResourceNameList;
    }
}

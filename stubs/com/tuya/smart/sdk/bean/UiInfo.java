// Stand-in for the SDK's panel UI description (com.tuya.smart.sdk.bean.UiInfo): which React Native panel a
// product uses ("<uiId>_<version>"), where its bundle is (content url) with its md5, and, for a split panel
// (rnBizPack 1), its component bundles.
package com.tuya.smart.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class UiInfo implements Serializable {
    private boolean rnFind;
    private String ui;
    private int rnBizPack;
    private String content;
    private String type;
    private String phase;
    private String fileMd5;
    private String appRnVersion;
    private String bizClientId;
    private List<UiComponent> uiComponentList;

    public static class UiComponent implements Serializable {
        public String code;
        public String version;
        public String content;
        public String fileMd5;
        public int sort;
    }

    public boolean getRnFind() {
        return rnFind;
    }

    public void setRnFind(boolean rnFind) {
        this.rnFind = rnFind;
    }

    public String getUi() {
        return ui;
    }

    public void setUi(String ui) {
        this.ui = ui;
    }

    public int getRnBizPack() {
        return rnBizPack;
    }

    public void setRnBizPack(int rnBizPack) {
        this.rnBizPack = rnBizPack;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPhase() {
        return phase;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public String getAppRnVersion() {
        return appRnVersion;
    }

    public void setAppRnVersion(String appRnVersion) {
        this.appRnVersion = appRnVersion;
    }

    /** For a mini-app panel (type SMART_MINIPG): the mini-app's id. */
    public String getBizClientId() {
        return bizClientId;
    }

    public void setBizClientId(String bizClientId) {
        this.bizClientId = bizClientId;
    }

    public List<UiComponent> getUiComponentList() {
        return uiComponentList;
    }

    public void setUiComponentList(List<UiComponent> uiComponentList) {
        this.uiComponentList = uiComponentList;
    }
}

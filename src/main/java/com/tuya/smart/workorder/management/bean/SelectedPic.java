/*
 * Mutable holder for one picture that keeps a local path, a temporary resource id and a network
 * URL side by side, plus an isAddIcon flag; @Keep keeps its members from being stripped or renamed
 * when the app is shrunk.
 */
package com.tuya.smart.workorder.management.bean;

import androidx.annotation.Keep;

@Keep
public class SelectedPic {
    private String picPath;//本地路径
    private String picTmpFileId;//资源id
    private String picUrl;//网络路径
    private boolean isAddIcon;

    public String getPicPath() {
        return picPath;
    }

    public String getPicTmpFileId() {
        return picTmpFileId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public boolean isAddIcon() {
        return isAddIcon;
    }

    public void setAddIcon(boolean addIcon) {
        isAddIcon = addIcon;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setPicTmpFileId(String picTmpFileId) {
        this.picTmpFileId = picTmpFileId;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}

// Stand-in for the vendor panel caller's request of a product's panel (com.tuya.smart.panelcaller.bean.
// PanelInfoReqBean): product id, scene and an optional extension.
package com.tuya.smart.panelcaller.bean;

public class PanelInfoReqBean {
    private String pid;
    private String scene;
    private String extension;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}

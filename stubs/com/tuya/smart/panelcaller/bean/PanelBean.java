// Stand-in for the panel caller's panel description (com.tuya.smart.panelcaller.bean.PanelBean):
// the UI the panel names.
package com.tuya.smart.panelcaller.bean;

import com.tuya.smart.sdk.bean.UiInfo;

public class PanelBean {
    private UiInfo uiInfo;

    public UiInfo getUiInfo() {
        return uiInfo;
    }

    public void setUiInfo(UiInfo uiInfo) {
        this.uiInfo = uiInfo;
    }
}

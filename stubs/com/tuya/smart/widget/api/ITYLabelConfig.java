// Stand-in for the vendor UI kit's themed label config (com.tuya.smart.widget.api.ITYLabelConfig).
package com.tuya.smart.widget.api;

public interface ITYLabelConfig {
    void setThemeId(String themeId);
}

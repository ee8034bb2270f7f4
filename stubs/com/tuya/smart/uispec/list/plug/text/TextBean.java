// Stand-in for the vendor UI-spec list (com.tuya.smart.uispec.list.plug.text.TextBean): a row with a text.
package com.tuya.smart.uispec.list.plug.text;

import com.tuya.smart.uispec.list.bean.IUIItemBean;

public class TextBean implements IUIItemBean {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

// Stand-in for the vendor UI-spec list (com.tuya.smart.uispec.list.plug.text.OnTextItemClickListener).
package com.tuya.smart.uispec.list.plug.text;

public interface OnTextItemClickListener {
    void onClick(TextBean bean);
}

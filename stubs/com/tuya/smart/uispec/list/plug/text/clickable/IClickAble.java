// Stand-in for the vendor UI-spec list (com.tuya.smart.uispec.list.plug.text.clickable.IClickAble): a row that
// reports clicks on it.
package com.tuya.smart.uispec.list.plug.text.clickable;

import com.tuya.smart.uispec.list.operate.IOperator;
import com.tuya.smart.uispec.list.plug.text.OnTextItemClickListener;

public interface IClickAble {
    IOperator generateOperator();

    void setOnTextItemClickListener(OnTextItemClickListener listener);
}

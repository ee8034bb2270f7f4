// Stand-in for the vendor UI-spec list (com.tuya.smart.uispec.list.plug.text.clickable.ClickAbleImpl): a click on
// a bound row hands its bean to the listener.
package com.tuya.smart.uispec.list.plug.text.clickable;

import com.tuya.smart.uispec.list.operate.IOperator;
import com.tuya.smart.uispec.list.plug.text.OnTextItemClickListener;
import com.tuya.smart.uispec.list.plug.text.TextBean;

public class ClickAbleImpl implements IClickAble {
    private OnTextItemClickListener listener;

    @Override
    public IOperator generateOperator() {
        return (IOperator<Object>) (holder, bean) -> holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(bean instanceof TextBean ? (TextBean) bean : null);
            }
        });
    }

    @Override
    public void setOnTextItemClickListener(OnTextItemClickListener listener) {
        this.listener = listener;
    }
}

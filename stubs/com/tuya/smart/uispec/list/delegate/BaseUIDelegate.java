// Stand-in for the vendor UI-spec list (com.tuya.smart.uispec.list.delegate.BaseUIDelegate): one kind of row of a
// delegate list; it claims its beans, inflates its layout, binds a row and hands it to its operator.
package com.tuya.smart.uispec.list.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.uispec.list.bean.IUIItemBean;
import com.tuya.smart.uispec.list.operate.IOperator;

public abstract class BaseUIDelegate {
    private final Context context;
    private IOperator operator;

    public BaseUIDelegate(Context context) {
        this.context = context;
    }

    protected abstract IOperator generateOperator();

    protected abstract RecyclerView.ViewHolder generateViewHolder(View view);

    protected abstract int getLayoutResId();

    protected abstract boolean isUIItemBeanYouT(IUIItemBean bean);

    protected abstract void updateViewHolder(RecyclerView.ViewHolder holder, IUIItemBean bean);

    public boolean isForBean(IUIItemBean bean) {
        return isUIItemBeanYouT(bean);
    }

    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return generateViewHolder(LayoutInflater.from(context).inflate(getLayoutResId(), parent, false));
    }

    @SuppressWarnings("unchecked")
    public void bindViewHolder(RecyclerView.ViewHolder holder, IUIItemBean bean) {
        updateViewHolder(holder, bean);
        if (operator == null) {
            operator = generateOperator();
        }
        if (operator != null) {
            operator.operate(holder, bean);
        }
    }
}

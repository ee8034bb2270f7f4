// Stand-in for the vendor UI-spec list (com.tuya.smart.uispec.list.operate.IOperator): what a row does when it
// is bound (a click, say).
package com.tuya.smart.uispec.list.operate;

import androidx.recyclerview.widget.RecyclerView;

public interface IOperator<T> {
    void operate(RecyclerView.ViewHolder holder, T bean);
}

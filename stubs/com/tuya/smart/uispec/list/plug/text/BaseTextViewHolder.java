// Stand-in for the vendor UI-spec list (com.tuya.smart.uispec.list.plug.text.BaseTextViewHolder): holder of a
// text row.
package com.tuya.smart.uispec.list.plug.text;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseTextViewHolder extends RecyclerView.ViewHolder {
    public BaseTextViewHolder(View itemView) {
        super(itemView);
    }

    public void update(BaseTextBean bean) {
    }
}

// Stand-in for the UI-biz kit's mall item click listener (short member name a).
package com.tuya.smart.uibizcomponents.shoppingmalldetail.listener;

import com.tuya.smart.uibizcomponents.shoppingmalldetail.bean.MallDetailDataBean;

public interface OnShoppingMallItemClickListener {
    void a(int position, MallDetailDataBean item);
}

// Stand-in for the UI-biz kit's mall item exposure listener.
package com.tuya.smart.uibizcomponents.shoppingmalldetail.listener;

public interface OnShoppingMallItemExposeListener {
}

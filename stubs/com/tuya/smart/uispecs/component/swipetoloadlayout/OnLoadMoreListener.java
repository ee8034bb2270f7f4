// Stand-in for the vendor UI kit's load-more callback (com.tuya.smart.uispecs.component.swipetoloadlayout).
package com.tuya.smart.uispecs.component.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}

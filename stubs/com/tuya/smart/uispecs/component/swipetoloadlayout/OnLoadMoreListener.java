// Stand-in for the UI kit's load-more listener (com.tuya.smart.uispecs).
package com.tuya.smart.uispecs.component.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}

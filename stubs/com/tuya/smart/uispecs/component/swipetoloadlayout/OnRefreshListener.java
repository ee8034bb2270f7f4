// Stand-in for the UI kit's pull-to-refresh listener (com.tuya.smart.uispecs).
package com.tuya.smart.uispecs.component.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}

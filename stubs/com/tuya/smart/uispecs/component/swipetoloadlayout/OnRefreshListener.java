// Stand-in for the vendor UI kit's refresh callback (com.tuya.smart.uispecs.component.swipetoloadlayout).
package com.tuya.smart.uispecs.component.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}

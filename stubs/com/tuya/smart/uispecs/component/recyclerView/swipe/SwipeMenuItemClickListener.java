// Stand-in for the UI kit's swipe-menu click listener (com.tuya.smart.uispecs...swipe).
package com.tuya.smart.uispecs.component.recyclerView.swipe;

public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge);
}

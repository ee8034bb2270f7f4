// Stand-in for the UI kit's swipe-menu creator (com.tuya.smart.uispecs...swipe).
package com.tuya.smart.uispecs.component.recyclerView.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}

// Stand-in for the UI kit's clicked swipe-menu item (com.tuya.smart.uispecs...swipe).
package com.tuya.smart.uispecs.component.recyclerView.swipe;

public class SwipeMenuBridge {
    private final int position;
    private final int menuPosition;

    public SwipeMenuBridge(int position, int menuPosition) {
        this.position = position;
        this.menuPosition = menuPosition;
    }

    /** Adapter position of the row. */
    public int getPosition() {
        return position;
    }
}

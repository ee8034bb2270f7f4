// Stand-in for the UI kit's swipe menu of a row (com.tuya.smart.uispecs...swipe).
package com.tuya.smart.uispecs.component.recyclerView.swipe;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {
    private final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return items;
    }
}

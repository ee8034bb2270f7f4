// Stand-in for the UI kit's SwipeMenuRecyclerView (com.tuya.smart.uispecs...swipe). There are no
// swipe gestures: a long press on a row stands for swiping it open and tapping the first item of
// its right menu.
package com.tuya.smart.uispecs.component.recyclerView.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {
    private SwipeMenuCreator menuCreator;
    private SwipeMenuItemClickListener menuItemClickListener;

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // This replaces any long-click listener the adapter set on the row, unlike the UI
                // kit's list, which opens its menus by swiping and leaves long clicks to the
                // adapter.
                view.setOnLongClickListener(v -> openFirstMenuItem(getChildAdapterPosition(v)));
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        menuCreator = creator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        menuItemClickListener = listener;
    }

    private boolean openFirstMenuItem(int position) {
        if (menuCreator == null || menuItemClickListener == null || position == NO_POSITION) {
            return false;
        }
        SwipeMenu left = new SwipeMenu();
        SwipeMenu right = new SwipeMenu();
        menuCreator.onCreateMenu(left, right, getAdapter().getItemViewType(position));
        if (right.getMenuItems().isEmpty()) {
            return false;
        }
        menuItemClickListener.onItemClick(new SwipeMenuBridge(position, 0));
        return true;
    }
}

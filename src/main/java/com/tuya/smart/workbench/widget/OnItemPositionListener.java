/*
 * Receives a move of an item from one position to another, or the removal of one position.
 */
package com.tuya.smart.workbench.widget;

public interface OnItemPositionListener {

    void moveItem(int fromPosition, int targetPosition);

    void removeItem(int position);
}

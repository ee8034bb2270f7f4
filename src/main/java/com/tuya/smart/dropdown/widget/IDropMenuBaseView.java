/*
 * Declares what both drop-down panel views provide: load and read back a menu node, reset, search,
 * and register a result listener.
 */
package com.tuya.smart.dropdown.widget;

import com.tuya.smart.dropdown.listener.IDropDownCellResultListener;

import unnamed.DropDownMenuNode;

public interface IDropMenuBaseView {
    void reset();
    void setData(DropDownMenuNode data);
    void search(String keyword);
    DropDownMenuNode getData();
    void setCellCheckListener(IDropDownCellResultListener listener);
}

package com.tuya.smart.dropdown.widget;

import com.tuya.smart.dropdown.listener.IDropDownCellResultListener;

import unnamed.TreeNode2;

/**
 * Common contract for drop-down panels that a menu fills with data and reads back.
 */
public interface IDropMenuBaseView {
    void reset();
    void setData(TreeNode2 data);
    void search(String keyword);
    TreeNode2 getData();
    void setCellCheckListener(IDropDownCellResultListener listener);
}

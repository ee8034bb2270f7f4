package com.tuya.smart.dropdown.listener;

import unnamed.TreeNode2;

/**
 * Told the menu of a drop-down panel after a cell in it was checked.
 */
public interface IDropDownCellResultListener {
    void onResult(TreeNode2 menu);
}

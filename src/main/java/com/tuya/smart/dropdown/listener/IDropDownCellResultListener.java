package com.tuya.smart.dropdown.listener;

import unnamed.DropDownMenuNode;

/**
 * Told the menu of a drop-down panel after a cell in it was checked.
 */
public interface IDropDownCellResultListener {
    void onResult(DropDownMenuNode menu);
}

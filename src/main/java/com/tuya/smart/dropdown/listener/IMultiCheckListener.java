package com.tuya.smart.dropdown.listener;

import java.util.List;

import unnamed.DropDownMenuNode;

/**
 * Told the menus with their checked items when the user confirms a filter.
 */
public interface IMultiCheckListener {
    void onConfirm(List<DropDownMenuNode> list);
}

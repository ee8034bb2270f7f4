package com.tuya.smart.dropdown.listener;

import java.util.List;

import unnamed.TreeNode2;

/**
 * Told the menus with their checked items when the user confirms a filter.
 */
public interface IMultiCheckListener {
    void onConfirm(List<TreeNode2> list);
}

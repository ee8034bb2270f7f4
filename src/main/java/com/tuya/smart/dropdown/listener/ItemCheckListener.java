package com.tuya.smart.dropdown.listener;

import unnamed.TreeNode;

/**
 * Told each item the user checks or unchecks.
 */
public interface ItemCheckListener {
    void onItemCheck(TreeNode item);
}

package com.tuya.smart.appshell.view;

public interface IAppShellView {

    /**
     * Shows the page of the tab at index.
     */
    void showTab(int index, boolean smoothScroll);
}

package com.tuya.smart.splash.view;

/** What the splash presenter asks of the splash screen. */
public interface IViewSplash {
    /** Opens an agreement page (privacy, service...) at the link, titled. */
    void showAgreement(String link, String title);

    /** The operator one-click login check has answered. */
    void onCmccLoginChecked(boolean success);

    void hideLoading();
}

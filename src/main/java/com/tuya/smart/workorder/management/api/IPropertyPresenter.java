package com.tuya.smart.workorder.management.api;

import android.content.Intent;

/**
 * A presenter driven by PresenterBaseActivity: it reads the start intent, then starts its work,
 * and follows the screen's resume and destroy.
 */
public interface IPropertyPresenter {
    void handleIntent(Intent intent);

    void init();

    void onResume();

    void onDestroy();
}

package com.tuya.smart.camera.panelimpl.base.panelbase;

import androidx.appcompat.app.AppCompatActivity;

import com.tuya.smart.ipc.panel.api.base.basemvp.IPanelLifecycle;

/**
 * A camera panel screen: onCreate sets the presenter, which then hears the screen's resume, pause and
 * destroy.
 */
public abstract class BasePanelActivity<P extends IPanelLifecycle> extends AppCompatActivity {
    protected P presenter;

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        presenter.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}

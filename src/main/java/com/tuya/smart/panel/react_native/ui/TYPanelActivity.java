package com.tuya.smart.panel.react_native.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.bluet.api.ITuyaBleConnectService;
import com.tuya.smart.panel.react_native.R;

/**
 * The page of a device panel: hosts the panel container (download, check and unpack of the panel bundle, then
 * the React page). While the panel is shown its Bluetooth device is linked (the device console); leaving the
 * panel ends that.
 */
public class TYPanelActivity extends AppCompatActivity {
    private String devId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(R.id.panel_activity_container);
        setContentView(root);
        devId = getIntent().getStringExtra("extra_panel_dev_id");
        if (savedInstanceState == null) {
            Bundle args = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.panel_activity_container, TYPanelContainerFragment.newInstance(args, this::finish), "TYPanelContainerFragment")
                    .commitNow();
        }
        ITuyaBleConnectService connectService = PluginManager.service(ITuyaBleConnectService.class);
        if (connectService != null && devId != null) {
            connectService.enterDeviceConsole(devId);
        }
    }

    @Override
    protected void onDestroy() {
        ITuyaBleConnectService connectService = PluginManager.service(ITuyaBleConnectService.class);
        if (connectService != null && devId != null) {
            connectService.exitDeviceConsole(devId);
        }
        super.onDestroy();
    }
}

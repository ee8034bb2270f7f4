/*
 * Reads the device id and name from the launching intent; onCreate sets up the title bar, the
 * panel container fragment, the Bluetooth console and a device listener, and onDestroy tears down
 * the last two. The device id is the state both methods share: when it is null, no console is
 * entered and no device instance is made, and onDestroy's checks skip the matching teardown.
 */
package com.tuya.smart.panel.react_native.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tuya.sdk.core.PluginManager;
import com.tuya.sdk.os.TuyaOSDevice;
import com.tuya.smart.bluet.api.ITuyaBleConnectService;
import com.tuya.smart.panel.base.utils.PanelUtils;
import com.tuya.smart.panel.react_native.R;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.ITuyaDevice;

import unnamed.Router;

/**
 * The page of a device panel: a title bar (the device's name, "More" opens the panel-more page) over the panel
 * container (download, check and unpack of the panel bundle, then the React page). While the panel is shown its
 * Bluetooth device is linked (the device console); leaving the panel ends that. When the device is removed the
 * panel tells so and closes.
 */
public class TYPanelActivity extends AppCompatActivity {
    private String devId;
    private ITuyaDevice device;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ty_panel_activity);
        // May be null when the launcher did not pass it; the console and device steps check for
        // that.
        devId = getIntent().getStringExtra("extra_panel_dev_id");
        final String name = getIntent().getStringExtra("extra_panel_name");
        ((TextView) findViewById(R.id.panel_title)).setText(name);
        findViewById(R.id.panel_more).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("extra_panel_dev_id", devId);
            bundle.putString("extra_panel_name", name);
            Router.navigate(Router.build(this, "panelMore").addExtras(bundle));
        });
        // Runs only on first creation: after recreation the fragment manager restores the existing
        // fragment, and adding again would stack a second container.
        if (savedInstanceState == null) {
            // A copy of all intent extras becomes the fragment's arguments, and the fragment
            // receives this activity's finish as a callback.
            Bundle args = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.panel_activity_container, TYPanelContainerFragment.newInstance(args, this::finish), "TYPanelContainerFragment")
                    .commitNow();
        }
        ITuyaBleConnectService connectService = PluginManager.service(ITuyaBleConnectService.class);
        if (connectService != null && devId != null) {
            connectService.enterDeviceConsole(devId);
        }
        // Kept in a field so onDestroy can release it.
        device = devId == null ? null : TuyaOSDevice.newDeviceInstance(devId);
        if (device != null) {
            device.registerDevListener(new IDevListener() {
                @Override
                public void onDpUpdate(String devId, String dpStr) {
                }

                @Override
                public void onRemoved(String devId) {
                    // Confirming the dialog finishes the page, which then runs onDestroy.
                    PanelUtils.removeDeviceDialog(TYPanelActivity.this, R.string.panel_device_removed, (dialog, which) -> finish());
                }

                @Override
                public void onStatusChanged(String devId, boolean online) {
                }

                @Override
                public void onNetworkStatusChanged(String devId, boolean status) {
                }

                @Override
                public void onDevInfoUpdate(String devId) {
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown mirrors onCreate: the device instance first, then the console entered for the
        // same id.
        if (device != null) {
            device.onDestroy();
        }
        ITuyaBleConnectService connectService = PluginManager.service(ITuyaBleConnectService.class);
        if (connectService != null && devId != null) {
            connectService.exitDeviceConsole(devId);
        }
        super.onDestroy();
    }
}

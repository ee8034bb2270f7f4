/*
 * Builds the settings page from the device id and name in the intent and wires its three rows. The
 * remove row goes through a confirmation dialog to removeDevice, which makes a fresh device
 * instance per attempt, releases it in both outcomes, and finishes the page only on success.
 */
package com.tuya.smart.panel.usecase.panelmore;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tuya.sdk.os.TuyaOSDevice;
import com.tuya.smart.panel.base.utils.PanelUtils;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;

/**
 * The settings page of a device panel: feedback on the device (link add_feedback), its help (link
 * helpCenter), and removing the device after a confirmation; a removal the device refuses shows its error.
 */
public class PanelMoreActivity extends AppCompatActivity {
    private String devId;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.panel_more_activity);
        devId = getIntent().getStringExtra("extra_panel_dev_id");
        name = getIntent().getStringExtra("extra_panel_name");
        ((TextView) findViewById(R.id.panel_more_name)).setText(name);
        findViewById(R.id.panel_more_feedback).setOnClickListener(v -> PanelUtils.gotoFeedbackActivity(this, devId));
        findViewById(R.id.panel_more_help).setOnClickListener(v -> PanelUtils.gotoFeedbackActivity2(this, devId, name));
        findViewById(R.id.panel_more_remove).setOnClickListener(v -> confirmRemove());
    }

    private void confirmRemove() {
        FamilyDialogUtils.showConfirmAndCancelDialog(this, getString(R.string.panel_more_remove),
                getString(R.string.panel_more_remove_confirm), new FamilyDialogUtils.ConfirmAndCancelListener() {
                    @Override
                    public void onConfirmClick() {
                        // Removal runs only after the user confirms; cancelling does nothing.
                        removeDevice();
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
    }

    private void removeDevice() {
        // A new instance per removal attempt, released in whichever callback arrives.
        ITuyaDevice device = TuyaOSDevice.newDeviceInstance(devId);
        if (device == null) {
            // With no device for the id the page stays open and no removal is sent.
            com.tuya.smart.utils.w.c(this, R.string.no_device_found);
            return;
        }
        device.removeDevice(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                // The error code is mapped by checkCommandErrorCode before display, and the page
                // stays open so the user can try again.
                com.tuya.smart.utils.w.d(PanelMoreActivity.this, PanelUtils.checkCommandErrorCode(code));
                device.onDestroy();
            }

            @Override
            public void onSuccess() {
                device.onDestroy();
                // Only a successful removal closes the page.
                finish();
            }
        });
    }
}

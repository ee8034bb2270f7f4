/*
 * Looks up the group's devices through the injected business layer and turns each into a "name ·
 * online/offline" row. It then shows the count above a plain list, or the no-device text when the
 * list is empty or null.
 */
package com.tuya.smart.panelcaller;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The group page: the devices of the group named by "extra_group_id", each with its online state.
 */
public class GroupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);
        // GroupActionHandler puts the id as a long, a link's query as text
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("extra_group_id");
        // A missing id becomes 0; a long 5 and the text "5" both parse to 5.
        long groupId = id == null ? 0L : Long.parseLong(id.toString());
        List<DeviceBean> devices = com.tuya.smart.businessinject.a.c().b().getGroupDeviceList(groupId);
        ArrayList<String> rows = new ArrayList<>();
        // A null list is treated like an empty one, so the no-device text shows.
        if (devices != null) {
            for (DeviceBean device : devices) {
                rows.add(device.getName() + " · " + getString(device.getIsOnline() ? R.string.comlinks_online : R.string.comlinks_offline));
            }
        }
        ((TextView) findViewById(R.id.tv_group_device_count)).setText(
                rows.isEmpty() ? getString(R.string.group_no_device) : getString(R.string.comlinks_group_devices, rows.size()));
        ((ListView) findViewById(R.id.lv_group_devices)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}

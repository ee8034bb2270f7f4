package com.tuya.smart.device.list;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tuya.smart.api.tab.BaseTabWidget;
import com.tuya.smart.api.tab.ITabGetter;

/**
 * The device tab ("ty_device") of the home shell: its page is the home device list.
 */
public class DeviceListTabGetter extends BaseTabWidget implements ITabGetter {
    @Override
    public Fragment a() {
        return new DeviceListFragment();
    }

    @Override
    public View d(Context context) {
        TextView indicator = new TextView(context);
        indicator.setGravity(Gravity.CENTER);
        indicator.setText(R.string.device_list_tab);
        return indicator;
    }
}

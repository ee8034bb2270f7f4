package com.tuya.property.home.view;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tuya.property.home.api.AbsPropertyHomeService;
import com.tuya.property.home.view.fragment.PropertyHomeFragment;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.tab.BaseTabWidget;

/**
 * The home tab of the app shell: the property home page, with the indicator that
 * AbsPropertyHomeService gives.
 */
public class PropertyHomeTabGetter extends BaseTabWidget {

    @Override
    public Fragment a() {
        return PropertyHomeFragment.newInstance();
    }

    @Override
    public View d(Context context) {
        AbsPropertyHomeService service = (AbsPropertyHomeService) MicroContext.getServiceManager().findService(AbsPropertyHomeService.class.getName());
        return service == null ? null : service.getIndicatorView(context);
    }
}

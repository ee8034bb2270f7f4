package com.tuya.smart.gzlminiapp.core.event;

import com.tuya.android.eventbus.TuyaLiveData;

/** Bus key of the theme change event. */
public interface IThemeChangeEvent {
    TuyaLiveData<ThemeChangeModel> themeChanged();
}

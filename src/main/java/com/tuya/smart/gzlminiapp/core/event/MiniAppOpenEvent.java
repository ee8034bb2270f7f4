package com.tuya.smart.gzlminiapp.core.event;

import com.tuya.android.eventbus.TuyaLiveData;

/** Bus key of the event sent when a mini-app page has loaded. */
public interface MiniAppOpenEvent {
    TuyaLiveData<MiniAppOpenModel> a();
}

package com.tuya.smart.gzlminiapp.core.event;

import com.tuya.android.eventbus.TuyaLiveData;

/** Bus key of the "more" sheet's board event. */
public interface MiniAppBoardEvent {
    TuyaLiveData<BoardEventModel> boardEvent();
}

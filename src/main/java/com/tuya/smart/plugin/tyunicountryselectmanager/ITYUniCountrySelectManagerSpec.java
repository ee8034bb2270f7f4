package com.tuya.smart.plugin.tyunicountryselectmanager;

import com.tuya.android.universal.base.ITYUniChannelCallback;
import com.tuya.android.universal.base.TYPluginResult;
import com.tuya.smart.plugin.tyunicountryselectmanager.bean.CountrySelectResultResponse;

/**
 * Opens the country list for a mini-app page and hands the chosen country back as an event.
 */
public interface ITYUniCountrySelectManagerSpec {
    void openCountrySelectPage(ITYUniChannelCallback<TYPluginResult> callback, ITYUniChannelCallback<TYPluginResult> errorCallback);

    void onCountrySelectResult(CountrySelectResultResponse response);
}

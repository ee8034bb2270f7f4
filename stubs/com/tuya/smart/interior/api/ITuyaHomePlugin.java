// Stand-in for the SDK's home plugin (com.tuya.smart.interior.api.ITuyaHomePlugin), looked up through PluginManager.
package com.tuya.smart.interior.api;

import com.tuya.smart.home.sdk.api.ITuyaHomeDataManager;

public interface ITuyaHomePlugin {
    ITuyaHomeDataManager getDataInstance();
}

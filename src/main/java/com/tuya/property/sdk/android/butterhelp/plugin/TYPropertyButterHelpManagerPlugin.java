/*
 * Manager plugin that hands out the butler help service, returning whatever
 * ButlerHelpServiceImpl.getInstance() yields typed as the service interface instead of creating a
 * new object.
 */
package com.tuya.property.sdk.android.butterhelp.plugin;

import com.tuya.property.android.butlerhelp.api.ITYPropertyButterHelpManagerPlugin;
import com.tuya.property.android.butlerhelp.api.ITuyaPropertyButlerHelpService;
import com.tuya.property.sdk.android.butterhelp.ButlerHelpServiceImpl;

public class TYPropertyButterHelpManagerPlugin implements ITYPropertyButterHelpManagerPlugin {

    @Override
    public ITuyaPropertyButlerHelpService getTuyaPropertyButterHelpService() {
        ButlerHelpServiceImpl instance = ButlerHelpServiceImpl.getInstance();
        return instance;
    }
}

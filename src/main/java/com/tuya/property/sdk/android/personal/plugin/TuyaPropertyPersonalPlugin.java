/*
 * Service implementation that gives callers the personal manager by returning
 * PersonalManagerProvider's shared instance.
 */
package com.tuya.property.sdk.android.personal.plugin;

import com.tuya.property.android.personal.api.ITYPropertyPersonalManager;
import com.tuya.property.android.personal.api.ITYPropertyPersonalManagerPlugin;
import com.tuya.property.sdk.android.personal.PersonalManagerProvider;

/**
 * @Description: 个人信息
 */
public class TuyaPropertyPersonalPlugin implements ITYPropertyPersonalManagerPlugin {

    @Override
    public ITYPropertyPersonalManager getTYPropertyPersonalManager() {
        // Each call asks the provider again instead of keeping a reference here.
        return PersonalManagerProvider.getInstance();
    }
}

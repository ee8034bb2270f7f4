package com.tuya.property.take.care.view.activity;

/**
 * Members injector of {@link SmartTakeCareSettingActivity}, the interface Hilt's processor writes for an entry-point
 * activity; {@link com.tuya.property.take.care.view.TakeCareHiltComponents} implements it.
 */
public interface SmartTakeCareSettingActivity_GeneratedInjector {
    void injectSmartTakeCareSettingActivity(SmartTakeCareSettingActivity activity);
}

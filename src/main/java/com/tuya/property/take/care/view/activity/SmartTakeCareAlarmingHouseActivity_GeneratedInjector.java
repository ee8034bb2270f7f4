package com.tuya.property.take.care.view.activity;

/**
 * Members injector of {@link SmartTakeCareAlarmingHouseActivity}, the interface Hilt's processor writes for an entry-point
 * activity; {@link com.tuya.property.take.care.view.TakeCareHiltComponents} implements it.
 */
public interface SmartTakeCareAlarmingHouseActivity_GeneratedInjector {
    void injectSmartTakeCareAlarmingHouseActivity(SmartTakeCareAlarmingHouseActivity activity);
}

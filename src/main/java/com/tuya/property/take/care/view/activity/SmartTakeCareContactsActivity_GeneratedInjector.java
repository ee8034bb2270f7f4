package com.tuya.property.take.care.view.activity;

/**
 * Members injector of {@link SmartTakeCareContactsActivity}, the interface Hilt's processor writes for an entry-point
 * activity; {@link com.tuya.property.take.care.view.TakeCareHiltComponents} implements it.
 */
public interface SmartTakeCareContactsActivity_GeneratedInjector {
    void injectSmartTakeCareContactsActivity(SmartTakeCareContactsActivity activity);
}

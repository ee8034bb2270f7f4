package com.tuya.property.take.care.view.fragment;

/**
 * Members injector of {@link TakeCareAllDeviceFragment}, the interface Hilt's processor writes for an entry-point
 * fragment; {@link com.tuya.property.take.care.view.TakeCareHiltComponents} implements it.
 */
public interface TakeCareAllDeviceFragment_GeneratedInjector {
    void injectTakeCareAllDeviceFragment(TakeCareAllDeviceFragment fragment);
}

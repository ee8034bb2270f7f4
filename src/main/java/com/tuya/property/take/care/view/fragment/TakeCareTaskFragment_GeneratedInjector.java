package com.tuya.property.take.care.view.fragment;

/**
 * Members injector of {@link TakeCareTaskFragment}, the interface Hilt's processor writes for an entry-point
 * fragment; {@link com.tuya.property.take.care.view.TakeCareHiltComponents} implements it.
 */
public interface TakeCareTaskFragment_GeneratedInjector {
    void injectTakeCareTaskFragment(TakeCareTaskFragment fragment);
}

/*
 * Supplies the ITuyaPropertyWorkbenchManager instance through one getter.
 */
package com.tuya.property.android.workbench.api;

public interface ITuyaPropertyWorkbenchManagerPlugin {
    ITuyaPropertyWorkbenchManager getTYPropertyWorkbenchManager();
}

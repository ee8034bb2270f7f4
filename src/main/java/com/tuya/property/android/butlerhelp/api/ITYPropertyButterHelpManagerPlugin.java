/*
 * Single accessor that hands out an ITuyaPropertyButlerHelpService implementation.
 */
package com.tuya.property.android.butlerhelp.api;

public interface ITYPropertyButterHelpManagerPlugin {
    ITuyaPropertyButlerHelpService getTuyaPropertyButterHelpService();
}

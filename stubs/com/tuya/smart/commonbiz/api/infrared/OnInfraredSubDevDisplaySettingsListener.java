// Stand-in for the vendor common-business listener of the infrared sub-device display setting
// (com.tuya.smart.commonbiz.api.infrared.OnInfraredSubDevDisplaySettingsListener); no caller calls a member of it.
package com.tuya.smart.commonbiz.api.infrared;

public interface OnInfraredSubDevDisplaySettingsListener {
}

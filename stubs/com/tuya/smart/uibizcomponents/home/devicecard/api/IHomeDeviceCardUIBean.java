// Stand-in for the vendor UI-biz kit's home device card config (com.tuya.smart.uibizcomponents.home.devicecard.api.IHomeDeviceCardUIBean).
package com.tuya.smart.uibizcomponents.home.devicecard.api;

public interface IHomeDeviceCardUIBean {
}

// Stand-in for the vendor UI-biz kit's home device card (com.tuya.smart.uibizcomponents.home.devicecard.api.IHomeDeviceCard).
package com.tuya.smart.uibizcomponents.home.devicecard.api

interface IHomeDeviceCard {
    val uiConfig: IHomeDeviceCardUIBean
}

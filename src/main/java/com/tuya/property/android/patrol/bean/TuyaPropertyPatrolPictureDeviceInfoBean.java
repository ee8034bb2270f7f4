/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.tuya.property.android.patrol.bean;

public class TuyaPropertyPatrolPictureDeviceInfoBean {
}

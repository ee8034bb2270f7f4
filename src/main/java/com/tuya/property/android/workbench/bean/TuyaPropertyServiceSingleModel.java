package com.tuya.property.android.workbench.bean;

public class TuyaPropertyServiceSingleModel {
}

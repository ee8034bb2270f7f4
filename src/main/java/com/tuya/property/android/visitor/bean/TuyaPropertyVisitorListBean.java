package com.tuya.property.android.visitor.bean;

public class TuyaPropertyVisitorListBean {
}

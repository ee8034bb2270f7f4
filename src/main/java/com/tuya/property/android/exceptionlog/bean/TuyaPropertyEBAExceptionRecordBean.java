package com.tuya.property.android.exceptionlog.bean;

public class TuyaPropertyEBAExceptionRecordBean {
}

/*
 * Empty bean class that declares no fields or methods.
 */
package com.tuya.property.take.care.data.bean.alarmtask;

public class AlarmTaskBean {
}

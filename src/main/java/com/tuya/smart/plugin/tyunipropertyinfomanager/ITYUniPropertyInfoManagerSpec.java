package com.tuya.smart.plugin.tyunipropertyinfomanager;

/**
 * 物业信息管理 Interface
 */

public interface ITYUniPropertyInfoManagerSpec {

}

package com.tuya.property.eba.device.monitor.view.interfaces;

/**
 * 数据选择的回调
 */
public interface IDataChooseCallBack<T> {
}

package com.tuya.property.project.view;

/**
 * @description: 沉浸回调
 */
public interface ImmersionCallback extends Runnable,OnNavigationBarListener {
}

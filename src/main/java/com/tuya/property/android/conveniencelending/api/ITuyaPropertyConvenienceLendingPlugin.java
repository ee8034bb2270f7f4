package com.tuya.property.android.conveniencelending.api;

/**
 * 便民借物插件对外api
 */
public interface ITuyaPropertyConvenienceLendingPlugin {
    /**
     * 对外暴露便民借物对象
     * @return  ITuyaPropertyLendingService实例对象
     */
    ITuyaPropertyLendingService getConvenienceLendingInstance();
}

/*
 * Declares the asynchronous contract for device catalog data. Every operation returns void and
 * hands its result to an IDeviceCatalogCallback typed to that result. Device lists are fetched a
 * page at a time with pageNo and pageSize under a parentId, while group lists come back whole as
 * an ArrayList.
 */
package com.tuya.property.device.catalog.domain.repository;

import com.tuya.property.device.catalog.domain.callback.IDeviceCatalogCallback;
import com.tuya.property.device.catalog.domain.entity.CatalogBindDeviceResult;
import com.tuya.property.device.catalog.domain.entity.CatalogDeviceDetailBean;
import com.tuya.property.device.catalog.domain.entity.CatalogDeviceListBean;
import com.tuya.property.device.catalog.domain.entity.CatalogListBean;

import java.util.ArrayList;

/**
 * Because every method is void, a caller cannot tell from a return value when a call has finished,
 * and must wait for the callback.
 */
public interface IDeviceCatalogRepository {

    /**
     * 获取设备目录树
     */
    void queryDeviceList(String homeId, String spaceId, boolean isRefresh, String parentId, int pageNo,int pageSize, IDeviceCatalogCallback<CatalogDeviceListBean> callback);

    /**
     * 二维码扫码绑定设备
     */
    void bindDevice(String qrStr, String qrType, String homeId, IDeviceCatalogCallback<CatalogBindDeviceResult> callback);

    /**
     * 获取设备详情
     */
    void getDeviceDetail2(String communityId, String devId, IDeviceCatalogCallback<CatalogDeviceDetailBean> callback);

    /**
     * 获取分组列表
     */
    void getCatalogList(String communityId, String parentId, IDeviceCatalogCallback<ArrayList<CatalogListBean>> callback);
}

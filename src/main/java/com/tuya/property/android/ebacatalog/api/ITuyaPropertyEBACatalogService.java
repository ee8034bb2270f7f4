package com.tuya.property.android.ebacatalog.api;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.ebacatalog.bean.TuyaPropertyEBACatalogDeviceBindResult;
import com.tuya.property.android.ebacatalog.bean.TuyaPropertyEBACatalogDeviceDetailBean;
import com.tuya.property.android.ebacatalog.bean.TuyaPropertyEBACatalogTreeBean;
import com.tuya.property.android.ebachart.bean.TuyaPropertyEBADevicePageModel;

import java.util.ArrayList;

/**
 * Every method returns void and hands its result only to the callback, so nothing can be read from
 * the call itself. groupId comes first in each call. deviceBindQrCode and getQrcodeBindDevice take
 * the same three arguments but differ in result: the first yields a message plus a success flag,
 * the second only a Boolean. getDeviceList pages by pageNo and pageSize, and includeSub widens the
 * list to devices under sub-catalogs.
 */
public interface ITuyaPropertyEBACatalogService {

    /*
     * @param groupId 分组ID
     * @param parentId 上层目录
     */
    void getDeviceCatalogPage(String groupId, String parentId, ITuyaPropertyResultCallback<ArrayList<TuyaPropertyEBACatalogTreeBean>> callback);

    /*
     * @param groupId 分组ID
     * @param catalogId 目录的catalogId
     * @param includeSub 是否包含子目录下面的设备
     * @param keyword 搜索内容
     * @param pageNo  分页
     * @param pageSize 分页
     */
    void getDeviceList(String groupId, String catalogId, String keyword, boolean includeSub, int pageNo, int pageSize, ITuyaPropertyResultCallback<TuyaPropertyEBADevicePageModel> callback);

    /*
     * @param groupId 分组ID
     * @param qrcode 二维码的内容
     */
    void getDeviceDetail(String groupId, String qrcode, ITuyaPropertyResultCallback<TuyaPropertyEBACatalogDeviceDetailBean> callback);


    /*
     * @param groupId 分组ID
     * @param devId 设备ID
     */
    void getDevice(String groupId, String devId, ITuyaPropertyResultCallback<String> callback);

    /*
     * 返回绑定结果
     * @param groupId 分组ID
     * @param qrcode 二维码的内容
     * @param name 房间或设备命名
     */
    void deviceBindQrCode(String groupId, String qrcode, String name, ITuyaPropertyResultCallback<TuyaPropertyEBACatalogDeviceBindResult> callback);


    /*
     * @param groupId 分组ID
     * @param qrcode 二维码的内容
     * @param name 房间或设备命名
     */
    void getQrcodeBindDevice(String groupId, String qrcode, String name, ITuyaPropertyResultCallback<Boolean> callback);

}

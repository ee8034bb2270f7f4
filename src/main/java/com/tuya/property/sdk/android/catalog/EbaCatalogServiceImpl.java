/*
 * Implements the EBA catalog service by handing each call to one EbaCatalogBusiness and wrapping
 * the caller's result callback in a CallbackListener, so results and errors come back through the
 * service's callback type. No state is kept besides that business object.
 */
package com.tuya.property.sdk.android.catalog;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.ebacatalog.api.ITuyaPropertyEBACatalogService;
import com.tuya.property.android.ebacatalog.bean.TuyaPropertyEBACatalogDeviceBindResult;
import com.tuya.property.android.ebacatalog.bean.TuyaPropertyEBACatalogDeviceDetailBean;
import com.tuya.property.android.ebacatalog.bean.TuyaPropertyEBACatalogTreeBean;
import com.tuya.property.android.ebachart.bean.TuyaPropertyEBADevicePageModel;
import com.tuya.property.sdk.android.core.CallbackListener;

import java.util.ArrayList;

import unnamed.EbaCatalogBusiness;

public class EbaCatalogServiceImpl implements ITuyaPropertyEBACatalogService {

    /**
     * Created with the service and shared by all its calls.
     */
    private final EbaCatalogBusiness api = new EbaCatalogBusiness();

    @Override
    public void getDeviceCatalogPage(String groupId, String parentId, ITuyaPropertyResultCallback<ArrayList<TuyaPropertyEBACatalogTreeBean>> callback) {
        api.getCatalogPage(groupId, parentId, new CallbackListener<>(callback));
    }

    @Override
    public void getDeviceList(String groupId, String catalogId, String keyword, boolean includeSub, int pageNo, int pageSize, ITuyaPropertyResultCallback<TuyaPropertyEBADevicePageModel> callback) {
        // Arguments are reordered for the business call, with keyword and includeSub placed before
        // catalogId. groupId, catalogId and keyword are all strings, so a wrong order would still
        // compile.
        api.getDevicePage(groupId, keyword, includeSub, catalogId, pageNo, pageSize, new CallbackListener<>(callback));
    }

    @Override
    public void getDeviceDetail(String groupId, String qrcode, ITuyaPropertyResultCallback<TuyaPropertyEBACatalogDeviceDetailBean> callback) {
        api.getDeviceDetail(groupId, qrcode, new CallbackListener<>(callback));
    }

    @Override
    public void getDevice(String groupId, String devId, ITuyaPropertyResultCallback<String> callback) {
        // getDevice is answered by hasQrCodeBoundDevice, and its String result reaches the caller
        // as it is delivered.
        api.hasQrCodeBoundDevice(groupId, devId, new CallbackListener<>(callback));
    }

    @Override
    public void deviceBindQrCode(String groupId, String qrcode, String name, ITuyaPropertyResultCallback<TuyaPropertyEBACatalogDeviceBindResult> callback) {
        api.bindQrCode(groupId, qrcode, name, new CallbackListener<>(callback));
    }

    @Override
    public void getQrcodeBindDevice(String groupId, String qrcode, String name, ITuyaPropertyResultCallback<Boolean> callback) {
        // getQrcodeBindDevice maps to checkQrCodeValid and passes the name along; the Boolean
        // result is not interpreted here.
        api.checkQrCodeValid(groupId, qrcode, name, new CallbackListener<>(callback));
    }
}

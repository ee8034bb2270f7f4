/*
 * Declares, as an ApiServiceBase subclass, the abstract operations other modules call to check or
 * make a QR-code binding for a device and to fetch a device. Each result comes back through an
 * ITuyaPropertyResultCallback, so every method returns nothing.
 */
package com.tuya.property.device.catalog.view.api;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.ebacatalog.bean.TuyaPropertyEBACatalogDeviceBindResult;
import com.tuya.smart.api.service.ApiServiceBase;

/**
 * Device archive service offered to other modules: QR binding of devices.
 */
public abstract class AbsDeviceCatalogService extends ApiServiceBase {
    public abstract void getQrcodeBindDevice(String homeId, String devId, String qrtCode, ITuyaPropertyResultCallback<Boolean> callback);

    /**
     * Identifies the place by communityId, whereas getQrcodeBindDevice takes a homeId.
     */
    public abstract void deviceBindQrCode(String communityId, String devId, String qrtCode, ITuyaPropertyResultCallback<TuyaPropertyEBACatalogDeviceBindResult> callback);

    public abstract void getDevice(String communityId, String devId, ITuyaPropertyResultCallback<String> callback);
}

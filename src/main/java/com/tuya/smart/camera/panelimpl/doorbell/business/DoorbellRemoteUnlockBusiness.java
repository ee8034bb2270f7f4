/*
 * Builds server API requests that pair a doorbell with door locks and read lock data. Each public
 * method names an API constant and a version, adds its post fields, and passes the result to an
 * inherited async helper, which reports back through the caller's listener. Apart from the
 * constant API names the class keeps no state of its own, and the shown code requires no order
 * between the calls.
 */
package com.tuya.smart.camera.panelimpl.doorbell.business;

import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;
import com.tuya.smart.camera.base.business.IPCBaseBusiness;
import com.tuya.smart.camera.panelimpl.doorbell.bean.DoorLockBean;
import com.tuya.smart.camera.panelimpl.doorbell.bean.DoorbellLockOrder;
import com.tuya.smart.camera.panelimpl.doorbell.bean.DpInfoBean;

import java.util.ArrayList;

import unnamed.Tracer;

public class DoorbellRemoteUnlockBusiness extends IPCBaseBusiness {// 远程开锁功能
    /**
     * Each constant is an API name paired with a version string at the call site: the binding and
     * unlock calls use 1.0, while the lock name and property reads use 2.0.
     */
    private static final String API_DOORBELL_REMOTE_UNLOCK_OPEN = "tuya.m.device.lock.remote.host.unlock";//远程开锁
    private static final String API_DOORBELL_REMOTE_UNLOCK_BIND = "tuya.m.device.bind";// 绑定门锁
    private static final String API_DOORBELL_REMOTE_UNLOCK_UNBIND = "tuya.m.device.unbind";// 解绑门锁
    private static final String API_DOORBELL_REMOTE_UNLOCK_BOUND_LOCK = "tuya.m.device.bound.lock.list";// 已绑定的门锁列表
    private static final String API_DOORBELL_REMOTE_UNLOCK_BINDABLE_LIST = "tuya.m.device.bindable.lock.list";// 可绑定的门锁列表
    private static final String API_DOORBELL_LOCK_NAME = "s.m.dev.dp.get";// 门锁名称
    /**
     * Property read used by getLockOrder; it takes a device id and an integer bizType rather than
     * a source device id.
     */
    private static final String API_DOORBELL_LOCK_ORDER = "s.m.dev.property.get";
    private static final String API_GET_LOCK_ANGLE_ROTATE = "tuya.m.device.lock.media.rotate.get";// 门锁图像旋转角度

    /**
     * Sends the source and destination device ids together. The reply is parsed through the
     * generic asyncRequest with Boolean.class, whereas bind and unbind use asyncRequestBoolean.
     */
    public void remoteUnlockByDoorbell(String srcDevId, String destDevId, Business.ResultListener<Boolean> listener) {
        TuyaApiParams tuyaApiParams = new ApiParams(API_DOORBELL_REMOTE_UNLOCK_OPEN, "1.0");
        tuyaApiParams.putPostData("srcDevId", srcDevId);
        tuyaApiParams.putPostData("destDevId", destDevId);
        asyncRequest(tuyaApiParams, Boolean.class, listener);
    }

    /**
     * targetDevIds is one string, put into the request unchanged, so whatever format the caller
     * builds is exactly what the server receives.
     */
    public void bindDoorLock(String srcDevId, String targetDevIds, Business.ResultListener<Boolean> listener) {
        TuyaApiParams tuyaApiParams = new ApiParams(API_DOORBELL_REMOTE_UNLOCK_BIND, "1.0");
        tuyaApiParams.putPostData("srcDevId", srcDevId);
        tuyaApiParams.putPostData("targetDevIds", targetDevIds);
        asyncRequestBoolean(tuyaApiParams, listener);
    }

    /**
     * Matches bindDoorLock field for field and differs only in the API name, so a change to the
     * request shape belongs in both methods.
     */
    public void unBindDoorLock(String srcDevId, String targetDevIds, Business.ResultListener<Boolean> listener) {
        TuyaApiParams tuyaApiParams = new ApiParams(API_DOORBELL_REMOTE_UNLOCK_UNBIND, "1.0");
        tuyaApiParams.putPostData("srcDevId", srcDevId);
        tuyaApiParams.putPostData("targetDevIds", targetDevIds);
        asyncRequestBoolean(tuyaApiParams, listener);
    }

    /**
     * Parses the reply into a list of DoorLockBean through asyncArrayList, the same bean type
     * getDoorLockBindableList returns, so bound and bindable locks come back in one shape.
     */
    public void getDoorLockBoundList(String srcDevId, Business.ResultListener<ArrayList<DoorLockBean>> listener) {
        TuyaApiParams tuyaApiParams = new ApiParams(API_DOORBELL_REMOTE_UNLOCK_BOUND_LOCK, "1.0");
        tuyaApiParams.putPostData("srcDevId", srcDevId);
        asyncArrayList(tuyaApiParams, DoorLockBean.class, listener);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
    }

    /**
     * Identical to getDoorLockBoundList apart from the API name.
     */
    public void getDoorLockBindableList(String srcDevId, Business.ResultListener<ArrayList<DoorLockBean>> listener) {
        TuyaApiParams tuyaApiParams = new ApiParams(API_DOORBELL_REMOTE_UNLOCK_BINDABLE_LIST, "1.0");
        tuyaApiParams.putPostData("srcDevId", srcDevId);
        asyncArrayList(tuyaApiParams, DoorLockBean.class, listener);
    }

    /**
     * Unlike the other lock calls, this one is keyed by gateway id plus device id, and each entry
     * of the reply becomes a DpInfoBean.
     */
    public void getLockNames(String gwId, String devId, Business.ResultListener<ArrayList<DpInfoBean>> listener) {
        TuyaApiParams tuyaApiParams = new ApiParams(API_DOORBELL_LOCK_NAME, "2.0");
        tuyaApiParams.putPostData("gwId", gwId);
        tuyaApiParams.putPostData("devId", devId);
        asyncArrayList(tuyaApiParams, DpInfoBean.class, listener);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
    }

    /**
     * Returns a single DoorbellLockOrder object through asyncRequest rather than a list; bizType
     * goes into the post data as an int.
     */
    public void getLockOrder(String devId, int bizType, Business.ResultListener<DoorbellLockOrder> listener){
        TuyaApiParams tuyaApiParams = new ApiParams(API_DOORBELL_LOCK_ORDER, "2.0");
        tuyaApiParams.putPostData("devId", devId);
        tuyaApiParams.putPostData("bizType", bizType);
        asyncRequest(tuyaApiParams, DoorbellLockOrder.class, listener);
    }
}

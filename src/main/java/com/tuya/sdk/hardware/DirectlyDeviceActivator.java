/*
 * Activates a device that is already registered in the cloud over the local network, and reports
 * devices found nearby. start() looks up the device's record and builds a JSON payload from its
 * schema, keys and registration metadata. It passes the payload to the hardware plugin's AP
 * instance and arms a timeout message. Results and discovery events reach this object through
 * callbacks that post messages to mHandler; handleMessage then forwards them to the listener
 * unless the stopped flag is set. The stopped flag and the pending timeout message are shared
 * state: success, error and stop cancel the timeout, and a timeout stops the activator.
 */
package com.tuya.sdk.hardware;

import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.common.utils.TuyaUtil;
import com.tuya.smart.android.device.TuyaNetworkInterface;
import com.tuya.smart.android.device.callback.ApConfigUDPDataCallback;
import com.tuya.smart.android.hardware.bean.HgwBean;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.home.sdk.builder.TuyaDirectlyConnectedActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaDirectlyDeviceActivatorBuilder;
import com.tuya.smart.interior.api.ITuyaDevicePlugin;
import com.tuya.smart.interior.api.ITuyaHardwarePlugin;
import com.tuya.smart.interior.device.bean.DeviceRespBean;
import com.tuya.smart.interior.hardware.IDeviceHardwareFindListener;
import com.tuya.smart.interior.hardware.IDeviceHardwareResultListener;
import com.tuya.smart.sdk.TuyaBaseSdk;
import com.tuya.smart.sdk.api.ITuyaDirectActivator;
import com.tuya.smart.sdk.api.ITuyaDirectlyDeviceActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.ProductBean;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.DeviceActiveType;

public class DirectlyDeviceActivator extends BasePresenter implements ITuyaDirectActivator, IDeviceHardwareResultListener, IDeviceHardwareFindListener, ApConfigUDPDataCallback {
    /**
     * startSearchDevice opens this UDP port and stopSearchDevice closes it, so both must use the
     * same value.
     */
    public static final int UDP_PORT = 6667;
    public TuyaDirectlyDeviceActivatorBuilder builder;
    public ITuyaDirectlyDeviceActivatorListener listener;
    /**
     * stopActivator and start write this flag and handleMessage reads it; volatile makes a write
     * from another thread visible to the handler's thread.
     */
    public volatile boolean stopped = false;
    /**
     * Delay in milliseconds for sendEmptyMessageDelayed; zero or less means start schedules no
     * timeout.
     */
    public long timeOut;
    /**
     * The message codes below are the `what` values that handleMessage dispatches on.
     */
    public static final int MSG_ERROR = 18;
    public static final int MSG_SUCCESS = 19;
    public static final int MSG_TIMEOUT = 20;
    public static final int MSG_DISCOVERY = 21;
    public static final String AUTO_CONNECT_TAG = "TuyaIpcAutoConnect";
    public ITuyaHardwarePlugin hardwarePlugin;
    public ITuyaDevicePlugin devicePlugin;
    /**
     * Stops repeated start or stop calls from registering the listeners or opening and closing the
     * UDP port twice.
     */
    public AtomicBoolean searching = new AtomicBoolean(false);

    @Deprecated
    public DirectlyDeviceActivator(TuyaDirectlyConnectedActivatorBuilder builder) {
        Objects.requireNonNull(builder, "builder cannot be null");
        Objects.requireNonNull(builder.getContext(), "context cannot be null");
        // Converts the old builder into the new one, copying the context, device id and timeout,
        // and wraps the old listener.
        initBuilder(new TuyaDirectlyDeviceActivatorBuilder().setContext(builder.getContext())
                .setDeviceId(builder.getDeviceId()).setTimeOut(builder.getTimeOut())
                .setListener(new ITuyaDirectlyDeviceActivatorListener() {
                    @Override
                    public void onActiveSuccess(String onTokenResponseSuccess) {
                        // The old builder's listener is read on every callback and may be null; in
                        // that case the event is dropped.
                        if (builder.getListener() != null) {
                            builder.getListener().onActiveSuccess(onTokenResponseSuccess);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        if (builder.getListener() != null) {
                            builder.getListener().onError(errorCode, errorMsg);
                        }
                    }

                    // The old listener has no discovery callback, so discovery events are
                    // discarded here.
                    @Override
                    public void discoveryDeviceWithActive(boolean isActive) {

                    }
                }));
    }

    public DirectlyDeviceActivator(TuyaDirectlyDeviceActivatorBuilder builder) {
        initBuilder(builder);
    }

    /**
     * Either plugin may come back null. In that case start sends nothing to the device but still
     * arms the timeout, so the listener later receives error 1006.
     */
    private void initBuilder(TuyaDirectlyDeviceActivatorBuilder builder) {
        Objects.requireNonNull(builder, "builder cannot be null");
        Objects.requireNonNull(builder.getContext(), "context cannot be null");
        this.builder = builder;
        this.timeOut = builder.getTimeOut();
        this.listener = builder.getListener();
        hardwarePlugin = PluginManager.service(ITuyaHardwarePlugin.class);
        devicePlugin = PluginManager.service(ITuyaDevicePlugin.class);
    }


    @Override
    public void start() {
        // Cleared so that a restart after stop or a timeout lets handler messages through again.
        stopped = false;
        if (hardwarePlugin != null && devicePlugin != null) {
            DeviceBean deviceBean = devicePlugin.getTuyaDeviceDataInstance().getDeviceBean(builder.getDeviceId());
            if (deviceBean == null) {
                // Returns before the timeout is armed, so this error is not followed by a timeout
                // error.
                notifyError("", "device is not exists");
                return;
            }
            ProductBean productBean = deviceBean.getProductBean();
            JSONObject dataJson = new JSONObject();
            dataJson.put("schema", deviceBean.getSchema());
            dataJson.put("devId", deviceBean.getDevId());
            // An empty string stands in for the capability when the device has no product bean.
            dataJson.put("capability", productBean != null ? productBean.getCapability() : "");
            dataJson.put("localKey", deviceBean.getLocalKey());
            Map<String, Object> deviceRegistMeta = deviceBean.getMeta();
            // Missing registration metadata is reported as "not cloud active", and no payload is
            // sent.
            if (deviceRegistMeta == null) {
                notifyError("", "device is not cloud active");
                return;
            } else {
                try {
                    dataJson.put("secKey", deviceRegistMeta.get("secKey"));
                    dataJson.put("resetFactory", deviceRegistMeta.get("resetFactory"));
                    dataJson.put("timeZone", deviceRegistMeta.get("timeZone"));
                    dataJson.put("stdTimeZone", deviceRegistMeta.get("stdTimeZone"));
                    dataJson.put("schemaId", deviceRegistMeta.get("schemaId"));
                    dataJson.put("dstIntervals", deviceRegistMeta.get("dstIntervals"));
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            // Passes this object as the result listener; the plugin reports back through onSuccess
            // or onError.
            hardwarePlugin.getAPInstance().startDirectlyDeviceConfig(builder.getContext(), dataJson.toJSONString(), this);
        }
        if (timeOut > 0) {
            // For example, with timeOut 60000, MSG_TIMEOUT fires after 60 s unless success, an
            // error or stop removes it first.
            mHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, timeOut);
        }
    }

    @Override
    public void stop() {
        // Sets stopped so that queued results are ignored, but leaves device search running;
        // onDestroy also stops the search.
        stopActivator();
        mHandler.removeMessages(MSG_TIMEOUT);
    }

    @Override
    public void onDestroy() {
        stopActivator();
        stopSearchDevice();
        mHandler.removeMessages(MSG_TIMEOUT);
    }

    @Override
    public void OnApConfigResultCallback(TuyaNetworkInterface.ProtocolVersion version, int code, String msg) {
        // AP config results are not used by this activator
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Once stopped, pending messages are ignored
        if (stopped) {
            // Returning false also skips the base class's handling of the message.
            return false;
        }
        switch (msg.what) {
            case MSG_ERROR:
                // Each obj type matches what onError, onSuccess or postDiscoveryResult put into
                // the message.
                Result error = (Result) msg.obj;
                notifyError(error.errorCode, error.error);
                break;
            case MSG_SUCCESS:
                String data = (String) msg.obj;
                handleSuccess(data);
                break;
            case MSG_TIMEOUT:
                handleTimeout();
                break;
            case MSG_DISCOVERY:
                notifyDiscovery((boolean) msg.obj);
                break;
        }
        return super.handleMessage(msg);
    }

    /**
     * Cancels the pending timeout so that a reported error is not followed by a second timeout
     * error. It does not set stopped.
     */
    private void notifyError(String errorCode, String errorMsg) {
        mHandler.removeMessages(MSG_TIMEOUT);
        if (listener != null) {
            listener.onError(errorCode, errorMsg);
        }
    }

    private void handleTimeout() {
        // Stops the configuration before reporting, so a late result from the plugin is ignored.
        stopActivator();
        notifyError("1006", "out of time");
    }

    /**
     * Parses the success payload, reads cadVer, and stores it on the cached response bean for this
     * device if one exists. It then passes the unparsed string to the listener.
     */
    private void handleSuccess(String string) {
        mHandler.removeMessages(MSG_TIMEOUT);
        JSONObject temp = JSON.parseObject(string);
        String cadVer = temp.getString("cadVer");
        DeviceRespBean deviceRespBean = devicePlugin.getDevListCacheManager().getDevRespBean(builder.getDeviceId());
        if (deviceRespBean != null) {
            deviceRespBean.setGatewayVerCAD(cadVer);
        }
        if (listener != null) {
            listener.onActiveSuccess(string);
        }
    }

    @Override
    public void onError(String code, String error) {
        // Wraps the code and message in a Result and posts it, so the listener is called from
        // handleMessage rather than from this callback.
        Message msg = mHandler.obtainMessage(MSG_ERROR);
        msg.obj = new Result(code, error);
        mHandler.sendMessage(msg);
    }

    @Override
    public void onSuccess(String object) {
        // Posts the raw result string; handleSuccess parses it later.
        Message msg = mHandler.obtainMessage(MSG_SUCCESS);
        msg.obj = object;
        mHandler.sendMessage(msg);
    }

    @Override
    public void startSearchDevice() {
        if (searching.get()) return;
        searching.set(true);
        hardwarePlugin.getHardwareInstance().registerDevFindListener(this);
        TuyaNetworkInterface.getInstance().addApConfigResultCallback(this);
        // The security content is loaded from an asset before UDP listening begins.
        TuyaNetworkInterface.setSecurityContent(TuyaUtil.getAssetsData(TuyaBaseSdk.getApplication(), "fixed_key.bmp", "soisiwoejre".getBytes()));
        TuyaNetworkInterface.listenUDP(UDP_PORT);
    }

    @Override
    public void stopSearchDevice() {
        if (!searching.get()) return;
        searching.set(false);
        hardwarePlugin.getHardwareInstance().unRegisterDevFindListener(this);
        TuyaNetworkInterface.getInstance().removeApConfigResultCallback(this);
        TuyaNetworkInterface.shutDownUDPListen(UDP_PORT);
    }

    /**
     * Posts a discovery of true for each reported bean whose state is LOCAL_ACTIVED when the known
     * record for its gwId is missing or not LOCAL_ACTIVED. Several such beans produce several
     * callbacks.
     */
    @Override
    public void onFind(List<HgwBean> devBeans) {
        if (devBeans == null || devBeans.isEmpty()) return;
        // Without a listener no discovery messages are posted at all.
        if (listener == null) {
            return;
        }
        for (HgwBean bean : devBeans) {
            if (hardwarePlugin != null) {
                HgwBean beanResult = hardwarePlugin.getHardwareInstance().getDevId(bean.getGwId());
                boolean locallyActive = beanResult != null && beanResult.getActive() == DeviceActiveType.LOCAL_ACTIVED.getType();
                if (!locallyActive && bean.getActive() == DeviceActiveType.LOCAL_ACTIVED.getType()) {
                    postDiscoveryResult(true);
                }
            }
        }
    }

    /**
     * Handles AP info reports only while searching is in progress. A device already known as
     * LOCAL_ACTIVED is skipped. Otherwise isActive is false only when the report says UNACTIVE.
     * For example, an unknown gwId reported as UNACTIVE posts false. If parsing yields null, true
     * is posted.
     */
    @Override
    public void OnApConfigDeviceInfoReportCallback(TuyaNetworkInterface.ProtocolVersion protVer, String apInfo) {
        try {
            if (!searching.get()) return;
            HgwBean devBean = JSON.parseObject(apInfo, HgwBean.class);
            if (null != hardwarePlugin && devBean != null) {
                HgwBean knownBean = hardwarePlugin.getHardwareInstance().getDevId(devBean.getGwId());
                if (knownBean != null && knownBean.getActive() == DeviceActiveType.LOCAL_ACTIVED.getType()) return;
            }
            boolean isActive = true;
            if (devBean != null) {
                isActive = devBean.getActive() != DeviceActiveType.UNACTIVE.getType();
            }
            postDiscoveryResult(isActive);
        } catch (Exception e) {
            // a malformed report is ignored
        }
    }

    /**
     * The boolean is boxed into msg.obj and unboxed again in handleMessage.
     */
    public void postDiscoveryResult(boolean isActive) {
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage(MSG_DISCOVERY);
            msg.obj = isActive;
            mHandler.sendMessage(msg);
        }
    }

    private void notifyDiscovery(boolean isActive) {
        if (this.listener != null) {
            listener.discoveryDeviceWithActive(isActive);
        }
    }

    private void stopActivator() {
        // Set before the configuration is stopped, so any message arriving during or after the
        // stop is dropped.
        stopped = true;
        if (hardwarePlugin != null) {
            hardwarePlugin.getAPInstance().stopDirectlyDeviceConfig();
        }
    }

}

/*
 * Fetches the local device list of one home through the client and keeps it for later reads. run()
 * asks the client for the list of the given home id. On success the callback fills default modules
 * into each device, stores the list in deviceListData and calls done(); on error it only calls
 * done(). get() returns the stored list, which stays null until a fetch has been stored.
 */
package com.tuya.sdk.home;

import androidx.core.util.Supplier;

import com.tuya.sdk.home.bean.DeviceRespExBean;
import com.tuya.sdk.home.bean.TuyaLocalDeviceListDataBean;
import com.tuya.smart.interior.device.bean.DeviceRespBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceListFetcher extends BaseTask implements Runnable, Supplier<TuyaLocalDeviceListDataBean> {

    public static final String REQUEST_NAME = "HomeLocalDeviceInfoRequest";
    public static final Object CACHE_KEY = "s_home_local_devicelist_data";
    /**
     * Written from the client callback and read through get(); volatile makes that write visible
     * to threads reading it.
     */
    public volatile TuyaLocalDeviceListDataBean deviceListData;
    public LocalDeviceClient client;
    public final long homeId;

    public DeviceListFetcher(LocalDeviceClient client, long homeId) {
        this.client = client;
        this.homeId = homeId;
    }

    @Override
    public TuyaLocalDeviceListDataBean get() {
        return deviceListData;
    }

    @Override
    public void run() {
        client.fetchLocalDeviceList(homeId, new ResultCallback<TuyaLocalDeviceListDataBean>() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                try {
                    String.format("getHomeLocalDeviceList error. errCode: %s, errMsg: %s", errorCode, errorMessage);
                } catch (Throwable e) {
                    e.getMessage();
                } finally {
                    // Running done() in finally means the error path always ends the task, even if
                    // formatting the message throws.
                    done();
                }
            }

            public void handleData(TuyaLocalDeviceListDataBean data) {
                try {
                    filterBizDeviceRespBean(data);
                    // Storing happens only after the defaults are filled in, so if filtering
                    // throws, this is skipped and the earlier value stays.
                    DeviceListFetcher.storeResult(DeviceListFetcher.this, data);
                } catch (Throwable e) {
                    e.getMessage();
                } finally {
                    // done() runs whether filling and storing succeeded or threw.
                    done();
                }
            }

            // Fills in missing meta, data point and communication modules with defaults.
            private void filterBizDeviceRespBean(TuyaLocalDeviceListDataBean data) {
                List<DeviceRespExBean> deviceList = data.getDeviceList();
                // A null or empty list leaves the data unchanged.
                if (deviceList != null && deviceList.size() > 0) {
                    for (DeviceRespExBean deviceBean : deviceList) {
                        Map<String, Object> meta = deviceBean.getMeta();
                        // A null meta becomes an empty map, so updateMeta always gets a non-null
                        // map.
                        if (meta == null) {
                            meta = new HashMap<>();
                        }
                        deviceBean.updateMeta(meta);

                        // Writing the map back is what attaches a newly created map to the device.
                        deviceBean.setMeta(meta);
                        // Missing data point info gets a zero max time and empty name, value and
                        // time maps.
                        if (deviceBean.getDataPointInfo() == null) {
                            DeviceRespBean.DataPointModule dataPointModule = new DeviceRespBean.DataPointModule();
                            dataPointModule.setDpMaxTime(0);
                            dataPointModule.setDpName(new HashMap<String, String>());
                            dataPointModule.setDps(new HashMap<String, Object>());
                            dataPointModule.setDpsTime(new HashMap<String, Object>());
                            deviceBean.setDataPointInfo(dataPointModule);
                        }

                        // Missing communication gets one mode with type 0 and pv "5", and the
                        // device id as its node.
                        if (deviceBean.getCommunication() == null) {
                            DeviceRespBean.CommunicationModule communication = new DeviceRespBean.CommunicationModule();
                            DeviceRespBean.CommunicationModuleT communicationModel = new DeviceRespBean.CommunicationModuleT();
                            communicationModel.setType(0);
                            communicationModel.setPv("5");
                            List<DeviceRespBean.CommunicationModuleT> communicationModels = new ArrayList<>();
                            communicationModels.add(communicationModel);
                            communication.setCommunicationNode(deviceBean.getDevId());
                            communication.setCommunicationModes(communicationModels);
                            deviceBean.setCommunication(communication);
                        }
                    }
                    // The elements were changed in place; the same list is set back on the data.
                    data.setDeviceList(deviceList);
                }
            }


            @Override
            public void onSuccess(TuyaLocalDeviceListDataBean result) {
                handleData(result);
            }
        });
    }

    /**
     * Sets the fetcher's field and returns the same result, so the call can also serve as a value.
     */
    public static TuyaLocalDeviceListDataBean storeResult(DeviceListFetcher fetcher, TuyaLocalDeviceListDataBean result) {
        fetcher.deviceListData = result;
        return result;
    }
}

/*
 * Builds and sends the community keeper API requests for a block: device info, product info, and
 * video-monitoring groups and trees. loadDevicesAndProducts bundles two requests, devices info and
 * products info for the same block and device ids, into one batch invoke call. BatchResultListener
 * receives the reply, and ParseResultTask runs handleBatchResults off the delivering thread. That
 * method parses each reply, adds the results to the instance returned by getSyteNoDeviceInstance,
 * and then posts onSuccess to the main thread after 500 ms. The monitor methods send one request
 * each and hand the listener straight to the base Business class, and every request here requires
 * a session.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.tuya.property.android.callback.ISuccessFailureCallback;
import com.tuya.property.android.videomonitoring.bean.TuyaPropertyMonitorDeviceBean;
import com.tuya.property.android.videomonitoring.bean.TuyaPropertyMonitorDeviceGroupBean;
import com.tuya.property.android.videomonitoring.bean.TuyaPropertyMonitorDeviceTreeBean;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;
import com.tuya.smart.android.network.bean.ApiBean;
import com.tuya.smart.android.network.bean.ApiResponeBean;
import com.tuya.smart.interior.api.ITuyaDevicePlugin;
import com.tuya.smart.interior.device.bean.DeviceRespBean;
import com.tuya.smart.sdk.bean.ProductBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Extends Business to reuse its asyncArrayList and asyncRequest senders; the class declares no
 * fields, so calls on one instance share no state of their own.
 */
public class CommunityDeviceApi extends Business {

    /**
     * Builds the products info request for the batch without sending it. It uses the same device
     * id list as the devices request, so both replies concern the same devices.
     */
    private ApiBean buildProductsInfoRequest(String blockId, ArrayList<String> devicesId) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.device.products.info", "1.0");
        apiParams.setSessionRequire(true);
        apiParams.putPostData("blockId", blockId);
        apiParams.putPostData("deviceIds", devicesId);
        ApiBean apiBean = new ApiBean(apiParams);
        Tracer.mark(0);
        Tracer.mark();
        return apiBean;
    }

    /**
     * Builds the devices info request for the batch; loadDevicesAndProducts adds the returned
     * ApiBean to the batch list, and nothing is sent here. Its api name must stay equal to the
     * first case label in handleBatchResults, or its reply is skipped.
     */
    private ApiBean buildDevicesInfoRequest(String blockId, ArrayList<String> devicesId) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.devices.info", "1.0");
        apiParams.putPostData("blockId", blockId);
        apiParams.putPostData("deviceIds", devicesId);
        apiParams.setSessionRequire(true);
        ApiBean apiBean = new ApiBean(apiParams);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        return apiBean;
    }

    /**
     * Runs on the AsyncTask thread through ParseResultTask. Each ApiResponeBean is matched by
     * getApi(), so the order of the replies does not matter, and an unknown api name is skipped.
     * Success is reported to the callback whether or not either list was filled.
     */
    final void handleBatchResults(ArrayList<ApiResponeBean> respeRespeBeanlist, ISuccessFailureCallback callback) {
        // Both lists start empty, so the size checks below still work when a reply is missing or
        // fails to parse. If the same api name appears twice, the later reply replaces the earlier
        // list.
        List<DeviceRespBean> devices = new ArrayList<>();
        List<ProductBean> products = new ArrayList<>();

        // parse each response of the batch by its api name
        for (ApiResponeBean respBean : respeRespeBeanlist) {
            try {
                switch (respBean.getApi()) {

                    case "tuya.industry.community.keeper.app.devices.info":
                        // fastjson's parseArray turns the result text into DeviceRespBean objects.
                        // A null return is replaced with an empty list, so the devices.size()
                        // check below has a list to test.
                        devices = JSON.parseArray(respBean.getResult(), DeviceRespBean.class);
                        if (devices == null) devices = Collections.emptyList();
                        break;
                    case "tuya.industry.community.keeper.app.device.products.info":
                        products = JSON.parseArray(respBean.getResult(), ProductBean.class);
                        if (products == null) products = Collections.emptyList();
                        // Every product gets the t value of the reply it came in, so products from
                        // the same reply share one resptime.
                        for (ProductBean product : products) {
                            product.setResptime(respBean.getT());
                        }

                        String list = "product list: " + products.size();

                        break;

                }
            } catch (Exception e) {
                // Catches any exception, including a cast or parse failure, so one bad reply does
                // not stop the others from being parsed. The list keeps whatever value it had
                // before that reply.
                e.printStackTrace();
            }
        }
        // add devices and products
        ITuyaDevicePlugin service = PluginManager.service(ITuyaDevicePlugin.class);
        // The plugin service may be absent; then nothing is stored, but success is still posted.
        // Products are added before devices, and only non-empty lists are passed, so an empty
        // reply adds nothing.
        if (products.size() > 0 && service != null) service.getSyteNoDeviceInstance().addProductList(products);
        if (devices.size() > 0 && service != null) service.getSyteNoDeviceInstance().addDevList(devices);

        // report success on the main thread after 500 ms
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            // Runs on the main thread 500 ms after the posting. The adds above return before
            // postDelayed is called, so the callback always fires after both plugin updates.
            @Override
            public void run() {
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark();
                // onSuccess takes no arguments, so the parsed lists reach only the plugin, not the
                // caller.
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        }, 500);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
    }

    /**
     * Wraps the given ApiBeans into one tuya.m.api.batch.invoke request under the "apis" key. The
     * whole reply is delivered to the listener as an ArrayList of ApiResponeBean.
     */
    public void batchInvoke(List<ApiBean> apiBatch, ResultListener<ArrayList<ApiResponeBean>> resultListener) {
        TuyaApiParams apiParams = new ApiParams("tuya.m.api.batch.invoke", "1.0");
        apiParams.putPostData("apis", apiBatch);
        String s = "apiBatch: " + JSON.toJSONString(apiBatch);
        apiParams.setSessionRequire(true);
        // Matching replies to requests is left to the listener; handleBatchResults does this by
        // api name.
        asyncArrayList(apiParams, ApiResponeBean.class, resultListener);
    }

    /*
        批量加载设备和品类信息
     */
    public void loadDevicesAndProducts(String blockId, ArrayList<String> devicesId, ISuccessFailureCallback callback) {
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        // Both requests go into one batch, so a single network call and a single listener cover
        // devices and products. The devices request is added first, although handleBatchResults
        // does not depend on that order. A new BatchResultListener carries this object and the
        // callback to the parsing step.
        List<ApiBean> apiBatch = new ArrayList<>();
        //  add devices api
        apiBatch.add(buildDevicesInfoRequest(blockId, devicesId));
        //  add products api
        apiBatch.add(buildProductsInfoRequest(blockId, devicesId));
        //  batch invoke request
        batchInvoke(apiBatch, new BatchResultListener(this, callback));
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
    }


    /*
        描述：获取分组中设备列表

        API：tuya.industry.community.keeper.app.video.group.monitor.devices

        请求：blockId ＋ groupId
        响应：分组中的设备列表
     */
    public void getGroupMonitorDevices(String blockId, String groupId, ResultListener<ArrayList<TuyaPropertyMonitorDeviceBean>> resultListener) {
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        // Fetches the devices of one monitoring group in the block. The reply goes to
        // resultListener as an ArrayList of TuyaPropertyMonitorDeviceBean, with no parsing or
        // delay added here.
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.video.group.monitor.devices", "1.0");
        apiParams.putPostData("blockId", blockId);
        apiParams.putPostData("groupId", groupId);
        apiParams.setSessionRequire(true);
        // Unlike loadDevicesAndProducts, the result is not stored in the device plugin; the
        // listener is the only place the list goes.
        asyncArrayList(apiParams, TuyaPropertyMonitorDeviceBean.class, resultListener);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark(0);
    }

    /*
       handle monitor device groups
    */
    public void getMonitorDeviceGroups(String blockId, ResultListener<ArrayList<TuyaPropertyMonitorDeviceGroupBean>> resultListener) {
        // Lists the monitoring device groups of the block. Only blockId is sent, and each group in
        // the reply becomes a TuyaPropertyMonitorDeviceGroupBean in the listener's list.
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.video.monitor.device.groups", "1.0");
        apiParams.putPostData("blockId", blockId);
        apiParams.setSessionRequire(true);
        asyncArrayList(apiParams, TuyaPropertyMonitorDeviceGroupBean.class, resultListener);
    }

    /*
        handle space tree monitor devices
    */
    public void getSpaceTreeMonitorDevices(String blockId, String type, String treePath, ResultListener<TuyaPropertyMonitorDeviceTreeBean> resultListener) {
        // Requests the block's space tree of monitoring devices. type is sent as searchType and
        // treePath as parentTreeId, so the names in this signature differ from those in the
        // request.
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.video.space.tree.monitor.devices", "1.0");
        apiParams.putPostData("blockId", blockId);
        apiParams.putPostData("searchType", type);
        apiParams.putPostData("parentTreeId", treePath);
        apiParams.setSessionRequire(true);
        // asyncRequest is used instead of asyncArrayList because the reply is a single
        // TuyaPropertyMonitorDeviceTreeBean, not a list.
        asyncRequest(apiParams, TuyaPropertyMonitorDeviceTreeBean.class, resultListener);
    }


}

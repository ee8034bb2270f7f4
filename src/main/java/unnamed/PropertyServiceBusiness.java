/*
 * Sends three property-service requests for a block: listing services, listing main functions and
 * updating the main-function selection. Each method builds ApiParams from an API name and version
 * "1.0", posts the blockId and marks the request as needing a session. It then passes the request
 * to a helper inherited from Business, together with the expected result class and the caller's
 * listener. Results reach the listener rather than being returned, so callers must handle them
 * there.
 */
package unnamed;

import com.tuya.property.android.workbench.bean.TuyaPropertyServiceModel;
import com.tuya.property.android.workbench.bean.TuyaPropertyServiceSingleModel;
import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;

import java.util.ArrayList;

/**
 * 物业服务的 Business
 */
public class PropertyServiceBusiness extends Business {

    /**
     * 查询服务列表
     */
    public void queryServices(String blockId, ResultListener<ArrayList<TuyaPropertyServiceModel>> callback) {
        // The API name and version together select the endpoint; blockId is posted unchanged.
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.service.list.query", "1.0");
        apiParams.putPostData("blockId", blockId);
        apiParams.setSessionRequire(true);
        // The element class passed here must match the listener's list type,
        // TuyaPropertyServiceModel.
        asyncArrayList(apiParams, TuyaPropertyServiceModel.class, callback);
    }

    /**
     * 查询主功能模块
     */
    public void queryFunctions(String blockId, ResultListener<ArrayList<TuyaPropertyServiceSingleModel>> callback) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.main.function.query", "1.0");
        apiParams.putPostData("blockId", blockId);
        apiParams.setSessionRequire(true);
        // Same pattern as queryServices, but the list elements are TuyaPropertyServiceSingleModel,
        // matching this listener's type.
        asyncArrayList(apiParams, TuyaPropertyServiceSingleModel.class, callback);
    }

    /**
     * 更新主功能模块
     */
    public void updateFunctions(String blockId, String serviceIds, ResultListener<Boolean> callback) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.main.function.update", "1.0");
        apiParams.putPostData("blockId", blockId);
        // serviceIds is posted under the key "functions" exactly as the caller formatted it; this
        // method neither builds nor checks the list.
        apiParams.putPostData("functions", serviceIds);
        apiParams.setSessionRequire(true);
        // Uses asyncRequest with Boolean.class rather than the list helper, matching the single
        // ResultListener<Boolean> the caller supplies.
        asyncRequest(apiParams, Boolean.class, callback);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
    }
}

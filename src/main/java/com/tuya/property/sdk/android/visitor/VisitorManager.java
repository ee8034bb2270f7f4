/*
 * Implements the visitor service on top of the network Business base class. Each public method
 * builds a request whose name is the visitor prefix plus a suffix, at version 1.0, with a session
 * required. It then puts every argument in as a post field and sends the request asynchronously.
 * asyncRequest parses single results into the given bean class, and asyncArrayList parses lists.
 * Both report to the caller's callback through a CallbackListener. Besides the singleton, the
 * class keeps no fields of its own, so no request depends on an earlier one.
 */
package com.tuya.property.sdk.android.visitor;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.visitor.api.ITuyaPropertyVisitorService;
import com.tuya.property.android.visitor.bean.TuyaPropertyCarBean;
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorAccessListBean;
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorBean;
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorHomeTreeBean;
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorListBean;
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorReasonBean;
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorStatisticsBean;
import com.tuya.property.sdk.android.core.CallbackListener;
import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;

import java.util.ArrayList;

/**
 * The property SDK's visitor service (one instance): each method sends one cloud request and hands
 * the result or the error to the callback. The first commit names no visitor API; the names here
 * follow the keeper app's other APIs (tuya.industry.community.keeper.app.*).
 */
public class VisitorManager extends Business implements ITuyaPropertyVisitorService {
    /**
     * Joined with each method's suffix. For example, "pass.create" gives
     * tuya.industry.community.keeper.app.visitor.pass.create, and the trailing dot here is what
     * separates the two parts.
     */
    private static final String API = "tuya.industry.community.keeper.app.visitor.";

    /**
     * Shared instance returned by getInstance, created when the class is initialised.
     */
    private static final VisitorManager INSTANCE = new VisitorManager();

    public static VisitorManager getInstance() {
        return INSTANCE;
    }

    /**
     * Builds the request for one visitor call: the name is API plus name, the version is fixed at
     * "1.0", and the request is marked as needing a session, so none of these calls can go out
     * without one.
     */
    private static TuyaApiParams params(String name) {
        TuyaApiParams apiParams = new ApiParams(API + name, "1.0");
        apiParams.setSessionRequire(true);
        return apiParams;
    }

    /**
     * Adapts the public callback to the ResultListener type that the Business async calls expect.
     * A new listener is made for each request.
     */
    private static <T> ResultListener<T> listener(final ITuyaPropertyResultCallback<T> callback) {
        return new CallbackListener<>(callback);
    }

    @Override
    public void createVisitorPassWithCommunityId(String visitorVName, String visitorTel, String visitorPlate, int visitorParkingId,
                                                 String doorIds, long visitorStartTime, long visitorEndTime, String visitKerIds,
                                                 String visitorGroupId, String carType, int permit, String reason, int area,
                                                 ITuyaPropertyResultCallback<String> callback) {
        // Thirteen post fields are sent, one per argument. Each key matches its parameter name
        // except visitorVName, which is sent as visitorName.
        TuyaApiParams apiParams = params("pass.create");
        apiParams.putPostData("visitorName", visitorVName);
        apiParams.putPostData("visitorTel", visitorTel);
        apiParams.putPostData("visitorPlate", visitorPlate);
        apiParams.putPostData("visitorParkingId", visitorParkingId);
        apiParams.putPostData("doorIds", doorIds);
        // The start and end times go out as the long values given. No unit conversion or
        // start-before-end check happens here.
        apiParams.putPostData("visitorStartTime", visitorStartTime);
        apiParams.putPostData("visitorEndTime", visitorEndTime);
        apiParams.putPostData("visitKerIds", visitKerIds);
        apiParams.putPostData("visitorGroupId", visitorGroupId);
        apiParams.putPostData("carType", carType);
        apiParams.putPostData("permit", permit);
        apiParams.putPostData("reason", reason);
        apiParams.putPostData("area", area);
        // The response is parsed as a String and handed to the callback.
        asyncRequest(apiParams, String.class, listener(callback));
    }

    @Override
    public void getVisitorRecordListWithCommunityId(String bizId, String bizType, int pageNum, int pageSize, int state,
                                                    ITuyaPropertyResultCallback<TuyaPropertyVisitorListBean> callback) {
        // pageNum, pageSize and state are sent as given. No bounds are checked before sending.
        TuyaApiParams apiParams = params("pass.page");
        apiParams.putPostData("bizId", bizId);
        apiParams.putPostData("bizType", bizType);
        apiParams.putPostData("pageNum", pageNum);
        apiParams.putPostData("pageSize", pageSize);
        apiParams.putPostData("state", state);
        asyncRequest(apiParams, TuyaPropertyVisitorListBean.class, listener(callback));
    }

    @Override
    public void getVisitorDataStatisticsWithCommunityId(String bizId, ITuyaPropertyResultCallback<TuyaPropertyVisitorStatisticsBean> callback) {
        TuyaApiParams apiParams = params("statistics");
        apiParams.putPostData("bizId", bizId);
        asyncRequest(apiParams, TuyaPropertyVisitorStatisticsBean.class, listener(callback));
    }

    @Override
    public void getVisitorReasonListWithCommunityId(String bizType, ITuyaPropertyResultCallback<ArrayList<TuyaPropertyVisitorReasonBean>> callback) {
        TuyaApiParams apiParams = params("reason.list");
        apiParams.putPostData("bizType", bizType);
        // asyncArrayList parses the response as a list of TuyaPropertyVisitorReasonBean, which
        // matches the ArrayList callback type.
        asyncArrayList(apiParams, TuyaPropertyVisitorReasonBean.class, listener(callback));
    }

    @Override
    public void getVisitorPassDetailWithCommunityId(String bizId, String visitorId, ITuyaPropertyResultCallback<TuyaPropertyVisitorBean> callback) {
        TuyaApiParams apiParams = params("pass.detail");
        apiParams.putPostData("bizId", bizId);
        apiParams.putPostData("visitorId", visitorId);
        asyncRequest(apiParams, TuyaPropertyVisitorBean.class, listener(callback));
    }

    @Override
    public void getVisitorCarConfigWithCommunityId(String bizId, ITuyaPropertyResultCallback<TuyaPropertyCarBean> callback) {
        TuyaApiParams apiParams = params("car.config");
        apiParams.putPostData("bizId", bizId);
        asyncRequest(apiParams, TuyaPropertyCarBean.class, listener(callback));
    }

    @Override
    public void getVisitorHouseListWithSpaceTreeId(String treeid, ITuyaPropertyResultCallback<ArrayList<TuyaPropertyVisitorHomeTreeBean>> callback) {
        TuyaApiParams apiParams = params("house.list");
        // The argument treeid is sent under the key treeId.
        apiParams.putPostData("treeId", treeid);
        asyncArrayList(apiParams, TuyaPropertyVisitorHomeTreeBean.class, listener(callback));
    }

    @Override
    public void getVisitorAccessRecordsListWithCommunityId(String bizId, String userId, int pageNum, int pageSize,
                                                           ITuyaPropertyResultCallback<TuyaPropertyVisitorAccessListBean> callback) {
        // Paging values are sent unchecked, as in the pass.page call.
        TuyaApiParams apiParams = params("access.record.page");
        apiParams.putPostData("bizId", bizId);
        apiParams.putPostData("userId", userId);
        apiParams.putPostData("pageNum", pageNum);
        apiParams.putPostData("pageSize", pageSize);
        asyncRequest(apiParams, TuyaPropertyVisitorAccessListBean.class, listener(callback));
    }

    @Override
    public void deleteVisitorPassWithCommunityId(String visitorCode, String bizId, ITuyaPropertyResultCallback<Boolean> callback) {
        TuyaApiParams apiParams = params("pass.delete");
        // The pass is identified by visitorCode here, while pass.detail uses visitorId.
        apiParams.putPostData("visitorCode", visitorCode);
        apiParams.putPostData("bizId", bizId);
        // The result is parsed as a Boolean.
        asyncRequest(apiParams, Boolean.class, listener(callback));
    }
}

/*
 * Sends the work-order and household-review requests for one block to the server. Each method
 * builds an ApiParams from an API name and version and marks it as session-bound. It copies fields
 * from a request bean into the POST data, then passes everything to the inherited asyncRequest
 * together with the class the reply should be parsed into. The parsed result goes to the caller's
 * listener. The methods share no fields, so they can be called in any order.
 */
package unnamed;

import com.tuya.property.workorder.repo.bean.request.BaseRequest;
import com.tuya.property.workorder.repo.bean.request.HouseholdExamineRequest;
import com.tuya.property.workorder.repo.bean.request.WorkOrderAcceptRequest;
import com.tuya.property.workorder.repo.bean.request.WorkOrderDetailRequest;
import com.tuya.property.workorder.repo.bean.request.WorkOrderInvalidRequest;
import com.tuya.property.workorder.repo.bean.request.WorkOrderListRequest;
import com.tuya.property.workorder.repo.bean.request.WorkOrderNoteCommitRequest;
import com.tuya.property.workorder.repo.bean.request.WorkOrderResultCommitRequest;
import com.tuya.property.workorder.repo.bean.request.WorkOrderRollbackRequest;
import com.tuya.property.workorder.repo.bean.response.HouseholdExamineHandleCount;
import com.tuya.property.workorder.repo.bean.response.WorkOrderDetailBean;
import com.tuya.property.workorder.repo.bean.response.WorkOrderListBean;
import com.tuya.property.workorder.repo.bean.response.WorkOrderStatusCountBean;
import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;

/**
 * Extending Business supplies asyncRequest, which every method here ends with. The methods keep no
 * state of their own between calls.
 */
public class WorkOrderApi extends Business {
    /**
     * 查询维修工单详情
     */
    public void getWorkOrderDetail(WorkOrderDetailRequest requestData, Business.ResultListener<WorkOrderDetailBean> listener) {
        // A null request returns at once without calling asyncRequest, so the listener gets no
        // callback at all, neither success nor failure.
        if (requestData == null) return;
        // The API name and the version string together pick the server operation, so changing
        // either one sends the call to a different endpoint.
        TuyaApiParams tuyaParams = new ApiParams("tuya.industry.community.keeper.app.service.order.detail", "1.0");
        // Every method sets this flag before adding data, so each request goes out tied to the
        // current user session.
        tuyaParams.setSessionRequire(true);
        tuyaParams.putPostData("blockId", requestData.getBlockId());
        tuyaParams.putPostData("serviceOrderNo", requestData.getServiceOrderNo());
        asyncRequest(tuyaParams, WorkOrderDetailBean.class, listener);
    }

    /**
     * 获取维修工单列表
     */
    public void getWorkOrderPage(WorkOrderListRequest requestData, Business.ResultListener<WorkOrderListBean> listener) {
        if (requestData == null) return;
        TuyaApiParams tuyaParams = new ApiParams("tuya.industry.community.keeper.app.service.order.page", "1.0");
        tuyaParams.setSessionRequire(true);
        tuyaParams.putPostData("blockId", requestData.getBlockId());
        tuyaParams.putPostData("status", requestData.getStatus());
        // Sort is sent only when it is positive. For example, a sort of 0 or -1 leaves the key out
        // of the POST data entirely, while 2 sends sort=2.
        if (requestData.getSort()>0) {
            tuyaParams.putPostData("sort", requestData.getSort());
        }
        // The page number and size are passed through unchecked, so range checks must happen
        // before this call.
        tuyaParams.putPostData("pageNo", requestData.getPageNo());
        tuyaParams.putPostData("pageSize", requestData.getPageSize());
        asyncRequest(tuyaParams, WorkOrderListBean.class, listener);
    }

    /**
     * 受理维修工单
     */
    public void acceptWorkOrder(WorkOrderAcceptRequest requestData, Business.ResultListener<Boolean> listener) {
        if (requestData == null) return;
        TuyaApiParams tuyaParams = new ApiParams("tuya.industry.community.keeper.app.service.order.accept", "1.0");
        tuyaParams.setSessionRequire(true);
        tuyaParams.putPostData("blockId", requestData.getBlockId());
        tuyaParams.putPostData("serviceOrderNo", requestData.getServiceOrderNo());
        // The caller supplies the order status along with the order number; this method does not
        // read or change it.
        tuyaParams.putPostData("orderStatus", requestData.getOrderStatus());
        // The reply is parsed as a Boolean, the same result type that the invalidate, note, finish
        // and rollback calls use.
        asyncRequest(tuyaParams, Boolean.class, listener);
    }

    /**
     * 作废维修工单
     */
    public void invalidateWorkOrder(WorkOrderInvalidRequest requestData, Business.ResultListener<Boolean> listener) {
        if (requestData == null) return;
        TuyaApiParams tuyaParams = new ApiParams("tuya.industry.community.keeper.app.service.order.invalid", "1.0");
        tuyaParams.setSessionRequire(true);
        tuyaParams.putPostData("blockId", requestData.getBlockId());
        tuyaParams.putPostData("serviceOrderNo", requestData.getServiceOrderNo());
        // The content text goes in the same request as the status, so the server gets both in one
        // call.
        tuyaParams.putPostData("content", requestData.getContent());
        tuyaParams.putPostData("orderStatus", requestData.getOrderStatus());
        asyncRequest(tuyaParams, Boolean.class, listener);
    }

    /**
     * 工单追加备注
     */
    public void addWorkOrderNote(WorkOrderNoteCommitRequest requestData, Business.ResultListener<Boolean> listener) {
        // This method reads requestData directly with no null check, so callers must pass a
        // non-null request.
        TuyaApiParams tuyaParams = new ApiParams("tuya.industry.community.keeper.app.service.order.add.declare", "1.0");
        tuyaParams.setSessionRequire(true);
        tuyaParams.putPostData("blockId", requestData.getBlockId());
        tuyaParams.putPostData("serviceOrderNo", requestData.getServiceOrderNo());
        tuyaParams.putPostData("content", requestData.getContent());
        // Attachments are put into the POST data exactly as the getter returns them, with no
        // conversion here.
        tuyaParams.putPostData("attachments", requestData.getAttachments());
        tuyaParams.putPostData("orderStatus", requestData.getOrderStatus());
        asyncRequest(tuyaParams, Boolean.class, listener);
    }

    /**
     * 工单处理结果提交
     */
    public void finishWorkOrder(WorkOrderResultCommitRequest requestData, Business.ResultListener<Boolean> listener) {
        // Like addWorkOrderNote, this method has no null guard, so the request object is required.
        TuyaApiParams tuyaParams = new ApiParams("tuya.industry.community.keeper.app.service.order.finish", "1.0");
        tuyaParams.setSessionRequire(true);
        tuyaParams.putPostData("blockId", requestData.getBlockId());
        tuyaParams.putPostData("serviceOrderNo", requestData.getServiceOrderNo());
        // Service type, money and payment type are sent only by this call, next to the content,
        // attachments and status that the note call also sends.
        tuyaParams.putPostData("serviceType", requestData.getServiceType());
        tuyaParams.putPostData("money", requestData.getMoney());
        tuyaParams.putPostData("paymentType", requestData.getPaymentType());
        tuyaParams.putPostData("content", requestData.getContent());
        tuyaParams.putPostData("attachments", requestData.getAttachments());
        tuyaParams.putPostData("orderStatus", requestData.getOrderStatus());
        asyncRequest(tuyaParams, Boolean.class, listener);
    }

    /**
     * 管家打回工单（驳回）
     */
    public void rollbackWorkOrder(WorkOrderRollbackRequest requestData, Business.ResultListener<Boolean> listener) {
        if (requestData == null) return;
        TuyaApiParams tuyaParams = new ApiParams("tuya.industry.community.keeper.app.service.order.rollback", "1.0");
        tuyaParams.setSessionRequire(true);
        tuyaParams.putPostData("blockId", requestData.getBlockId());
        tuyaParams.putPostData("serviceOrderNo", requestData.getServiceOrderNo());
        tuyaParams.putPostData("content", requestData.getContent());
        tuyaParams.putPostData("orderStatus", requestData.getOrderStatus());
        asyncRequest(tuyaParams, Boolean.class, listener);
    }

    /**
     * 获取不同状态下的工单数量
     */
    public void getWorkOrderStatusCount(BaseRequest requestData, ResultListener<WorkOrderStatusCountBean> listener) {
        // Only the block id is sent, so the counts cover the whole block and not a single status
        // or page.
        TuyaApiParams tuyaParams = new ApiParams("tuya.industry.community.keeper.app.service.order.list.count", "1.0");
        tuyaParams.setSessionRequire(true);
        tuyaParams.putPostData("blockId", requestData.getBlockId());
        asyncRequest(tuyaParams, WorkOrderStatusCountBean.class, listener);
    }

    /**
     * Unlike the other methods, this one calls version 2.0 of a room-user list API, but it still
     * parses the reply into a count bean.
     */
    public void queryHouseholdExamine(HouseholdExamineRequest requestData, Business.ResultListener<HouseholdExamineHandleCount> listener) {
        TuyaApiParams tuyaParams = new ApiParams("tuya.industry.community.room.user.list", "2.0");
        tuyaParams.setSessionRequire(true);
        tuyaParams.putPostData("blockId", requestData.getBlockId());
        tuyaParams.putPostData("pageNo", requestData.getPageNo());
        tuyaParams.putPostData("pageSize", requestData.getPageSize());
        // The room-user stage sits next to the paging fields, so each page of results is tied to
        // one stage value.
        tuyaParams.putPostData("roomUserStage", requestData.getRoomUserStage());

        asyncRequest(tuyaParams, HouseholdExamineHandleCount.class, listener);
    }


}

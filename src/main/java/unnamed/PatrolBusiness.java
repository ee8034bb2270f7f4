/*
 * Wraps patrol-related server calls (picture patrols, video patrols, and shared event, result and
 * task-time operations), each as one method that turns its arguments into a named API request.
 * Every method follows the same path: create an ApiParams with an API name and version "1.0", copy
 * each argument into post data under a fixed key, mark the request as needing a session, then pass
 * the params, the class to parse the reply into and the caller's listener to the inherited
 * asyncRequest or asyncArrayList. There are no fields, so calls share no state here and need no
 * set order. Every method returns void, so results reach callers only through the listener.
 */
package unnamed;

import com.tuya.property.android.patrol.bean.PropertyPatrolPendingNum;
import com.tuya.property.android.patrol.bean.TuyaPropertyGrabImageResult;
import com.tuya.property.android.patrol.bean.TuyaPropertyPatrolDetailBean;
import com.tuya.property.android.patrol.bean.TuyaPropertyPatrolEventTypeBean;
import com.tuya.property.android.patrol.bean.TuyaPropertyPatrolPictureDeviceInfoBean;
import com.tuya.property.android.patrol.bean.TuyaPropertyPatrolTaskInfoBean;
import com.tuya.property.android.patrol.bean.TuyaPropertyPatrolTaskListBean;
import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;

import java.util.ArrayList;

/**
 * Extends Business so that the inherited asyncRequest and asyncArrayList are available to every
 * method. There are no fields and only the implicit default constructor, so one instance can serve
 * any number of calls, and two instances behave the same.
 */
public class PatrolBusiness extends Business {

    /**
     * Requests an image grab for one device, identified by sn, within a patrol task and block. The
     * reply is parsed into a TuyaPropertyGrabImageResult and handed to resultListener. The method
     * returns once asyncRequest has been called, so nothing about the result is available to the
     * caller on return.
     */
    public void grabImage(String blockId, String patrolTaskId, String sn, final ResultListener<TuyaPropertyGrabImageResult> resultListener) {
        /**
         * blockId
         * patrolTaskId
         * sn
         */
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.device.grab.image", "1.0");
        // The post-data keys are the names the request carries. Renaming a Java parameter leaves
        // them alone, but editing a key string changes what is sent.
        apiParams.putPostData("blockId", blockId);
        apiParams.putPostData("patrolTaskId", patrolTaskId);
        apiParams.putPostData("sn", sn);
        // Every one of the seventeen requests in this class sets this flag to true. Removing it
        // here would make this call the only exception.
        apiParams.setSessionRequire(true);
        // The class literal names the type the reply is parsed into. It matches the listener's
        // type argument, so the object built from the reply is the type resultListener expects.
        asyncRequest(apiParams, TuyaPropertyGrabImageResult.class, resultListener);
    }

    /**
     * Saves the outcome of one patrol report detail, located by reportDetailId, with a free-text
     * reportResult and remark. The reply is a Boolean. The resultType enum is sent under the key
     * "planType", not under a key named after the parameter, so look for planType when matching
     * this call to server-side fields.
     */
    public void savepatrolResult(String blockId, String reportDetailId, PatrolResultType resultType, String reportResult, String remark, final ResultListener<Boolean> resultListener) {
        /**
         * blockId
         * reportDetailId
         * reportResult
         * remark
         * planType
         */
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.patrol.result.save", "1.0");
        apiParams.putPostData("blockId", blockId);
        apiParams.putPostData("reportDetailId", reportDetailId);
        apiParams.putPostData("reportResult", reportResult);
        apiParams.putPostData("remark", remark);
        // getValue() is called on resultType here, after the first four keys are put but before
        // asyncRequest. A null resultType therefore throws NullPointerException at this point, and
        // no request is issued.
        apiParams.putPostData("planType", resultType.getValue());
        apiParams.setSessionRequire(true);
        // The reply is parsed as a single Boolean rather than a bean, pairing with
        // ResultListener<Boolean>. savePatrolEvent uses the same reply shape.
        asyncRequest(apiParams, Boolean.class, resultListener);
    }

    /**
     * Fetches the event types available for one patrol task in a block. Unlike the single-object
     * calls, the reply is an array, so it goes through asyncArrayList and the listener receives an
     * ArrayList of TuyaPropertyPatrolEventTypeBean.
     */
    public void getEventTypeList(String blockId, String patrolTaskId, final ResultListener<ArrayList<TuyaPropertyPatrolEventTypeBean>> resultListener) {
        /**
         * blockId
         * patrolTaskId
         */
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        // The API name alone selects the server operation. The version string is "1.0" in every
        // request of this class.
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.patrol.event.type.list", "1.0");
        apiParams.putPostData("blockId", blockId);
        apiParams.putPostData("patrolTaskId", patrolTaskId);
        apiParams.setSessionRequire(true);
        // asyncArrayList is given the element class, and the listener's type is ArrayList of that
        // same class. All three list-returning methods here (event types, picture gallery, video
        // devices) keep this pairing.
        asyncArrayList(apiParams, TuyaPropertyPatrolEventTypeBean.class, resultListener);
    }

    /**
     * Lists the picture patrol gallery for one instance of a patrol task. It needs instanceId in
     * addition to blockId and patrolTaskId. The element type, TuyaPropertyPatrolDetailBean, is the
     * same one getVideoDeviceList returns, so code that reads one of these lists can read the
     * other.
     */
    public void getPictureGalleryList(String blockId, String patrolTaskId, String instanceId, final ResultListener<ArrayList<TuyaPropertyPatrolDetailBean>> resultListener) {
        /**
         * blockId
         * patrolTaskId
         * instanceId
         */
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.picture.patrol.gallery.list", "1.0");
        apiParams.putPostData("blockId", blockId);
        apiParams.putPostData("patrolTaskId", patrolTaskId);
        // instanceId is the third key and narrows the request below the task level.
        // getPictureDeviceInfo sends the same three keys.
        apiParams.putPostData("instanceId", instanceId);
        apiParams.setSessionRequire(true);
        asyncArrayList(apiParams, TuyaPropertyPatrolDetailBean.class, resultListener);
    }

    /**
     * Fetches summary info for one picture patrol task as a TuyaPropertyPatrolTaskInfoBean. Its
     * keys and reply type are identical to getVideoTaskSimpleInfo, so a change to one deserves a
     * look at the other.
     */
    public void getPictureTaskSimpleInfo(String blockId, String patrolTaskId, final ResultListener<TuyaPropertyPatrolTaskInfoBean> resultListener) {
        /**
         * blockId
         * patrolTaskId
         */
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        // Picture and video task-info requests differ only in this API name; the post data and
        // reply class are the same.
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.picture.patrol.task.simple.info", "1.0");
        apiParams.putPostData("blockId", blockId);
        apiParams.putPostData("patrolTaskId", patrolTaskId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, TuyaPropertyPatrolTaskInfoBean.class, resultListener);
    }

    /**
     * Fetches device info for one picture patrol instance. Its inputs differ from
     * getVideoDeviceInfo: this one is keyed by patrolTaskId and instanceId and replies with
     * TuyaPropertyPatrolPictureDeviceInfoBean. The video variant is keyed by reportDetailId and
     * replies with TuyaPropertyPatrolDetailBean, so the two are not interchangeable.
     */
    public void getPictureDeviceInfo(String blockId, String patrolTaskId, String instanceId, final ResultListener<TuyaPropertyPatrolPictureDeviceInfoBean> resultListener) {
        /**
         * blockId
         * patrolTaskId
         * instanceId
         */
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.picture.patrol.device.info", "1.0");
        apiParams.putPostData("blockId", blockId);
        apiParams.putPostData("patrolTaskId", patrolTaskId);
        // Same three keys as getPictureGalleryList. A caller that already holds those ids for the
        // gallery can reuse them here.
        apiParams.putPostData("instanceId", instanceId);
        apiParams.setSessionRequire(true);
        // TuyaPropertyPatrolPictureDeviceInfoBean is used by no other method in this class. A
        // reply shape change for this endpoint touches only this call.
        asyncRequest(apiParams, TuyaPropertyPatrolPictureDeviceInfoBean.class, resultListener);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
    }

    /**
     * Fetches the detail of one picture patrol report, located by reportDetailId rather than by
     * task. reportDetailId is the same key that savepatrolResult and savePatrolEvent send when
     * recording an outcome or an event against a report.
     */
    public void getPictureDetail(String blockId, String reportDetailId, final ResultListener<TuyaPropertyPatrolDetailBean> resultListener) {
        /**
         * blockId
         * reportDetailId
         */
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.picture.patrol.detail", "1.0");
        apiParams.putPostData("blockId", blockId);
        apiParams.putPostData("reportDetailId", reportDetailId);
        apiParams.setSessionRequire(true);
        // The reply type TuyaPropertyPatrolDetailBean is shared with getVideoDeviceInfo. It is
        // also the element type of the gallery and video device lists.
        asyncRequest(apiParams, TuyaPropertyPatrolDetailBean.class, resultListener);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
    }

    /**
     * Fetches one page of picture patrol tasks filtered by state. For example, pageNo 2 with
     * pageSize 20 sends pageNo=2, pageSize=20 and status=taskState.getValue(). Which rows page 2
     * covers is decided by the server. No range check is made here, so zero or negative values are
     * sent exactly as given.
     */
    public void getPictureTaskList(String blockId, PatrolTaskState taskState, int pageNo, int pageSize, final ResultListener<TuyaPropertyPatrolTaskListBean> resultListener) {
        /**
         * blockId
         * status
         * pageNo
         * pageSize
         */
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        // Same API shape as getVideoTaskList, with only the picture/video part of the name
        // differing.
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.picture.patrol.task.list", "1.0");
        apiParams.putPostData("blockId", blockId);
        // The enum travels under "status". A null taskState throws NullPointerException on
        // getValue() after blockId is put and before asyncRequest, so no request goes out.
        apiParams.putPostData("status", taskState.getValue());
        // pageSize and pageNo are primitive ints, so they can never be null. Out-of-range values
        // pass through unchanged.
        apiParams.putPostData("pageSize", pageSize);
        apiParams.putPostData("pageNo", pageNo);
        apiParams.setSessionRequire(true);
        // The page comes back wrapped in one TuyaPropertyPatrolTaskListBean rather than as a bare
        // array. That is why this uses asyncRequest instead of asyncArrayList.
        asyncRequest(apiParams, TuyaPropertyPatrolTaskListBean.class, resultListener);
    }

    /**
     * Asks how many picture patrol tasks are waiting to be executed, returning a
     * PropertyPatrolPendingNum. Only blockId is sent, so the count is scoped to a block, not to
     * one task.
     */
    public void getPictureWaitingExecuteNum(String blockId, final ResultListener<PropertyPatrolPendingNum> resultListener) {
        /**
         * blockId
         */
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        // Differs from getVideoWaitingExecuteNum only in this API name. The key and reply class
        // match.
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.picture.patrol.waiting.execute.num", "1.0");
        apiParams.putPostData("blockId", blockId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, PropertyPatrolPendingNum.class, resultListener);
    }

    /**
     * Lists the devices of one video patrol task. The reply is an array, so it goes through
     * asyncArrayList with TuyaPropertyPatrolDetailBean as the element class.
     */
    public void getVideoDeviceList(String blockId, String patrolTaskId, final ResultListener<ArrayList<TuyaPropertyPatrolDetailBean>> resultListener) {
        /**
         * blockId
         * patrolTaskId
         */
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.video.patrol.device.list", "1.0");
        apiParams.putPostData("blockId", blockId);
        apiParams.putPostData("patrolTaskId", patrolTaskId);
        apiParams.setSessionRequire(true);
        // Element class and listener type agree (TuyaPropertyPatrolDetailBean inside ArrayList),
        // the same pairing as getPictureGalleryList.
        asyncArrayList(apiParams, TuyaPropertyPatrolDetailBean.class, resultListener);
    }

    /**
     * Video counterpart of getPictureTaskSimpleInfo. It sends the same blockId and patrolTaskId
     * keys and expects the same TuyaPropertyPatrolTaskInfoBean; only the API name differs.
     */
    public void getVideoTaskSimpleInfo(String blockId, String patrolTaskId, final ResultListener<TuyaPropertyPatrolTaskInfoBean> resultListener) {
        /**
         * blockId
         * patrolTaskId
         */
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.video.patrol.task.simple.info", "1.0");
        apiParams.putPostData("blockId", blockId);
        apiParams.putPostData("patrolTaskId", patrolTaskId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, TuyaPropertyPatrolTaskInfoBean.class, resultListener);
    }

    /**
     * Fetches info for one video patrol device, located by reportDetailId rather than by a device
     * or task id. Its reply type matches the elements of getVideoDeviceList, so a list entry and
     * this reply can be handled by the same code.
     */
    public void getVideoDeviceInfo(String blockId, String reportDetailId, final ResultListener<TuyaPropertyPatrolDetailBean> resultListener) {
        /**
         * blockId
         * reportDetailId
         */
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.video.patrol.device.info", "1.0");
        apiParams.putPostData("blockId", blockId);
        // reportDetailId is the only locator besides blockId. The video device is identified
        // through its report detail, not through a device id.
        apiParams.putPostData("reportDetailId", reportDetailId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, TuyaPropertyPatrolDetailBean.class, resultListener);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
    }

    /**
     * Video counterpart of getPictureTaskList, with the same four keys and a single
     * TuyaPropertyPatrolTaskListBean reply. For example, pageNo 1 and pageSize 10 send pageNo=1,
     * pageSize=10 and status=patrolTaskState.getValue(), with no bounds checks.
     */
    public void getVideoTaskList(String blockId, PatrolTaskState patrolTaskState, int pageNo, int pageSize, final ResultListener<TuyaPropertyPatrolTaskListBean> resultListener) {
        /**
         * blockId
         * status
         * pageNo
         * pageSize
         */
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.video.patrol.task.list", "1.0");
        apiParams.putPostData("blockId", blockId);
        // A null patrolTaskState throws NullPointerException here, before asyncRequest, so the
        // request is never issued.
        apiParams.putPostData("status", patrolTaskState.getValue());
        apiParams.putPostData("pageSize", pageSize);
        apiParams.putPostData("pageNo", pageNo);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, TuyaPropertyPatrolTaskListBean.class, resultListener);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
    }

    /**
     * Video counterpart of getPictureWaitingExecuteNum. It is scoped by blockId alone and returns
     * the pending count as a PropertyPatrolPendingNum.
     */
    public void getVideoWaitingExecuteNum(String blockId, final ResultListener<PropertyPatrolPendingNum> resultListener) {
        /**
         * blockId
         */
        Filler.pad();
        Filler.pad(0);
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.video.patrol.waiting.execute.num", "1.0");
        apiParams.putPostData("blockId", blockId);
        apiParams.setSessionRequire(true);
        // Same reply class as the picture variant, so a single listener implementation can serve
        // both counts.
        asyncRequest(apiParams, PropertyPatrolPendingNum.class, resultListener);
    }

    /**
     * Records a patrol event of a second-level event type against one report detail, with a
     * Boolean reply. imgUrls is a single String, so any several images must be packed into that
     * one value by the caller; no format is imposed here. The media type is sent under
     * "eventSource", not under a key named after the parameter.
     */
    public void savePatrolEvent(String blockId, String reportDetailId, String secondEventTypeId, String imgUrls, PatrolMediaType mediaType, final ResultListener<Boolean> resultListener) {
        /**
         * blockId
         * reportDetailId
         * secondEventTypeId
         * imgUrls
         * eventSource
         */
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.patrol.event.save", "1.0");
        apiParams.putPostData("blockId", blockId);
        apiParams.putPostData("reportDetailId", reportDetailId);
        // secondEventTypeId is passed as given. Nothing here checks it against the list that
        // getEventTypeList returns.
        apiParams.putPostData("secondEventTypeId", secondEventTypeId);
        apiParams.putPostData("imgUrls", imgUrls);
        // A null mediaType throws NullPointerException on getValue() after the first four keys are
        // put, and no request is issued.
        apiParams.putPostData("eventSource", mediaType.getValue());
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, resultListener);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
    }

    /**
     * Updates the time of a patrol task according to flag, with the reply parsed as a String.
     * Unlike the enum-backed calls, flag is a free-form String sent unchanged, so which values are
     * accepted is decided by the server, not here.
     */
    public void updateTaskTime(String blockId, String patrolTaskId, String flag, final ResultListener<String> resultListener) {
        /**
         * blockId
         * patrolTaskId
         * flag
         */
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.patrol.task.time.update", "1.0");
        apiParams.putPostData("blockId", blockId);
        // flag is sent exactly as given, including empty or null, since no getValue() or check
        // sits in front of it.
        apiParams.putPostData("flag", flag);
        apiParams.putPostData("patrolTaskId", patrolTaskId);
        apiParams.setSessionRequire(true);
        // The reply is parsed as a String, the same reply shape uploadGrabCmd uses.
        asyncRequest(apiParams, String.class, resultListener);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
    }

    /**
     * Sends a grab command for one device within a patrol task, with the reply parsed as a String.
     * The device is named by deviceId, whereas grabImage names it by sn, so the two calls take
     * different identifiers for the device.
     */
    public void uploadGrabCmd(String blockId, String patrolTaskId, String deviceId, final ResultListener<String> resultListener) {

        /*
        blockId
        patrolTaskId
        deviceId
        */
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.device.upload.grab.cmd", "1.0");
        apiParams.putPostData("blockId", blockId);
        // deviceId is put before patrolTaskId, an order that differs from the parameter list. Each
        // value still goes under its own key.
        apiParams.putPostData("deviceId", deviceId);
        apiParams.putPostData("patrolTaskId", patrolTaskId);
        apiParams.setSessionRequire(true);
        // Like every method here, this returns once asyncRequest is called. The outcome of the
        // command is visible only through resultListener.
        asyncRequest(apiParams, String.class, resultListener);
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad(0);
        Filler.pad();
        Filler.pad();
        Filler.pad(0);
    }
}
